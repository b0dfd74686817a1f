/*
 * Sets a new password for the stored phone number and then forces a fresh login. The screen reads
 * a verification code from the launching intent and the phone number from SPUtils, checks the two
 * entries on tap, and sends both with the code to editPassword; a 200 result clears stored data
 * and, after a short delay, ends every activity and opens the login screen as a new task.
 */
package com.xw.app.ui.UIView.common.activity.setting;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xw.app.R;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.businessModel.v1model.UserInfoModel;
import com.xw.app.model.http.Callback.MyHttpCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.common.activity.business.userinfo.LoginActivity;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.otherutil.AppManageUtils;
import com.xw.app.utils.otherutil.MyTextUtis;
import com.xw.app.utils.otherutil.SPUtils;

public class PassWordSettingActivity extends BaseTitleActivity {
    String phoneMunber;
    String code;

    @BindView(R.id.resetinput_phone)
    EditText newInput;

    @BindView(R.id.resetinput_phone2)
    EditText comfriInput;

    @BindView(R.id.btn_next)
    Button commit;

    @OnClick(R.id.btn_next)
    public void btnNext(View view) {
        // Both fields are read as typed, with no trimming, so spaces count as characters and then
        // fail the pattern below.
        String newPassword = newInput.getText().toString();
        String newPassword2 = comfriInput.getText().toString();
        if (!MyTextUtis.isTextNotNull(newPassword)
                || !MyTextUtis.isTextNotNull(newPassword2)) {
            ToastUtil.showShortToast("请输入密码");
            return;
        }
        // 6-20位字母和数字组合，不能全为数字或全为字母
        if (!newPassword.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,20}$")) {
            ToastUtil.showShortToast("密码格式不对");
            return;
        }
        // Checked only after the format, so an entry that is both badly formed and mismatched gets
        // the format message first.
        if (!newPassword.equals(newPassword2)) {
            ToastUtil.showShortToast("请确认两次密码输入一致");
            return;
        }
        setnewPassword(newPassword, code);
    }

    @Override
    public int setLayoutId() {
        return R.layout.passwordsetting_layout;
    }

    @Override
    public void initTitleViewFinish(ImageView imageView, TextView titleview, LinearLayout linearLayout) {
        titleview.setText("");
        code = getIntent().getStringExtra("code");
        // Read here, before toLogin clears SPUtils, and reused by each later request; the empty
        // default stays if no number was stored.
        phoneMunber = (String) SPUtils.get("USER_PHONE", "");
    }

    private void setnewPassword(String password, String code) {
        HttpRequest.getInstance().getService().editPassword(phoneMunber, password, code).enqueue(new MyHttpCallback() {
            @Override
            public void onSuccessful(HttpRusult rusult, Object data) {
                // Any code other than 200 shows the server's message and leaves the user on this
                // screen to retry.
                if (rusult.code == 200) {
                    ToastUtil.showShortToast("修改成功,请重新登录");
                    toLogin();
                } else {
                    ToastUtil.showShortToast(rusult.message);
                }
            }
        });

    }

    private void toLogin() {
        // Stored values are cleared at once, while the switch to login waits 300 ms after the
        // success toast is shown.
        SPUtils.clear();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(PassWordSettingActivity.this, LoginActivity.class);
                // NEW_TASK together with CLEAR_TASK removes the existing back stack, so the user
                // cannot go back into screens from the old session.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("type", 1);
                UserInfoModel.getInstance().userBean = null;
                // The in-memory user is dropped and all tracked activities finished before login
                // starts, so none of the old account state stays on screen.
                AppManageUtils.getAppManager().finishAllActivity();
                startActivity(intent);
                finish();
            }
        }, 300);
    }

}
