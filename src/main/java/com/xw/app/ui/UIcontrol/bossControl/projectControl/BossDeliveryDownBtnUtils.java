/*
 * Drives the bottom action bar of a delivery detail page: four buttons whose text, icon, tag and
 * visibility follow the delivery's status and audition status. The constructor puts the bar into
 * the given container and hides it. setData must supply the project name, position and delivery
 * user before setStatus or any click, since status 9 and the click handlers read them. setStatus
 * picks a viewShow layout that stores an action tag on each button, and onClick dispatches on
 * button id plus that tag to chat, invitation screens or status requests. Each completed request
 * ends in callBack, which notifies the registered OnOperationCallBack.
 */
package com.xw.app.ui.UIcontrol.bossControl.projectControl;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xw.app.R;
import com.xw.app.bean.UIbean.v2bossbean.DeliveryUserInfoBean;
import com.xw.app.bean.UIbean.v2bossbean.PostionItemBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.boss.activity.delivery.BossDeliveryDetatilsActivity;
import com.xw.app.ui.UIView.boss.activity.invitation.LaunchInvitationAcyivity;
import com.xw.app.ui.UIView.boss.activity.invitation.ShowInvitationActivity;
import com.xw.app.ui.UIView.common.chat.request.StatusBossRequestUtils;
import com.xw.app.ui.UIView.common.chat.request.StatusRequestCallBack;
import com.xw.app.ui.UIView.common.chat.utils.StartChatUtils;
import com.xw.app.ui.UIView.common.dialog.v2dialog.V2DialogUtils;
import com.xw.app.ui.UIView.common.dialog.v2fragmentdialog.AuditionFinishFragmentDialog;
import com.xw.app.ui.UIcontrol.utils.StatusTimeUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 详情页底部的按钮的状态的控制
 */
public class BossDeliveryDownBtnUtils implements View.OnClickListener {
    /**
     * The four bar buttons all share this object as their click listener; they are told apart by
     * id, and each view's tag holds its current action.
     */
    public TextView btnTv1;
    public TextView btnTv2;
    public TextView btnTv3;
    public TextView btnTv4;

    public BossDeliveryDetatilsActivity mBossDeliveryDetatilsActivity;
    public PostionItemBean mPostionItemBean;
    public DeliveryUserInfoBean mDeliveryUserInfoBean;
    public OnOperationCallBack mOnOperationCallBack;

    public LinearLayout btnview;


    /**
     * Wrapped in 《》 ahead of the position name in the invitation extras, and empty until setData
     * runs.
     */
    public String peojectName = "";

    /**
     * Inflates the button layout, empties the container so the bar is its only child, and hides it
     * until setStatus shows a layout.
     */
    public BossDeliveryDownBtnUtils(BossDeliveryDetatilsActivity mBossDeliveryDetatilsActivity, LinearLayout view) {
        this.mBossDeliveryDetatilsActivity = mBossDeliveryDetatilsActivity;
        View v = LayoutInflater.from(mBossDeliveryDetatilsActivity).inflate(R.layout.delivery_down_btn_layout, null);
        btnTv1 = v.findViewById(R.id.btn1);
        btnTv2 = v.findViewById(R.id.btn2);
        btnTv3 = v.findViewById(R.id.btn3);
        btnTv4 = v.findViewById(R.id.btn4);

        btnTv1.setOnClickListener(this);
        btnTv2.setOnClickListener(this);
        btnTv3.setOnClickListener(this);
        btnTv4.setOnClickListener(this);

        view.removeAllViewsInLayout();
        view.removeAllViews();
        view.addView(v);
        this.btnview = view;
        btnview.setVisibility(View.GONE);
    }

    private void finshedShow() {
        // Sends finish-show with the value 1 for this delivery, and notifies the listener when the
        // request finishes.
        StatusBossRequestUtils.setShowFinshed(mBossDeliveryDetatilsActivity, mDeliveryUserInfoBean.delivery_id
                , 1, new StatusRequestCallBack() {
                    @Override
                    public void onStatusRequestFinish() {
                        callBack();
                    }
                });
    }


