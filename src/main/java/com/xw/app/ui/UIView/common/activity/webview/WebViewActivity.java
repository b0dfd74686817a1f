package com.xw.app.ui.UIView.common.activity.webview;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xw.app.R;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.common.activity.webview.h5.PostionH5;
import com.xw.app.utils.otherutil.MyTextUtis;

/**
 * H5 page of the app (agreements, system messages, invitation...): loads the "URL_KEY" extra. The
 * title is the "URL_Title_KEY" extra, or the page's own title when none is given. Pages can open a
 * post through the PostionH5 bridge.
 */
public class WebViewActivity extends BaseTitleActivity {
    public WebView mWebView;
    public TextView mTitle;
    /**
     * Whether a title came with the intent; otherwise the page title is shown.
     */
    public boolean hasTitle;

    @Override
    public int setLayoutId() {
        return R.layout.activity_webview_layout;
    }

    @Override
    public void initTitleViewFinish(ImageView back, TextView title, LinearLayout rightlayout) {
        mTitle = title;
        String titleStr = getTitleExtra();
        hasTitle = MyTextUtis.isTextNotNull(titleStr);
        title.setText(hasTitle ? titleStr : "");
        mWebView = findViewById(R.id.webView);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
        mWebView.addJavascriptInterface(new PostionH5(this), "android");
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Web links stay in this page; other schemes (tel:, weixin:...) go to their apps.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    return false;
                }
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    showLog("no app for " + url);
                }
                return true;
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                super.onReceivedTitle(view, pageTitle);
                if (!hasTitle && mTitle != null) {
                    mTitle.setText(pageTitle);
                }
            }
        });
        String url = getIntent().getStringExtra("URL_KEY");
        if (MyTextUtis.isTextNotNull(url)) {
            mWebView.loadUrl(url);
        }
    }

    public String getTitleExtra() {
        return getIntent().getStringExtra("URL_Title_KEY");
    }

    @Override
    public void onBackPressed() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        if (mWebView != null) {
            mWebView.removeJavascriptInterface("android");
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }
}
