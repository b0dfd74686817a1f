/*
 * Lists the schedule entries for one day. Each row shows a time, an icon chosen by schedule type,
 * the role and project names, and a status line. Tapping a row opens one of two detail screens
 * with the entry's delivery_id. Call setNowDayDate before binding, because the status text joins
 * that date with each item's time to decide whether the scheduled moment has passed.
 */
package com.xw.app.ui.UIView.artist.adapter.audition;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v2actorbean.ActorSchedulingBean;
import com.xw.app.ui.UIView.artist.activity.ActorDuditionDetailsActivity;
import com.xw.app.ui.UIView.artist.activity.OfferShowInvitionDetailsActivity;
import com.xw.app.ui.UIcontrol.status.PostionStarusUtils;
import com.xw.app.ui.UIcontrol.utils.StatusTimeUtils;
import com.xw.app.utils.image.ImageShowUtils;

import java.util.List;

public class PopListItemAdpter extends BaseQuickAdapter<ActorSchedulingBean, BaseViewHolder> {
    /**
     * It stays empty until setNowDayDate is called. getSatausText joins it with a space and the
     * item time.
     */
    public String nowDayDate = "";

    public PopListItemAdpter( @Nullable List<ActorSchedulingBean> data) {
        super(R.layout.audition_conflic_item_layout, data);
    }

    /**
     * Status 3 whose date and time are already past gives "试镜待完成". Status 9 that is past gives
     * "演出待完成", compared against StatusTimeUtils.getCurrentTime() rather than the system clock. Any
     * other case, including 3 or 9 still in the future, falls back to PostionStarusUtils.
     */
    private String getSatausText(int status, String date, String time) {
        if(status == 3 && System.currentTimeMillis()>StatusTimeUtils.getDataTime(date+" "+time)){
            return "试镜待完成";
        }else if(status == 9 && StatusTimeUtils.getCurrentTime() > StatusTimeUtils.getDataTime(date+" "+time)){
            return "演出待完成";
        }
        return PostionStarusUtils.getDelivertySatatus(status);
    }

    public void setNowDayDate(String nowDayDate) {
        this.nowDayDate = nowDayDate;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ActorSchedulingBean item) {
        TextView tv = helper.getView(R.id.typetv);
        // String concatenation shows a null time as the text "null" rather than throwing.
        tv.setText(""+item.time);

        ImageView iv = helper.getView(R.id.status_iv);
        // Only schedule_type 1 selects this icon and ActorDuditionDetailsActivity. Every other
        // value gets the second icon and OfferShowInvitionDetailsActivity.
        if(item.schedule_type == 1){
            ImageShowUtils.getInstance().showNormalImage(helper.itemView.getContext(),R.mipmap.v3_icon_pq_sj,iv);
        } else {
            ImageShowUtils.getInstance().showNormalImage(helper.itemView.getContext(),R.mipmap.v3_icon_pq_yc,iv);
        }

        helper.setText(R.id.postname,"角色："+item.posts_name);
        helper.setText(R.id.statustip,getSatausText(item.delivery_status,nowDayDate,item.time));
        helper.setText(R.id.projectname,item.pro_cate_name+" 《"+item.posts_name+"》");
        // A new listener is created on each bind and captures this item, so a recycled row always
        // opens the entry it currently shows.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                if(item.schedule_type == 1){
                    intent = new Intent(mContext, ActorDuditionDetailsActivity.class);
                }else{
                    intent = new Intent(mContext, OfferShowInvitionDetailsActivity.class);
                }

                // The detail screen receives only delivery_id, under that key.
                intent.putExtra("delivery_id",item.delivery_id);
                mContext.startActivity(intent);
            }
        });

    }
}
