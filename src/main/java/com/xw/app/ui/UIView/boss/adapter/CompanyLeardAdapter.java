/*
 * Binds HR cards laid out in even/odd pairs and drives a per-second invitation countdown.
 * `startTimeOpen` begins a Handler loop. Each tick decrements every positive `count_time`,
 * refreshes that row, and schedules the next tick one second later. `clearTime` removes the
 * pending tick. While `count_time` is positive, `convert` shows the remaining time; otherwise it
 * shows the recruiting project and post counts.
 */
package com.xw.app.ui.UIView.boss.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v1bean.HrInfoBean;
import com.xw.app.ui.myview.shadow.ShadowContainer;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.DensityUtil;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.List;

/**
 * 描述：热招hr
 */
public class CompanyLeardAdapter extends BaseQuickAdapter<HrInfoBean, BaseViewHolder> {

    public CompanyLeardAdapter(@Nullable List<HrInfoBean> data) {
        super(R.layout.view_company_hr, data);
    }


    /**
     * `time` is in seconds, split into days, hours, minutes and seconds by successive subtraction.
     * For example, 90061 gives 1 day, 1 hour, 1 minute, 1 second.
     */
    private String fixTime(Long time) {
        long day = time / (24 * 60 * 60);
        long hour = (time / (60 * 60) - day * 24);
        long min = ((time / 60) - day * 24 * 60 - hour * 60);
        long s = (time - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
        return "剩余：" + day + "天" + hour + "小时" + min + "分" + s + "秒";
    }

    /**
     * Integer division truncates, so 125000 ms gives 2.
     */
    public static int minutesAgo(long millis) {
        return (int) (millis / 60000);
    }

    /**
     * Removing what-0 messages ends the self-rescheduling chain.
     */
    public void clearTime() {
        if (myhander != null) {
            myhander.removeMessages(0);
            myhander = null;
        }
    }

    // 每秒将倒计时减一并刷新对应条目
    public Handler myhander = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Only items above 0 are decremented and redrawn, so finished countdowns stay at 0 and
            // their rows stop refreshing.
            for (int i = 0; i < getData().size(); i++) {
                if (getData().get(i).getCount_time() > 0) {
                    getData().get(i).setCount_time(getData().get(i).getCount_time() - 1L);
                    notifyItemChanged(i);
                }
            }
            // Self-rescheduling keeps the loop running until `clearTime` removes the pending
            // message.
            myhander.sendEmptyMessageDelayed(0, 1000);
            super.handleMessage(msg);
        }
    };

    public void startTimeOpen() {
        // The first tick runs immediately. Each call starts another repeating chain, so a second
        // call while running makes counts drop two per second.
        myhander.sendEmptyMessage(0);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, HrInfoBean item) {

        Context context = helper.itemView.getContext();
        ShadowContainer contentview = helper.getView(R.id.maicnviwer);
        ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) contentview.getLayoutParams();
        // Even positions get a -7dp right margin and odd positions a -7dp left margin, pulling the
        // two cells of a pair 7dp toward each other. Both margins are set every time because
        // holders are recycled across positions.
        if (helper.getAdapterPosition() % 2 == 0) {
            params.rightMargin = DensityUtil.dp2PxInt(context, -7);
            params.leftMargin = 0;
        } else {
            params.leftMargin = DensityUtil.dp2PxInt(context, -7);
            params.rightMargin = 0;
        }
        contentview.setLayoutParams(params);
        ImageView logo = helper.getView(R.id.iv_company_hr_logo);
        // Falls back to a bundled default avatar when no cover image is given.
        if (MyTextUtis.isTextNotNull(item.getCover_image())) {
            ImageShowUtils.getInstance().showCircleImage(context, item.getCover_image(), logo);
        } else {
            ImageShowUtils.getInstance().showCircleImage(context, R.mipmap.icon_hread_defut, logo);
        }
        TextView nameview = helper.getView(R.id.tv_company_hr);
        if (MyTextUtis.isTextNotNull(item.getNick_name())) {
            String rank = "";
            // Rank is appended after `" | "` only when present, giving "A | B", or just "A"
            // without a rank.
            if (MyTextUtis.isTextNotNull(item.getRank())) {
                rank = " | " + item.getRank();
            }
            nameview.setText(item.getNick_name() + rank);
        } else {
            nameview.setText("未知");
        }
        TextView project = helper.getView(R.id.iv_company_job_project);
        TextView postsTv = helper.getView(R.id.iv_company_job_postion);
        Long count_time = item.getCount_time();
        // A positive count switches both views to countdown text. The handler's per-second
        // `notifyItemChanged` rebinds the row, which updates the displayed time.
        if (count_time > 0) {
            project.setText("邀请倒计时");
            postsTv.setText(fixTime(item.getCount_time()));
        } else {
            project.setText("在招项目：" + item.getCur_project_num());
            postsTv.setText("在招职位：" + item.getCur_posts_num());
        }

    }
}
