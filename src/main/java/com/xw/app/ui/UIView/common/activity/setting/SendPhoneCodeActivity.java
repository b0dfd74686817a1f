/*
 * Requests a password-reset SMS code for the phone number stored under USER_PHONE, then opens
 * VerifyCodeActivity. Once the title bar is ready, the number is read from preferences, shown
 * masked in a tip line and put into a disabled input, so the user sees it but cannot edit it. The
 * next button requests the code with the reset_password action, and only a 200 result moves on.
 */
package com.xw.app.ui.UIView.common.activity.setting;

import android.content.Intent;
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
import com.xw.app.model.http.Callback.MyHttpCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.otherutil.MyTextUtis;
import com.xw.app.utils.otherutil.SPUtils;

/**
 * 发送验证码给用户手机
 * 点击后发送验证码，然后跳转操作
 */
public class SendPhoneCodeActivity extends BaseTitleActivity {
    @BindView(R.id.showphone)
    public TextView showTitle;
    @BindView(R.id.tipshow)
    public TextView tipShowNowPhone;
    @BindView(R.id.phoneinput)
    public EditText phoneInput;
    @BindView(R.id.btn_next)
    public Button mButton;
    public String phoneMunber;


    @Override
    public int setLayoutId() {
        return R.layout.sendphone_codelayout;
    }

    @Override
    public void initTitleViewFinish(ImageView leftBtn, TextView title, LinearLayout rightBtn) {
        title.setText("");
        // Falls back to an empty string when nothing is stored, and the tip line is then left
        // blank.
        phoneMunber = (String) SPUtils.get("USER_PHONE", "");
        if (MyTextUtis.isTextNotNull(phoneMunber)) {
            tipShowNowPhone.setText("当前绑定手机号:" + MyTextUtis.fix4Phone(phoneMunber));
        } else {
            tipShowNowPhone.setText("");
        }
        phoneInput.setText(phoneMunber);
        phoneInput.setEnabled(false);
        showTitle.setText("验证手机号");
    }

    @OnClick(R.id.btn_next)
    public void btnNext(View view) {
        getResetCode();
    }


    // 获取验证短信
    public void getResetCode() {
        // Uses the number loaded during title setup, not the input's text.
        HttpRequest.getInstance().getService().getPhoneCode(phoneMunber, "reset_password").enqueue(new MyHttpCallback() {
            @Override
            public void onSuccessful(HttpRusult result, Object dataObject) {
                if (result.code == 200) {
                    ToastUtil.showShortToast("验证码已发送,请注意查收");
                    toNextPage();
                } else {
                    ToastUtil.showShortToast(result.message);
                }
            }
        });
    }


    public void toNextPage() {
        Intent intent = new Intent(this, VerifyCodeActivity.class);
        // Passes the same reset_password action to the next screen under the acticon key.
        intent.putExtra("acticon", "reset_password");
        startActivity(intent);
    }


}
