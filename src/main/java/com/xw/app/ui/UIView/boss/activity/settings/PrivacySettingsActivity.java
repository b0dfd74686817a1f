/*
 * Privacy screen with a link to the block list and a slide switch that controls whether the user
 * is hidden. The switch starts from the cached userBean.invisibility; turning it on first asks for
 * confirmation, turning it off sends the change at once. onPrivacyMyself sends the flag, and when
 * the server replies the switch and the cached value are made to agree with the outcome.
 */
package com.xw.app.ui.UIView.boss.activity.settings;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.xw.app.R;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.businessModel.v1model.UserInfoModel;
import com.xw.app.model.http.Callback.MyHttpCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.myview.SlideButton;
import com.xw.app.ui.myview.viewUtils.DialogUtils;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;

/**
 * 隐私设置页面
 */
public class PrivacySettingsActivity extends BaseTitleActivity {



    @BindView(R.id.switch_privacy_settings_block_self)
    public SlideButton mSlideButton;
    @BindView(R.id.tv_privacy_settings_block_other)
    public TextView tvPrivacySettingsBlockOther;
    public final String SaveKey="PrivacySettingsYinCang";
    @Override
    public int setLayoutId() {
        return R.layout.activity_privacy_settings;
    }

    @OnClick(R.id.tv_privacy_settings_block_other)
    public void operationBlock(View view) {
        // Starts the block list without waiting for a result.
        ContextCompat.startActivity(this, new Intent(this, BlockOtherActivity.class), null);
    }


    @Override
    public void initTitleViewFinish(ImageView backView, TextView mTitle, LinearLayout rootLayout) {
        mTitle.setText("隐私设置");
    }

    @Override
    public void initView() {
        super.initView();

        mSlideButton.setBigStyle();
        // Only 1 means hidden; any other value shows the switch off.
        if(UserInfoModel.getInstance().userBean.invisibility==1){
            mSlideButton.setChecked(true);
        }else {
            mSlideButton.setChecked(false);
        }
        mSlideButton.setOnCheckedListener(new SlideButton.SlideButtonOnCheckedListener() {
            @Override
            public void onCheckedChangeListener(boolean isChecked) {
                // The switch already shows on while the dialog is open; cancelling puts it back to
                // off without sending a request.
                if (isChecked) {
                    DialogUtils.getInstance().showDialog(PrivacySettingsActivity.this,
                            "隐藏提醒", "隐藏作品简历后，您将不会被推荐给老板，除非您主动投递，否则老板无法查看您，也无法邀请您试镜及与您沟通。",
                            "取消",
                            "确认",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mSlideButton.setChecked(false);
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Confirming sends the hide request; the switch keeps showing
                                    // on until the reply arrives.
                                    onPrivacyMyself(true);
                          }
                      });
               } else {
                    // Becoming visible again needs no confirmation.
                    onPrivacyMyself(false);
                }
            }
        });

    }

    /**
     * 设置是否隐藏自己
     *
     * @param flag 是否隐藏
     */
    private void onPrivacyMyself(boolean flag) {
        // Sends 1 to hide and 0 to show.
        HttpRequest.getInstance().getService().actorInvisibility(flag?1:0).enqueue(new MyHttpCallback() {
            @Override
            public void onSuccessful(HttpRusult rusult, Object obj) {
               if (rusult.code== 200){
                    // On success the switch and the cached user value are both set to the sent
                    // state. On failure a toast is shown and the switch goes back to the cached
                    // value.
                    mSlideButton.setChecked(flag);
                   UserInfoModel.getInstance().userBean.invisibility=flag?1:0;
                } else {
                    ToastUtil.showShortToast(rusult.message);
                    mSlideButton.setChecked(UserInfoModel.getInstance().userBean.invisibility==1);
                }
            }
        });
    }
}