    /**
     * Opens the offer screen with the candidate's name, a title such as 《Demo》Lead for project
     * Demo and position Lead, the position id and the uid as a string; the result returns to the
     * activity under request code 1024.
     */
    private void offer() {
        Intent intent = new Intent(mBossDeliveryDetatilsActivity, ShowInvitationActivity.class);
        intent.putExtra("name", mDeliveryUserInfoBean.nick_name);
        intent.putExtra("postName", "《" + peojectName + "》" + mPostionItemBean.posts_name);
        intent.putExtra("postId", mPostionItemBean.posts_id);
        intent.putExtra("uid", "" + mDeliveryUserInfoBean.uid);
        mBossDeliveryDetatilsActivity.startActivityForResult(intent, 1024);
    }

    /**
     * Sends the same extras and request code as offer, but opens the invitation launch screen.
     */
    private void invite() {
        Intent intent = new Intent(mBossDeliveryDetatilsActivity, LaunchInvitationAcyivity.class);
        intent.putExtra("name", mDeliveryUserInfoBean.nick_name);
        intent.putExtra("postName", "《" + peojectName + "》" + mPostionItemBean.posts_name);
        intent.putExtra("postId", mPostionItemBean.posts_id);
        intent.putExtra("uid", "" + mDeliveryUserInfoBean.uid);
        mBossDeliveryDetatilsActivity.startActivityForResult(intent, 1024);
    }


    /**
     * Only stores the references; call before setStatus and before the bar can be clicked.
     */
    public void setData(String projectName, PostionItemBean postionItemBean, DeliveryUserInfoBean deliveryUserInfoBean) {
        this.mPostionItemBean = postionItemBean;
        this.mDeliveryUserInfoBean = deliveryUserInfoBean;
        this.peojectName = projectName;
    }

    /**
     * 状态的变化
     */
    public void setStatus(int status, int auditionStatus) {
        // Status -1, 4 to 7, 10 and 11 hide the bar; 1 shows all four buttons; 2 and 8 hide the
        // bar when auditionStatus is 1 and otherwise show a chat-plus-cancel pair; any value not
        // listed leaves the bar unchanged.
        switch (status) {
            case -1:
                btnview.setVisibility(View.GONE);
                break;
            case 1:
                viewShow1();
                break;
            case 2:
                if (auditionStatus == 1) {
                    btnview.setVisibility(View.GONE);
                } else {
                    viewShow2();
                }
                break;
            case 3:
                // For status 3 auditionStatus 1 offers finishing the audition instead of hiding,
                // and any other value shows cancel-audition.
                if (auditionStatus == 1) {
                    viewShow3();
                } else {
                    viewShow2();
                }
                break;
            case 4:
            case 5:
            case 6:
            case 7:
            case 10:
            case 11:
                btnview.setVisibility(View.GONE);
                break;
            case 8:
                if (auditionStatus == 1) {
                    btnview.setVisibility(View.GONE);
                } else {
                    viewShow4();
                }
                break;
            case 9:
                // For status 9, auditionStatus 1, 2 and 3 pick the finish-show, pending-cancel and
                // withdraw layouts; any other value falls back to timing against show_begin_time.
                if (auditionStatus == 1) {
                    viewShow5();
                } else if (auditionStatus == 2) {
                    viewShow7();
                } else if (auditionStatus == 3) {
                    viewShow6();
                } else {
                    // The bar is hidden when isAllowCancelShow is false and the begin time is
                    // still ahead; once the begin time has passed, the finish layout is tried;
                    // otherwise cancel-show appears. Example: with a begin time tomorrow and
                    // isAllowCancelShow true, the first test fails, the second fails, and
                    // viewShow4 runs.
                    if (!StatusTimeUtils.isAllowCancelShow(mDeliveryUserInfoBean.show_begin_time) && System.currentTimeMillis() < StatusTimeUtils.getDataTime(mDeliveryUserInfoBean.show_begin_time)) {
                        btnview.setVisibility(View.GONE);
                    } else if (StatusTimeUtils.getDataTime(mDeliveryUserInfoBean.show_begin_time) < System.currentTimeMillis()) {
                        viewShow5();
                    } else {
                        viewShow4();
                    }

                }
                break;
        }

    }

