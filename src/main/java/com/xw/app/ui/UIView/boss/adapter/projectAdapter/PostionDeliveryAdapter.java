/*
 * Binds delivery records (applicants to a posting) to rows showing a nickname, a time, a "gender |
 * age | city" line, a status text and an avatar. Tapping the whole row opens
 * V3ActorDetailsActivity with the applicant's uid. The chat, not-needed and two invite views are
 * registered as child clicks, so the hosting screen handles them through the adapter's child-click
 * listener. The button bar is hidden when the status is 5.
 */
package com.xw.app.ui.UIView.boss.adapter.projectAdapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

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

public class PostionDeliveryAdapter extends BaseQuickAdapter<DelivertyItemBean, BaseViewHolder> {
    public Context context;
    public int type = 0;

    public PostionDeliveryAdapter(Context context, @Nullable List<DelivertyItemBean> data, int type) {
        super(R.layout.delivery_list_postion_item_layout, data);
        this.context = context;
        this.type = type;
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, DelivertyItemBean item) {
        //---------------昵称和时间--------
        helper.setText(R.id.name, item.nick_name);
        helper.setText(R.id.time, item.time);
        //---------性别----------
        String userInfo = "";
        // Gender 1 gives "男" and 2 gives "女"; any other value leaves the text empty. For example,
        // gender 0, age 22 and no city produce " | 22岁".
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
        // The status label depends on both status and is_special; its wording comes from
        // PostionStarusUtils.
        helper.setText(R.id.status, PostionStarusUtils.getDelivertyRecentInfoSatatus(item.status, item.is_special));

        ImageShowUtils.getInstance().showRoundImageview(context, item.cover_image, (RoundedImageView) helper.getView(R.id.heardicon));
        //跳转演员详情
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, V3ActorDetailsActivity.class);
                // The empty-string prefix turns uid into a String, so the details screen receives
                // a String extra under "uid".
                intent.putExtra("uid", "" + item.uid);
                ContextCompat.startActivity(mContext, intent, null);
            }
        });
        // addOnClickListener routes these taps to the BaseQuickAdapter child-click callback rather
        // than to the row's own click listener.
        helper.addOnClickListener(R.id.chat_layout);
        helper.addOnClickListener(R.id.not_need);
        //邀约
        helper.addOnClickListener(R.id.yaoyue);
        helper.addOnClickListener(R.id.yaoyueshow);

        //-------按钮状态------
        LinearLayout btnView = helper.getView(R.id.btnview);
        // Status 5 hides the action buttons. Every other status shows them again, which also
        // resets recycled rows.
        if (item.status == 5) {
            btnView.setVisibility(View.GONE);
        } else {
            btnView.setVisibility(View.VISIBLE);
        }

    }
}
