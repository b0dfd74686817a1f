/*
 * Role-selection screen shown without a back button, where the user picks company or single. A tap
 * records the choice in nowBossRole and in AppConfigUtils.UserInfo.UserRole, then calls
 * chooseRole("2"). Only after an HTTP 200 does it call chooseDirector with nowBossRole. Success
 * clears the Hawk marker written on entry, saves the role under USER_ROLE and hands over to
 * IdentificationCheckUtils. isAlowSend blocks new taps while requests run and is reset on every
 * failure path, but not on success.
 */
package com.xw.app.ui.UIView.common.activity.business.userinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.xw.app.R;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.businessModel.config.AppConfigUtils;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIcontrol.utils.IdentificationCheckUtils;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.otherutil.SPUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChooseBossRoleActivity extends BaseTitleActivity {
    /**
     * 1 for company, 2 for single; -1 until a choice is tapped.
     */
    public int nowBossRole=-1;
    /**
     * Guard against overlapping requests; cleared at each tap and set back to true only when a
     * request fails or returns an error code.
     */
    public boolean isAlowSend=true;

    @Override
    public int setLayoutId() {
        return R.layout.activity_choose_boss_role;
    }
    @OnClick({R.id.single,R.id.company})
    public void onClick(View  view){
        // While a request is pending, a tap only shows a wait message.
        if (!isAlowSend){
            ToastUtil.showLongToast("数据请求中，请稍后...");
            return;
        }else {
            isAlowSend=false;
        }
        switch (view.getId()){
            case R.id.company:
                nowBossRole=1;
                // The global role code differs from the one sent to the server: company is 3 here
                // but 1 in nowBossRole, while single is 2 in both.
                AppConfigUtils.UserInfo.UserRole=3;
                break;
            case R.id.single:
                nowBossRole=2;
                AppConfigUtils.UserInfo.UserRole=2;
                break;
        }
        nextPage();
    }
    @Override
    public void initTitleViewFinish(ImageView leftImage, TextView middleText, LinearLayout rightLayout) {
        middleText.setText("");
        // Hides the back button so the screen can be left only by completing the choice.
        leftImage.setVisibility(View.GONE);
        isAlowSend=true;
        // Marker stored at entry and cleared only after chooseDirector succeeds, so it stays
        // "start" until a role is saved.
        Hawk.put("ChooseBossRoleActivity","start");
    }

    /**
     * 选择用户角色后进行下一步操作
     */
    public void nextPage(){

        showLoading();


        // The first request must return HTTP 200 before the director role is sent; its body is
        // only logged.
        HttpRequest.getInstance().getService().chooseRole("2").enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                showLog(t.toString());
                dismissLoading();
                isAlowSend=true;
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                dismissLoading();
                showLog(response.toString());
                if (response.code()==200){
                    // Runs chained, so nowBossRole must already hold the tapped choice.
                    chooseBossRole();
                }else {
                    ToastUtil.showLongToast(response.message());
                    isAlowSend=true;
                }

            }
        });
    }

    //选择老板身份
    public void chooseBossRole(){
        HttpRequest.getInstance().getService().chooseDirector(nowBossRole).enqueue(new MyCustomCallback<String>(this) {
            @Override
            public void onFail(String data) {
                super.onFail(data);
                // Both error callbacks call the base handling first and then re-enable taps.
                isAlowSend=true;
            }

            @Override
            public void onSuccessfulOtherCode(int code, HttpRusult httpRusult) {
                super.onSuccessfulOtherCode(code, httpRusult);
                isAlowSend=true;
            }

            @Override
            public void onSuccessful(HttpRusult httpRusult, String data) {
                // isAlowSend stays false here, so further taps on this screen only show the wait
                // message.
                Hawk.put("ChooseBossRoleActivity",null);
                // Persists the role code chosen in onClick, 3 for company or 2 for single.
                SPUtils.put("USER_ROLE",AppConfigUtils.UserInfo.UserRole);
                IdentificationCheckUtils.getInstance().startCheckInfo(ChooseBossRoleActivity.this);
            }
        });
    }
}
