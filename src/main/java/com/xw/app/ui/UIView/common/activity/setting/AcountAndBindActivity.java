/*
 * Each time the screen resumes, it reloads the masked phone from local storage and clears the
 * WeChat state. It then asks the server for the binding. The row clicks use that state: the WeChat
 * row passes whether a binding was found and its nickname.
 */
package com.xw.app.ui.UIView.common.activity.setting;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xw.app.R;
import com.xw.app.bean.UIbean.v3common.WeCahtInfo;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.common.activity.business.userinfo.BindWecatActivity;
import com.xw.app.ui.UIView.common.activity.logout.LogoutStartActivity;
import com.xw.app.utils.otherutil.MyTextUtis;
import com.xw.app.utils.otherutil.SPUtils;

/**
 * Account and binding: bound phone (change it), login password, WeChat binding (wechatInfo) and
 * account cancellation.
 */
public class AcountAndBindActivity extends BaseTitleActivity implements View.OnClickListener {
    public TextView phonetv;
    public TextView wechattv;
    /**
     * Null means no binding is known; it is set only by a successful wechatInfo reply.
     */
    public WeCahtInfo mWeCahtInfo;

    @Override
    public int setLayoutId() {
        return R.layout.activity_acount_bind;
    }

    @Override
    public void initTitleViewFinish(ImageView back, TextView title, LinearLayout rightlayout) {
        title.setText("账号与绑定");
        phonetv = findViewById(R.id.phonetv);
        wechattv = findViewById(R.id.wechattv);
        // All four rows share this activity's onClick, which tells them apart by view id.
        findViewById(R.id.phoneview).setOnClickListener(this);
        findViewById(R.id.passwordview).setOnClickListener(this);
        findViewById(R.id.wechatview).setOnClickListener(this);
        findViewById(R.id.logoutview).setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume so a phone changed on the account screen appears on return.
        phonetv.setText(MyTextUtis.fix4Phone((String) SPUtils.get("USER_PHONE", "")));
        // Reset before the request so that, if the binding was removed elsewhere, the screen shows
        // unbound and the WeChat row passes isBind false.
        mWeCahtInfo = null;
        wechattv.setText("未绑定");
        HttpRequest.getInstance().getService().wechatInfo().enqueue(new MyCustomCallback<WeCahtInfo>() {
            @Override
            public void onSuccessfulOtherCode(int code, HttpRusult rusult) {
                // 10001: no WeChat bound.
                if (code != 10001) {
                    // Other codes fall through to the default handling of MyCustomCallback.
                    super.onSuccessfulOtherCode(code, rusult);
                }
            }

            @Override
            public void onSuccessful(HttpRusult rusult, WeCahtInfo object) {
                // A null object keeps the unbound text and the null binding set just before the
                // request.
                if (object != null) {
                    mWeCahtInfo = object;
                    wechattv.setText(object.nick_name);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.phoneview:
                startActivity(new Intent(this, SetAcountActivity.class).putExtra(SetAcountActivity.TYPE_KEY, SetAcountActivity.TYPE_FIX_PHONE));
                break;
            case R.id.passwordview:
                startActivity(new Intent(this, SetAcountActivity.class).putExtra(SetAcountActivity.TYPE_KEY, SetAcountActivity.TYPE_SET_PASSWORD));
                break;
            case R.id.wechatview:
                Intent intent = new Intent(this, BindWecatActivity.class);
                // isBind follows mWeCahtInfo, so a tap before the reply arrives opens the binding
                // screen as unbound.
                intent.putExtra("isBind", mWeCahtInfo != null);
                if (mWeCahtInfo != null) {
                    intent.putExtra("nickName", mWeCahtInfo.nick_name);
                }
                startActivity(intent);
                break;
            case R.id.logoutview:
                startActivity(new Intent(this, LogoutStartActivity.class));
                break;
        }
    }
}
