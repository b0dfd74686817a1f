/*
 * Lists candidates awaiting a finish step inside a WaitFinishDeliveryFragment dialog, one row per
 * WaitFinishBean showing post, actor and status. The status text and the row's action controls
 * come from the status utilities. V3FinishStatusUtils calls back when an entry should leave the
 * list, and once the list is empty the dialog set through setWaitFinishDeliveryFragment is
 * dismissed.
 */
package com.xw.app.ui.UIView.boss.adapter.projectAdapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.work.status.AuditionStateText;
import app.work.status.ShowStateText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v2Bean.CityV2Bean;
import com.xw.app.bean.UIbean.v3boss.WaitFinishBean;
import com.xw.app.model.callback.AllowLookCallBack;
import com.xw.app.ui.UIView.boss.dialog.v3.WaitFinishDeliveryFragment;
import com.xw.app.ui.UIcontrol.status.StringStatusUtils;
import com.xw.app.ui.UIcontrol.status.V3FinishStatusUtils;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class WaitFinishDeliveryAdapter extends BaseQuickAdapter<WaitFinishBean, BaseViewHolder> {
    public WaitFinishDeliveryAdapter(@Nullable @org.jetbrains.annotations.Nullable List<WaitFinishBean> data) {
        super(R.layout.dialog_waitfinish_delivery_layout, data);
    }

    /**
     * May stay null; in that case emptying the list leaves the dialog open.
     */
    public WaitFinishDeliveryFragment mWaitFinishDeliveryFragment;

    public void setWaitFinishDeliveryFragment(WaitFinishDeliveryFragment waitFinishDeliveryFragment) {
        mWaitFinishDeliveryFragment = waitFinishDeliveryFragment;
    }

    @Override
    public void convert(@NonNull @NotNull BaseViewHolder helper, WaitFinishBean item) {
        helper.setText(R.id.postionname, item.posts_name);
        helper.setText(R.id.actorname, item.actor_info.nick_name);

        RoundedImageView img1 = helper.getView(R.id.img1);
        ImageShowUtils.getInstance().showRoundImageview(mContext, item.actor_info.cover_image, img1);

        Gson gson = new Gson();
        // The city arrives as a JSON string. When parsing yields null, the info line gets an empty
        // city.
        CityV2Bean v1City_bean = gson.fromJson(item.actor_info.city, CityV2Bean.class);
        helper.setText(R.id.actorinfo, MyTextUtis.getUserInfo(item.actor_info.gender, MyTextUtis.getAgeByBirth(item.actor_info.birthday), v1City_bean == null ? "" : v1City_bean.city));
        String statustext = "";
        // Below status 8 the label comes from the audition status; from 8 up it comes from the
        // show status. A null or empty status in the chosen branch leaves the label blank.
        if (item.status < 8) {
            if (MyTextUtis.isTextNotNull(item.audition_status)) {
                statustext = AuditionStateText.getAuditionStateText(item.audition_status, StringStatusUtils.isBoss());
            }
        } else {
            if (MyTextUtis.isTextNotNull(item.show_status)) {
                statustext = ShowStateText.getShowStatusText(item.show_status, StringStatusUtils.isBoss());
            }
        }
        helper.setText(R.id.status, statustext);

        // A callback is registered on every bind. It removes the entry at the index it receives
        // and dismisses the dialog once no rows remain.
        V3FinishStatusUtils.addCallBack(new AllowLookCallBack() {
            @Override
            public void onAllowLook(int developId) {
                remove(developId);
                if (getData().size() == 0) {
                    if (mWaitFinishDeliveryFragment != null) {
                        mWaitFinishDeliveryFragment.dismiss();
                    }
                }
            }
        });
        V3FinishStatusUtils.showProjectStatus(mContext, helper, item, (TextView) helper.getView(R.id.actiontv), (TextView) helper.getView(R.id.actionbtn));
    }
}
