/*
 * Collects a phone number, a requirement text and an optional budget, checks them when the submit
 * button is tapped, and posts them through the newNeed service call. A success dialog is then
 * shown, and its button closes this screen. For a logged-in user the phone field is pre-filled
 * from the stored user, and a header button opening UserNeedListActivity is added. initView reads
 * the bound view fields, so the views must already be bound before it runs.
 */
package com.xw.app.ui.UIView.common.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.xw.app.R;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.bean.otherV1bean.UserBean;
import com.xw.app.model.businessModel.config.AppConfigUtils;
import com.xw.app.model.businessModel.v1model.UserInfoModel;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.common.dialog.v3dialog.V3SuccessDialogUtils;
import com.xw.app.ui.UIcontrol.EditTextControl;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.otherutil.DensityUtil;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.HashMap;
import java.util.Map;

public class UserNeedActivity extends BaseActivity {

    @BindView(R.id.btn_tv)
    public TextView btn_tv;

    @Override
    public int setLayoutId() {
        return R.layout.activity_user_need_layout;
    }

    @BindView(R.id.title)
    public TextView mTitle;


    @BindView(R.id.rightlayout)
    public LinearLayout rightlayout;

    @Override
    public void initView() {
        mTitle.setText("制作需求");
        btn_tv.setText("发布制作需求");
        // userBean is read only when isLogin() is true, so a logged-out user starts with an empty
        // phone field.
        if (UserInfoModel.getInstance().isLogin()) {
            inputphone.setText(UserInfoModel.getInstance().userBean.mobile);
        }
        // Passes 11, the same length onCommit demands, and no TextView, whereas input_need passes
        // input_need_sizetv alongside its 150.
        EditTextControl.addTextChangedCountSize(inputphone, 11, null);
        EditTextControl.addTextChangedCountSize(input_need, 150, input_need_sizetv);
        EditTextControl.addTextChangedCountSize(input_money, 8, null);
        // Only logged-in users get the record button, since the list it opens shows their own
        // submissions.
        if (UserInfoModel.getInstance().isLogin()) {
            onRightBtn(rightlayout);
        }
    }

    @OnClick(R.id.back)
    public void onBacl() {
        finish();
    }

    @OnClick(R.id.btn_tv)
    public void onCommit() {
        // Only the phone is trimmed; the requirement and budget are sent exactly as typed.
        String phonestr = inputphone.getText().toString().trim();
        String needstr = input_need.getText().toString();
        String moneystr = input_money.getText().toString();
        // Trim removes only outer spaces, so "138 0000 0000" keeps its inner spaces, has length 13
        // and is rejected.
        if (MyTextUtis.isTextNotNull(phonestr) && phonestr.length() == 11) {
            if (MyTextUtis.isTextNotNull(needstr)) {
                UserBean info = UserInfoModel.getInstance().userBean;
                // 0: unknown role, 1: role 1, 2: any other role
                int user_role = 0;
                if (info != null) {
                    // The role comes from AppConfigUtils rather than from info; info only decides
                    // whether a role is looked up. For example, UserRole 5 gives 2, -1 keeps 0,
                    // and a null userBean keeps 0 whatever UserRole holds.
                    int userRole = AppConfigUtils.UserInfo.UserRole;
                    if (userRole != -1) {
                        user_role = userRole == 1 ? 1 : 2;
                    }
                }
                commitNeed(phonestr, needstr, moneystr, user_role);
            } else
                ToastUtil.showLongToast("请填写制作要求");
        } else {
            ToastUtil.showLongToast("请正确填写手机号");
        }

    }

    /**
     * Only the success callback is overridden here, so a failed request leaves the form as it was
     * for another try.
     */
    private void commitNeed(String phonestr, String needstr, String moneystr, int role) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone_number", phonestr);
        map.put("need_text", needstr);
        map.put("need_role", role);
        // An empty budget is left out of the request instead of being sent as an empty string.
        if (MyTextUtis.isTextNotNull(moneystr)) {
            map.put("budget", moneystr);
        }
        HttpRequest.getInstance().getService().newNeed(map)
                .enqueue(new MyCustomCallback<String>(this) {
                    @Override
                    public void onSuccessful(HttpRusult rusult, String data) {
                        showFinish();
                    }
                });
    }

    /**
     * removeAllViews runs before addView, so calling this again replaces the button rather than
     * stacking a second one.
     */
    private void onRightBtn(LinearLayout rightlayout) {
        TextView btn = new TextView(this);
        btn.setText("发布记录");
        btn.setTextColor(Color.parseColor("#666666"));
        btn.setTextSize(12);
        btn.setBackgroundResource(R.drawable.bg_r6_stroke_d2);
        btn.setPadding(DensityUtil.dp2PxInt(this, 10), DensityUtil.dp2PxInt(this, 5), DensityUtil.dp2PxInt(this, 15), DensityUtil.dp2PxInt(this, 5));
        // The right padding on rightlayout insets the button from the screen edge.
        rightlayout.setPadding(0, 0, DensityUtil.dp2PxInt(this, 15), 0);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(UserNeedActivity.this, UserNeedListActivity.class));
            }
        });
        rightlayout.removeAllViews();
        rightlayout.addView(btn);
    }

    /**
     * Because the close button finishes the activity, a submitted form cannot be edited or sent
     * again from the same screen.
     */
    private void showFinish() {
        V3SuccessDialogUtils.getInstance().showFontDialog(this, "您的制作需求已提交！", "请耐心等候服务人员和您电话联系", "关闭", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserNeedActivity.this.finish();
            }
        });
    }

    @BindView(R.id.inputphone)
    public AppCompatEditText inputphone;

    @BindView(R.id.input_need)
    public AppCompatEditText input_need;
    @BindView(R.id.input_need_sizetv)
    public TextView input_need_sizetv;
    @BindView(R.id.input_money)
    public AppCompatEditText input_money;

    @OnClick(R.id.adimg)
    public void onCliclAdImg() {
        startActivity(new Intent(this, UserNeedADactivity.class));
    }
}
