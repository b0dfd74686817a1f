/*
 * Binds delivery records for a posting, and the constructor's type selects both the video mark and
 * the tap target. For type 2, the mark shows when video_status is 1, and a tap opens
 * AuditionDetialsActivity. For type 3, there is no mark and a tap opens ShowDetailsActivity. Any
 * other type shows no mark and ignores taps. Both screens get delivery_id and are started for a
 * result with request code 1024, returned to the hosting activity.
 */
package com.xw.app.ui.UIView.boss.adapter.projectAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v1bean.DelivertyItemBean;
import com.xw.app.ui.UIView.boss.activity.invitation.AuditionDetialsActivity;
import com.xw.app.ui.UIView.boss.activity.invitation.ShowDetailsActivity;
import com.xw.app.ui.UIcontrol.status.PostionStarusUtils;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.List;

public class PostionShowDeliveryAdapter extends BaseQuickAdapter<DelivertyItemBean, BaseViewHolder> {
    public Context context;
    public int type = 0;

    public PostionShowDeliveryAdapter(Context context, @Nullable List<DelivertyItemBean> data, int type) {
        super(R.layout.show_list_postion_item_layout, data);
        this.context = context;
        this.type = type;
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, DelivertyItemBean item) {
        //---------------昵称和时间--------
        helper.setText(R.id.name, item.nick_name);
        helper.setText(R.id.time, item.time);

        ImageView videoMark = helper.getView(R.id.view_video_show);
     //甄选职位和视频上传
        if (type == 2) {
            if(item.video_status==1){
                videoMark.setVisibility(View.VISIBLE);
            }else{
                videoMark.setVisibility(View.GONE);
            }
        } else {
            videoMark.setVisibility(View.GONE);
        }
        //---------性别----------
        String userInfo = "";
        // Same text rule as the info line elsewhere: an unknown gender leaves the text empty, so
        // age 30 with city data yields " | 30岁 | " plus the city.
        if (item.gender == 1) userInfo = "男";
        else if (item.gender == 2) userInfo = "女";
        //---------年龄----------
        if (item.age > 0) {
            userInfo = userInfo + " | " + item.age + "岁";
        }
        //---------城市----------
        if (item.city != null && MyTextUtis.isTextNotNull(item.city.city)) {
            userInfo = userInfo + " | " + item.city.city;
        }
        helper.setText(R.id.zhiwei, userInfo);
        helper.setText(R.id.status, PostionStarusUtils.getDelivertyRecentInfoSatatus(item.status, item.is_special));

        ImageShowUtils.getInstance()
                .showRoundImageview(context, item.cover_image,

                        (RoundedImageView) helper.getView(R.id.heardicon));
        //查看投递详情
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast to Activity requires the adapter to have been created in an Activity
                // context; any other context throws ClassCastException here.
                if (type == 2) {
                    Intent intent = new Intent(mContext, AuditionDetialsActivity.class);
                    intent.putExtra("delivery_id", item.delivery_id);
                    ActivityCompat.startActivityForResult((Activity) mContext, intent, 1024, null);
                } else if (type == 3) {
                    Intent intent = new Intent(mContext, ShowDetailsActivity.class);
                    intent.putExtra("delivery_id", item.delivery_id);
                    ActivityCompat.startActivityForResult((Activity) mContext, intent, 1024, null);
                }
            }
        });
    }
}
