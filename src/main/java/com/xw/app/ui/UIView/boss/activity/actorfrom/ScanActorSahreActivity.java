/*
 * Shows the shareable cast page for a project in a WebView and offers edit and share buttons. The
 * project id and cast table id come from the intent, and the page address is built from the
 * project id plus a timestamp. Returning from the editor with 1024 marks the screen as edited and
 * reloads the page; the back arrow then passes 1024 to its caller so that screen refetches too.
 */
package com.xw.app.ui.UIView.boss.activity.actorfrom;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Locale;

import butterknife.BindView;
import butterknife.OnClick;

import com.xw.app.R;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIcontrol.share.ShareUIUtils;

/**
 * 分享的h5页面
 */

public class ScanActorSahreActivity extends BaseTitleActivity {
    @BindView(R.id.webview)
    public WebView mWebView;
    public int project_id = 0;
    /**
     * Set when any edit returns 1024 and never cleared, so every later back press still reports a
     * change.
     */
    public boolean isEdit = false;
    public int cast_table_id=0;
    @Override
    public int setLayoutId() {
        return R.layout.activity_scanactorsahre_layout;
    }
    @Override
    public void initTitleViewFinish(ImageView backView, TextView titleView, LinearLayout rightLayout) {
        titleView.setText("演职表");
        project_id = getIntent().getIntExtra("project_id",0);
        cast_table_id = getIntent().getIntExtra("cast_table_id",0);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Result 1024 is set only after an edit; otherwise the activity finishes with no
                // result set and the caller does not refresh.
                if(isEdit){
                    setResult(1024);
                }
                finish();
            }
        });
        initWebView();

    }
    private void initWebView() {
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // No-cache mode means a reload after an edit fetches the page again rather than reusing a
        // stored copy.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setBuiltInZoomControls(false); //设置webview无法放大
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false); //设置webview不能打开新的窗口
        webSettings.setLoadsImagesAutomatically(true);//加载图片资源
        webSettings.setDefaultTextEncodingName("utf-8");//设置编码
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setJavaScriptEnabled(true);

        // 设置Web视图
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
            }
            //设置开始加载事件  结束加载事件
            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView,s, bitmap);
            }
            @Override
            // 本站链接在当前WebView中打开，其他链接交给系统浏览器
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (isSiteUrl(url)) {
                    view.loadUrl(url);
                } else {
                    Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try {
                        startActivity(it);
                    } catch (android.content.ActivityNotFoundException e) {
                        showLog("no app for url: " + url);
                    }
                }


                return true;

            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                showLog("onReceivedTitle: 网页的标题是 = " + title);
               }
        });
        showweb();
    }

    /**
     * Accepts only http or https URLs whose host equals the site domain or ends with a dot
     * followed by it; a sub-domain passes, while a host that merely ends in the same letters
     * without the dot fails, and so does a URL with no host, such as a mailto link.
     */
    private static boolean isSiteUrl(String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (scheme == null || host == null) {
            return false;
        }
        if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
            return false;
        }
        // Lowercasing with Locale.ROOT makes the comparison independent of the device language, so
        // an upper-case host still matches.
        host = host.toLowerCase(Locale.ROOT);
        return host.equals("pages.app.example") || host.endsWith(".pages.app.example");
    }

    private void showweb() {
        // The current time in milliseconds is appended so each load has a distinct address;
        // is_preview is always 1.
        String url = "http://h5.app.example/cast.html?project_id=" + project_id + "&is_preview=1&time=" + System.currentTimeMillis();
        showLog("weburl:" + url);
        mWebView.loadUrl(url);
    }
    @OnClick(R.id.edit_btn)
    public void onEdit(View v) {
        Intent mIntent=new Intent(this, ShareActorFromEditAcitity.class);
        mIntent.putExtra("project_id",project_id);
        // Only a 1024 result from the editor counts as an edit in onActivityResult.
        startActivityForResult(mIntent,1024);
    }
    @OnClick(R.id.share_btn)
    public void onShare(View v) {
        // The project id is passed as a string together with the "cast" type.
        ShareUIUtils.getInstance().onShreNomol(this, project_id + "", "cast");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1024 && resultCode == 1024) {
            isEdit=true;
            // mWebView is set to null by unbind, so the reload is skipped once the bindings are
            // cleared.
            if (mWebView != null) {
                showweb();
            }
        }
    }
}
