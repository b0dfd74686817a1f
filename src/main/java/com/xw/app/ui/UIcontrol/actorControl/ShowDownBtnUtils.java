package com.xw.app.ui.UIcontrol.actorControl;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xw.app.R;
import com.xw.app.bean.UIbean.v2actorbean.ActorShowInfoBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.businessModel.v1model.ShowAgreementModel;
import com.xw.app.model.businessModel.youmeng.v2bean.YouMenMsg;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.artist.activity.OfferShowInvitionDetailsActivity;
import com.xw.app.ui.UIView.common.chat.request.StatusActorReustUtils;
import com.xw.app.ui.UIView.common.dialog.v2dialog.V2DetionShowPhoneDialogUtils;
import com.xw.app.ui.UIView.common.dialog.v2dialog.V2DialogUtils;
import com.xw.app.ui.UIcontrol.utils.ShowScoreUtils;
import com.xw.app.ui.UIcontrol.utils.StatusTimeUtils;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.otherutil.DensityUtil;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Bottom action bar for an actor's show invitation. The buttons' current label, not a separate
 * state field, decides what a click does, so relabelling a button changes its behaviour.
 */
public class ShowDownBtnUtils {
    public OfferShowInvitionDetailsActivity mOfferShowInvitionDetailsActivity;
    public LinearLayout btnview;
    public TextView RepresentationsTv;
    public TextView btnLeft;
    public TextView btnRight;
    public ShowScoreUtils mShowScoreUtils;
    public ActorShowInfoBean mActorShowInfoBean;
    public String refutOffer = "拒绝";
    public String receviOffer = "接受演出邀请";

    public String cancelShow = "取消演出";
    public String cancelCancleShow = "撤回（继续演出）";

    public String refutCancelShow = "拒绝";
    public String agreeCancel = "同意（取消演出）";

    public String finishShow="完成演出";


    /**
     * The bar starts in the invitation state, where left refuses and right accepts. setData must
     * be called before any click or setShowStatus, because both read mActorShowInfoBean.
     */
    public ShowDownBtnUtils(OfferShowInvitionDetailsActivity activity, LinearLayout downBtnArea, TextView Repreview,ShowScoreUtils showScoreUtils) {
        downBtnArea.setVisibility(View.VISIBLE);
        mOfferShowInvitionDetailsActivity = activity;
        View view = View.inflate(activity, R.layout.v3_page_down_btn_layout, null);
        view.setPadding(DensityUtil.dp2PxInt(activity, 15), 0, 0, 0);
        btnLeft = view.findViewById(R.id.dow_btn_left);
        btnRight = view.findViewById(R.id.dow_btn_right);
        btnLeft.setText(refutOffer);
        btnRight.setText(receviOffer);
        leftBtnClick();
        rightBtnClick();
        downBtnArea.addView(view);
        this.btnview = downBtnArea;
        this.RepresentationsTv = Repreview;
        mShowScoreUtils=showScoreUtils;

    }

    private void Representations(){
        StatusActorReustUtils.onRepresentations(mOfferShowInvitionDetailsActivity,mActorShowInfoBean.delivery_id);
    }

    /**
     * 撤回(取消取消演出)
     */
    private void cancelCancelShow() {
        HttpRequest.getInstance().getService().recallCancelShow(mActorShowInfoBean.delivery_id).enqueue(new MyCustomCallback<String>() {
            @Override
            public void onSuccessful(HttpRusult rusult, String o) {
                ToastUtil.showShortToast("撤回成功！");
                EventBus.getDefault().post(new YouMenMsg(102));
                mOfferShowInvitionDetailsActivity.setResult(1024);
                mOfferShowInvitionDetailsActivity.finish();
            }
        });
    }

