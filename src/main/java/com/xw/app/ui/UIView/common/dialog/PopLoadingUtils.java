/*
 * Shows a full-screen, focusable PopupWindow with an animated loading GIF over an activity, and
 * hides it again through dissmiss. The PopupWindow is created in the constructor, and its content
 * view is inflated on the first showPop only, so later calls reuse the same view and GIF load.
 * setBackgroundAlpha changes the alpha of the given activity's whole window and is separate from
 * the popup.
 */
package com.xw.app.ui.UIView.common.dialog;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.xw.app.R;

public class PopLoadingUtils {
    public Activity activity;
    public PopupWindow popWnd;
    public View Popview;


    public PopLoadingUtils(Activity activity) {
        this.activity = activity;
        popWnd = new PopupWindow(activity);

    }

    public void dissmiss() {
        if (popWnd != null) {
            popWnd.dismiss();

        }
    }


    /**
     * bgAlpha goes straight into the window attributes, so 1.0 gives full opacity and lower values
     * make the whole window more transparent.
     */
    public void setBackgroundAlpha(Activity activity, float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;

        activity.getWindow().setAttributes(lp);


    }


    public void showPop(View v) {

        // Popview also marks that setup has run, so configuration and the Glide load happen only
        // once for each instance.
        if (Popview == null) {
            Popview = View.inflate(activity, R.layout.loading_fragment_layout, null);
            ImageView imgSrc = Popview.findViewById(R.id.img);
            popWnd.setContentView(Popview);
            popWnd.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popWnd.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            popWnd.setFocusable(true);
            popWnd.setBackgroundDrawable(new BitmapDrawable());
            popWnd.setOutsideTouchable(true);
            popWnd.setTouchable(true);

            Glide.with(activity)
                    .asGif()
                    .load(R.mipmap.loadinggif)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(imgSrc);
            popWnd.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                }
            });

        }
        // v only supplies the window token; the popup is centred on screen with no offset.
        popWnd.showAtLocation(v, Gravity.CENTER, 0, 0);
    }
}
