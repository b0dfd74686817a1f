/*
 * Static helpers for the actor side of chat status changes. Each sends one request through
 * HttpRequest's service. On a successful reply it shows a toast, usually posts a chat tip through
 * ChatTipMessageUtils, and notifies the caller through sendCallBack. Several actions first open a
 * confirm, choice or reason dialog and send the request only from its listener. Accepting an
 * invitation or offer starts a second request that loads the audition or show details and forwards
 * them as a chat message. Only startDelivery handles a non-success code itself; the other
 * callbacks override onSuccessful alone.
 */
package com.xw.app.ui.UIView.common.chat.request;

import android.view.View;

import com.xw.app.bean.UIbean.v2actorbean.ActorAuditionInfoBean;
import com.xw.app.bean.UIbean.v2actorbean.ActorShowInfoBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.bean.v2chat.bossbean.V2SpecialInfoBean;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.common.chat.utils.ChatTipMessageUtils;
import com.xw.app.ui.UIView.common.dialog.v2dialog.V2DetionShowPhoneDialogUtils;
import com.xw.app.ui.UIView.common.dialog.v2dialog.V2DialogUtils;
import com.xw.app.ui.UIView.common.dialog.v2fragmentdialog.AuditionReasonFragmentDialog;
import com.xw.app.ui.UIView.common.dialog.v2fragmentdialog.ShowReasonFragmentDialog;
import com.xw.app.ui.myview.viewUtils.DialogUtils;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class has no fields and every method is static, so there is no shared state. Callers pass
 * the activity whenever a dialog is needed, plus a StatusRequestCallBack that may be null.
 */
public class StatusActorReustUtils {


    //演员收到演出邀请 且去投递----------------------------------------
    public static void startDelivery(BaseActivity baseActivity, int deliveryId, StatusRequestCallBack mStatusRequestCallBack) {
        // Sends the resume for deliveryId. On success the tip message is posted before the
        // caller's callback fires, so a refresh triggered by the callback runs after the tip is
        // queued.
        HttpRequest.getInstance()
                .getService()
                .sendResume(deliveryId)
                .enqueue(new MyCustomCallback<String>() {
                    @Override
                    public void onSuccessful(HttpRusult rusult, String s) {
                        ToastUtil.showShortToast("投递成功");
                        ChatTipMessageUtils.getInstance().actorDelivery();
                        sendCallBack(mStatusRequestCallBack);
                    }

                    @Override
                    public void onSuccessfulOtherCode(int code, HttpRusult rusult) {
                        // 301: the delivery is blocked by a shield, offer to lift it
                        if (code == 301) {
                            try {
                                // optString returns an empty string rather than throwing when
                                // shield_id is absent, and that value is still handed on. The
                                // server's message becomes the body of the unshield dialog.
                                String shieldId = new JSONObject(rusult.data).optString("shield_id");
                                // Lifting the shield does not resend the delivery. Only
                                // sendCallBack fires once the shield is removed.
                                dissShield(baseActivity, shieldId, rusult.message, mStatusRequestCallBack);
                            } catch (JSONException e) {
                                // If the data body is not valid JSON, the error is only printed.
                                // No dialog is shown and the caller's callback never runs.
                                e.printStackTrace();
                            }

                        } else {
                            // Every code other than 301 is reported by showing the server message
                            // as a long toast, and the callback is not called.
                            ToastUtil.showLongToast(rusult.message);
                        }
                    }
                });
    }


