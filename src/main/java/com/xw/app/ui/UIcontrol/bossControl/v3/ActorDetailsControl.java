/*
 * Drives the actor-details screen. The constructor starts the detail request for the given uid,
 * and the result is passed to the activity. For a boss user, that result also triggers a request
 * for the project review state and creates the project helper. The button handlers read three
 * shared fields: mActorBean, mBossProjectUtils and is_project_verify_status. Until the detail
 * request has succeeded, each handler does nothing except the login redirect. Inquiry, audition
 * and chat also stop on a pending or failed review, and they open the next screen only from the
 * getMyProjectListData callback.
 */
package com.xw.app.ui.UIcontrol.bossControl.v3;

import android.content.Intent;
import android.util.Log;
import android.widget.ImageView;

import com.xw.app.bean.UIbean.v1bean.ActorBean;
import com.xw.app.bean.UIbean.v1bean.ProjectListBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.businessModel.v1model.UserInfoModel;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.Callback.MyHttpCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.boss.activity.invitation.LaunchInvitationAcyivity;
import com.xw.app.ui.UIView.boss.activity.invitation.ShowInvitationActivity;
import com.xw.app.ui.UIView.boss.activity.invitation.V3ChoosePostionActivity;
import com.xw.app.ui.UIView.boss.activity.v3.V3ActorDetailsActivity;
import com.xw.app.ui.UIView.boss.dialog.BossActorShareDialog;
import com.xw.app.ui.UIView.common.activity.reproject.ReportActivity;
import com.xw.app.ui.UIcontrol.bossControl.BossModel;
import com.xw.app.ui.UIcontrol.bossControl.BossProjectUtils;
import com.xw.app.ui.UIcontrol.status.StringStatusUtils;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.List;

// 达人详情业务逻辑类
public class ActorDetailsControl {
    public V3ActorDetailsActivity mV3ActorDetailsActivity;
    //达人详情
    public ActorBean mActorBean;
    //老板项目工具
    public BossProjectUtils mBossProjectUtils;
    //达人UID
    public String actorUid = "";
    //综合项目状态(是否可发起项目)
    public int is_project_verify_status = -1;

    public ActorDetailsControl(V3ActorDetailsActivity mV3ActorDetailsActivity, String uid) {
        this.mV3ActorDetailsActivity = mV3ActorDetailsActivity;
        actorUid = uid;
        // The request starts at construction, so the activity's setData runs later, from the
        // callback.
        getData();
    }

    //获取项目状态
    private void getMyProjectStatus() {
        // With no logged-in user no request is sent, and the status stays at -1.
        if (UserInfoModel.getInstance().userBean == null) {
            return;
        }
        HttpRequest.getInstance().getService().getBossprojectlist().enqueue(new MyHttpCallback() {
            @Override
            public void onSuccessful(HttpRusult rusult, Object o) {
                // Maps the response code to the status field: 200 gives 0, 10002 gives 1 and 301
                // gives 2. Any other code leaves the previous value. For example, code 10002 sets
                // 1, and sendOffer then shows the under-review toast.
                switch (rusult.code) {
                    case 200://已通过审核
                        is_project_verify_status = 0;
                        break;
                    case 10002://审核中
                        is_project_verify_status = 1;
                        break;
                    case 301://审核失败
                        is_project_verify_status = 2;
                        break;
                }
            }
        });
    }

    //获取达人详情
    public void getData() {
        HttpRequest.getInstance().getService().getnewActorDetails(actorUid).enqueue(new MyCustomCallback<ActorBean>() {

            @Override
            public void onSuccessfulOtherCode(int code, HttpRusult rusult) {
                Log.e("getData", "onSuccessfulOtherCode:" + code);
                if (mV3ActorDetailsActivity == null) {
                    return;
                }
                // Code 102 gets a fixed banned-account message, and every other non-success code
                // shows the server message. Because of the string concatenation, a null message
                // displays as "null".
                if (code == 102) {
                    mV3ActorDetailsActivity.dismissErrorLoading("该账号涉及违规，已封禁");
                } else {
                    mV3ActorDetailsActivity.dismissErrorLoading("" + rusult.message);
                }
            }

            @Override
            public void onSuccessful(HttpRusult rusult, ActorBean mBean) {
                if (mV3ActorDetailsActivity == null) {
                    return;
                }
                mActorBean = mBean;
                mV3ActorDetailsActivity.setData(mBean);
                // Only a boss gets the status request and the helper. For anyone else
                // mBossProjectUtils stays null, so sendOffer, toAudition and toChatActor return at
                // their helper check.
                if (StringStatusUtils.isBoss()) {
                    getMyProjectStatus();
                    mBossProjectUtils = new BossProjectUtils(mV3ActorDetailsActivity);
                }
            }
        });
    }

