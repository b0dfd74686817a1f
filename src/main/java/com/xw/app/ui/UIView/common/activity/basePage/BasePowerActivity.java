/*
 * Shows the membership-rights page. initView sets the title, puts a text link to
 * BuyVIPListActivity in the right header slot, and then hands the non-member and member containers
 * to the subclass through onDataFinish. Each time the screen resumes, it asks UserVipInfoControl
 * for the user's VIP info. The callback then rewrites the tip text and the upgrade button label:
 * an expired card gets an upgrade prompt, and any other card gets its expiry date and a renew
 * label. Clicks on the upgrade button go to the subclass's onClickBtnUpLevel.
 */
package com.xw.app.ui.UIView.common.activity.basePage;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xw.app.R;
import com.xw.app.bean.UIbean.v3common.V3UserVipInfo;
import com.xw.app.model.callback.VipInfoCallBack;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.common.activity.vip.BuyVIPListActivity;
import com.xw.app.ui.UIcontrol.vip.UserVipInfoControl;
import com.xw.app.utils.otherutil.DensityUtil;
import com.xw.app.utils.otherutil.MyTextUtis;
import com.xw.app.utils.otherutil.TimeDateUtils;

public abstract class BasePowerActivity extends BaseActivity {
    @BindView(R.id.unvip_power_layout)
    public LinearLayout unvip_power_layout;
    @BindView(R.id.vip_power_layout)
    public LinearLayout vip_power_layout;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.rightlayout)
    public LinearLayout rightlayout;

    @BindView(R.id.vip_down_tip)
    public TextView vip_down_tip;
    @BindView(R.id.btn_uplevel)
    public TextView btn_uplevel;

    /**
     * Clears the right header slot first, so calling this again leaves a single link instead of
     * stacking copies. The right padding is 15dp, converted to pixels for the current screen
     * density.
     */
    private void addRightTextView() {
        rightlayout.removeAllViews();
        rightlayout.removeAllViewsInLayout();

        TextView textView = new TextView(this);
        textView.setText("购买权益记录");
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setTextSize(16);
        rightlayout.setPadding(0, 0, DensityUtil.dp2PxInt(this, 15), 0);
        rightlayout.addView(textView);

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(BasePowerActivity.this, BuyVIPListActivity.class);
                startActivity(intent);
            }
        });

    }


    @Override
    public int setLayoutId() {
        return R.layout.activity_base_power_layout;
    }

    /**
     * Called at the end of initView, after the title and the header link are in place, with the
     * two containers for the subclass to fill.
     */
    public abstract void onDataFinish(LinearLayout unvip, LinearLayout vip);

    @Override
    public void initView() {
        title.setText("我的权益");
        addRightTextView();
        onDataFinish(unvip_power_layout, vip_power_layout);
    }


    @OnClick(R.id.back)
    public void onBackPage() {
        finish();
    }

    @OnClick(R.id.btn_uplevel)
    public void btnUplevel() {
        onClickBtnUpLevel();
    }


    public abstract void onClickBtnUpLevel();


    /**
     * The query runs on every resume, not once, so the tip and the button label are refreshed each
     * time the user comes back to this screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        UserVipInfoControl.getInstance().getVipInfo(new VipInfoCallBack() {
            @Override
            public void onFinish(V3UserVipInfo userVipInfo) {
                // The callback can arrive after unbind has set the bound fields to null; checking
                // vip_down_tip skips the update in that case.
                if (vip_down_tip != null) {
                    // Nothing changes unless the info exists and card_no is non-empty; otherwise
                    // both texts keep whatever they showed before.
                    if (userVipInfo != null && MyTextUtis.isTextNotNull(userVipInfo.card_no) && vip_down_tip != null) {
                        // is_exp equal to 1 is the expired case, which gets the upgrade wording
                        // instead of an expiry date.
                        if (userVipInfo.is_exp == 1) {
                            vip_down_tip.setText("立即升级VIP、立享6+2大权益");
                            btn_uplevel.setText("立即升级");
                        } else {
                            String day = "";
                            // Types 3 and 6 give the prefix 日, 4 and 7 give 周, and 5 and 8 give 月.
                            // Any other type leaves the prefix empty, so type 1 shows only the
                            // expiry wording and the date.
                            switch (userVipInfo.type) {
                                case 3:
                                case 6:
                                    day = "日";
                                    break;
                                case 4:
                                case 7:
                                    day = "周";
                                    break;
                                case 5:
                                case 8:
                                    day = "月";
                                    break;
                            }
                            // exp_date is turned into display text by TimeDateUtils and added
                            // after the prefixed label.
                            vip_down_tip.setText(day + "会员到期时间" + TimeDateUtils.getDateTimeString(userVipInfo.exp_date));
                            btn_uplevel.setText("立即续费");
                        }
                    }
                }
            }
        });
    }
}