    /**
     * 沟通、邀约试镜、不合适、录用
     */
    private void viewShow1() {
        // Each layout sets the container's visibility and each visible button's text and tag
        // itself; onClick matches the tags set here.
        btnview.setVisibility(View.VISIBLE);
        btnTv1.setVisibility(View.VISIBLE);
        btnTv2.setVisibility(View.VISIBLE);
        btnTv3.setVisibility(View.VISIBLE);
        btnTv4.setVisibility(View.VISIBLE);

        btnTv1.setText("沟通");
        btnTv1.setTag("chat");
        btnTv2.setText("邀约试镜");
        btnTv2.setTag("yaoyue");
        btnTv3.setText("不合适");
        btnTv3.setTag("no");
        btnTv4.setText("录用");
        btnTv4.setTag("offer");

        setImage(btnTv1, R.mipmap.icon_delivery_chat);
        setImage(btnTv2, R.mipmap.icon_delivery_sj);
        setImage(btnTv3, R.mipmap.icon_delivery_no);
        setImage(btnTv4, R.mipmap.icon_delivery_offer);
    }

    /**
     * 沟通、取消试镜
     */
    private void viewShow2() {
        btnview.setVisibility(View.VISIBLE);
        btnTv1.setVisibility(View.VISIBLE);
        // Buttons 2 and 3 are hidden and keep whatever text and tag an earlier layout gave them.
        btnTv2.setVisibility(View.GONE);
        btnTv3.setVisibility(View.GONE);
        btnTv4.setVisibility(View.VISIBLE);

        btnTv1.setText("沟通");
        btnTv1.setTag("chat");
        btnTv4.setText("取消试镜");
        btnTv4.setTag("cancel_yaoyue");

        setImage(btnTv1, R.mipmap.icon_delivery_chat);
        setImage(btnTv4, R.mipmap.icon_delivery_sj);
    }

    /**
     * 沟通、完成试镜
     */
    private void viewShow3() {
        btnview.setVisibility(View.VISIBLE);
        btnTv1.setVisibility(View.VISIBLE);
        btnTv2.setVisibility(View.GONE);
        btnTv3.setVisibility(View.GONE);
        btnTv4.setVisibility(View.VISIBLE);

        btnTv1.setText("沟通");
        btnTv1.setTag("chat");
        btnTv4.setText("完成试镜");
        btnTv4.setTag("finish_sj");

        setImage(btnTv1, R.mipmap.icon_delivery_chat);
        setImage(btnTv4, R.mipmap.icon_delivery_finish);
    }

    /**
     * 沟通、取消演出
     */
    private void viewShow4() {
        btnview.setVisibility(View.VISIBLE);
        btnTv1.setVisibility(View.VISIBLE);
        btnTv2.setVisibility(View.GONE);
        btnTv3.setVisibility(View.GONE);
        btnTv4.setVisibility(View.VISIBLE);

        btnTv1.setText("沟通");
        btnTv1.setTag("chat");
        btnTv4.setText("取消演出");
        btnTv4.setTag("cancel_yanchu");

        setImage(btnTv1, R.mipmap.icon_delivery_chat);
        setImage(btnTv4, R.mipmap.icon_delivery_offer);
    }

    /**
     * 完成演出
     */
    private void viewShow5() {
        // Shows the finish-show pair only when StatusTimeUtils.isExceedToday accepts
        // max_date_time_stop; otherwise the whole bar is hidden, so status 9 can end with no
        // buttons.
        if (StatusTimeUtils.isExceedToday(mDeliveryUserInfoBean.max_date_time_stop)) {
            btnview.setVisibility(View.VISIBLE);
            btnTv1.setVisibility(View.VISIBLE);
            btnTv2.setVisibility(View.GONE);
            btnTv3.setVisibility(View.GONE);
            btnTv4.setVisibility(View.VISIBLE);

            btnTv1.setText("沟通");
            btnTv1.setTag("chat");
            btnTv4.setText("完成演出");
            btnTv4.setTag("finish_yanchu");

            setImage(btnTv1, R.mipmap.icon_delivery_chat);
            setImage(btnTv4, R.mipmap.icon_delivery_finish);
        } else {
            btnview.setVisibility(View.GONE);
        }
    }

