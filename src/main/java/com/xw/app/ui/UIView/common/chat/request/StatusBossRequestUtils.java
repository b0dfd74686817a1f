/*
 * Sends the boss-side status changes for an audition or show delivery and opens the matching
 * invitation screens. Most request methods post a delivery_id, sometimes with an action, status or
 * reason, through the shared HttpRequest service. On success they show a toast, may post a chat
 * tip through the ChatTipMessageUtils singleton, and notify an optional StatusRequestCallBack
 * through sendCallBack. The invite and edit helpers instead start activities for result with their
 * own request codes (1021, 1022, 1025, 1026), so the caller's onActivityResult can tell them
 * apart. The finish flows run in order: an optional reason dialog, then the finish request, then,
 * for a completed result, a score dialog whose result is posted as a comment.
 */
package com.xw.app.ui.UIView.common.chat.request;

import android.content.Intent;

import com.xw.app.bean.UIbean.v2bossbean.AuditionInfoBean;
import com.xw.app.bean.UIbean.v2bossbean.ScoreBean;
import com.xw.app.bean.UIbean.v2bossbean.ShowInfoBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.boss.activity.invitation.LaunchInvitationAcyivity;
import com.xw.app.ui.UIView.boss.activity.invitation.ShowInvitationActivity;
import com.xw.app.ui.UIView.common.chat.utils.ChatTipMessageUtils;
import com.xw.app.ui.UIView.common.dialog.v2fragmentdialog.AuditionReasonFragmentDialog;
import com.xw.app.ui.UIView.common.dialog.v2fragmentdialog.AuditionScoreFragmentDialog;
import com.xw.app.ui.UIView.common.dialog.v2fragmentdialog.ShowReasonFragmentDialog;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.HashMap;
import java.util.Map;

public class StatusBossRequestUtils {

    /***
     * 撤回取消演出
     *
     * @param delivery_id
     * @param mStatusRequestCallBack
     */
    public static void cancelCancelShow(int delivery_id, final StatusRequestCallBack mStatusRequestCallBack) {
        // Only the delivery id is sent. The toast, the chat tip and the status callback are all
        // reached only from onSuccessful, so a caller must not expect onStatusRequestFinish when
        // the request fails.
        HttpRequest.getInstance().getService().recallCancelShow(delivery_id).enqueue(new MyCustomCallback<String>() {
            @Override
            public void onSuccessful(HttpRusult rusult, String bean) {
                ToastUtil.showShortToast("撤回成功！");
                ChatTipMessageUtils.getInstance().onRecallCancelShow();
                sendCallBack(mStatusRequestCallBack);
            }
        });
    }

