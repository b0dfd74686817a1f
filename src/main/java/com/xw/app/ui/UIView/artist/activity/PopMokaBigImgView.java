/*
 * Shows one image full screen in a zoomable PhotoView inside a reused PopupWindow, with a delete
 * button that closes the popup and then notifies a callback. Tapping the image only closes the
 * popup. The window is created once per instance, and its content is inflated on the first show.
 * Each show loads the new image URL and replaces the callback.
 */
package com.xw.app.ui.UIView.artist.activity;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.github.chrisbanes.photoview.PhotoView;
import com.xw.app.R;
import com.xw.app.utils.image.ImageShowUtils;

public class PopMokaBigImgView {
    public PopupWindow popWnd;
    public View Popview;
    public Activity activity;
    public OnDeleteMokaImg onDeleteMokaImg;
    public PopMokaBigImgView(Activity activity){
        this.activity=activity;
        // One PopupWindow per instance is reused for every show, so the settings made on the first
        // show persist.
        popWnd=new PopupWindow(activity);
    }

    public void showBigImgPop(View view, String ImgUrl, OnDeleteMokaImg onDeleteMokaImg) {
        // Only the first call inflates the view and wires the delete button. The button calls the
        // callback passed on the latest show.
        this.onDeleteMokaImg = onDeleteMokaImg;
        if (Popview == null) {
            Popview = View.inflate(activity, R.layout.mokabigimg_poplayout, null);
            popWnd.setContentView(Popview);
            popWnd.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popWnd.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

            popWnd.setFocusable(true);//设置能够获取焦点
            // An empty drawable background is set together with outside-touchable, which
            // PopupWindow needs on older platform versions for a tap outside to dismiss it.
            BitmapDrawable dw = new BitmapDrawable();
            popWnd.setBackgroundDrawable(dw);
            // 设置PopupWindow外部区域是否可触摸
            popWnd.setOutsideTouchable(true); //设置非PopupWindow区域可触摸
            popWnd.setTouchable(true);
            TextView textView=Popview.findViewById(R.id.delede);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   // The popup is closed before the callback runs, and a null callback just closes
                   // it.
                   popWnd.dismiss();
                   if (PopMokaBigImgView.this.onDeleteMokaImg!=null){
                       PopMokaBigImgView.this.onDeleteMokaImg.obDelete();
                   }
                }
            });
        }

        PhotoView photoview = Popview.findViewById(R.id.popimgview);
        ImageShowUtils.getInstance().showNormalImage(activity,ImgUrl,photoview);
        // The click listener is set again on each show, replacing the previous one, so a tap
        // anywhere on the image dismisses the popup.
        photoview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWnd.dismiss();
            }
        });
        // view only supplies the window token. With NO_GRAVITY at offset 0,0 and MATCH_PARENT
        // size, the popup covers the whole window from its top-left corner.
        popWnd.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0);
    }

    //删除模卡图片回调
    public interface OnDeleteMokaImg {
        /**
         * Called only from the delete button, after the popup has been dismissed.
         */
        public void obDelete();
    }
}
