/*
 * Lets the user switch their account between the boss role and the performer role. The "role"
 * extra fills in the labels and the avatar, and it sets isBoss. The right button sends the
 * opposite role code through chooseRole. Only after that succeeds does updaterUserInfo fetch the
 * user info for the new role. setFinishToChange then writes the new role into
 * AppConfigUtils.UserInfo and SPUtils, clears the cached UserBean and finishes older activities.
 * Finally it starts either the identification check or the boss-type chooser.
 */
package com.xw.app.ui.UIView.common.activity.setting;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.xw.app.R;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.bean.otherV1bean.UserBean;
import com.xw.app.model.businessModel.config.AppConfigUtils;
import com.xw.app.model.businessModel.v1model.UserInfoModel;
import com.xw.app.model.http.Callback.MyHttpCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.common.activity.ChooseCityActivity;
import com.xw.app.ui.UIView.common.activity.business.userinfo.ChooseBossRoleActivity;
import com.xw.app.ui.UIcontrol.utils.IdentificationCheckUtils;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.otherutil.AppManageUtils;
import com.xw.app.utils.otherutil.ClipboardUtils;
import com.xw.app.utils.otherutil.MyTextUtis;
import com.xw.app.utils.otherutil.SPUtils;

public class ChangleUserRoleActivity extends BaseActivity {
    @BindView(R.id.heardiconview)
    public ImageView imageView;
    @BindView(R.id.nowrole)
    public TextView userRole;
    @BindView(R.id.dow_btn_left)
    public TextView dow_btn_left;
    @BindView(R.id.dow_btn_right)
    public TextView dow_btn_right;

    /**
     * True when the current role is boss. It controls both the labels and the role code sent on
     * switching, and it defaults to false, so a missing extra reads as performer.
     */
    public boolean isBoss=false;

    @Override
    public int setLayoutId() {
        return R.layout.activity_changle_user_role;
    }

    @Override
    public void initView() {
        dow_btn_left.setText("返回");

        if(getIntent()!=null){
            isBoss=getIntent().getBooleanExtra("role",false);
            if(isBoss){
                userRole.setText("您当前的身份是“老板”");
                dow_btn_right.setText("切换为“艺人”");
                imageView.setImageResource(R.mipmap.v3_choose_role_boss);
            }
            else{
                userRole.setText("您当前的身份是“艺人”");
                dow_btn_right.setText("切换为“老板”");
                imageView.setImageResource(R.mipmap.v3_choose_role_actor);
            }
        }
    }

