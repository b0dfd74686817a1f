package com.xw.app.ui.UIView;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.xw.app.MyAppcation;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v2bossbean.CustomeChatMessage;
import com.xw.app.bean.UIbean.v3common.FragmentPageChange;
import com.xw.app.bean.otherV1bean.ChatMessage;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.bean.otherV1bean.TokenOutBean;
import com.xw.app.bean.otherV1bean.UserBean;
import com.xw.app.bean.v2chat.ClearUnReadMsg;
import com.xw.app.bean.v2chat.RecentChatBean;
import com.xw.app.model.businessModel.chatmodel.WYChatUtils;
import com.xw.app.model.businessModel.config.AppConfigUtils;
import com.xw.app.model.businessModel.v1model.UserInfoModel;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.artist.fragment.FindJopFragment;
import com.xw.app.ui.UIView.artist.fragment.MyJopFragment;
import com.xw.app.ui.UIView.artist.fragment.v3.V3ActorRoleFragment;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.base.BaseFragment;
import com.xw.app.ui.UIView.boss.fragment.V3BossCenterFragment;
import com.xw.app.ui.UIView.boss.fragment.homepage.LookingFragment;
import com.xw.app.ui.UIView.boss.fragment.projectfragment.ProjectManagerFragment;
import com.xw.app.ui.UIView.common.activity.logout.LogOutInReviewActivity;
import com.xw.app.ui.UIView.common.fragment.NewFindFragment;
import com.xw.app.ui.UIView.common.fragment.TabMessageFragment;
import com.xw.app.ui.UIView.common.fragment.unlogin.UnLoginFragment;
import com.xw.app.ui.UIcontrol.AppConfigDataControl;
import com.xw.app.ui.UIcontrol.QR.QRModelUtils;
import com.xw.app.ui.UIcontrol.chat.recentChatList.RecentChatListUtils;
import com.xw.app.ui.UIcontrol.status.StringStatusUtils;
import com.xw.app.ui.UIcontrol.utils.CheckInfoUtils;
import com.xw.app.ui.UIcontrol.utils.CheckLoadAppUtils;
import com.xw.app.ui.UIcontrol.utils.looklimit.UserLookLimitConfig;
import com.xw.app.ui.UIcontrol.vip.UserVipInfoControl;
import com.xw.app.ui.myview.BottomMenu;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.otherutil.AppUtils;
import com.xw.app.utils.otherutil.MyTextUtis;
import com.xw.app.utils.otherutil.SPUtils;
import com.xw.app.utils.otherutil.SystemUpdateUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {

    @BindView(R.id.bottombar)
    public BottomMenu mBottomBar;
    public AppConfigDataControl mAppConfigDataControl;

    public static boolean isAddFragment = false;

    @Override
    public int setLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public void onSaveInstanceState(Bundle outState) {

    }
    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        mAppConfigDataControl = new AppConfigDataControl(this);
        getUserInfo();
        if (!StringStatusUtils.isBoss()) {
            setmArtistBottomBar();
        } else {
            setBossBottomBar();
        }

        AppUtils.judgePermission(this);
    }

    private void getUserInfo() {
        //role	string	用户角色1.artis2.boss
        int role;
        if (AppConfigUtils.UserInfo.UserRole == 1) {
            role = 1;
        } else {
            role = 2;
        }
        HttpRequest.getInstance().getService().getUserInfo(role).enqueue(new MyCustomCallback<UserBean>(this) {

            @Override
            public void onSuccessful(HttpRusult rusult, UserBean data) {
                UserInfoModel.getInstance().userBean = data;
                if (data != null) {
                    showLog("userBean-新请求:" + UserInfoModel.getInstance().userBean.toString());
                    EventBus.getDefault().postSticky(data);
                    WYChatUtils.getInstance().doLogin(UserInfoModel.getInstance().userBean.yunxin_token,
                            UserInfoModel.getInstance().userBean.uid + "");
                    WYChatUtils.getInstance().setUserInfo(UserInfoModel.getInstance().userBean);
                }


                setYoumengAlials();
                if (data != null) {
                    if(data.write_off_status == 1){
                        // 账号已注销，退出登录
                        MyTextUtis.logoutAppToMain(MainActivity.this);
                    } else {
                        if(data.write_off_log_id > 0){
                            LogOutInReviewActivity.initLogoutPage(MainActivity.this);
                        }
                        else {
                            CheckLoadAppUtils.getInstance().checkMainInfo(MainActivity.this, UserInfoModel.getInstance().userBean);
                            CheckInfoUtils.getInstance().onCheckInfo(MainActivity.this, UserInfoModel.getInstance().userBean);
                        }
                    }
                    UserVipInfoControl.getInstance().getVipInfo();
                }
                UserLookLimitConfig.getInstance().getUserPageConfig();
            }

            @Override
            public void onSuccessfulOtherCode(int code, HttpRusult result) {
                if (code == 100) {
                    dismissLoading();
                    setUnlogin();
                } else {
                    SystemUpdateUtils.checkCodeIsSystemUpdater(MainActivity.this, code);
                    dismissErrorLoading(result.message + "");
                }
                UserLookLimitConfig.getInstance().getUserPageConfig();
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        mAppConfigDataControl.checkUserInfo();
        NIMClient.getService(MsgService.class).setChattingAccount("all", SessionTypeEnum.None);
        mAppConfigDataControl.getScanData();
    }

    @Override
    public void onPause() {
        super.onPause();
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
    }

    /**
     * 演员页面
     **/
    private void setmArtistBottomBar() {
        List<BaseFragment> curFragments = new ArrayList<>();
        curFragments.add(new FindJopFragment());//思看
        curFragments.add(new MyJopFragment());//我的求职
        curFragments.add(new NewFindFragment());
        curFragments.add(new TabMessageFragment());//消息
        curFragments.add(new V3ActorRoleFragment());
        mBottomBar.setFragments(curFragments, R.id.fl_container);
    }


    /**
     * 演员页面-未登录
     **/
    private void setmArtistUnloginBottomBar() {
        List<BaseFragment> curFragments = new ArrayList<>();
        curFragments.add(new FindJopFragment());//思看
        curFragments.add(new UnLoginFragment());//我的求职
        curFragments.add(new NewFindFragment());
        curFragments.add(new UnLoginFragment());//消息
        curFragments.add(new UnLoginFragment());
        mBottomBar.setFragments(curFragments, R.id.fl_container);
    }

    /**
     * Boss首页
     **/
    private void setBossBottomBar() {
        List<BaseFragment> curFragments = new ArrayList<>();
        curFragments.add(new LookingFragment());
        curFragments.add(new ProjectManagerFragment());
        curFragments.add(new NewFindFragment());
        curFragments.add(new TabMessageFragment());
        curFragments.add(new V3BossCenterFragment());
        mBottomBar.setFragments(curFragments, R.id.fl_container);
    }

    /**
     * 老板-未登录
     **/
    private void setBossUnloginBottomBar() {
        List<BaseFragment> curFragments = new ArrayList<>();
        curFragments.add(new LookingFragment());
        curFragments.add(new UnLoginFragment());
        curFragments.add(new NewFindFragment());
        curFragments.add(new UnLoginFragment());
        curFragments.add(new UnLoginFragment());
        mBottomBar.setFragments(curFragments, R.id.fl_container);
    }

    private void setUnlogin() {
        setUnpreCount(0);
        if (!StringStatusUtils.isBoss()) {
            setmArtistUnloginBottomBar();
        } else {
            setBossUnloginBottomBar();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 1034:// 二维码扫码成功
                    String qrString = data.getStringExtra("SCAN_RESULT");
                    showLog("ActivityQRCODE:" + qrString);
                    showQRcodeDialog(qrString);
                    break;
            }
        } else if (requestCode == 101) {
            switch (resultCode) {
                case 101:
                    mBottomBar.setPage(0);
                    break;
                case 102:
                    mBottomBar.setPage(1);
                    if (!StringStatusUtils.isBoss()) {
                        EventBus.getDefault().postSticky(new FragmentPageChange(1, "MyJopFragment"));
                    }
                    break;
                case 103:
                    mBottomBar.setPage(1);
                    if (!StringStatusUtils.isBoss()) {
                        EventBus.getDefault().postSticky(new FragmentPageChange(2, "MyJopFragment"));
                    }
                    break;
            }
        }
    }

    /**
     * 处理扫码结果
     */
    private void showQRcodeDialog(String qrString) {
        QRModelUtils.getInstance().onQRScanFinish(MainActivity.this, qrString);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChatMessage textMessage) {
        showLog("onMessageEvent:mainactivity");
        if (!MyTextUtis.isTopActivity(MainActivity.this, "com.xw.app.ui.UIView.common.chat.V2ChatActivity")) {
            setUnpreCount(1);
            if (!isAddFragment){
                saveChat(textMessage);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageTokenOutEvent(final TokenOutBean tokenOutBean) {
        if (UserInfoModel.getInstance().userBean != null) {
            MyTextUtis.logoutAppToMain(MainActivity.this);
            ToastUtil.showShortToast("请重新登录后查看");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CustomeChatMessage customeChatMessage) {
        if (customeChatMessage != null && customeChatMessage.mChatMessage != null) {
            //如果在聊天客服页面就不减了
            if (!MyTextUtis.isTopActivity(MainActivity.this, "com.xw.app.ui.UIView.common.activity.setting.CustomeServiceActivity")) {
                if (!customeChatMessage.isChatLastMsg) {
                    setUnpreCount(1);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ClearUnReadMsg clearUnReadMsg) {
        if (clearUnReadMsg != null) {
            setUnpreCount(0);
            //将消息全部设为已读
            NIMClient.getService(MsgService.class).clearAllUnreadCount();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        /**
         * 动态权限申请
         */
        if (requestCode == AppUtils.PERMISSION_REQUEST_CODE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (grantResults.length > 0) {
                    for (int i = 0; i < grantResults.length; i++) {
                        if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                            showLog(permissions[i] + "权限获取失败");
                        }
                    }
                }
            }
        }
    }


    /**
     * 拦截返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //这里重写返回键
            moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void setUnpreCount(int count) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showLog("count:" + count);
                mBottomBar.setNotifyCount(count);
            }
        }, 200);
    }

    private void setYoumengAlials() {
        if (UserInfoModel.getInstance().userBean != null) {
            final String tag = (String) SPUtils.get("YouMentUtilsKey", "");
            final String alias = UserInfoModel.getInstance().userBean.uid + "_" + tag;
            PushAgent.getInstance(MyAppcation.getInstance()).deleteAlias(alias, "uid", new UTrack.ICallBack() {
                @Override
                public void onMessage(boolean isSuccess, String message) {
                    showLog("YoumengAlials删除===b:" + isSuccess + ",s:" + message);
                    PushAgent.getInstance(MyAppcation.getInstance()).addAlias(alias, "uid", new UTrack.ICallBack() {
                        @Override
                        public void onMessage(boolean isSuccess, String message) {
                            showLog("YoumengAlials注册成功===b:" + isSuccess + ",s:" + message);
                        }
                    });
                }
            });
        }

    }

    private void saveChat(ChatMessage msg){

        RecentChatBean chatBean = new RecentChatBean();
        chatBean.id = msg.id;
        chatBean.text = msg;
        chatBean.update_time = msg.timeData;
        chatBean.win_id = msg.remoteExtension.winId;

        RecentChatListUtils.saveChatHistory(chatBean);
    }

}
