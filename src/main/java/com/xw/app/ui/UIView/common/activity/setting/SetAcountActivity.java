/*
 * Runs one of three account flows chosen by the integer extra under TYPE_KEY: change password,
 * change the bound phone, or a static close-account page. The password and phone flows share one
 * page inside contentlayout, and its button does two jobs. First it checks an 11-character number
 * and asks the server for a verification code; once that succeeds, the same text field takes a
 * 5-character code and the button submits it. A phone change sends the new number and code to
 * editMobile, while a password change first swaps in a new-password page and then calls
 * editPassword, and either success sends the user back to login. One 60-second CountDownTimer
 * counts down on btn_code and turns it into a resend button when it ends.
 */
package com.xw.app.ui.UIView.common.activity.setting;

import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.xw.app.R;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.businessModel.v1model.UserInfoModel;
import com.xw.app.model.http.Callback.MyHttpCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.common.activity.business.userinfo.LoginActivity;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.AppManageUtils;
import com.xw.app.utils.otherutil.MyTextUtis;
import com.xw.app.utils.otherutil.SPUtils;

public class SetAcountActivity extends BaseTitleActivity {

    /**
     * Intent extra key read in initTitleViewFinish; its value must be one of the TYPE_ constants
     * below, and an absent extra or -1 closes the screen.
     */
    public static final String TYPE_KEY = "TYPE_KEY";
    public int type = -1;
    public static final int TYPE_SET_PASSWORD = 1;//修改密码
    public static final int TYPE_FIX_PHONE = 2;//修改手机号
    public static final int TYPE_CLEAR_ACOUNT = 4;//注销账号


    @BindView(R.id.content)
    public LinearLayout contentlayout;
    public TextView mTitle;
    /**
     * True for the password flow and false for the phone flow; set in setPage and read for page
     * text, for the code type sent to the server and for which submit path runs.
     */
    public boolean isSetPassword = false;

    /**
     * Number typed on the first step, stored in getSerFixPhone only after it passes the length
     * check; the submit and resend calls use this value.
     */
    public String phone = "";//手机号

    @Override
    public int setLayoutId() {
        return R.layout.activity_set_acount;
    }

    @Override
    public void initTitleViewFinish(ImageView back, TextView mTitle, LinearLayout mTitleLayout) {
        this.mTitle = mTitle;
        // A missing intent and a missing or -1 extra both end here, so setPage never runs with the
        // default type.
        if (getIntent() == null || getIntent().getIntExtra(TYPE_KEY, -1) == -1) {
            ToastUtil.showLongToast("出错了");
            finish();
            return;
        }
        type = getIntent().getIntExtra(TYPE_KEY, -1);
        setPage();
    }

    private void setPage() {
        // Types 1 and 2 share fixPhone and differ only by isSetPassword, 4 shows the close-account
        // page, and any other value leaves the content layout as it is.
        switch (type) {
            case TYPE_SET_PASSWORD:
                isSetPassword = true;
                fixPhone();
                break;
            case TYPE_FIX_PHONE:
                isSetPassword = false;
                fixPhone();
                break;
            case TYPE_CLEAR_ACOUNT:
                clearAcount();
                break;
            default:

                break;

        }
    }

    private void clearAcount() {
        mTitle.setText("注销账号");
        contentlayout.removeAllViews();
        // The close-account page is inflated as is, with no listeners attached here.
        View view = LayoutInflater.from(this).inflate(R.layout.clearacount_layout, null);
        contentlayout.addView(view);
    }