    /**
     * 沟通、撤回取消
     */
    private void viewShow6() {
        btnview.setVisibility(View.VISIBLE);
        btnTv1.setVisibility(View.VISIBLE);
        btnTv2.setVisibility(View.GONE);
        btnTv3.setVisibility(View.GONE);
        btnTv4.setVisibility(View.VISIBLE);

        btnTv1.setText("沟通");
        btnTv1.setTag("chat");
        btnTv4.setText("撤回取消");
        btnTv4.setTag("withdraw");

        setImage(btnTv1, R.mipmap.icon_delivery_chat);
        setImage(btnTv4, R.mipmap.icon_delivery_finish);
    }

    /**
     * 取消演出待处理：沟通、确认取消、拒绝取消
     */
    private void viewShow7() {
        btnview.setVisibility(View.VISIBLE);
        btnTv1.setVisibility(View.VISIBLE);
        btnTv2.setVisibility(View.VISIBLE);
        btnTv3.setVisibility(View.VISIBLE);
        // Button 4 is hidden here, and the actions move to buttons 2 and 3, which onClick handles
        // under agree_cancel and refuse_cancel.
        btnTv4.setVisibility(View.GONE);

        btnTv1.setText("沟通");
        btnTv1.setTag("chat");
        btnTv2.setText("确认取消");
        btnTv2.setTag("agree_cancel");
        btnTv3.setText("拒绝取消");
        btnTv3.setTag("refuse_cancel");

        setImage(btnTv1, R.mipmap.icon_delivery_chat);
        setImage(btnTv2, R.mipmap.icon_delivery_sj);
        setImage(btnTv3, R.mipmap.icon_delivery_no);
        setImage(btnTv4, R.mipmap.icon_delivery_offer);
    }

    /**
     * 设置图片
     */
    private void setImage(TextView textView, int icon) {
        // Uses the getDrawable(int, Theme) overload with no theme, then places the icon above the
        // text at its intrinsic size.
        Drawable drawable = mBossDeliveryDetatilsActivity.getResources().getDrawable(icon, null);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
    }