    /**
     * 解除屏蔽
     *
     * @param shieldId
     * @param reason
     */
    public static void dissShield(BaseActivity baseActivity, final String shieldId, String reason, StatusRequestCallBack mStatusRequestCallBack) {

        // cancelActorShield is sent only from the listener passed as the last argument. Until that
        // listener runs, no request goes out and the caller is not notified.
        DialogUtils.getInstance().showDialog(baseActivity, "提醒",
                reason, "取消", "解除屏蔽", null, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {


                        HttpRequest.getInstance()
                                .getService()
                                .cancelActorShield(shieldId)
                                .enqueue(new MyCustomCallback<String>() {
                                    @Override
                                    public void onSuccessful(HttpRusult rusult, String s) {
                                        ToastUtil.showShortToast("取消屏蔽成功");
                                        sendCallBack(mStatusRequestCallBack);
                                    }

                                });


                    }
                });
    }


    //演员获取试镜详细信息
    public static void getActorAuditionDetail(int delivery_id) {


        // Takes no callback, so callers cannot tell when the detail message has been posted. It is
        // reached from receviInvition after an accepted audition.
        HttpRequest.getInstance().getService()
                .actorDuditionInfo(delivery_id)
                .enqueue(new MyCustomCallback<ActorAuditionInfoBean>() {
                    @Override
                    public void onSuccessful(HttpRusult rusult, ActorAuditionInfoBean actorAuditionInfoBean) {
                        // Only seven fields are copied: delivery_id, project, date_start,
                        // time_start, address, house_number and boss_info. Every other field of
                        // the new bean keeps its default value when it is passed to
                        // sendAuditionMessge.
                        V2SpecialInfoBean claerBean = new V2SpecialInfoBean();
                        claerBean.delivery_id = actorAuditionInfoBean.delivery_id;
                        claerBean.project = actorAuditionInfoBean.project;
                        claerBean.date_start = actorAuditionInfoBean.date_start;
                        claerBean.time_start = actorAuditionInfoBean.time_start;
                        claerBean.address = actorAuditionInfoBean.address;
                        claerBean.house_number = actorAuditionInfoBean.house_number;
                        claerBean.boss_info = actorAuditionInfoBean.boss_info;
                        ChatTipMessageUtils.getInstance().sendAuditionMessge(claerBean);
                    }
                });
    }

    //演员收到试镜邀请后处理
    //1.不接受
    public static void confitInvition(BaseActivity activity, final int delivery_id,
                                      final StatusRequestCallBack mStatusRequestCallBack) {
        // Declining runs only after the user confirms in the dialog. The request itself is built
        // inside the click listener, so the id captured here is the one sent.
        new V2DialogUtils().showDialog(activity, "温馨提示",
                "确定要拒绝该试镜？",
                "取消", "确定", null, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // This is the same fixAuditionSatatus endpoint that receviInvition uses.
                        // The two are told apart only by the action value, and declining sends no
                        // show_actor_number.
                        Map<String, Object> maps = new HashMap<>();
                        maps.put("delivery_id", delivery_id);
                        maps.put("action", "CANCEL");
                        HttpRequest.getInstance()
                                .getService()
                                .fixAuditionSatatus(maps)
                                .enqueue(new MyCustomCallback<String>() {
                                    @Override
                                    public void onSuccessful(HttpRusult rusult, String s) {
                                        ToastUtil.showShortToast("您已拒绝该试镜");
                                        ChatTipMessageUtils.getInstance().actorConfitAudition();
                                        sendCallBack(mStatusRequestCallBack);
                                    }
                                });
                    }
                });
    }

    //2.同意拍摄
    public static void receviInvition(BaseActivity activity, final int delivery_id, final int showActorNumber,
                                      final StatusRequestCallBack mStatusRequestCallBack) {
        // Sends ACCEPT_INVITE together with the phone-display choice that startInvition passes in.
        // The activity parameter is not read in this method.
        Map<String, Object> maps = new HashMap<>();
        maps.put("delivery_id", delivery_id);
        maps.put("action", "ACCEPT_INVITE");
        maps.put("show_actor_number", showActorNumber);
        HttpRequest.getInstance()
                .getService()
                .fixAuditionSatatus(maps)
                .enqueue(new MyCustomCallback<String>() {
                    @Override
                    public void onSuccessful(HttpRusult rusult, String s) {
                        ToastUtil.showShortToast("已接受试镜邀请");
                        ChatTipMessageUtils.getInstance().actorReciveAudition();
                        // The detail fetch is a separate asynchronous request, and sendCallBack
                        // does not wait for it. The caller may therefore refresh before the
                        // audition message appears in the chat.
                        getActorAuditionDetail(delivery_id);
                        sendCallBack(mStatusRequestCallBack);
                    }
                });

    }

    //接受试镜前选择是否展示手机号
    public static void startInvition(BaseActivity activity, final int delivery_id,
                                     final StatusRequestCallBack mStatusRequestCallBack) {
        // The clicked view's tag must be a non-null Boolean, because the cast unboxes it. A tag of
        // true sends show_actor_number 1 and false sends 2.
        new V2DetionShowPhoneDialogUtils().showDialog(activity, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ((Boolean) view.getTag()) {
                    receviInvition(activity, delivery_id, 1, mStatusRequestCallBack);
                } else {
                    receviInvition(activity, delivery_id, 2, mStatusRequestCallBack);
                }
            }
        });
    }

    //老板发起需求-----------演出

