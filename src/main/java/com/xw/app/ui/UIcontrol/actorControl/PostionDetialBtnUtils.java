/*
 * Drives the chat and delivery buttons at the bottom of the position detail screen. The
 * constructor finds both buttons and a shadow container in the given layout and makes this object
 * their click listener. setData stores the position and styles the delivery button from its
 * delivery_id. A click first requires a logged-in user and a passed verification check. Chat then
 * opens the actor chat for the post, and delivery sends the resume. Success disables the button. A
 * 301 reply offers to lift a shield through the shield_id in the reply data.
 */
package com.xw.app.ui.UIcontrol.actorControl;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xw.app.R;
import com.xw.app.bean.UIbean.v2actorbean.PostionActorBean;
import com.xw.app.bean.UIbean.v3common.PointMsgBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.businessModel.v1model.UserInfoModel;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.artist.activity.PositionDetailActivity;
import com.xw.app.ui.UIView.common.chat.utils.StartChatUtils;
import com.xw.app.ui.UIView.common.dialog.v2dialog.V2DialogSingleBtnUtils;
import com.xw.app.ui.UIView.common.dialog.v3dialog.V3IntegralDialogUtils;
import com.xw.app.ui.UIcontrol.utils.CheckInfoUtils;
import com.xw.app.ui.myview.shadow.ShadowContainer;
import com.xw.app.ui.myview.viewUtils.DialogUtils;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.otherutil.DensityUtil;
import com.xw.app.utils.otherutil.MyTextUtis;

import org.json.JSONException;
import org.json.JSONObject;

public class PostionDetialBtnUtils implements View.OnClickListener {
    public PositionDetailActivity mPositionDetailActivity;

    public TextView btnChat;
    public TextView btnDelivery;

    /**
     * Set only by setData and read by both click paths, so setData must run before any click.
     */
    public PostionActorBean mPostionActorBean;
    public ShadowContainer mShadowContainer;

    public PostionDetialBtnUtils(PositionDetailActivity activity, LinearLayout parentBtnLayout) {
        this.mPositionDetailActivity = activity;

        btnChat = parentBtnLayout.findViewById(R.id.dow_btn_left);
        btnDelivery = parentBtnLayout.findViewById(R.id.dow_btn_right);
        mShadowContainer = parentBtnLayout.findViewById(R.id.shadowcontainer);

        // Replaces the layout's padding with only a left value converted from 0 dp, clearing the
        // top, right and bottom padding.
        int left = DensityUtil.dp2PxInt(activity, 0.0F);
        parentBtnLayout.setPadding(left, 0, 0, 0);

        btnChat.setOnClickListener(this);
        btnDelivery.setOnClickListener(this);
    }

    public void setData(PostionActorBean data) {
        mPostionActorBean = data;
        // A nonzero delivery_id means the resume was already sent, so the button starts disabled.
        setDeliveryStatus(data.delivery_id);
    }


    private void setDeliveryStatus(int dilevety_id) {
        if (dilevety_id != 0)
            setBtnStutus(false, "已投递");
        else
            setBtnStutus(true, "立即投递");
    }


    /**
     * Both states use white text. They differ in background drawable, enabled flag and the ARGB
     * shadow color passed to the container.
     */
    private void setBtnStutus(boolean canClick, String message) {
        if (canClick) {
            btnDelivery.setText(message);
            btnDelivery.setTextColor(mPositionDetailActivity.getResources().getColor(R.color.white));
            btnDelivery.setBackgroundDrawable(mPositionDetailActivity.getResources().getDrawable(R.drawable.v2_btn_red_bg));
            btnDelivery.setEnabled(true);
            mShadowContainer.setShadowColor(Color.parseColor("#a0FF5151"));
        } else {

            btnDelivery.setText(message);
            btnDelivery.setTextColor(mPositionDetailActivity.getResources().getColor(R.color.white));
            btnDelivery.setBackgroundDrawable(mPositionDetailActivity.getResources().getDrawable(R.drawable.bg_gred_graybtn2));
            btnDelivery.setEnabled(false);
            mShadowContainer.setShadowColor(Color.parseColor("#15000000"));
        }

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dow_btn_left://聊天
                // Without a cached user the chat path goes to login and stops, before any
                // verification runs.
                if (UserInfoModel.getInstance().userBean == null) {
                    MyTextUtis.tokenDissToLogin(mPositionDetailActivity);
                    return;
                }

                if (CheckInfoUtils.getInstance().checkVervify(mPositionDetailActivity, false)) {
                    startChat();
                }
                break;
            case R.id.dow_btn_right://投递
                if (UserInfoModel.getInstance().userBean == null) {
                    MyTextUtis.tokenDissToLogin(mPositionDetailActivity);
                    return;
                }
                // Delivery needs both verification and delivery_id == 0. setData must have run
                // before any click, since mPostionActorBean is read here.
                if (CheckInfoUtils.getInstance().checkVervify(mPositionDetailActivity, false))
                    if (mPostionActorBean.delivery_id == 0)
                        startSendResume();
                break;
        }
    }

    private void startChat() {
        // posts_id is passed as a string key for the chat.
        StartChatUtils.startActorChat(mPositionDetailActivity, mPostionActorBean.posts_id + "");
    }

    /**
     * 投递简历
     */
    private void startSendResume() {
        // The callback takes the activity, and the non-success path below dismisses the activity's
        // loading indicator itself.
        HttpRequest.getInstance().getService().sendResume(mPostionActorBean.posts_id).enqueue(new MyCustomCallback<PointMsgBean>(mPositionDetailActivity) {
            @Override
            public void onSuccessful(HttpRusult rusult, PointMsgBean data) {
                // After a successful send the chat button is shown and delivery is disabled. The
                // bean's delivery_id is not changed, so the disabled button is what stops a second
                // send.
                btnChat.setVisibility(View.VISIBLE);
                setBtnStutus(false, "已投递");
                // A non-empty point_msg shows the points dialog in place of the plain success
                // dialog.
                if (data != null && MyTextUtis.isTextNotNull(data.point_msg))
                    V3IntegralDialogUtils.getInstance().showDialog(mPositionDetailActivity, "领取积分", data.point_msg);
                else
                    new V2DialogSingleBtnUtils().showDialog(mPositionDetailActivity, "投递成功", "导演已收到你的简历，请耐心等待回复", "好的", null);
            }

            @Override
            public void onSuccessfulOtherCode(int code, HttpRusult rusult) {
                mPositionDetailActivity.dismissLoading();
                // Code 301 carries JSON in rusult.data. optString gives an empty string when
                // shield_id is absent. A JSON parse failure is only printed, and no dialog
                // appears.
                if (code == 301) {
                    try {
                        JSONObject dataJs = new JSONObject(rusult.data);
                        String shieldId = dataJs.optString("shield_id");
                        dissShield(shieldId, rusult.message);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    ToastUtil.showLongToast(rusult.message);
                }
            }
        });
    }


    private void dissShield(String shieldId, String message) {
        // Only the second button has a listener, so cancelling just closes the dialog.
        DialogUtils.getInstance().showDialog(mPositionDetailActivity, "提醒", message, "取消", "解除屏蔽",
                null, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Success shows a toast only. The resume is not re-sent, so the user must
                        // tap delivery again.
                        HttpRequest.getInstance().getService().cancelActorShield(shieldId).enqueue(new MyCustomCallback<String>() {
                            @Override
                            public void onSuccessful(HttpRusult rusult, String data) {
                                ToastUtil.showShortToast("取消屏蔽成功");
                            }
                        });
                    }
                });
    }
}