    @Override
    public void onClick(View view) {
        // The tag is cast to String; the buttons become visible only after a viewShow layout has
        // tagged them, and a tag not matched under its button's id does nothing.
        String tag = (String) view.getTag();
        switch (view.getId()) {
            case R.id.btn1:
                if (tag.equals("chat")) {
                    startChat();
                }
                break;
            case R.id.btn2:
                if (tag.equals("yaoyue")) {
                    invite();
                } else if (tag.equals("agree_cancel")) {
                    agreeCancelORrefuseCancel(true, true, "");
                }
                break;
            case R.id.btn3:
                if (tag.equals("no")) {
                    fixStatus("NOT_FIT");
                } else if (tag.equals("refuse_cancel")
                        ) {
                    agreeCancelORrefuseCancel(false, true, "");
                }
                break;
            case R.id.btn4:
                if (tag.equals("offer")) {
                    offer();
                } else if (tag.equals("cancel_yaoyue")) {
                    // CANCEL is sent only from the listener handed to the dialog, not on the
                    // button tap itself.
                    new V2DialogUtils().showDialog(mBossDeliveryDetatilsActivity, "温馨提示", "确定要取消该试镜？", "取消", "确定", null, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            fixStatus("CANCEL");
                        }
                    });
                } else if (tag.equals("finish_sj")) {
                    onDuditionfinshed();
                } else if (tag.equals("cancel_yanchu")) {
                    cancelShow();
                } else if (tag.equals("finish_yanchu")) {
                    finshedShow();
                } else if (tag.equals("withdraw")) {
                    withdrawShow();
                }
                break;
        }
    }

    /**
     * 试镜结束
     */
    private void onDuditionfinshed() {
        // A dialog choice of 2 sends audition-finished value 2, any other choice sends 1, and both
        // notify through callBack.
        new AuditionFinishFragmentDialog().onShow(mBossDeliveryDetatilsActivity.getSupportFragmentManager(),
                new AuditionFinishFragmentDialog.OnChooseFinishCallBack() {
                    @Override
                    public void onFinish(int n) {
                        if (n == 2) {
                            StatusBossRequestUtils.setAuditionFinshed(mBossDeliveryDetatilsActivity, mDeliveryUserInfoBean.delivery_id, 2, new StatusRequestCallBack() {
                                @Override
                                public void onStatusRequestFinish() {
                                    callBack();
                                }
                            });
                        } else {
                            StatusBossRequestUtils.setAuditionFinshed(mBossDeliveryDetatilsActivity, mDeliveryUserInfoBean.delivery_id, 1, new StatusRequestCallBack() {
                                @Override
                                public void onStatusRequestFinish() {
                                    callBack();
                                }
                            });
                        }
                    }
                });

    }

    /**
     * 撤回取消
     */
    private void withdrawShow() {
        // Withdraws a pending cancellation of the show for this delivery, then notifies the
        // listener.
        StatusBossRequestUtils.cancelCancelShow(mDeliveryUserInfoBean.delivery_id, new StatusRequestCallBack() {
            @Override
            public void onStatusRequestFinish() {
                callBack();
            }
        });
    }

    /**
     * An agree maps to 1 and a refusal to 2, while isCancelShow and msg pass straight through.
     * Refusing from the bar sends (true, 2, ""), and cancelShow sends (false, 1, action).
     */
    private void agreeCancelORrefuseCancel(boolean isAgree, boolean isCancelShow, String msg) {
        StatusBossRequestUtils.confitCancelShow(isCancelShow, !isAgree ? 2 : 1, msg, mDeliveryUserInfoBean.delivery_id, new StatusRequestCallBack() {
            @Override
            public void onStatusRequestFinish() {
                callBack();
            }
        });
    }

    /**
     * 确认请求后
     */
    private void callBack() {
        // Does nothing when no listener has been set through setmOnOperationCallBack.
        if (mOnOperationCallBack != null) {
            mOnOperationCallBack.onFinish();
        }
    }

    /**
     * 取消演出
     */
    private void cancelShow() {
        String msg = "";
        final String finalActioi;
        // Status 8 gets the plain confirmation text and the action WAIT_ACCEPT; any other status
        // gets the penalty warning and an empty action.
        if (mDeliveryUserInfoBean.status == 8) {
            msg = "确定取消本次演出邀请？";
            finalActioi = "WAIT_ACCEPT";
        } else {
            msg = "如果取消，将影响您的评分等级，且扣除本次演出的40%";
            finalActioi = "";
        }
        new V2DialogUtils().showDialog(mBossDeliveryDetatilsActivity
                , "温馨提示"
                , msg
                , "暂不"
                , "取消演出"
                , null
                , new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Sent with isCancelShow false and agree value 1, with the chosen action
                        // carried as the message.
                        agreeCancelORrefuseCancel(true, false, finalActioi);
                    }
                });
    }

    /**
     * 修改试镜状态
     */
    private void fixStatus(String str) {
        // Posts delivery_id and an action such as NOT_FIT or CANCEL; callBack runs only from
        // onSuccessful.
        Map<String, Object> params = new HashMap<>();
        params.put("delivery_id", mDeliveryUserInfoBean.delivery_id);
        params.put("action", str);
        HttpRequest.getInstance().getService().fixAuditionSatatus(params).enqueue(new MyCustomCallback<String>() {
            @Override
            public void onSuccessful(HttpRusult callresult, String bean) {
                callBack();
            }
        });

    }


    /**
     * 跳转聊天界面
     */
    private void startChat() {
        // Opens chat with the candidate's uid as a string, tied to the current position id.
        StartChatUtils.startChat(mBossDeliveryDetatilsActivity, "" + mDeliveryUserInfoBean.uid, mPostionItemBean.posts_id);
    }


    public void setmOnOperationCallBack(OnOperationCallBack mOnOperationCallBack) {
        this.mOnOperationCallBack = mOnOperationCallBack;
    }

    /**
     * Receives one onFinish after each status request sent from this bar completes; invitation
     * screens started for a result do not pass through it.
     */
    public interface OnOperationCallBack {
        void onFinish();
    }


}