//1.同意演出
    public static void receviOffer(BaseActivity activity, final int number, final int deliveryid,
                                   final StatusRequestCallBack mStatusRequestCallBack) {
        // Accepts a show offer through showStatus with ACCEPT_EMPLOY and the given
        // show_actor_number. On success it starts getActorShowDetail in parallel with the caller's
        // callback.
        Map<String, Object> maps = new HashMap<>();
        maps.put("delivery_id", deliveryid);
        maps.put("action", "ACCEPT_EMPLOY");
        maps.put("show_actor_number", number);
        HttpRequest.getInstance()
                .getService()
                .showStatus(maps)
                .enqueue(new MyCustomCallback<String>() {
                    @Override
                    public void onSuccessful(HttpRusult rusult, String s) {
                        ToastUtil.showShortToast("已接受该演出邀请");
                        ChatTipMessageUtils.getInstance().reciveShowInvition();
                        getActorShowDetail(deliveryid);
                        sendCallBack(mStatusRequestCallBack);
                    }
                });


    }

    //2.不同意演出
    public static void confitOfferInvition(final int deliveryId,
                                           final StatusRequestCallBack mStatusRequestCallBack) {
        // Refuses straight away without a confirmation dialog, which is why no activity is needed.
        // It shares the showStatus endpoint with receviOffer and differs only in the REFUSE
        // action.
        Map<String, Object> maps = new HashMap<>();
        maps.put("delivery_id", deliveryId);
        maps.put("action", "REFUSE");
        HttpRequest.getInstance()
                .getService()
                .showStatus(maps)
                .enqueue(new MyCustomCallback<String>() {
                    @Override
                    public void onSuccessful(HttpRusult rusult, String s) {
                        ToastUtil.showShortToast("您已拒绝该演出");
                        ChatTipMessageUtils.getInstance().confitShowInvition();
                        sendCallBack(mStatusRequestCallBack);
                    }
                });

    }

    //取消=----------------------------------------------------------------
    //老板试图取消演出需要等待演员确认，演员可以取消确认，
    //也可以拒绝取消确认
