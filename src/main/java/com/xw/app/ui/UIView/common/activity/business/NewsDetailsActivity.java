/*
 * Shows one news article in a WebView and offers sharing from the title bar. The NewsBean arrives
 * as a serializable intent extra; its title fills the title bar and its url is loaded. Links on
 * the same site stay in the page, while other links are handed to outside apps. The WebView is
 * created in code, follows the activity's pause and resume, and is taken apart in onDestroy.
 */
package com.xw.app.ui.UIView.common.activity.business;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.xw.app.R;
import com.xw.app.bean.UIbean.commombean.NewsBean;
import com.xw.app.model.businessModel.v1model.UserInfoModel;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIcontrol.share.ShareUIUtils;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.Locale;

public class NewsDetailsActivity extends BaseTitleActivity
{
    /**
     * Intent key under which callers put the serialized NewsBean, not a plain url string.
     */
    public static final String URL_KEY = "URL_KEY";


    @BindView(R.id.addwebview)
    LinearLayout mLinearLayout;
    private WebView mWebView;

    private NewsBean mNewsBean;
    private TextView mTitle;

    @Override
    public int setLayoutId()
    {
        return R.layout.activity_news_details;
    }

    private void initWebView(NewsBean newsBean)
    {


        LinearLayout.LayoutParams frameLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The WebView is built with the application context and added into the bound container,
        // which is why onDestroy removes and destroys it by hand.
        mWebView = new WebView(this.getApplicationContext());
        mWebView.setLayoutParams(frameLayout);
        mLinearLayout.addView(mWebView);

        //设置自适应屏幕，两者合用
        WebSettings settings = mWebView.getSettings();
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        settings.setCacheMode(WebSettings.LOAD_NO_CACHE); //不加载缓存内容
        settings.setBuiltInZoomControls(false); //不使用内置缩放控件
        settings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口
        settings.setLoadsImagesAutomatically(true);//支持自动加载图片
        settings.setDefaultTextEncodingName("utf-8");//设置编码格式
        // Lets pages served over https also load http sub-resources in the WebView's compatibility
        // mode.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setJavaScriptEnabled(true);

        mWebView.setWebViewClient(new WebViewClient()
        {
            // Always returns true, so the WebView never follows a link by itself. Site links are
            // reloaded through loadUrl and every other link goes out as ACTION_VIEW.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                // 本站链接在当前页打开，其它链接交给外部应用
                if (isSiteUrl(url)) {
                    view.loadUrl(url);
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // 没有可处理该链接的应用，忽略本次点击
                    }
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url)
            {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon)
            {

                super.onPageStarted(view, url, favicon);

            }
        });
        mWebView.setWebChromeClient(new WebChromeClient()
        {
            @Override
            public void onReceivedTitle(WebView view, String title)
            {
                super.onReceivedTitle(view, title);
                showLog("onReceivedTitle: 网页的标题是 = " + title);
            }
        });
        showLog("url: " + newsBean.url);
        mWebView.loadUrl(newsBean.url);
    }

    private static boolean isSiteUrl(String url)
    {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (scheme == null || host == null) {
            return false;
        }
        if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        return host.equals("app-host.example") || host.endsWith(".app-host.example");
    }

    @Override
    public void initTitleViewFinish(final ImageView mLeftImageView, TextView mTitleTextView, LinearLayout mRightImageView)
    {
        mTitleTextView.setText("资讯详情");
        TextView rightTextView = getRightTextView("分享", mRightImageView);
        // A missing NewsBean shows a toast and closes the page, so the WebView is never created on
        // that path and mWebView stays null.
        mNewsBean = (NewsBean) getIntent().getSerializableExtra(URL_KEY);
        if (mNewsBean != null) {
            mTitle = mTitleTextView;
            mTitleTextView.setText(mNewsBean.title);
            initWebView(mNewsBean);
            rightTextView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Sharing needs a signed-in user. Otherwise the user is sent to the login
                    // flow.
                    if (UserInfoModel.getInstance().userBean != null) {
                        ShareUIUtils.getInstance().onShreNomol(NewsDetailsActivity.this,mNewsBean.article_id+"","article");
                    } else {
                        ToastUtil.showShortToast("请先登录");
                        MyTextUtis.tokenDissToLogin(NewsDetailsActivity.this);
                    }
                }
            });
        } else {
            ToastUtil.showLongToast("内容不存在");
            finish();
        }
    }
    @Override
    public void onDestroy()
    {

        // The page is blanked and the history cleared, then the view is detached from its parent
        // before destroy. Setting the field to null makes the lifecycle checks below skip it.
        if (mWebView != null) {
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();

            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }

        super.onDestroy();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        if (mWebView != null) {
            // Pauses the WebView along with the activity. The null check covers pages closed for a
            // missing NewsBean.
            mWebView.onPause();
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        if (mWebView != null) {
            mWebView.onResume();
        }
    }
}