    //点击收藏
    public void onClickCollotion(final ImageView v) {
        if (UserInfoModel.getInstance().userBean == null) {
            MyTextUtis.tokenDissToLogin(mV3ActorDetailsActivity);
            return;
        }
        if (mActorBean == null) {
            return;
        }
        // An is_collection value of 1 routes to the cancel call, and any other value routes to the
        // collect call. The image view and the bean are passed along to the BossModel methods.
        if (mActorBean.getIs_collection() == 1) {
            BossModel.cancelCollectionArtot(actorUid, v, mActorBean);
        } else {
            BossModel.onColllectionArtor(mV3ActorDetailsActivity, actorUid, v, mActorBean);
        }
    }


    //点击举报
    public void toReport() {
        if (UserInfoModel.getInstance().userBean == null) {
            MyTextUtis.tokenDissToLogin(mV3ActorDetailsActivity);
            return;
        }
        if (mActorBean == null) {
            return;
        }
        ReportActivity.startRepoetPage(mV3ActorDetailsActivity, actorUid);
    }

    //点击分享
    public void onClickShare() {
        if (UserInfoModel.getInstance().userBean == null) {
            MyTextUtis.tokenDissToLogin(mV3ActorDetailsActivity);
            return;
        }
        if (mActorBean == null) {
            return;
        }
        new BossActorShareDialog().onShareActor(mV3ActorDetailsActivity, mActorBean, actorUid);
    }

    //点击询价
    public void sendOffer() {
        if (UserInfoModel.getInstance().userBean == null) {
            MyTextUtis.tokenDissToLogin(mV3ActorDetailsActivity);
            return;
        }
        if (mActorBean == null) {
            return;
        }
        if (mBossProjectUtils == null) {
            return;
        }
        // Status 1 shows the pending toast. The only other positive value ever set is 2, which
        // shows the failed toast. Both values end the action.
        if (is_project_verify_status > 0) {
            if (is_project_verify_status == 1) {
                ToastUtil.showShortToast("您的项目/职位正在审核中，请耐心等待");
            } else {
                ToastUtil.showShortToast("您的项目/职位审核失败，立即前往修改");
            }
            return;
        }
        // The invitation screen opens only if getMyProjectListData invokes onHasFinish. The list
        // it passes is not used here; only the actor's nickname and uid go into the intent.
        mBossProjectUtils.getMyProjectListData(new BossProjectUtils.OnHasProjectCallBack() {
            @Override
            public void onHasFinish(List<ProjectListBean> list) {
                Intent intent = new Intent(mV3ActorDetailsActivity, ShowInvitationActivity.class);
                intent.putExtra("name", mActorBean.getNick_name());
                intent.putExtra("uid", actorUid);
                mV3ActorDetailsActivity.startActivity(intent);
            }
        });
    }

    //点击试镜
    public void toAudition() {
        if (UserInfoModel.getInstance().userBean == null) {
            MyTextUtis.tokenDissToLogin(mV3ActorDetailsActivity);
            return;
        }
        if (mActorBean == null) {
            return;
        }
        if (mBossProjectUtils == null) {
            return;
        }
        // Same review gate as sendOffer; this action differs only in the screen it opens.
        if (is_project_verify_status > 0) {
            if (is_project_verify_status == 1) {
                ToastUtil.showShortToast("您的项目/职位正在审核中，请耐心等待");
            } else {
                ToastUtil.showShortToast("您的项目/职位审核失败，立即前往修改");
            }
            return;
        }
        mBossProjectUtils.getMyProjectListData(new BossProjectUtils.OnHasProjectCallBack() {
            @Override
            public void onHasFinish(List<ProjectListBean> list) {
                Intent intent = new Intent(mV3ActorDetailsActivity, LaunchInvitationAcyivity.class);
                intent.putExtra("name", mActorBean.getNick_name());
                intent.putExtra("uid", actorUid);
                mV3ActorDetailsActivity.startActivity(intent);
            }
        });
    }

    //聊聊TA
    public void toChatActor() {
        if (UserInfoModel.getInstance().userBean == null) {
            MyTextUtis.tokenDissToLogin(mV3ActorDetailsActivity);
            return;
        }
        if (mActorBean == null) {
            return;
        }
        // Here the status check comes before the helper check. A non-boss never gets a status
        // request, so their status stays -1 and they reach the helper check, which returns.
        if (is_project_verify_status > 0) {
            if (is_project_verify_status == 1) {
                ToastUtil.showShortToast("您的项目/职位正在审核中，请耐心等待");
            } else {
                ToastUtil.showShortToast("您的项目/职位审核失败，立即前往修改");
            }
            return;
        }
        //仅老板身份会创建项目工具
        if (mBossProjectUtils == null) {
            return;
        }
        mBossProjectUtils.getMyProjectListData(new BossProjectUtils.OnHasProjectCallBack() {
            @Override
            public void onHasFinish(List<ProjectListBean> list) {
                Intent intent = new Intent(mV3ActorDetailsActivity, V3ChoosePostionActivity.class);
                // No extras are added, and the result returns to V3ActorDetailsActivity under
                // request code 1023.
                mV3ActorDetailsActivity.startActivityForResult(intent, 1023);
            }
        });
    }

}
