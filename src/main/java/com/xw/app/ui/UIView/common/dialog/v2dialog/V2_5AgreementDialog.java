/*
 * Shows a modal two-button dialog whose body is a WebView loading a given URL, with an optional
 * title and a loading image during page loads. showDialog builds and shows the dialog first. Then,
 * only when url has text, it hands the WebView to initWebView, which sets it up, attaches both
 * clients and starts loading. Links tapped in the page are not followed inside the dialog but are
 * passed to H5UrlUtils. Empty button labels fall back to fixed defaults, and both buttons dismiss
 * the dialog before calling the caller's listener.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xw.app.R;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.DensityUtil;
import com.xw.app.utils.otherutil.H5UrlUtils;
import com.xw.app.utils.otherutil.MyTextUtis;

public class V2_5AgreementDialog {
    /**
     * Set by getInstance on first use; no other state is kept between calls.
     */
    public static V2_5AgreementDialog dialogUtils;
    /**
     * Creates the instance on the first call while holding the class lock and returns that same
     * object afterwards.
     */
    public static V2_5AgreementDialog getInstance() {
        synchronized (V2_5AgreementDialog.class){
            if (dialogUtils == null) {
                synchronized (V2_5AgreementDialog.class){
                    if (dialogUtils == null) {
                        dialogUtils = new V2_5AgreementDialog();
                    }
                }
            }
            return dialogUtils;
        }
    }
    /**
     * Sets up wv and starts loading url; loadingiv may be null, in which case no loading image is
     * shown or hidden.
     */
    private void initWebView(final Context context, WebView wv, String url, final ImageView loadingiv) {
        WebSettings ws = wv.getSettings();
        // A wide viewport plus overview mode lays the page out at its own width and then zooms it
        // out to fit the dialog. Pinch zoom stays on while the on-screen zoom buttons are hidden.
        ws.setUseWideViewPort(true);
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        ws.setLoadWithOverviewMode(true);
        // LOAD_NO_CACHE fetches the page from the network on every open, so an updated document
        // shows the next time.
        ws.setCacheMode(WebSettings.LOAD_NO_CACHE);
        ws.setBuiltInZoomControls(true);
        ws.setDisplayZoomControls(false);
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        ws.setLoadsImagesAutomatically(true);
        ws.setDefaultTextEncodingName("utf-8");
        // Compatibility mode lets a secure page load some non-secure subresources, as recent
        // browsers do.
        ws.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        ws.setJavaScriptEnabled(true);
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // onProgressChanged also hides the image at 100, so whichever callback comes first
                // ends the loading state.
                if(loadingiv!=null){
                    loadingiv.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if(loadingiv!=null){
                    loadingiv.setVisibility(View.VISIBLE);
                    // Runs for every page start, including the first load, so the animation shows
                    // before any content arrives.
                    ImageShowUtils.getInstance().showGIFImage(context,R.mipmap.laoding_chat, loadingiv);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

                // Every navigation the page requests goes to H5UrlUtils with the target URL.
                // Returning true stops the WebView from loading it, so the dialog keeps the first
                // page. This overload is called on API 24 and later.
                H5UrlUtils.getInstance().toH5WebUrlPage(context,request.getUrl().toString());
                return true;
            }
        });
        wv.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    // 网页加载完成
                    if(loadingiv!=null){
                        loadingiv.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Returning false leaves alerts to the WebView's default handling.
                return false;
            }
        });
        // Loading starts only after both clients are attached, so the first onPageStarted already
        // shows the loading image.
        wv.loadUrl(url);

    }

    public Dialog showDialog(Context context, String url, String title, String cancelText, String sureText, View.OnClickListener canncelClick, View.OnClickListener sureClick) {
        final Dialog blockSelfdialog = new Dialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_agreeement_v2, null);
        LinearLayout titleView = view.findViewById(R.id.titleview);
        WebView webView=view.findViewById(R.id.avebview);
        TextView cancelView = view.findViewById( R.id.tv_dialog_block_self_cancel);
        TextView sureView = view.findViewById( R.id.tv_dialog_block_self_sure);
        TextView titlet = view.findViewById( R.id.title);
        // The title row shows only when isTextNotNull(title) is true; otherwise it is removed with
        // GONE.
        if(MyTextUtis.isTextNotNull(title)){
            titlet.setVisibility(View.VISIBLE);
            titlet.setText(title);
        }else{
            titlet.setVisibility(View.GONE);
        }

        ImageView loadingiv = view.findViewById(R.id.loading);
        blockSelfdialog.setContentView(view);
        // Back press and outside touch are both disabled, so the buttons or a dismiss on the
        // returned Dialog close it.
        blockSelfdialog.setCancelable(false);
        blockSelfdialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = blockSelfdialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(R.drawable.bg_r15_white);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // lp.width is in pixels, so this is the reported screen width less a fixed 150. For
        // example, a width of 1080 gives 930.
        lp.width = DensityUtil.getScreenWidth(context)-150;
        dialogWindow.setAttributes(lp);
        if(cancelView!=null){
            // An empty cancelText falls back to a fixed default label; sureText below does the
            // same.
            if(MyTextUtis.isTextNotNull(cancelText)){
                cancelView.setText(cancelText);
            }else{
                cancelView.setText("取消");
            }
            cancelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog is dismissed before the listener runs, so the listener can open
                    // another dialog freely.
                    if (blockSelfdialog != null && blockSelfdialog.isShowing()) {
                        blockSelfdialog.dismiss();
                    }
                    if(canncelClick !=null){
                        canncelClick.onClick(view);
                    }
                }
            });
        }
        if(sureView!=null){
            if(MyTextUtis.isTextNotNull(sureText)){
                sureView.setText(sureText);
            }else{
                sureView.setText("确定");
            }
            sureView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (blockSelfdialog != null && blockSelfdialog.isShowing()) {
                        blockSelfdialog.dismiss();
                    }
                    if(sureClick !=null){
                        sureClick.onClick(view);
                    }
                }
            });
        }
        // Shown before loading begins, so the dialog appears at once and the loading image covers
        // the wait.
        if (!blockSelfdialog.isShowing()) {
            blockSelfdialog.show();
        }
        // When isTextNotNull(url) is false, the WebView is never set up or loaded and stays blank.
        if(MyTextUtis.isTextNotNull(url)){
            initWebView(context,webView,url,loadingiv);
        }
        return blockSelfdialog;
    }
}
