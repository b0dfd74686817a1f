/*
 * Second step of account deletion. It shows the account's linked-data counts for the user's role
 * and requires the agreement checkbox before enabling the next button. The button first asks
 * userUnfinshed: data "1" shows a warning dialog, and any other non-empty value goes straight to
 * the deletion-reason check. If the reason check succeeds, LogoutVerificationCodeActivity opens
 * with request code 1001. Code 10001 lists the blocking reasons and disables the button instead.
 * When verification returns 1001, this screen passes the same result to its caller and closes.
 */
package com.xw.app.ui.UIView.common.activity.logout;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.xw.app.R;
import com.xw.app.bean.UIbean.commombean.UserDateCountBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.businessModel.v1model.UserInfoModel;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.common.dialog.v2dialog.V2DialogUtils;
import com.xw.app.ui.UIcontrol.utils.StatusTimeUtils;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.otherutil.H5UrlUtils;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.lang.reflect.Type;
import java.util.List;

public class LogOutNextActivity extends BaseTitleActivity {


    @BindView(R.id.actor_shij_num)
    public TextView actor_shij_num;


    @BindView(R.id.actor_yanj_num)
    public TextView actor_yanj_num;

    @BindView(R.id.boss_projectj_num)
    public TextView boss_projectj_num;

    @BindView(R.id.boss_postj_num)
    public TextView boss_postj_num;

    @BindView(R.id.errorview)
    public LinearLayout errorview;

    @BindView(R.id.texterror)
    public TextView texterror;

    @BindView(R.id.choowbx)
    public CheckBox choowbx;

    @BindView(R.id.btn_next)
    public Button btn_next;

    @BindView(R.id.actor_view)
    public RelativeLayout actor_view;

    @BindView(R.id.boss_view)
    public RelativeLayout boss_view;
    @BindView(R.id.chtiptext)
    public TextView chtiptext;
    /**
     * Starts as a copy of chtiptext's layout text; its "##" placeholder is replaced once the data
     * counts arrive.
     */
    public String chtiptextText;
    /**
     * Read from the "phoneMunber" extra and forwarded unchanged to the verification screen.
     */
    public String phoneMunber;


    @Override
    public int setLayoutId() {
        return R.layout.activity_logout_next;
    }

    @Override
    public void initTitleViewFinish(ImageView vImage, TextView textView, LinearLayout linearLayout) {
        textView.setText("账号关联信息");
        // The last call in this method wins, so the button ends setup disabled and stays off until
        // the checkbox is ticked.
        setEnableBtn(true);
        phoneMunber=getIntent().getStringExtra("phoneMunber");
        errorview.setVisibility(View.GONE);
        // The template is captured before getuserDateCount, whose reply overwrites chtiptext with
        // the filled-in text.
        chtiptextText=chtiptext.getText().toString();
        getuserDateCount();
        setEnableBtn(false);
    }

    //注销协议
    @OnClick(R.id.outtext)
    public void cancelAccount(View view){
        String allurl = H5UrlUtils.getInstance().getToPage(H5UrlUtils.H5_logout_agreement);
        H5UrlUtils.getInstance().toH5WebUrlPageTile(this,allurl,"用户注销协议");
    }

    //checked
    @OnClick(R.id.choowbx)
    public void clickOn(View view){
        // The button follows the box's checked state on every click, so unticking turns it off
        // again.
        if (choowbx.isChecked())
            setEnableBtn(true);
        else
            setEnableBtn(false);
    }

    private void getUserUnfinished() {
        HttpRequest.getInstance().getService().userUnfinshed()
                .enqueue(new MyCustomCallback<String>(this) {
                    @Override
                    public void onSuccessful(HttpRusult rusult, String result) {
                        // A null or empty data value gives a toast with the server message instead
                        // of either path.
                        if (MyTextUtis.isTextNotNull(rusult.data)) {
                            if (rusult.data.equals("1")){
                                // Only a data value of exactly "1" counts as unfinished work.
                                showDobleDialog("您发布的职位中，有试镜/演出完成的艺人，但您尚未处理。您可选择取消注销去处理，或继续注销！");
                            }else {//可以注销
                                //检测注销原因
                                checkLogoutReason();
                            }
                        }else
                            ToastUtil.showLongToast(rusult.message);                    }
                });
    }

