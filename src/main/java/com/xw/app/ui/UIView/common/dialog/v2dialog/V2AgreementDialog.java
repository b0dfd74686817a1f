/*
 * Builds a modal dialog that loads an agreement page into a WebView, with a loading GIF and two
 * buttons. Each button closes the dialog and then runs a listener supplied by the caller.
 * showDialog inflates the layout, sizes the window, wires the buttons and shows the dialog, and
 * only after that passes the WebView to initWebView when the URL has text. initWebView sets up the
 * WebView settings and clients: the GIF appears when a page starts and hides when the page
 * finishes or progress reaches 100, and tapped links leave the WebView for H5UrlUtils. Every
 * showDialog call builds a new Dialog, so the shared instance carries nothing from one dialog to
 * the next.
 */
package com.xw.app.ui.UIView.common.dialog.v2dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.xw.app.R;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.DensityUtil;
import com.xw.app.utils.otherutil.H5UrlUtils;
import com.xw.app.utils.otherutil.MyTextUtis;

public class V2AgreementDialog {

    /**
     * getInstance creates this on first use. The class has no instance fields, so sharing one
     * object passes no state between dialogs.
     */
    public static V2AgreementDialog dialogUtils = null;

    /**
     * The null check runs once without the lock and again inside it, so only the first call
     * creates the object.
     */
    public static V2AgreementDialog getInstance() {
        if (dialogUtils == null) {
            synchronized (V2AgreementDialog.class) {
                if (dialogUtils == null) {
                    dialogUtils = new V2AgreementDialog();
                }
            }
        }
        return dialogUtils;
    }

    private void initWebView(final Context context, WebView webView, String url, final ImageView loadingView) {
        WebSettings ws = webView.getSettings();
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);// 适应分辨率
        // LOAD_NO_CACHE fetches the page from the network each time the dialog opens instead of
        // reusing a cached copy.
        ws.setCacheMode(WebSettings.LOAD_NO_CACHE);
        ws.setBuiltInZoomControls(false);
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        ws.setLoadsImagesAutomatically(true);
        ws.setDefaultTextEncodingName("utf-8");   //设置文本编码
        // This lets an https page load http subresources as well.
        ws.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        ws.setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The loading view can be null, so every callback checks it before using it.
                if (loadingView != null) {
                    loadingView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (loadingView != null) {
                    loadingView.setVisibility(View.VISIBLE);
                    ImageShowUtils.getInstance().showGIFImage(context, R.mipmap.laoding_chat, loadingView);
                }
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Each link the user follows is passed to H5UrlUtils with the dialog's context.
                // Returning true stops the WebView from loading that link itself, so the agreement
                // page stays on screen.
                H5UrlUtils.getInstance().toH5WebUrlPage(context, request.getUrl().toString());
                return true;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The GIF is also hidden here at 100 percent, so it goes away as soon as the load
                // reports complete, whether this or onPageFinished fires first.
                if (newProgress == 100) {
                    if (loadingView != null) {
                        loadingView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Returning false leaves alert handling to the WebView's default behaviour.
                return false;
            }
        });

        webView.loadUrl(url);
    }

    public Dialog showDialog(Context context, String aurl,
                             final View.OnClickListener canncelClick, final View.OnClickListener sureClick) {
        final Dialog blockSelfdialog = new Dialog(context);
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_agreeement, null);
        WebView webView = rootView.findViewById(R.id.avebview);
        TextView cancelTv = rootView.findViewById(R.id.tv_dialog_block_self_cancel);
        TextView sureTv = rootView.findViewById(R.id.tv_dialog_block_self_sure);
        ImageView loadingView = rootView.findViewById(R.id.loading);

        blockSelfdialog.setContentView(rootView);
        // Cancelling and outside touches are both turned off, so back presses and taps outside do
        // nothing and the user can leave only through one of the two buttons.
        blockSelfdialog.setCancelable(false);
        blockSelfdialog.setCanceledOnTouchOutside(false);

        Window window = blockSelfdialog.getWindow();
        window.setBackgroundDrawableResource(R.drawable.bg_r15_white);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The window width is fixed at 300 dp, converted to pixels for the device's density.
        layoutParams.width = DensityUtil.dp2PxInt(context, 300);
        window.setAttributes(layoutParams);

        if (cancelTv != null) {
            cancelTv.setText("退出");
            cancelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed before the listener runs, so the listener finds it
                    // already closed.
                    if (blockSelfdialog != null && blockSelfdialog.isShowing()) {
                        blockSelfdialog.dismiss();
                    }
                    if (canncelClick != null) {
                        canncelClick.onClick(v);
                    }
                }
            });
        }

        if (sureTv != null) {
            sureTv.setText("确定");
            sureTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (blockSelfdialog != null && blockSelfdialog.isShowing()) {
                        blockSelfdialog.dismiss();
                    }
                    if (sureClick != null) {
                        sureClick.onClick(v);
                    }
                }
            });
        }

        // A newly built dialog is not yet showing, so it is shown here before the page starts to
        // load.
        if (!blockSelfdialog.isShowing()) {
            blockSelfdialog.show();
        }

        // When isTextNotNull rejects the URL, the WebView is never set up or loaded and stays
        // blank, but both buttons still work.
        if (MyTextUtis.isTextNotNull(aurl)) {
            initWebView(context, webView, aurl, loadingView);
        }
        return blockSelfdialog;
    }

}
