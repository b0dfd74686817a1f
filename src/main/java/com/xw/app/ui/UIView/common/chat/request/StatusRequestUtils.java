/*
 * Maps a chat status label to the request or confirmation dialog for that action, with separate
 * handling for the boss and actor roles. requetStatusSer checks StringStatusUtils.isBoss() and
 * forwards to requetBossStatusSer or requetActorStatusSer. Each of those switches on the exact
 * label text and calls StatusBossRequestUtils or StatusActorReustUtils with ids read from the
 * V2ChatUserInfoBean, passing the caller's StatusRequestCallBack along in most cases. Many actions
 * first show a V2DialogUtils confirmation and send the request only from that dialog's listener.
 * Accepting an offer goes through ShowAgreementModel and then onRecevieAgreen.
 */
package com.xw.app.ui.UIView.common.chat.request;

import android.content.Intent;
import android.view.View;

import com.xw.app.bean.v2chat.bossbean.V2ChatUserInfoBean;
import com.xw.app.model.businessModel.v1model.ShowAgreementModel;
import com.xw.app.ui.UIView.artist.dialog.TakeVideoFragmentDialog;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.common.activity.VideoPlayActivity;
import com.xw.app.ui.UIView.common.dialog.v2dialog.V2DetionShowPhoneDialogUtils;
import com.xw.app.ui.UIView.common.dialog.v2dialog.V2DialogUtils;
import com.xw.app.ui.UIcontrol.status.StringStatusUtils;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;

/**
 * Holds no state; every method is static and works only on the arguments it is given.
 */
