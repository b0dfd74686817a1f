/*
 * Centered dialog that takes a snapshot of a WebView as a bitmap and shows it next to a QR code
 * built from qrcodeStr. The WebView comes in through the constructor, onViewCreated draws the
 * snapshot and the code, a tap on the root view dismisses the dialog, and onDestroy recycles the
 * bitmap.
 */
package com.xw.app.ui.UIView.common.dialog;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.xw.app.R;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.base.BaseCenterDialogFragment;
import com.xw.app.utils.ccode.QRCodeUtils;
import com.xw.app.utils.otherutil.PictrueCreatUtils;

public class ViewPictureCreateDialog  extends BaseCenterDialogFragment {
    @BindView(R.id.viewmain)
    public LinearLayout mainContent;

    @BindView(R.id.contentimg)
    public ImageView contentimg;

    @BindView(R.id.qrcodeimg)
    public ImageView qrcodeimg;

    public WebView mWebView;
    public Bitmap bitmap;
    public String qrcodeStr="大家好呀";


    public ViewPictureCreateDialog(WebView mWebView) {
        this.mWebView=mWebView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bitmap!=null&&!bitmap.isRecycled()){
            bitmap.recycle();
            bitmap=null;
        }
    }


    @Override
    public int getLayoutId() {
        return  R.layout.createviewpic_layout;
    }
    @OnClick(R.id.mainview)
    public void onDissmiss(){

        dismiss();
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The snapshot is taken when the view is created, so it shows the WebView as it looks at
        // that moment; a null result leaves the image view empty.
        bitmap= PictrueCreatUtils.shotWebView(mWebView);
        if (bitmap!=null){
            contentimg.setImageBitmap(bitmap);
        }
        // The context must be a BaseActivity, or this cast throws ClassCastException.
        BaseActivity baseActivity= (BaseActivity) getContext();
        QRCodeUtils.createQRcode(baseActivity,qrcodeimg,qrcodeStr);
    }
}
