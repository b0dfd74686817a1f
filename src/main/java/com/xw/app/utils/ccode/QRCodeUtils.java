/*
 * Builds black QR code bitmaps from text, sized 800, either plain or with a picture embedded,
 * shows them in an ImageView, and also opens the scanner screen. createQRcode loads the signed-in
 * user's avatar through Glide and passes it on, while createQRcodeLogo uses the app logo resource.
 * Both end in the four-argument showCode. Every display goes through runOnUiThread on the given
 * activity, so showCode may be called off the main thread.
 */
package com.xw.app.utils.ccode;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.king.zxing.CaptureActivity;
import com.king.zxing.util.CodeUtils;
import com.xw.app.R;
import com.xw.app.model.businessModel.v1model.UserInfoModel;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.utils.image.ImageShowUtils;

/**
 * 二维码工具类
 */
public class QRCodeUtils {

    /*文本生成图片二维码- 包含用户大头像*/
    public static void createQRcode(BaseActivity context, ImageView imageView, String content) {

        // With no user loaded nothing is drawn, and the ImageView keeps whatever it showed before.
        if (UserInfoModel.getInstance().userBean == null) {
            return;
        }

        // The avatar loads asynchronously and the code is built in onResourceReady; if the
        // avatar fails to load a plain code is shown instead.
        Glide.with(context)
                .asBitmap()
                .load(UserInfoModel.getInstance().userBean.profile)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Runs once the avatar bitmap has loaded, and embeds it in the code.
                        showCode(context, imageView, content, resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // A failed avatar load passes null, so showCode falls back to a plain code
                        // rather than showing nothing.
                        showCode(context, imageView, content, null);
                    }
                });
    }

    /*文本生成图片二维码- 包含APP-Logo大头像*/
    public static void createQRcodeLogo(BaseActivity activity, ImageView imageView, String content) {
        // decodeResource returns null if the resource can't be decoded, and showCode then draws a
        // plain code.
        Bitmap logo = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.logo);
        showCode(activity, imageView, content, logo);
    }





    //生成二维码Bitmap并显示
    public static void showCode(BaseActivity context, ImageView imageView, String content, Bitmap logo) {

        Bitmap finalBitmap;
        // Both branches use the same size of 800, so codes with and without a picture come out the
        // same size.
        if (logo != null) {
            finalBitmap = CodeUtils.createQRCode(content, 800, logo, Color.BLACK);
        } else {
            finalBitmap = CodeUtils.createQRCode(content, 800, Color.BLACK);
        }

        // Only the view update is posted to the UI thread, because views may be touched only
        // there; the bitmap itself is built on the caller's thread.
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ImageShowUtils.getInstance().showNormalImage(context, finalBitmap, imageView);
            }
        });
    }


    /*调用二维码扫描界面*/
    public static void startQRcodeActivity(BaseActivity activity, int requestCode) {
        Intent intent = new Intent(activity, CaptureActivity.class);
        // The scan result returns to the activity's onActivityResult under this requestCode.
        activity.startActivityForResult(intent, requestCode);
    }


    /*文本生成图片二维码*/
    public static void showCode(BaseActivity context, ImageView imageView, String content) {

        // Gives the same result as the four-argument showCode called with a null logo.
        Bitmap bitmap = CodeUtils.createQRCode(content, 800, Color.BLACK);
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ImageShowUtils.getInstance().showNormalImage(context, bitmap, imageView);
            }
        });
    }
}