    /**
     * 同意或拒绝取消演出
     */
    private void confitCancelShow(final int type, final boolean isAgree) {
        // As used here, cancel_status 1 with isAgree agrees to the other side's cancellation.
        // Without isAgree it is the actor's own cancellation. Status 2 rejects a cancellation.
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("delivery_id", mActorShowInfoBean.delivery_id);
        objectMap.put("cancel_status", type);
        HttpRequest.getInstance().getService().cancelShow(objectMap).enqueue(new MyCustomCallback<String>() {
            @Override
            public void onSuccessful(HttpRusult rusult, String o) {
                EventBus.getDefault().post(new YouMenMsg(102));
                if (type == 1) {
                    if (isAgree) {
                        ToastUtil.showShortToast("您已同意取消该演出");
                    } else {
                        // Cancelling while still WAIT_ACCEPT gets the immediate-cancel message.
                        // Any other status gets the message saying the other party must confirm
                        // within 24 hours.
                        if (mActorShowInfoBean.show_status.equals("WAIT_ACCEPT")) {
                            ToastUtil.showShortToast("您已取消该演出");
                        } else {
                            ToastUtil.showShortToast("您申请取消该演出,待对方确认，对方24小时内确认生效!");
                        }
                    }
                } else {
                    ToastUtil.showShortToast("已驳回取消演出");
                }
                // Every success path in this class posts YouMenMsg(102), sets result 1024 and
                // closes the page, so the caller can refresh.
                mOfferShowInvitionDetailsActivity.setResult(1024);
                mOfferShowInvitionDetailsActivity.finish();
            }
        });
    }

    /**
     * 邀请拒绝
     */
    private void confitInvition() {
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("delivery_id", mActorShowInfoBean.delivery_id);
        objectMap.put("action", "REFUSE");
        HttpRequest.getInstance().getService().showStatus(objectMap).enqueue(new MyCustomCallback<String>() {
            @Override
            public void onSuccessful(HttpRusult rusult, String o) {
                ToastUtil.showShortToast("您已拒绝该演出");
                EventBus.getDefault().post(new YouMenMsg(102));
                mOfferShowInvitionDetailsActivity.setResult(1024);
                mOfferShowInvitionDetailsActivity.finish();
            }
        });
    }

