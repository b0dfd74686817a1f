/*
 * Runs the first step of account cancellation: a WebView shows a remote cancellation page, and the
 * next button goes through two server checks before leaving. initWebView reads the stored phone
 * into phoneMunber, and toNextPage later forwards it. With no stored phone, the user is sent to
 * login instead. onCLickNext calls checkLogOffInfo, whose status result blocks with a wait
 * message, opens the failure or review page, or calls onNextPage. onNextPage checks the account
 * balances and reaches toNextPage either directly or through a confirmation dialog.
 */
package com.xw.app.ui.UIView.common.activity.logout;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xw.app.R;
import com.xw.app.bean.UIbean.commombean.LogOffInfoBean;
import com.xw.app.bean.UIbean.v2Bean.AccountAmountBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.businessModel.v1model.UserInfoModel;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.common.dialog.v2dialog.V2DialogUtils;
import com.xw.app.ui.UIcontrol.LogOutDialogUtils;
import com.xw.app.ui.UIcontrol.utils.StatusTimeUtils;
import com.xw.app.utils.otherutil.MyTextUtis;
import com.xw.app.utils.otherutil.SPUtils;

/**
 * 注销第一步
 */

public class LogoutStartActivity extends BaseTitleActivity {

    @BindView(R.id.webView)
    public WebView mWebView;
    /**
     * Set from the USER_PHONE entry in SPUtils by initWebView, and sent by toNextPage as the
     * phoneMunber extra.
     */
    public String phoneMunber;

    @Override
    public void initTitleViewFinish(ImageView backView, TextView titleView, LinearLayout layout) {
        titleView.setText("注销账号");
        // initWebView dereferences mWebView, so the binding must already be in place when this
        // callback runs.
        initWebView();
    }

    @OnClick(R.id.btn_next)
    public void onCLickNext(View view) {
        checkLogOffInfo();
    }

    private void checkLogOffInfo() {
        //查询注销状态
        HttpRequest.getInstance().getService().userWriteOffInfo().enqueue(new MyCustomCallback<LogOffInfoBean>(this) {

            @Override
            public void onSuccessful(HttpRusult rusult, LogOffInfoBean data) {
                if (data != null) {
                    int status = data.cancel_status;
                    if (status == -1) {
                        onNextPage();
                    } else {
                        if (status == 3) {
                            // Status 3 measures the wait from updated_at. While blocked, the
                            // dialog shows the day count from checkLogOutOffTime: a result of 6
                            // puts 6 into the text.
                            boolean isTo = StatusTimeUtils.isAllowLogOutOff(data.updated_at);
                            if (isTo) {
                                onNextPage();
                            } else {
                                showTipWraing(StatusTimeUtils.checkLogOutOffTime(data.updated_at) + "");
                            }
                        } else if (status == 2) {
                            // Status 2 measures from created_at instead. While blocked, it opens
                            // LotOutFailActivity with the server message and the remaining days,
                            // both as strings under the msg and untime keys that activity reads.
                            boolean isTo = StatusTimeUtils.isAllowLogOutOff(data.created_at);
                            if (isTo) {
                                onNextPage();
                            } else {
                                Intent intent=new Intent(LogoutStartActivity.this, LotOutFailActivity.class);
                                intent.putExtra("msg",data.message+"");
                                intent.putExtra("untime",StatusTimeUtils.checkLogOutOffTime(data.created_at)+"");
                                startActivity(intent);
                            }
                        } else {//其他情况
                            LogOutInReviewActivity.initLogoutPage(LogoutStartActivity.this);

                        }
                    }
                }
            }
        });

    }

    private void showTipWraing(String days) {
        // days goes into the fixed text as given, so the caller turns the count into a String
        // first.
        LogOutDialogUtils.showSiglgDialog(this, "距离您，上次撤销注销时间未满15天，请" + days + "天后再试!");
    }

    private void onNextPage() {
        //检查金额
        HttpRequest.getInstance().getService().accountAmount().enqueue(new MyCustomCallback<AccountAmountBean>(this) {

            @Override
            public void onSuccessful(HttpRusult rusult, AccountAmountBean data) {
                if(data!=null){
                    boolean showTip=false;
                    //演员的钱数
                    if(data.actor_amount>0){
                        showTip=true;
                    }else{
                        if(data.boss_amount>0)
                            showTip=true;
                    }
                    if(showTip){
                        // Only the last listener is non-null, and it calls toNextPage, so the
                        // other dialog action does not continue from here.
                        V2DialogUtils.getInstance().showDialog(LogoutStartActivity.this, "提示",
                                "您的资金账户内仍有资金。注销后账户内资金将清空，请慎重考虑！", "取消", "继续注销",  null,
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        toNextPage();

                                    }
                                });
                    }else{
                        toNextPage();
                    }
                }

            }
        });
    }


    private void toNextPage(){
        // Hands the phone read in initWebView to LogOutNextActivity. This activity is not finished
        // and stays underneath.
        Intent intent = new Intent(LogoutStartActivity.this, LogOutNextActivity.class);
        intent.putExtra("phoneMunber", phoneMunber);
        startActivity(intent);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_logoutstart;
    }

    private void initWebView() {
        WebSettings mWebSettings = mWebView.getSettings();

        mWebSettings.setUseWideViewPort(true);//关键点
        // Wide viewport plus overview mode lays the page out at its own width and then scales it
        // down to the screen.
        mWebSettings.setLoadWithOverviewMode(true); // 页面宽度自适应屏幕
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
        mWebSettings.setBuiltInZoomControls(false);//是否隐藏原生的缩放控件
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);  // 支持通过JS打开新窗口
        mWebSettings.setLoadsImagesAutomatically(true);  // 支持自动加载图片
        mWebSettings.setDefaultTextEncodingName("utf-8");//设置编码格式
        //只加载https资源
        mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        //允许js
        mWebSettings.setJavaScriptEnabled(true);

        // The loading indicator shown after loadUrl is dismissed only in onPageFinished;
        // onPageStarted just logs.
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {//网页加载完成
                super.onPageFinished(view, url);

                showLog("onPageFinished: 加载网页结束了，你可以取消加载动画了，但图片资源未必加载完成了");

                //隐藏进度条
                dismissLoading();
            }


            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {//网页开始加载
                super.onPageStarted(view, url, favicon);

                showLog("onPageStarted: 我开始加载玩网页了，你可以显示加载动画了");

            }

        });

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult	result) {
                // Returning false leaves JavaScript alert() to the WebView's default handling.
                return false;
            }
            //网页标题
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                showLog("onReceivedTitle: 网页的标题是 = " + title);
            }
        });

         phoneMunber = (String) SPUtils.get("USER_PHONE", "");
        // The stored phone only decides whether to load. The phoneNumber query comes from
        // fix4Phone applied to the UserInfoModel mobile.
        if(MyTextUtis.isTextNotNull(phoneMunber)){
            String url = "https://h5.logout-portal.example/cancelAccount.html?phoneNumber="
                    + MyTextUtis.fix4Phone(UserInfoModel.getInstance().userBean.mobile);
            mWebView.loadUrl(url);
            showLoading();
        }else{
            // Without a stored phone, no page loads and tokenDissToLogin is handed this activity.
            MyTextUtis.tokenDissToLogin(this);
        }

    }
}
