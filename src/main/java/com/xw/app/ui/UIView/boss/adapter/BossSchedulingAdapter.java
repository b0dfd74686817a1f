/*
 * Lists schedule slots, each with a time header and a column of task cards built by hand for that
 * slot's entries. convert sets the slot's padding and header, then addBossScheduling rebuilds the
 * card column from item.bossShilds, inflating one card per entry through addBossContent. Each
 * card's label, icon, date line and click target depend on schedule_type. Its status text comes
 * from getSatausText, which compares the current time with nowDayDate plus the entry's time.
 * setNowDayDate supplies that date, so it needs to be set before rows are bound.
 */
package com.xw.app.ui.UIView.boss.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.xw.app.R;
import com.xw.app.bean.UIbean.commombean.commodate.SchedulingItemBean;
import com.xw.app.bean.UIbean.v2bossbean.BossSchedulingBean;
import com.xw.app.ui.UIView.boss.activity.invitation.AuditionDetialsActivity;
import com.xw.app.ui.UIView.boss.activity.invitation.ShowDetailsActivity;
import com.xw.app.ui.UIcontrol.status.PostionStarusUtils;
import com.xw.app.ui.UIcontrol.utils.StatusTimeUtils;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.DensityUtil;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.List;

public class BossSchedulingAdapter extends BaseQuickAdapter<SchedulingItemBean, BaseViewHolder> {
    public Context context;
    /**
     * Date part that is joined with each entry's time when deciding whether a task is past due; it
     * starts empty.
     */
    public String nowDayDate = "";

    public BossSchedulingAdapter(Context context, @Nullable List<SchedulingItemBean> data) {
        super(R.layout.scheduling_boss_item_layout, data);
        this.context = context;
    }

    public void setNowDayDate(String nowDayDate) {
        this.nowDayDate = nowDayDate;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SchedulingItemBean item) {
        // Only the first row gets 30dp of top padding; the others are reset to zero because rows
        // are reused.
        if (helper.getAdapterPosition() == 0) {
            helper.itemView.setPadding(0, DensityUtil.dp2PxInt(context, 30), 0, 0);

        } else {
            helper.itemView.setPadding(0, 0, 0, 0);
        }
        LinearLayout rootlayoutTip = helper.getView(R.id.topview);
        // A slot at 00:00 has its header hidden and its date text blanked.
        if (item.time.equals("00:00")) {
            rootlayoutTip.setVisibility(View.GONE);
        } else {
            rootlayoutTip.setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.date, item.time.equals("00:00") ? "" : item.time);
        LinearLayout rootlayout = helper.getView(R.id.contentview);
        addBossScheduling(rootlayout, item.bossShilds);


    }

    // 内容控件的添加
    private void addBossScheduling(LinearLayout rootlayout, List<BossSchedulingBean> list) {
        // Old cards are cleared first, because a reused row still holds the previous slot's cards.
        rootlayout.removeAllViews();
        rootlayout.removeAllViewsInLayout();
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // One params object is shared by all cards; the -10dp top margin pulls each card up over
        // the one before it.
        layoutParams.topMargin = DensityUtil.dp2PxInt(context, -10);
        int index = 0;//索引
        if (list != null && list.size() > 0) {
            for (BossSchedulingBean item : list) {

                View view = addBossContent(item, index);
                rootlayout.addView(view, layoutParams);
                index++;
            }
        } else {//无数据
            // A null or empty list shows one plain message card in place of task cards.
            TextView view = new TextView(context);
            view.setTextSize(14);
            view.setTextColor(context.getResources().getColor(R.color.btn_black));
            view.setText("当前没有排期任务");
            view.setPadding(15, 15, 15, 15);
            view.setBackgroundResource(R.drawable.bg_r8_white);
            rootlayout.addView(view);
        }

    }


    private View addBossContent(BossSchedulingBean bean, int index) {

        View bosscontentview = LayoutInflater.from(context).inflate(R.layout.scheduling_item_boss_layout, null);
        ImageView typeIconIv = bosscontentview.findViewById(R.id.typeiv);
        TextView typeTitletv = bosscontentview.findViewById(R.id.statusname);
        TextView statustipTv = bosscontentview.findViewById(R.id.statustip);
        RoundedImageView avatarIv = bosscontentview.findViewById(R.id.heardicon);
        TextView nicknametv = bosscontentview.findViewById(R.id.postname);
        TextView projectTv = bosscontentview.findViewById(R.id.projectname);
        TextView timetv = bosscontentview.findViewById(R.id.time);
        // schedule_type 1 is treated as an audition entry, and any other value as a show entry.
        if (bean.schedule_type == 1) {
            typeTitletv.setText("试镜信息");
            ImageShowUtils.getInstance().showNormalImage(mContext,
                    R.mipmap.v3_icon_boss_pq_sj, typeIconIv);
        } else {
            typeTitletv.setText("演出信息");
            ImageShowUtils.getInstance().showNormalImage(mContext,
                    R.mipmap.v3_icon_boss_pq_yc, typeIconIv);
        }

        statustipTv.setText(getSatausText(bean.delivery_status, nowDayDate, bean.time));

        ImageShowUtils.getInstance().showRoundImageview(mContext, bean.cover_image, avatarIv);

        nicknametv.setText(bean.nick_name);
        if (MyTextUtis.isTextNotNull(bean.project_name)) {
            // With a project name the line reads category 《project》 post; without one, category
            // and post are joined by two spaces.
            projectTv.setText(bean.pro_cate_name + " 《" + bean.project_name + "》 " + bean.posts_name);
        } else {
            projectTv.setText(bean.pro_cate_name + "  " + bean.posts_name);
        }
        // Audition cards hide the date range; show cards display it as start ~ end.
        if (bean.schedule_type == 1) {
            timetv.setVisibility(View.GONE);
        } else {
            timetv.setVisibility(View.VISIBLE);
            timetv.setText(bean.date_start + " ~ " + bean.date_end);
        }

        bosscontentview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent ;

                if(bean.schedule_type==1){

                    intent = new Intent(mContext, AuditionDetialsActivity.class);
                }
                else {
                    intent = new Intent(mContext, ShowDetailsActivity.class);
                }
                // Both detail screens receive the entry's delivery_id under the key "delivery_id".
                intent.putExtra("delivery_id", bean.delivery_id);
                mContext.startActivity(intent);
            }
        });

        return bosscontentview;
    }


    private String getSatausText(int staus, String date, String time) {
        // Status 3 returns "试镜待完成" once the slot's date and time have passed, and status 9 returns
        // "演出待完成" in the same case. Every other case falls back to PostionStarusUtils. The date
        // and time are joined with one space before they are parsed.
        if (staus == 3 && System.currentTimeMillis() > StatusTimeUtils.getDataTime(date + " " + time)) {
            return "试镜待完成";

        } else if (staus == 9 && StatusTimeUtils.getCurrentTime() > StatusTimeUtils.getDataTime(date + " " + time)) {
            return "演出待完成";
        } else {
            return PostionStarusUtils.getDelivertySatatus(staus);
        }
    }
}