//status从数据分配
    public static void confitCancelOfferShow(int status, boolean isagre, String action, int deliveryId, final StatusRequestCallBack mStatusRequestCallBack) {
        // Only delivery_id and cancel_status go to the server. isagre and action are never sent;
        // they only choose which tip and toast appear once the request succeeds.
        Map<String, Object> maps = new HashMap<>();
        maps.put("delivery_id", deliveryId);
        maps.put("cancel_status", status);
        HttpRequest.getInstance()
                .getService()
                .cancelShow(maps)
                .enqueue(new MyCustomCallback<String>() {
                    @Override
                    public void onSuccessful(HttpRusult rusult, String s) {
                        // With status 1 and isagre true, the call posts onAgreeCancelShow. With
                        // status 1, isagre false and action "WAIT_ACCEPT", it also posts
                        // onAgreeCancelShow but shows a different toast. With status 1, isagre
                        // false and any other action, it posts onCancelShow and a toast saying
                        // confirmation is pending. Any status other than 1 posts
                        // onConfitCancelShow.
                        if (status == 1) {
                            if (isagre) {
                                ChatTipMessageUtils.getInstance().onAgreeCancelShow();
                                ToastUtil.showShortToast("您已同意取消该演出");
                            } else {
                                // action is dereferenced here, so it must be non-null whenever
                                // status is 1 and isagre is false.
                                if (action.equals("WAIT_ACCEPT")) {
                                    //等待演员
                                    ChatTipMessageUtils.getInstance().onAgreeCancelShow();
                                    ToastUtil.showShortToast("您已取消该演出");
                                } else {
                                    ChatTipMessageUtils.getInstance().onCancelShow();
                                    ToastUtil.showShortToast("您申请取消该演出,待对方确认，对方24小时内确认生效!");
                                }
                            }
                        } else {
                            ChatTipMessageUtils.getInstance().onConfitCancelShow();
                            ToastUtil.showShortToast("已驳回取消演出");
                        }
                        // The callback fires after every branch above, so the caller refreshes
                        // whichever outcome was shown.
                        sendCallBack(mStatusRequestCallBack);
                    }
                });
    }

    //撤销取消申请
    public static void cancelCancelShow(final int deliveryId, final StatusRequestCallBack mStatusRequestCallBack) {
        // Withdraws a pending cancel request by delivery id alone. On success the toast, then the
        // recall tip, then the callback run in that order.
        HttpRequest.getInstance().getService().recallCancelShow(deliveryId).enqueue(new MyCustomCallback<String>() {
            @Override
            public void onSuccessful(HttpRusult rusult, String s) {
                ToastUtil.showShortToast("撤回成功！");
                ChatTipMessageUtils.getInstance().onRecallCancelShow();
                sendCallBack(mStatusRequestCallBack);
            }
        });
    }


    //获取演出信息
    public static void getActorShowDetail(int delivery_id) {


        // Mirrors getActorAuditionDetail but copies show fields instead of audition ones. It
        // copies five fields: delivery_id, project, min_date_time_start, employ_show_list and
        // boss_info. No address or time fields are set before sendShowMessge.
        HttpRequest.getInstance().getService()
                .getActorShowInfo(delivery_id)
                .enqueue(new MyCustomCallback<ActorShowInfoBean>() {
                    @Override
                    public void onSuccessful(HttpRusult rusult, ActorShowInfoBean actorAuditionInfoBean) {
                        V2SpecialInfoBean claerBean = new V2SpecialInfoBean();
                        claerBean.delivery_id = actorAuditionInfoBean.delivery_id;
                        claerBean.project = actorAuditionInfoBean.project;
                        claerBean.min_date_time_start = actorAuditionInfoBean.min_date_time_start;
                        claerBean.employ_show_list = actorAuditionInfoBean.employ_show_list;
                        claerBean.boss_info = actorAuditionInfoBean.boss_info;
                        ChatTipMessageUtils.getInstance().sendShowMessge(claerBean);
                    }
                });
    }

    //演员申请有小后帮助----------------------------------------
    public static void onRepresentations(BaseActivity activity, final int delivery_id) {
        // The appeal request is sent only from the confirm listener. No StatusRequestCallBack is
        // involved, so the caller is not notified afterwards.
        new V2DialogUtils().showDialog(activity, "温馨提示",
                "您已完成了本次试镜,申请平台介入？",
                "取消", "立即申诉", null, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onSerRepresentations(delivery_id);
                    }
                });
    }


    /**
     * Can be called directly to skip the confirmation. Appending an empty string turns a null
     * server message into the text "null" rather than failing.
     */
    public static void onSerRepresentations(int delivery_id) {
        HttpRequest.getInstance().getService()
                .onRepresentations(delivery_id)
                .enqueue(new MyCustomCallback<String>() {
                    @Override
                    public void onSuccessful(HttpRusult rusult, String s) {
                        ToastUtil.showShortToast(rusult.message + "");
                    }
                });
    }


    //试镜完结-------------------------------------8


    //老板发起需求 里面的试镜完结
    public static void setAuditionFinish(int deliveryId, int finished_Type, String messages, final StatusRequestCallBack mStatusRequestCallBack) {
        // finished_Type 1 sends only delivery_id and finished. finished_Type 2 also sends
        // messages, so a null messages value never reaches the map for type 1.
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("delivery_id", deliveryId);
        maps.put("finished", finished_Type);
        if (finished_Type == 2) {
            maps.put("messages", messages);
        }
        HttpRequest.getInstance()
                .getService()
                .onDuditionfinshed(maps)
                .enqueue(new MyCustomCallback<String>() {
                    @Override
                    public void onSuccessful(HttpRusult rusult, String s) {
                        ToastUtil.showShortToast("提交成功");

                        // Only type 1 posts the auditionBossFinish tip. Type 2 still shows the
                        // toast and calls back, but adds nothing to the chat.
                        if (finished_Type == 1) {
                            ChatTipMessageUtils.getInstance().auditionBossFinish();
                        }
                        sendCallBack(mStatusRequestCallBack);

                    }
                });


    }

    /**
     * Any finishType other than 1 opens the reason dialog and is sent as 2. For example, passing 3
     * shows the dialog and submits finished=2 with the chosen reason.
     */
    public static void showFinishMsg(BaseActivity activity, final int delivery_id, final int finishType, final StatusRequestCallBack mStatusRequestCallBack) {


        if (finishType == 1) {
            setAuditionFinish(delivery_id, 1, null, mStatusRequestCallBack);
        } else {
            new AuditionReasonFragmentDialog()
                    .onShow(activity.getSupportFragmentManager(),
                            new AuditionReasonFragmentDialog.OnChooseUnFinishCallBack() {
                                @Override
                                public void onFinish(String messages) {
                                    setAuditionFinish(delivery_id, 2, messages, mStatusRequestCallBack);
                                }
                            });
        }

    }


    //演出完结
    public static void setOfferFinshed(BaseActivity activity, final int delivery_id, final int finishType, final StatusRequestCallBack mStatusRequestCallBack) {
        // The test here is on 2, not on 1 as in showFinishMsg. So finishType 2 opens the reason
        // dialog, while any other value, for example 0, is submitted directly as finished=1 with
        // no message.
        if (finishType == 2) {
            new ShowReasonFragmentDialog().onShow(activity.getSupportFragmentManager(), new ShowReasonFragmentDialog.OnChooseUnFinishCallBack() {
                @Override
                public void onFinish(String msg) {
                    finishOfferSHow(delivery_id, 2, msg, mStatusRequestCallBack);
                }
            });
        } else {
            finishOfferSHow(delivery_id, 1, null, mStatusRequestCallBack);
        }
    }

    /**
     * 完结演出
     */
    public static void finishOfferSHow(int delivery_id, int finished, String messages, final StatusRequestCallBack mStatusRequestCallBack) {
        // Builds the same map shape as setAuditionFinish, adding messages only when finished is 2.
        // On success it posts no chat tip, only the toast and the callback.
        final HashMap<String, Object> maps = new HashMap<>();
        maps.put("delivery_id", delivery_id);
        maps.put("finished", finished);
        if (finished == 2) {
            maps.put("messages", messages);
        }
        HttpRequest.getInstance()
                .getService()
                .finshedShow(maps)
                .enqueue(new MyCustomCallback<String>() {
                    @Override
                    public void onSuccessful(HttpRusult httpRusult, String body) {
                        ToastUtil.showShortToast("演出完成");
                        sendCallBack(mStatusRequestCallBack);
                    }
                });
    }

    /**
     * Every success path above ends here. The null check lets callers pass no callback when they
     * need no refresh.
     */
    public static void sendCallBack(StatusRequestCallBack back) {
        if (back != null) {
            back.onStatusRequestFinish();
        }
    }
}
