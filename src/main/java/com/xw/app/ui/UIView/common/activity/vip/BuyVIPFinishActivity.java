/*
 * Shows the screen that follows a VIP purchase. It uses StringStatusUtils.isBoss() to pick the
 * boss or actor benefit list and shows that list in a grid. It then fetches the current VIP info
 * to print the expiry date, with a loading indicator until that fetch calls back. The back key
 * does nothing, so the user leaves through the button that opens the matching power screen and
 * finishes this one.
 */
package com.xw.app.ui.UIView.common.activity.vip;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xw.app.R;
import com.xw.app.bean.UIbean.v3boss.VIPCenterDownDesItem;
import com.xw.app.bean.UIbean.v3common.V3UserVipInfo;
import com.xw.app.model.callback.VipInfoCallBack;
import com.xw.app.ui.UIView.artist.activity.v3.ActorPowerActivity;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.boss.activity.vip.BossPowerActivity;
import com.xw.app.ui.UIView.common.adapter.VipGridViewAdapter;
import com.xw.app.ui.UIcontrol.status.StringStatusUtils;
import com.xw.app.ui.UIcontrol.vip.ActorPowerVipDesShowControl;
import com.xw.app.ui.UIcontrol.vip.BossPowerVipDesShowControl;
import com.xw.app.ui.UIcontrol.vip.UserVipInfoControl;
import com.xw.app.ui.myview.MyGridView;
import com.xw.app.utils.otherutil.TimeDateUtils;

import java.util.List;

/**
 * VIP购买成功界面
 */

public class BuyVIPFinishActivity extends BaseTitleActivity {

    @BindView(R.id.gridview)
    public MyGridView mMyGridView;


    @BindView(R.id.vip_end_date)
    public TextView vip_end_dateTV;

    public VipGridViewAdapter mVipGridViewAdapter;

    public String trade_number;

    @Override
    public int setLayoutId() {
        return R.layout.activity_boss_buy_vip_finish_layout;
    }

    @Override
    public void initTitleViewFinish(ImageView leftImgView, TextView centerTitle, LinearLayout rightLayout) {
        centerTitle.setText("");
        trade_number = getIntent().getStringExtra("trade_number");
        // The same isBoss() check picks the screen opened in lookVIPpower, so the grid and the
        // next screen belong to the same role.
        if (StringStatusUtils.isBoss()) {
            mVipGridViewAdapter = new VipGridViewAdapter(this, getBossData());
        } else {
            mVipGridViewAdapter = new VipGridViewAdapter(this, getActorData());
        }
        mMyGridView.setAdapter(mVipGridViewAdapter);
        // Runs after the adapter is set, so the grid is already filled while the expiry date is
        // still loading.
        setVipTimeData();
    }


    private List<VIPCenterDownDesItem> getBossData() {
        return BossPowerVipDesShowControl.getData();
    }

    private List<VIPCenterDownDesItem> getActorData() {
        return ActorPowerVipDesShowControl.getData();
    }

    @OnClick(R.id.look_vip_power)
    public void lookVIPpower() {
        if (StringStatusUtils.isBoss()) {
            startActivity(new Intent(this, BossPowerActivity.class));
            // Each branch calls finish() after starting the next screen, which is the only way off
            // this screen because back is ignored.
            finish();
        } else {
            startActivity(new Intent(this, ActorPowerActivity.class));
            finish();
        }
    }


    /**
     * 返回键不让点
     */
    @Override
    public void onBackPressed() {
    }

    private void setVipTimeData() {
        showLoading();
        UserVipInfoControl.getInstance().getVipInfo(new VipInfoCallBack() {
            @Override
            public void onFinish(V3UserVipInfo mV3UserVipInfo) {
                dismissLoading();
                // dismissLoading runs in every case. The null check only skips the label update if
                // the view field was cleared before the callback arrived.
                if (vip_end_dateTV != null) {
                    // exp_date is formatted by TimeDateUtils before the label prefix is added.
                    String time = TimeDateUtils.getDateTimeString(mV3UserVipInfo.exp_date);
                    vip_end_dateTV.setText("会员到期日：" + time);
                }
            }
        });
    }

}