    /**
     * 确认取消演出
     *
     * @param isAgree
     * @param type
     * @param action
     * @param delivery_id
     * @param mStatusRequestCallBack
     */
    public static void confitCancelShow(final boolean isAgree, final int type, final String action, int delivery_id, final StatusRequestCallBack mStatusRequestCallBack) {
        // The same cancelShow request serves three outcomes. cancel_status carries type: 1 agrees
        // to or asks for the cancel, and any other value rejects it.
        Map<String, Object> map = new HashMap<>();
        map.put("delivery_id", delivery_id);
        map.put("cancel_status", type);
        HttpRequest.getInstance().getService().cancelShow(map).enqueue(new MyCustomCallback<String>() {
            @Override
            public void onSuccessful(HttpRusult rusult, String bean) {
                if (type == 1) {
                    if (isAgree) {
                        ChatTipMessageUtils.getInstance().onAgreeCancelShow();
                        ToastUtil.showShortToast("您同意取消该演出");
                    } else {
                        // A precondition: action must be non-null whenever type is 1 and isAgree
                        // is false. For example, with action "WAIT_ACCEPT" the show counts as
                        // cancelled at once. With any other action it becomes a pending request
                        // that the other side must confirm.
                        if (action.equals("WAIT_ACCEPT")) {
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
                sendCallBack(mStatusRequestCallBack);
            }
        });
    }

    /**
     * 伯乐修改邀请
     *
     * @param activity
     */
    public static void startEditAudition(final BaseActivity activity, int delivery_id) {
        // This is a two-step edit. It first fetches the current invite info for the delivery, and
        // only on success opens the invitation screen pre-filled with it through editAudition
        // (request code 1025).
        HttpRequest.getInstance().getService().getBossInviteInfo(delivery_id).enqueue(new MyCustomCallback<AuditionInfoBean>(activity) {
            @Override
            public void onSuccessful(HttpRusult rusult, AuditionInfoBean bean) {
                editAudition(activity, bean);
            }
        });
    }

    /**
     * 伯乐邀请
     *
     * @param activity
     * @param postId
     * @param postName
     * @param roleName
     * @param chatName
     * @param chatId
     */
    public static void startInvite(BaseActivity activity, int postId, String postName, String roleName, String chatName, String chatId) {
        Intent intent = new Intent(activity, LaunchInvitationAcyivity.class);
        intent.putExtra("name", chatName);
        // The role label is wrapped with the post title when there is one. For example, postName
        // "Sky" and roleName "Lead" give "《Sky》Lead". An empty postName leaves just "Lead".
        if (MyTextUtis.isTextNotNull(postName)) {
            intent.putExtra("postName", "《" + postName + "》" + roleName);
        } else {
            intent.putExtra("postName", roleName);
        }
        intent.putExtra("postId", postId);
        intent.putExtra("uid", chatId);
        // Request code 1021 marks a new audition invite. editAudition reuses the same activity
        // with 1025.
        activity.startActivityForResult(intent, 1021);
    }

    /**
     * 伯乐offer
     *
     * @param activity
     * @param postId
     * @param postName
     * @param roleName
     * @param chatName
     * @param chatId
     */
    public static void startOffer(BaseActivity activity, int postId, String postName, String roleName, String chatName, String chatId) {
        Intent intent = new Intent(activity, ShowInvitationActivity.class);
        intent.putExtra("name", chatName);
        if (MyTextUtis.isTextNotNull(postName)) {
            intent.putExtra("postName", "《" + postName + "》" + roleName);
        } else {
            intent.putExtra("postName", roleName);
        }
        intent.putExtra("postId", postId);
        intent.putExtra("uid", chatId);
        // Request code 1022 marks a new show offer. editShow reuses the same activity with 1026.
        activity.startActivityForResult(intent, 1022);
    }

    /***
     * 伯乐修改offer
     *
     * @param activity
     * @param delivery_id
     */
    public static void startEditShow(BaseActivity activity, int delivery_id) {
        // Shows a toast and goes no further: no screen is opened and no request is sent.
        ToastUtil.showShortToast("演出不可修改");
    }

    /***
     * 去完成评论
     *
     * @param delivery_id
     * @param activity
     */
    public static void auditionComment(ScoreBean mScoreBean, int delivery_id, BaseActivity activity) {
        // mScoreBean must be non-null. Its score and content are sent unchanged, and success only
        // shows a toast, with no chat tip or status callback.
        HashMap<String, Object> map = new HashMap<>();
        map.put("delivery_id", delivery_id);
        map.put("score", mScoreBean.score);
        map.put("content", mScoreBean.content);
        HttpRequest.getInstance().getService().auditionComment(map).enqueue(new MyCustomCallback<String>(activity) {
            @Override
            public void onSuccessful(HttpRusult rusult, String bean) {
                ToastUtil.showShortToast("试镜评论成功");
            }
        });
    }

    /***
     * 去完成评论
     *
     * @param delivery_id
     * @param activity
     */
    public static void showComment(ScoreBean mScoreBean, int delivery_id, BaseActivity activity) {
        // This mirrors auditionComment but posts to the show comment endpoint. It is reached from
        // the score dialog opened by showfinish.
        HashMap<String, Object> map = new HashMap<>();
        map.put("delivery_id", delivery_id);
        map.put("score", mScoreBean.score);
        map.put("content", mScoreBean.content);
        HttpRequest.getInstance().getService().showComment(map).enqueue(new MyCustomCallback<String>(activity) {
            @Override
            public void onSuccessful(HttpRusult rusult, String bean) {
                ToastUtil.showShortToast("演出评论成功");
            }
        });
    }

    /***
     * 标记对方不合适
     */
    public static void NOT_FIT(int delivery_id, final StatusRequestCallBack mStatusRequestCallBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("delivery_id", delivery_id);
        // fixAuditionSatatus is shared with onCancelAuditonSer. Only the action string ("NOT_FIT"
        // here, "CANCEL" there) and the chat tip that follows differ.
        map.put("action", "NOT_FIT");
        HttpRequest.getInstance().getService().fixAuditionSatatus(map).enqueue(new MyCustomCallback<String>() {
            @Override
            public void onSuccessful(HttpRusult rusult, String bean) {
                ToastUtil.showShortToast("已标记对方不合适");
                ChatTipMessageUtils.getInstance().actorNOT_IF();
                sendCallBack(mStatusRequestCallBack);
            }
        });
    }

    /**
     * 取消试镜
     */
    public static void onCancelAuditonSer(int delivery_id, final StatusRequestCallBack mStatusRequestCallBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("delivery_id", delivery_id);
        map.put("action", "CANCEL");
        HttpRequest.getInstance().getService().fixAuditionSatatus(map).enqueue(new MyCustomCallback<String>() {
            @Override
            public void onSuccessful(HttpRusult rusult, String bean) {
                ToastUtil.showShortToast("取消成功");
                ChatTipMessageUtils.getInstance().bossCancelAudition();
                sendCallBack(mStatusRequestCallBack);
            }
        });
    }

    /**
     * 设置完成试镜
     *
     * @param activity
     * @param delivery_id
     * @param finishedType
     * @param mStatusRequestCallBack
     */
    public static void setAuditionFinshed(BaseActivity activity, final int delivery_id, final int finishedType, final StatusRequestCallBack mStatusRequestCallBack) {
        // A value of 2 means not finished. In that case the reason dialog opens first, and the
        // request is sent only from its onFinish, so closing the dialog another way sends nothing.
        // Any other value is sent as finished = 1 with no reason; for example, finishedType 3
        // still sends 1.
        if (finishedType == 2) {
            new AuditionReasonFragmentDialog().onShow(activity.getSupportFragmentManager(), new AuditionReasonFragmentDialog.OnChooseUnFinishCallBack() {
                @Override
                public void onFinish(String reason) {
                    finishAudition(activity, delivery_id, 2, reason, mStatusRequestCallBack);
                }
            });
        } else {
            finishAudition(activity, delivery_id, 1, null, mStatusRequestCallBack);
        }
    }

    /**
     * 设置完成演出
     *
     * @param activity
     * @param delivery_id
     * @param finishedType
     * @param mStatusRequestCallBack
     */
    public static void setShowFinshed(BaseActivity activity, final int delivery_id, final int finishedType, final StatusRequestCallBack mStatusRequestCallBack) {
        // Same branching as setAuditionFinshed, but with the show reason dialog, and it ends in
        // showfinish.
        if (finishedType == 2) {
            new ShowReasonFragmentDialog().onShow(activity.getSupportFragmentManager(), new ShowReasonFragmentDialog.OnChooseUnFinishCallBack() {
                @Override
                public void onFinish(String reason) {
                    showfinish(activity, delivery_id, 2, reason, mStatusRequestCallBack);
                }
            });
        } else {
            showfinish(activity, delivery_id, 1, null, mStatusRequestCallBack);
        }
    }

    /**
     * Posts the show result through finshedShow. finished_Type 1 is completed and 2 is not
     * completed with a reason.
     */
    public static void showfinish(final BaseActivity activity, final int delivery_id, final int finished_Type, String messages, final StatusRequestCallBack mStatusRequestCallBack) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("delivery_id", delivery_id);
        map.put("finished", finished_Type);
        // The reason is attached only for type 2. For type 1 no messages key is sent at all, even
        // if a value was passed.
        if (finished_Type == 2) {
            map.put("messages", messages);
        }
        HttpRequest.getInstance().getService().finshedShow(map).enqueue(new MyCustomCallback<String>() {
            @Override
            public void onSuccessful(HttpRusult rusult, String bean) {
                ToastUtil.showShortToast("提交成功");
                // The status callback fires before the score dialog opens. This lets the caller
                // refresh whether or not the user goes on to rate the show.
                sendCallBack(mStatusRequestCallBack);
                if (finished_Type == 1) {
                    ChatTipMessageUtils.getInstance().onShowBossFinish();
                    // The second argument is false here and true in finishAudition. A submitted
                    // score is posted with showComment for the same delivery.
                    new AuditionScoreFragmentDialog().onShow(activity.getSupportFragmentManager(), false, null, new AuditionScoreFragmentDialog.OnScoreCallBack() {
                        @Override
                        public void onFinish(ScoreBean scoreBean) {
                            showComment(scoreBean, delivery_id, activity);
                        }

                    });
                } else {
                    ChatTipMessageUtils.getInstance().onShowBossUnFinish();
                }
            }
        });
    }


    /**
     * The audition twin of showfinish. It uses the onDuditionfinshed endpoint and different chat
     * tips, and a submitted score goes to auditionComment.
     */
    public static void finishAudition(final BaseActivity activity, final int delivery_id, final int finished_Type, String messages, final StatusRequestCallBack mStatusRequestCallBack) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("delivery_id", delivery_id);
        map.put("finished", finished_Type);
        // As in showfinish, messages is included only when the audition is marked not finished.
        if (finished_Type == 2) {
            map.put("messages", messages);
        }
        HttpRequest.getInstance().getService().onDuditionfinshed(map).enqueue(new MyCustomCallback<String>() {
            @Override
            public void onSuccessful(HttpRusult rusult, String bean) {
                ToastUtil.showShortToast("提交成功");
                // Called before the score dialog so the caller's status view updates even if no
                // score is given.
                sendCallBack(mStatusRequestCallBack);

                if (finished_Type == 1) {
                    ChatTipMessageUtils.getInstance().auditionBossFinish();
                    new AuditionScoreFragmentDialog().onShow(activity.getSupportFragmentManager(), true, null, new AuditionScoreFragmentDialog.OnScoreCallBack() {
                        @Override
                        public void onFinish(ScoreBean scoreBean) {
                            auditionComment(scoreBean, delivery_id, activity);
                        }

                    });
                } else {
                    ChatTipMessageUtils.getInstance().auditionBossUnFinish();
                }
            }
        });
    }

    /**
     * Every status change in this class routes through here, so passing a null callback is allowed
     * and simply skips the notification.
     */
    public static void sendCallBack(StatusRequestCallBack callBack) {
        if (callBack != null) {
            callBack.onStatusRequestFinish();
        }
    }

    /***
     * 从新设置邀请试镜
     */
    public static void editAudition(BaseActivity activity, AuditionInfoBean invitationBeen) {
        // The fetched bean travels under the key "AuditionInfoBean". Request code 1025 separates
        // this edit result from a new invite (1021) on the same screen.
        Intent intent = new Intent(activity, LaunchInvitationAcyivity.class);
        intent.putExtra("AuditionInfoBean", invitationBeen);
        activity.startActivityForResult(intent, 1025);
    }

    /***
     * 从新设置邀请演出
     */
    public static void editShow(BaseActivity activity, ShowInfoBean decideBean) {
        // Passes the show data under the key "ShowInfoBean" to the offer screen. Request code 1026
        // separates it from a new offer (1022).
        Intent intent = new Intent(activity, ShowInvitationActivity.class);
        intent.putExtra("ShowInfoBean", decideBean);
        activity.startActivityForResult(intent, 1026);
    }
}
