/*
 * Binds delivery entries as rows showing the actor's name, time, post name, project label, a
 * summary of gender, age and city, a status text from PostionStarusUtils, and a rounded cover
 * image. Tapping a row opens V3ActorDetailsActivity with a shared-element transition through
 * CyTransition. The chat, decline and invite buttons are reported to the host's child-click
 * listener. The button bar is hidden when the status is 5.
 */
package com.xw.app.ui.UIView.boss.adapter.projectAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.icheny.transition.CyTransition;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v1bean.DelivertyItemBean;
import com.xw.app.ui.UIView.boss.activity.v3.V3ActorDetailsActivity;
import com.xw.app.ui.UIcontrol.status.PostionStarusUtils;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.List;

public class DeliveryAdapter extends BaseQuickAdapter<DelivertyItemBean, BaseViewHolder> {
    public Context context;
    public int type = 0;

    public DeliveryAdapter(Context context, @Nullable List<DelivertyItemBean> data, int type) {
        super(R.layout.delivery_list_item_layout, data);
        this.context = context;
        this.type = type;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, final DelivertyItemBean item) {
        helper.setText(R.id.tv_looking_list_name, item.nick_name);

        helper.setText(R.id.time, item.time);
        helper.setText(R.id.zwname, item.posts_name);
        if (MyTextUtis.isTextNotNull(item.project_name)) {
            // When project_name has text it follows the category name inside 《》; otherwise the
            // label is the category name alone.
            helper.setText(R.id.projectname, item.pro_cate_name + "《" + item.project_name + "》");
        } else {
            helper.setText(R.id.projectname, item.pro_cate_name);
        }
        // Gender 1 and 2 each map to a label and any other value gives an empty start. Age is
        // appended only when it is positive, and city only when the city object and its text are
        // present, each after " | ". For example, gender 1 with age 0 and no city gives just the
        // gender label.
        int gender = item.gender;
        String info = "";
        if (gender == 1) {
            info = "男";
        } else if (gender == 2) {
            info = "女";
        }
        if (item.age > 0) {
            info = info + " | " + item.age + "岁";
        }

        if (item.city != null && MyTextUtis.isTextNotNull(item.city.city)) {
            info = info + " | " + item.city.city;
        }
        helper.setText(R.id.tv_looking_info, info);
        helper.setText(R.id.status, PostionStarusUtils.getDelivertyRecentInfoSatatus(item.status, item.is_special));
        ImageShowUtils.getInstance().showRoundImageview(context, item.cover_image,
                (RoundedImageView) helper.getView(R.id.iv_looking_list_logo));
        // The anonymous listener can capture only an effectively final local, and info is
        // reassigned above, so it is copied here.
        final String finalInfo = info;
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The logo, name and info views are the shared elements of the transition. The
                // extras pass the matching uid as a string, name, icon URL and info text. mContext
                // must be an Activity for the cast.
                View[] views = new View[]{(RoundedImageView) helper.getView(R.id.iv_looking_list_logo), (TextView) helper.getView(R.id.tv_looking_list_name), (TextView) helper.getView(R.id.tv_looking_info)};
                Intent intent = new Intent(mContext, V3ActorDetailsActivity.class);
                intent.putExtra("uid", "" + item.uid);
                intent.putExtra("name", item.nick_name);
                intent.putExtra("iconurl", item.cover_image);
                intent.putExtra("actorinfo", finalInfo);
                CyTransition.startActivity(intent,(Activity) mContext, views);
            }
        });

        // Taps on these four child views go to the host's OnItemChildClickListener instead of the
        // row click above.
        helper.addOnClickListener(R.id.chat_layout);
        helper.addOnClickListener(R.id.not_need);
        helper.addOnClickListener(R.id.yaoyue);
        helper.addOnClickListener(R.id.yaoyueshow);

        LinearLayout btnView = helper.getView(R.id.btnview);

        // A status of 5 hides the button bar and any other status shows it. Both branches run so a
        // recycled row never keeps the previous entry's visibility.
        if (item.status != 5) {
            btnView.setVisibility(View.VISIBLE);
        }else {
            btnView.setVisibility(View.GONE);
        }

    }
}