public class StatusRequestUtils {
    /**
     * Shows the phone dialog and turns the user's choice into a receviOffer call for the same
     * delivery_id, using type 1 or 2. The callback is handed on unchanged, so the caller is
     * notified by the request, not by this method.
     */
    public static void onRecevieAgreen(BaseActivity activity, V2ChatUserInfoBean v2ChatUserInfoBean, StatusRequestCallBack mStatusRequestCallBack) {
        V2DetionShowPhoneDialogUtils  mV2DetionShowPhoneDialogUtils=new V2DetionShowPhoneDialogUtils();

        mV2DetionShowPhoneDialogUtils.showDialog(activity,  new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This relies on the dialog putting a Boolean tag on the view it passes back; a
                // true tag sends type 1 and anything else sends type 2.
                boolean isGoQianwei= (boolean)v.getTag();
                if(isGoQianwei){
                    StatusActorReustUtils.receviOffer(activity,1, v2ChatUserInfoBean.delivery_id,mStatusRequestCallBack);
                }else{
                    StatusActorReustUtils.receviOffer(activity,2, v2ChatUserInfoBean.delivery_id,mStatusRequestCallBack);
                }
            }
        });


    }

    /**
     * Handles actor-side labels. Matching is exact string equality, so a label with no case does
     * nothing. Switching on a String calls hashCode, so status must not be null.
     */
    public static void requetActorStatusSer(final BaseActivity activity, String status, final V2ChatUserInfoBean v2ChatUserInfoBean, final StatusRequestCallBack mStatusRequestCallBack) {
        switch (status) {
            case "投递":
                StatusActorReustUtils.startDelivery(activity, v2ChatUserInfoBean.posts_id, mStatusRequestCallBack);
                break;
            case "接受邀约":
                StatusActorReustUtils.startInvition(activity, v2ChatUserInfoBean.delivery_id, mStatusRequestCallBack);
                break;
            case "拒绝邀约":
                StatusActorReustUtils.confitInvition(activity, v2ChatUserInfoBean.delivery_id, mStatusRequestCallBack);
                break;
            case "接受录用":
                // Both agreement callbacks lead to the same phone dialog, whether the user had
                // already agreed or agrees now.
                ShowAgreementModel.onShowAgreement(activity, false, new ShowAgreementModel.OnComfrieCallBack() {
                    @Override
                    public void onReadlyAgree() {
                        onRecevieAgreen(activity, v2ChatUserInfoBean, mStatusRequestCallBack);
                    }

                    @Override
                    public void onClickAgree() {
                        onRecevieAgreen(activity, v2ChatUserInfoBean, mStatusRequestCallBack);
                    }
                });
                break;
            case "拒绝录用":
                // This request takes no activity, unlike the other actor calls.
                StatusActorReustUtils.confitOfferInvition(v2ChatUserInfoBean.delivery_id, mStatusRequestCallBack);
                break;

            case "试镜完成":
                // The trailing code tells the server the outcome: 1 here for a finished audition,
                // 2 in the next case for none.
                StatusActorReustUtils.showFinishMsg(activity, v2ChatUserInfoBean.delivery_id, 1, mStatusRequestCallBack);
                break;
            case "没有试镜":
                StatusActorReustUtils.showFinishMsg(activity, v2ChatUserInfoBean.delivery_id, 2, mStatusRequestCallBack);
                break;
            case "试镜申诉":
                // This appeal call takes no callback, so the caller is not told when it completes.
                StatusActorReustUtils.onRepresentations(activity, v2ChatUserInfoBean.delivery_id);
                break;
            case "完成演出"://演员完成
                // Uses the same 1/2 outcome codes as the audition cases above.
                StatusActorReustUtils.setOfferFinshed(activity, v2ChatUserInfoBean.delivery_id, 1, mStatusRequestCallBack);
                break;
            case "没有演出"://演员没有演出
                StatusActorReustUtils.setOfferFinshed(activity, v2ChatUserInfoBean.delivery_id, 2, mStatusRequestCallBack);
                break;

            case "取消演出":
                V2DialogUtils mV2DialogUtils2=new V2DialogUtils();

                // The request is sent only from the listener passed to showDialog, so nothing goes
                // out unless the dialog fires that listener.
                mV2DialogUtils2.showDialog(activity, "温馨提示","如果取消，将影响您的评分等级，限制以后演出机会，且从您账户扣除本次演出的30%报酬", "我再想想", "取消演出", null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The actor starts the cancellation with type 1 and false. Agreeing to a
                        // cancellation passes 1 with true, and refusing one passes 2 with false.
                        StatusActorReustUtils.confitCancelOfferShow(1, false, v2ChatUserInfoBean.show_status, v2ChatUserInfoBean.delivery_id, mStatusRequestCallBack);
                    }
                });

                break;

            // The braces give each dialog variable its own scope inside the switch.
            case "同意取消": {

                V2DialogUtils mV2DialogUtils4=new V2DialogUtils();
                mV2DialogUtils4.showDialog(activity, "温馨提示","同意取消本次演出？", "拒绝", "同意",null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        StatusActorReustUtils.confitCancelOfferShow(1, true, v2ChatUserInfoBean.show_status, v2ChatUserInfoBean.delivery_id, mStatusRequestCallBack);
                    }
                });


                break;
            }
            case "拒绝取消": {

                V2DialogUtils mV2DialogUtils3=new V2DialogUtils();

                mV2DialogUtils3.showDialog(activity, "温馨提示","确定要拒绝取消该演出？", "取消", "确定",null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        StatusActorReustUtils.confitCancelOfferShow(2, false, v2ChatUserInfoBean.show_status, v2ChatUserInfoBean.delivery_id, mStatusRequestCallBack);
                    }
                });
                break;
            }
            case "演出申诉":
                StatusActorReustUtils.onRepresentations(activity, v2ChatUserInfoBean.delivery_id);
                break;

            // Withdraws the actor's own pending cancellation request, identified only by
            // delivery_id.
            case "撤回(继续演出)": {//取消申请发出

                V2DialogUtils mV2DialogUtils5=new V2DialogUtils();
                mV2DialogUtils5.showDialog(activity, "温馨提示","立即撤回本次取消发起？", "暂不", "撤回",null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        StatusActorReustUtils.cancelCancelShow(v2ChatUserInfoBean.delivery_id, mStatusRequestCallBack);
                    }
                });
                break;
            }
            // Opens the upload dialog through the activity's support FragmentManager. No callback
            // is passed, so any refresh after upload has to happen elsewhere.
            case "上传试镜视频": {
                TakeVideoFragmentDialog newFragment = new TakeVideoFragmentDialog();
                newFragment.onShow(activity.getSupportFragmentManager(), v2ChatUserInfoBean.delivery_id, v2ChatUserInfoBean.actor_lines);
                break;
            }


        }

    }

    /**
     * Handles boss-side labels in the same way. Some labels match both tables, for example 取消演出,
     * but they call different helpers here.
     */
    public static void requetBossStatusSer(final BaseActivity activity, String status, final V2ChatUserInfoBean v2ChatUserInfoBean, final StatusRequestCallBack mStatusRequestCallBack) {
        switch (status) {
            case "邀约试镜":
                // Reads c_user's nick_name and uid, so c_user must be set for the invite and hire
                // cases.
                StatusBossRequestUtils.startInvite(activity,v2ChatUserInfoBean.posts_id,v2ChatUserInfoBean.project_name,v2ChatUserInfoBean.posts_name,v2ChatUserInfoBean.c_user.nick_name, v2ChatUserInfoBean.c_user.uid);
                break;
            case "录用演出":
                StatusBossRequestUtils.startOffer(activity,v2ChatUserInfoBean.posts_id,v2ChatUserInfoBean.project_name,v2ChatUserInfoBean.posts_name,v2ChatUserInfoBean.c_user.nick_name, v2ChatUserInfoBean.c_user.uid);
                break;
            case "不合适":
                V2DialogUtils mV2DialogUtils6=new V2DialogUtils();
                mV2DialogUtils6.showDialog(activity, "温馨提示","确定标记对方不合适？", "取消", "确定",null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Marks the delivery as not a fit once the user confirms; no activity is
                        // passed.
                        StatusBossRequestUtils.NOT_FIT(v2ChatUserInfoBean.delivery_id,mStatusRequestCallBack);
                    }
                });

                break;

            case "试镜完成":
                // 1 marks the audition as done and 2 as not held, matching the actor side's codes.
                StatusBossRequestUtils.setAuditionFinshed(activity,v2ChatUserInfoBean.delivery_id, 1,mStatusRequestCallBack);
                break;
            case "没有试镜":
                //没有试镜
                StatusBossRequestUtils.setAuditionFinshed(activity,v2ChatUserInfoBean.delivery_id, 2,mStatusRequestCallBack);

                break;

            case "修改试镜":
                StatusBossRequestUtils.startEditAudition(activity,v2ChatUserInfoBean.delivery_id);
                break;
            case "完成演出":
                // Only outcome 1 is sent for a show from the boss side; no boss case sends 2.
                StatusBossRequestUtils.setShowFinshed(activity,v2ChatUserInfoBean.delivery_id, 1,mStatusRequestCallBack);
                break;
            case "修改演出":
                StatusBossRequestUtils.startEditShow(activity,v2ChatUserInfoBean.delivery_id);
                break;

            case "取消演出":
                String bossCancelShow;
                // The dialog text depends on show_status. "WAIT_ACCEPT" gives the plain
                // cancel-invitation prompt, and any other value gives the penalty warning.
                // show_status must be non-null because equals is called on it.
                if(v2ChatUserInfoBean.show_status.equals("WAIT_ACCEPT")){
                    bossCancelShow="确定取消本次演出邀请？";
                }else{
                    bossCancelShow="如果取消，将影响您的评分等级，且扣除本次演出的40%";
                }

                V2DialogUtils mV2DialogUtils7=new V2DialogUtils();

                mV2DialogUtils7.showDialog(activity, "温馨提示", bossCancelShow, "我再想想", "取消演出", null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The boss helper takes the boolean first and the int second, the reverse
                        // of the actor helper's order. false with 1 starts the cancellation.
                        StatusBossRequestUtils.confitCancelShow(false, 1, v2ChatUserInfoBean.show_status, v2ChatUserInfoBean.delivery_id, mStatusRequestCallBack);
                    }
                });

                break;

            case "取消试镜":

                String bossCancelAudition;

                // The same split as above, but based on audition_status: a pending invitation gets
                // the short prompt, an accepted one gets a reputation warning.
                if(v2ChatUserInfoBean.audition_status.equals("WAIT_ACCEPT")){
                    bossCancelAudition="确定要取消艺人的本次试镜？";
                }else{
                    bossCancelAudition="取消已接受邀请需与对方沟通好，否则将对您的信誉产生不良影响";
                }
                V2DialogUtils mV2DialogUtils5=new V2DialogUtils();

                mV2DialogUtils5.showDialog(activity, "温馨提示", bossCancelAudition, "暂不", "取消试镜", null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Audition cancellation sends only delivery_id, without the status that
                        // decided the dialog text.
                        StatusBossRequestUtils.onCancelAuditonSer(v2ChatUserInfoBean.delivery_id,mStatusRequestCallBack);
                    }
                });
                break;


            case "同意取消演出": {
                V2DialogUtils mV2DialogUtils=new V2DialogUtils();
                mV2DialogUtils.showDialog(activity, "温馨提示","同意取消本次演出", "拒绝", "同意", null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Agreeing to the other side's cancellation sends true with 1.
                        StatusBossRequestUtils.confitCancelShow(true, 1, v2ChatUserInfoBean.show_status, v2ChatUserInfoBean.delivery_id, mStatusRequestCallBack);
                    }
                });
                break;
            }
            case "拒绝取消演出": {


                V2DialogUtils mV2DialogUtils2=new V2DialogUtils();

                mV2DialogUtils2.showDialog(activity, "温馨提示","确定要拒绝取消演出？", "取消", "确定", null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Refusing sends true with 2. The int is the only thing that separates
                        // this case from agreeing.
                        StatusBossRequestUtils.confitCancelShow(true, 2, v2ChatUserInfoBean.show_status, v2ChatUserInfoBean.delivery_id, mStatusRequestCallBack);
                    }
                });
                break;
            }
            // Withdraws the boss's own pending cancellation request so the show goes ahead.
            case "撤回(继续演出)": {


                V2DialogUtils mV2DialogUtils=new V2DialogUtils();

                mV2DialogUtils.showDialog(activity, "温馨提示","确定要撤回(继续演出)？", "暂不", "撤回", null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        StatusBossRequestUtils.cancelCancelShow(v2ChatUserInfoBean.delivery_id, mStatusRequestCallBack);
                    }
                });

                break;
            }
            case "查看试镜视频":
                // video_status 2 means the video can no longer be played. Returning here ends the
                // method before any Intent is built.
                if (v2ChatUserInfoBean.video_status == 2) {
                    ToastUtil.showLongToast("视频已过期或已删除");
                    return;
                }
                // VideoPlayActivity reads these extras: the video id under TYPE_KEY, the post name
                // as the title, and a true flag under TYPE_KEY_NEED_CHAGNGE.
                Intent intent = new Intent(activity, VideoPlayActivity.class);
                intent.putExtra("TYPE_KEY", v2ChatUserInfoBean.video_id);
                intent.putExtra("TYPE_Title", v2ChatUserInfoBean.posts_name);
                intent.putExtra("TYPE_KEY_NEED_CHAGNGE", true);
                activity.startActivity(intent);
                break;
        }

    }


    /**
     * The entry point for chat status actions. The role is re-checked on every call, so the same
     * label is handled according to the current user's role.
     */
    public static void requetStatusSer(final BaseActivity activity, String status, final V2ChatUserInfoBean v2ChatUserInfoBean, final StatusRequestCallBack mStatusRequestCallBack) {
        if (StringStatusUtils.isBoss()) {//是老板
            requetBossStatusSer(activity, status, v2ChatUserInfoBean, mStatusRequestCallBack);
        } else {//是演员
            requetActorStatusSer(activity, status, v2ChatUserInfoBean, mStatusRequestCallBack);
        }
    }


}
