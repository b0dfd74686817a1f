/*
 * Shows the screen for an account whose deletion request is under review. On setup it registers
 * with EventBus, shows the support phone number and asks the server for the review record,
 * replacing the tip text only while the request is still queued. From here the user can dial the
 * number, log out, or withdraw the request. Logging out clears local data and reopens MainActivity
 * after a short delay. Withdrawing goes through a confirm dialog and annulWriteOff, whose reply
 * codes lead to MainActivity, a full logout or a rejection screen. A LogoutMsgEventBean posted
 * while registered shows a dialog whose button also logs out.
 */
package com.xw.app.ui.UIView.common.activity.logout;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.xw.app.MyAppcation;
import com.xw.app.R;
import com.xw.app.bean.UIbean.commombean.LogOffInfoBean;
import com.xw.app.bean.UIbean.commombean.LogoutMsgEventBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.businessModel.config.AppConfigUtils;
import com.xw.app.model.businessModel.v1model.UserInfoModel;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.MainActivity;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.boss.dialog.ProjectInviteDailog;
import com.xw.app.ui.UIView.common.activity.ChooseCityActivity;
import com.xw.app.ui.UIView.common.dialog.v2dialog.V2DialogUtils;
import com.xw.app.ui.UIView.common.dialog.v2dialog.V2ImgDialogUtils;
import com.xw.app.ui.UIcontrol.utils.StatusTimeUtils;
import com.xw.app.ui.myview.viewUtils.DialogComfriUtils;
import com.xw.app.utils.otherutil.AppManageUtils;
import com.xw.app.utils.otherutil.MyTextUtis;
import com.xw.app.utils.otherutil.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LogOutInReviewActivity extends BaseTitleActivity {

    @BindView(R.id.tip3)
    public TextView reasonTextView;
    @BindView(R.id.phone)
    public TextView phoneTv;
    /**
     * Shown in phoneTv and dialed by connectPhone; if it were blank, connectPhone would show the
     * error dialog instead of dialing.
     */
    public String phoneNumber = "400-000-0000";


    /**
     * Finishes every activity tracked by AppManageUtils and then starts this screen, so it becomes
     * the only screen left. FLAG_ACTIVITY_NEW_TASK lets the start succeed from a non-Activity
     * context, which Android otherwise rejects.
     */
    public static  void  initLogoutPage(Context mcontext){
        AppManageUtils.getAppManager().finishAllActivity();
        Intent intent = new Intent(mcontext, LogOutInReviewActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mcontext.startActivity(intent);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_logout_inreview;
    }

    @Override
    public void initTitleViewFinish(ImageView vImage, TextView text, LinearLayout linearLayout) {
        // Registers before any event can arrive; onDestroy unregisters, and without that pairing
        // EventBus would keep delivering to a destroyed activity.
        EventBus.getDefault().register(this);
        vImage.setVisibility(View.GONE);
        text.setText("");
        phoneTv.setText(phoneNumber);

        // Runs after the phone text is set, so the page is complete even if the request fails.
        checkLogOffInfo();
    }

    //检测审核信息
    private void checkLogOffInfo() {
        HttpRequest.getInstance().getService().userWriteOffInfo().enqueue(new MyCustomCallback<LogOffInfoBean>(this) {
            @Override
            public void onSuccessful(HttpRusult result,LogOffInfoBean logOffInfoBean) {
                if (logOffInfoBean!=null){
                    // Only status 0 (queued) rewrites the tip. A null bean or any other status
                    // leaves the layout's default text in place.
                    if (logOffInfoBean.cancel_status==0){
                        // created_at is formatted as a year-month-day string and placed inside the
                        // queued-request message.
                        String strInfo="您提交注销申请时间为"+ StatusTimeUtils.getShowYeanMotonDayText(logOffInfoBean.created_at)+"，您提交的注销审核申请正在排队中，请稍后…";
                        reasonTextView.setText(strInfo);
                    }
                }
            }
        });
    }

    @OnClick(R.id.phone)
    public void connectPhone(View view) {
        if (MyTextUtis.isTextNotNull(phoneNumber)) {
            Uri data = Uri.parse("tel:" + phoneNumber);
            startActivity(new Intent(Intent.ACTION_DIAL, data));
        } else {
            new DialogComfriUtils().showDialog(this, "电话号码有误！", "知道了", null);
        }
    }

    /**
     * 注销账号
     *
     * @param view
     */
    @OnClick(R.id.logoutbtn)
    public void logoutCount(View view) {
        logingout();
    }
    /**
     * 撤销注销
     *
     * @param view
     */
    @OnClick(R.id.cancel_logoutbtn)
    public void cancel_logout(View view) {
        // Withdrawal always passes through this confirmation; only the agree button reaches
        // cancelLogout.
        showDobleDialog("撤销本次注销申请后\n您下次申请注销时间需等到15天后");
    }

    //撤销注销
    private void cancelLogout() {
        HttpRequest.getInstance().getService().annulWriteOff()
                .enqueue(new MyCustomCallback<String>(this) {
                    @Override
                    public void onSuccessful(HttpRusult rusult, String result) {
                        // On success the whole activity stack is cleared and MainActivity opens as
                        // a new task, so the user is taken out of the review flow.
                        AppManageUtils.getAppManager().finishAllActivity();
                        Intent intent = new Intent(LogOutInReviewActivity.this, MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }

                    @Override
                    public void onSuccessfulOtherCode(int otherCode, HttpRusult rusult) {
                        // 301 leads to a full local logout, and 302 means the request was
                        // rejected, with the server's message passed on. Every other code falls
                        // back to the base callback's default handling.
                        if (otherCode == 301) {
                            logingout();
                        }
                        else if(otherCode==302){//驳回
                            bohui(rusult.message);
                        }else {
                            super.onSuccessfulOtherCode(otherCode, rusult);
                        }
                    }
                });
    }

    //驳回
    private void bohui(String bohui) {
        // The rejection screen gets the server message and isToMain=true; finish() removes this
        // screen so Back cannot return to it.
        Intent intent = new Intent(this, LotOutFailDialogActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("msg",bohui);
        intent.putExtra("isToMain",true);
        startActivity(intent);
        finish();

    }

    //清除本地数据并退出登录
    private void logingout() {
        // Alias removal reads userBean and a stored SharedPreferences value, so it must run before
        // SPUtils.clear and before the delayed block sets userBean to null.
        ChooseCityActivity.onClearData();
        ProjectInviteDailog.cleraData();
        logoutYoumengAlials();
        showLoading();
        SPUtils.clear();
        // The loading indicator stays up for 200 ms. After that the role is reset to 1, the user
        // bean is dropped, every activity is finished and MainActivity starts fresh.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
                AppConfigUtils.UserInfo.UserRole = 1;
                UserInfoModel.getInstance().userBean=null;
                AppManageUtils.getAppManager().finishAllActivity();
                Intent intent = new Intent(LogOutInReviewActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }, 200);

    }


    //删除友盟别名
    private void logoutYoumengAlials() {
        // With no logged-in user there is no uid to build an alias from, so nothing is unbound.
        if (UserInfoModel.getInstance().userBean == null)
            return;
        String umengDevice = (String) SPUtils.get("YouMentUtilsKey", "");
        // The alias is uid, an underscore, then the stored device string; for example, uid 42 and
        // device "abc" give "42_abc", removed under alias type "uid". The result is only logged.
        String alias = UserInfoModel.getInstance().userBean.uid + "_" + umengDevice;
        PushAgent.getInstance(MyAppcation.getInstance()).deleteAlias(alias, "uid", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean b, String s) {
                showLog("YoumengAlials删除===b:" + b + ",s:" + s);
            }
        });


    }

    //审核dialog
    private void showFinishLogoutDilog(String msg) {
        // Single-button dialog; confirming runs the same local logout as the logout button.
        V2ImgDialogUtils.getInstance().showDialog(this, msg, "", "确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logingout();
            }
        });
    }

    //撤销dailog
    private void showDobleDialog(String msg) {
        // Cancel passes a null listener and simply closes; agree sends the withdrawal request.
        V2DialogUtils.getInstance().showDialog(this, "撤销注销", msg, "取消", "同意", null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelLogout();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //审核通过
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LogoutMsgEventBean noteEvent) {
        showFinishLogoutDilog(noteEvent.msg);
    }
}