    @OnClick({R.id.dow_btn_left,R.id.dow_btn_right})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.dow_btn_left:
                showLog("取消");
                finish();
                break;
            case R.id.dow_btn_right:
                // The code sent is the target role: a current boss sends "1" and a current
                // performer sends "2". The same string is later parsed for getUserInfo, so isBoss
                // true leads to updaterUserInfo(1).
                setRole(isBoss?"1":"2");
                break;
        }
    }
        private void setRole(final String role) {
            showLoading();


            HttpRequest.getInstance().getService().chooseRole(role).enqueue(new MyHttpCallback() {
                @Override
                public void onSuccessful(HttpRusult rusult, Object obj) {
                    // Only code 200 moves on to the user-info fetch; any other code shows the
                    // server message and leaves the screen as it is.
                    if(rusult.code==200){
                       updaterUserInfo(Integer.parseInt(role));
                    }
                    else{
                        ToastUtil.showShortToast(rusult.message);
                    }
                }
            });
        }


    /**
     * Parses result.data into a UserBean on code 200; a null parse result stops silently. Code 100
     * is handled as an expired login and sends the user to log in. Any other code shows the server
     * message.
     */
    public void updaterUserInfo(int roleId) {
        UserInfoModel.getInstance().getUserInfo(roleId, new MyHttpCallback() {
            @Override
            public void onSuccessful(HttpRusult result, Object object) {
                if (result.code == 200) {
                    UserBean userBean = new Gson().fromJson(result.data, UserBean.class);

                    if (userBean != null) {
                        setFinishToChange(userBean);
                    }
                } else if (result.code == 100) {
                    ToastUtil.showShortToast("登录失效，请重新登录");
                    MyTextUtis.tokenDissToLogin(ChangleUserRoleActivity.this);
                } else {
                    ToastUtil.showShortToast(result.message);
                }
            }
        });
    }


        /**
         * Branches on isBoss, which still holds the role from before the switch, so isBoss true
         * means the user is becoming a performer.
         */
        private void setFinishToChange(UserBean userBean){
            checkQRScan();  //检查是否是扫一扫之后跳转过来的
            showLog("切换");

            // Resets the sub-account flag first. Only the boss path with director_type 1 and
            // is_superadmin 0 sets it back to 1.
            SPUtils.put("USER_IS_SUB_COMPANY", -1);//重置子账号标记
            ChooseCityActivity.onClearData();
            if (isBoss) {
                //切换成艺人
                AppConfigUtils.UserInfo.UserRole = 1;
                SPUtils.put("USER_ROLE", (Integer) AppConfigUtils.UserInfo.UserRole);
                SPUtils.put("isVerification", -1);
                UserInfoModel.getInstance().userBean=null;  //切换之后设置用户信息为null
                // Old activities are finished before the check starts, so screens built for the
                // previous role do not stay on the back stack.
                AppManageUtils.getAppManager().finishOldListActivity();
                IdentificationCheckUtils.getInstance().startCheckInfo(this);
            }else {
                // director_type chooses the boss kind: 1 gives UserRole 3, any other positive
                // value gives 2, and 0 or less goes to the boss-type chooser. For example,
                // director_type 2 stores USER_ROLE 2.
                int rule=userBean.director_type;
                if (rule>0){
                    if (rule==1) {
                        showLog("子管理员:"+userBean.toString());
                        // is_superadmin 0 under director_type 1 marks the account as a
                        // sub-account.
                        if (userBean.is_superadmin==0) {
                            showLog("子管理员:"+userBean.is_superadmin);
                            SPUtils.put("USER_IS_SUB_COMPANY", 1);//用户是子账号
                        }
                        AppConfigUtils.UserInfo.UserRole=3;
                    }else{
                        AppConfigUtils.UserInfo.UserRole=2;
                    }
                    SPUtils.put("USER_ROLE", (Integer) AppConfigUtils.UserInfo.UserRole);
                    SPUtils.put("isVerification", -1);
                    UserInfoModel.getInstance().userBean=null;  //切换之后设置用户信息为null
                    AppManageUtils.getAppManager().finishOldListActivity();
                    IdentificationCheckUtils.getInstance().startCheckInfo(this);
                }else{  //未设置老板类型,进入选择老板身份界面
                    AppConfigUtils.UserInfo.UserRole= -1;
                    SPUtils.put("USER_ROLE", (Integer) AppConfigUtils.UserInfo.UserRole);
                    SPUtils.put("isVerification", -1);
                    SPUtils.put("USER_IS_SUB_COMPANY", -1);
                    Intent intent=new Intent(this, ChooseBossRoleActivity.class);
                    // NEW_TASK with CLEAR_TASK makes the chooser the root of a fresh task, so Back
                    // cannot return to the screens of the previous role.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    UserInfoModel.getInstance().userBean=null;  //切换之后设置用户信息为null
                    AppManageUtils.getAppManager().finishOldListActivity();
                    startActivity(intent);
                    finish();
                }
            }

        }



    /**
     * Copies the "QRcode" extra to the clipboard only when "fromQR" is true. It runs before any
     * activity is finished, while the intent is still available.
     */
    private void checkQRScan(){
        boolean isQR=getIntent().getBooleanExtra("fromQR",false);
        if (isQR) {
            ClipboardUtils.copyText(this,getIntent().getStringExtra("QRcode"));
        }
    }



}