    private void fixPhone() {
        mTitle.setText("");
        // Resetting isClickNext makes the next button press request a code rather than submit one.
        isClickNext = false;
        contentlayout.removeAllViews();
        contentlayout.removeAllViewsInLayout();
        View view = LayoutInflater.from(this).inflate(R.layout.bindphone_fragmentlayout, null);
        TextView title = view.findViewById(R.id.showphone);
        ImageView img = view.findViewById(R.id.fogotimgicon);
        ImageShowUtils.getInstance().showNormalImage(this, R.mipmap.icon_user, img);
        EditText input = view.findViewById(R.id.phoneinput);
        Button btn = view.findViewById(R.id.btn_next);
        View code_view = view.findViewById(R.id.codeline);
        btn_code = view.findViewById(R.id.btn_code);
        TextView tipshow = view.findViewById(R.id.tipshow);
        // The code row and timer button stay hidden until the server confirms a code was sent.
        code_view.setVisibility(View.GONE);
        btn_code.setVisibility(View.GONE);
        tipshow.setText("当前绑定手机号:" + MyTextUtis.fix4Phone((String) SPUtils.get("USER_PHONE", "")));
        btn.setText("下一步");
        if (isSetPassword) {
            // In the password flow the field is filled with the stored phone and locked, so the
            // code goes to the bound number; getSerFixPhone unlocks it later so the same field can
            // take the code.
            input.setText(SPUtils.get("USER_PHONE", "") + "");
            input.setEnabled(false);
            title.setText("验证手机号");
        } else {
            input.setHint("请输入新的手机号");
            input.setEnabled(true);
            title.setText("修改手机号");
        }
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // inputcode is set only after a code request succeeds, so both conditions hold
                // only on the second step.
                if (isClickNext && inputcode != null) {//下一步
                    String sercode = inputcode.getText().toString();
                    // Codes must be exactly five characters, so a four- or six-character entry is
                    // rejected with a toast.
                    if (!MyTextUtis.isTextNotNull(sercode) || sercode.length() != 5) {
                        ToastUtil.showShortToast("请输入正确验证码");
                        return;
                    }
                    showLog("sercode entered");
                    if (isSetPassword) {
                        // phone is the number stored during the code request, not the field's
                        // current text, which now holds the code.
                        addSetPassword(sercode, phone);
                        return;
                    } else {
                        comfireFixPhone(phone, sercode);
                    }
                } else {//点击获取short_code
                    String inputPhone = input.getText().toString();
                    getSerFixPhone(inputPhone, tipshow, btn, input, title, code_view, btn_code);
                }
            }
        });
        contentlayout.addView(view);
    }

    /**
     * phone is the new number; a 200 result logs the user out, and any other code shows the
     * server's message.
     */
    private void comfireFixPhone(String phone, String fixcode) {
        HttpRequest.getInstance().getService().editMobile(phone, fixcode).enqueue(new MyHttpCallback() {
            @Override
            public void onSuccessful(HttpRusult result, Object data) {
                if (result.code == 200) {
                    ToastUtil.showShortToast("修改成功,请重新登录");
                    toLogin();
                } else {
                    ToastUtil.showShortToast(result.message);
                }
            }

        });
    }

    /**
     * inputcode points at the same EditText that held the phone once the code step starts,
     * btn_code is found in fixPhone and read by cdTimer, and isClickNext chooses what the next
     * button does.
     */
    public EditText inputcode;
    public TextView btn_code;
    public boolean isClickNext = false;

    /**
     * Replaces the verify page with the new-password page; the click listener captures sercode and
     * phone_s and passes them to startFixPassword.
     */
    private void addSetPassword(String sercode, String phone_s) {
        contentlayout.removeAllViews();
        contentlayout.removeAllViewsInLayout();
        mTitle.setText("");
        contentlayout.removeAllViews();
        contentlayout.removeAllViewsInLayout();
        View view = LayoutInflater.from(this).inflate(R.layout.resetpassword_layout, null);
        EditText passwordInput = view.findViewById(R.id.resetinput_phone);
        EditText confirmInput = view.findViewById(R.id.resetinput_phone2);
        Button btn = view.findViewById(R.id.btn_next);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String password = passwordInput.getText().toString();
                String confirmPassword = confirmInput.getText().toString();
                if (MyTextUtis.isTextNotNull(password) && MyTextUtis.isTextNotNull(confirmPassword)) {
                    // Allows 6 to 20 ASCII letters and digits and rejects all-digit or all-letter
                    // strings, e.g. abc123 passes while 123456 and abcdef fail; only the
                    // confirmation is tested, but the equality check after it means the first
                    // entry matches too.
                    if (!confirmPassword.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,20}$")) {
                        ToastUtil.showShortToast("密码格式不对");
                        return;
                    }
                    if (password.equals(confirmPassword)) {
                        startFixPassword(phone_s, confirmPassword, sercode);
                    } else {
                        ToastUtil.showShortToast("请确认两次密码输入一致");
                    }
                } else {
                    ToastUtil.showShortToast("请输入密码");
                }
            }
        });

        contentlayout.addView(view);
    }


    //发起修改密码
    private void startFixPassword(String phone_s, String password, String sercode) {
        // On code 200 the user is logged out; otherwise the server's message is shown and the page
        // stays.
        HttpRequest.getInstance().getService().editPassword(phone_s, password, sercode).enqueue(new MyHttpCallback() {
            @Override
            public void onSuccessful(HttpRusult result, Object data) {
                if (result.code == 200) {
                    ToastUtil.showShortToast("修改成功,请重新登录");
                    toLogin();
                } else {
                    ToastUtil.showShortToast(result.message);
                }
            }
        });
    }

    //重新登录
    private void toLogin() {
        // Preferences are cleared at once, while clearing the in-memory user, finishing every
        // tracked activity and opening LoginActivity wait 300 ms.
        SPUtils.clear();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(SetAcountActivity.this, LoginActivity.class);
                // NEW_TASK together with CLEAR_TASK starts login in a fresh task with no earlier
                // activities behind it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("type", 1);
                UserInfoModel.getInstance().userBean = null;
                AppManageUtils.getAppManager().finishAllActivity();
                startActivity(intent);
                finish();
            }
        }, 300);
    }


    private void getSerFixPhone(String phone_s, TextView tipshow, Button btn, EditText input, TextView title, View code_view, TextView btn_code) {
        // Only the length is checked, so any 11 characters pass; shorter or longer input gets a
        // toast and no request is made.
        if (phone_s.length() != 11) {
            ToastUtil.showShortToast("请输入正确手机号");
            return;
        }
        input.setEnabled(true);
        // Stored before the request so the later submit and reSendCode use this number.
        phone = phone_s;
        // The server is told which flow the code is for: reset_mobile for a phone change,
        // reset_password for a password change.
        String type = "reset_mobile";
        if (isSetPassword) {
            type = "reset_password";
        }
        HttpRequest.getInstance().getService().getPhoneCode(phone_s, type).enqueue(new MyHttpCallback() {
            @Override
            public void onSuccessful(HttpRusult result, Object data) {
                if (result.code == 200) {
                    ToastUtil.showShortToast("验证码已发送,请注意查收");
                    inputcode = input;
                    // This block turns the phone step into the code step: it clears the field,
                    // shows the code row, starts the timer and finally sets isClickNext.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (isSetPassword) {
                                tipshow.setText("修改密码前，请先验证手机号");
                                btn.setText("继续修改");
                            } else {
                                tipshow.setText("修改新手机号后，您将使用新手机号登录账号");
                                btn.setText("确定修改");
                            }
                            input.setHint("请输入验证码");
                            input.setText("");
                            title.setText("输入验证码");
                            code_view.setVisibility(View.VISIBLE);
                            btn_code.setVisibility(View.VISIBLE);
                            cdTimer.start();
                            isClickNext = true;
                            if (isSetPassword) {//密码
                                editPassword(input, phone_s);
                            } else {
                                commitIfxPhone(phone_s, input);
                            }
                        }
                    });
                } else {
                    ToastUtil.showShortToast(result.message);
                }
            }

        });

    }

    private void commitIfxPhone(String phone_s, EditText input) {
        inputcode = input;
    }

    private void editPassword(EditText input, String phone_s) {
        inputcode = inputcode;
    }


    @Override
    public void onDestroy() {
        // Cancelling stops onTick and onFinish from touching btn_code after the activity is gone.
        super.onDestroy();
        cdTimer.cancel();
        cdTimer = null;
    }

    /**
     * Runs for 60 seconds with a tick each second; onTick shows whole seconds by integer division,
     * e.g. 59400 ms left shows 59 s.
     */
    public CountDownTimer cdTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            if (null != btn_code) {
                btn_code.setText(millisUntilFinished / 1000 + " s");
            }
        }

        @Override
        public void onFinish() {
            // When the count ends the button is enabled and its click resends the code; the
            // listener is attached only here, so btn_code has no resend action before the first
            // countdown ends.
            if (null != btn_code) {
                btn_code.setText("0 s");
                btn_code.setEnabled(true);
                btn_code.setText("重新发送");
                btn_code.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        reSendCode();
                    }
                });
            }
        }
    };

    //重新发送验证码
    private void reSendCode() {
        // Uses the stored phone and the same type rule as getSerFixPhone; on success the button is
        // disabled again and the same timer restarts.
        String type = "reset_mobile";
        if (isSetPassword) {
            type = "reset_password";
        }
        HttpRequest.getInstance().getService().getPhoneCode(phone, type).enqueue(new MyHttpCallback() {
            @Override
            public void onSuccessful(HttpRusult result, Object data) {
                if (result.code == 200) {
                    ToastUtil.showShortToast("发送成功");
                    btn_code.setEnabled(false);
                    cdTimer.start();
                } else {
                    ToastUtil.showShortToast(result.message);
                }
            }
        });
    }

}