    //检测注销原因
    private void checkLogoutReason() {
        HttpRequest.getInstance().getService().notWriteOffReasons()
                .enqueue(new MyCustomCallback<String>(this, "reasons_list") {
                    @Override
                    public void onSuccessful(HttpRusult rusult, String result) {
                        // Success means no reason blocks deletion, and the verification screen
                        // opens.
                        Intent intent=new Intent(LogOutNextActivity.this,LogoutVerificationCodeActivity.class);
                        intent.putExtra("phoneMunber",phoneMunber);
                        startActivityForResult(intent, 1001);
                    }

                    @Override
                    public void onSuccessfulOtherCode(int otherCode, HttpRusult rusult) {
                        Log.i("OtherCode", "mlist.size():" + rusult.message);
                        if (otherCode == 10001) {
                            // The TypeToken carries the generic type List<String> into Gson, which
                            // it cannot recover from a plain class.
                            Type type1 = new TypeToken<List<String>>() {
                            }.getType();
                            List<String> mlist = gson.fromJson(rusult.data, type1);
                            // An empty or null list changes nothing on screen.
                            if (mlist != null && mlist.size() > 0) {
                                Log.i("OtherCode", "mlist.size():" + mlist.size());
                                // Builds a numbered list; for example, ["a","b"] becomes "1. a\n2.
                                // b\n".
                                String stringBuilder = "";
                                for (int i = 0; i < mlist.size(); i++) {
                                    String s = (i + 1) + ". " + mlist.get(i) + "\n";
                                    stringBuilder = stringBuilder + s;
                                }
                                errorview.setVisibility(View.VISIBLE);
                                texterror.setText(stringBuilder);
                                // The button stays off until the checkbox is clicked again.
                                setEnableBtn(false);
                            }
                        }else {
                            // Any code other than 10001 only shows the server message.
                            ToastUtil.showLongToast(rusult.message);
                        }
                    }
                });
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must be 1001; any other return leaves this
        // screen open.
        if(requestCode== 1001
        && resultCode==1001){
            setResult(1001);
            finish();
        }
    }

    /**
     * 设置下一步按钮是否可用
     *
     * @param can 是否可用
     */
    private void setEnableBtn(boolean can) {
        if (can) {
            btn_next.setBackgroundResource(R.drawable.bg_gred_btn1);
            btn_next.setTextColor(Color.WHITE);
            btn_next.setEnabled(true);
            // A click listener is attached only in the enabled state and removed in the disabled
            // one, so a disabled button never starts the checks.
            btn_next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getUserUnfinished();
                }
            });
        } else {
            btn_next.setBackgroundResource(R.drawable.bg_r7_gray_e5);
            btn_next.setTextColor(-10066330);
            btn_next.setEnabled(false);
            btn_next.setOnClickListener(null);
        }
    }

    private void getuserDateCount() {
        HttpRequest.getInstance().getService().userDateCount()
                .enqueue(new MyCustomCallback<UserDateCountBean>(this) {
                    @Override
                    public void onSuccessful(HttpRusult result,UserDateCountBean userDateCountBean) {
                        // With no logged-in user, nothing is filled in and the tip keeps its "##"
                        // placeholder.
                        if (UserInfoModel.getInstance().userBean==null)
                            return;
                        // The value from getdiffterTime for created_at, turned into a string for
                        // the placeholder.
                        String diffterTime =""+ StatusTimeUtils.getdiffterTime(userDateCountBean.created_at);
                        // replace swaps every "##" occurrence, not just the first.
                        chtiptextText=chtiptextText.replace("##",diffterTime);
                        chtiptext.setText(chtiptextText);
                        int role = UserInfoModel.getInstance().userBean.role;
                        // Role 1 shows the actor counts, 2 the boss counts and 3 both. Any other
                        // role leaves both panels as the layout defines them.
                        switch (role) {
                            case 1://演员
                                actor_view.setVisibility(View.VISIBLE);
                                boss_view.setVisibility(View.GONE);

                                actor_shij_num.setText(userDateCountBean.invite_num + "");
                                actor_yanj_num.setText(userDateCountBean.show_num + "");
                                break;
                            case 2://boss
                                actor_view.setVisibility(View.GONE);
                                boss_view.setVisibility(View.VISIBLE);

                                boss_projectj_num.setText(userDateCountBean.project_num + "");
                                boss_postj_num.setText(userDateCountBean.posts_num + "");
                                break;
                            case 3://全加
                                actor_view.setVisibility(View.VISIBLE);
                                boss_view.setVisibility(View.VISIBLE);

                                actor_shij_num.setText(userDateCountBean.invite_num + "");
                                actor_yanj_num.setText(userDateCountBean.show_num + "");

                                boss_projectj_num.setText(userDateCountBean.project_num + "");
                                boss_postj_num.setText(userDateCountBean.posts_num + "");
                                break;
                        }
                    }
                });
    }

    private void showDobleDialog(String msg) {
        // "Continue" goes straight to checkLogoutReason, skipping the unfinished-work check; the
        // cancel button has a null listener and only closes the dialog.
        V2DialogUtils.getInstance().showDialog(this, "温馨提示", msg,
                "取消注销", "继续注销",
                null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//继续注销
                        checkLogoutReason();
                    }
                });
    }
}