    private void leftBtnClick() {
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // refutOffer and refutCancelShow both read "拒绝", so the label alone cannot tell
                // them apart. Only the BOSS_CANCEL_ACTOR_NULL check selects rejecting a
                // cancellation over refusing the invitation.
                if (btnLeft.getText().equals(refutCancelShow) && mActorShowInfoBean.show_status.equals("BOSS_CANCEL_ACTOR_NULL")) {
                    new V2DialogUtils().showDialog(mOfferShowInvitionDetailsActivity, "温馨提示", "确定要拒绝取消该演出？", "取消", "确定", null, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            confitCancelShow(2, false);
                        }
                    });
                } else {
                    new V2DialogUtils().showDialog(mOfferShowInvitionDetailsActivity, "温馨提示", "确定要拒绝该演出？", "取消", "确定", null, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            confitInvition();
                        }
                    });
                }

            }
        });
    }

    private void onRecevieOffer() {
        V2DetionShowPhoneDialogUtils showPhoneDialog = new V2DetionShowPhoneDialogUtils();
        showPhoneDialog.showDialog(mOfferShowInvitionDetailsActivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog's clicked view carries a Boolean tag. True sends show_actor_number 1
                // and false sends 2.
                if ((Boolean) v.getTag()) {
                    receviOffer(1);
                } else {
                    receviOffer(2);
                }
            }
        });
    }

    /**
     * 接受邀请
     */
    private void receviOffer(final int showActorNumber) {
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("delivery_id", mActorShowInfoBean.delivery_id);
        objectMap.put("action", "ACCEPT_EMPLOY");
        objectMap.put("show_actor_number", showActorNumber);
        HttpRequest.getInstance().getService().showStatus(objectMap).enqueue(new MyCustomCallback<String>() {
            @Override
            public void onSuccessful(HttpRusult rusult, String o) {
                ToastUtil.showShortToast("已接受演出邀请");
                EventBus.getDefault().post(new YouMenMsg(102));
                mOfferShowInvitionDetailsActivity.setResult(1024);
                mOfferShowInvitionDetailsActivity.finish();
            }
        });
    }

    private void rightBtnClick() {
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Labels are compared with the fields above. Any label that matches none of them,
                // including the initial receviOffer, falls through to the accept-invitation flow.
                if (btnRight.getText().equals(cancelCancleShow)) {
                    new V2DialogUtils().showDialog(mOfferShowInvitionDetailsActivity, "温馨提示", "立即撤回本次取消发起?", "暂不", "撤回", null, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            cancelCancelShow();
                        }
                    });
                } else if (btnRight.getText().equals(cancelShow)) {
                    new V2DialogUtils().showDialog(mOfferShowInvitionDetailsActivity, "温馨提示", "如果取消，将影响您的评分等级，限制以后演出机会，且从您账户扣除本次演出的30%报酬", "我再想想", "取消演出", null, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            confitCancelShow(1, false);
                        }
                    });
                }else if(btnRight.getText().equals(finishShow)){
                    mShowScoreUtils.setStatusFinish(mOfferShowInvitionDetailsActivity);
                }else if (btnRight.getText().equals(agreeCancel)) {
                    new V2DialogUtils().showDialog(mOfferShowInvitionDetailsActivity, "温馨提示", "同意取消本次演出？", "拒绝", "同意", null, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            confitCancelShow(1, true);
                        }
                    });
                } else {
                    // Both callbacks, agreeing now or having agreed before, lead to the same
                    // accept dialog.
                    ShowAgreementModel.onShowAgreement(mOfferShowInvitionDetailsActivity, false, new ShowAgreementModel.OnComfrieCallBack() {
                        @Override
                        public void onClickAgree() {
                            onRecevieOffer();
                        }

                        @Override
                        public void onReadlyAgree() {
                            onRecevieOffer();
                        }
                    });
                }
            }
        });
    }

    @Deprecated
    private void showMaxTimeEndShow() {
        btnview.setVisibility(View.GONE);
    }


    public void setData(ActorShowInfoBean actorShowInfoBean) {
        mActorShowInfoBean = actorShowInfoBean;
    }

    public void setShowStatus() {
        // A blank status leaves the bar exactly as the constructor built it.
        if (MyTextUtis.isTextNotNull(mActorShowInfoBean.show_status)) {

            if(mActorShowInfoBean.show_status.equals("ACCEPT")||mActorShowInfoBean.show_status.equals("ACTOR_CANCEL_BOSS_NO")||mActorShowInfoBean.show_status.equals("BOSS_CANCEL_ACTOR_NO")){
                    // For these three statuses the bar always ends up hidden. It shows "演出待完成"
                    // only when the start time is strictly in the past. For example, if now equals
                    // the start time, the outer test passes but the inner one fails, so the bar is
                    // hidden without a new status.
                    if(StatusTimeUtils.isAllowCancelShow(mActorShowInfoBean.min_date_time_start)||System.currentTimeMillis()>=StatusTimeUtils.getDataTime(mActorShowInfoBean.min_date_time_start)){
                        if(StatusTimeUtils.getDataTime(mActorShowInfoBean.min_date_time_start)<System.currentTimeMillis()){
                            showMaxTimeEndShow();
                            mOfferShowInvitionDetailsActivity.setNewStatus("演出待完成");
                        }else {
                            btnview.setVisibility(View.GONE);
                        }
                    }else {
                        btnview.setVisibility(View.GONE);
                    }
            }else if (mActorShowInfoBean.show_status.equals("ACTOR_NULL_BOSS_YES")) {
                // Only the status text changes here. The buttons keep their previous state.
                mOfferShowInvitionDetailsActivity.setNewStatus("演出已完成");
            }else if (mActorShowInfoBean.show_status.equals("ACTOR_CANCEL_BOSS_NULL")) {
                btnview.setVisibility(View.VISIBLE);
                btnLeft.setVisibility(View.GONE);
                // With a single button left, the left padding is removed. The BOSS_CANCEL branch
                // restores the 15dp padding that the constructor uses.
                btnview.setPadding(0, 0, 0, 0);
                btnRight.setText(cancelCancleShow);
            } else if (mActorShowInfoBean.show_status.equals("BOSS_CANCEL_ACTOR_NULL")) {
                btnview.setVisibility(View.VISIBLE);
                btnview.setPadding(DensityUtil.dp2PxInt(mOfferShowInvitionDetailsActivity, 15), 0, 0, 0);
                btnLeft.setText(refutCancelShow);
                btnRight.setText(agreeCancel);
            } else if (mActorShowInfoBean.show_status.equals("ACTOR_YES_BOSS_NO")) {
                // Shows the representations link for this delivery_id. The buttons are left
                // untouched.
                RepresentationsTv.setVisibility(View.VISIBLE);
                RepresentationsTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Representations();
                    }
                });
            }

        }

    }

}
