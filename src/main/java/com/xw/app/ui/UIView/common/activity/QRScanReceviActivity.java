/*
 * Shows the text passed under TextKey in a confirm dialog whose button finishes the activity.
 * While the layout id is fetched, the window is set up as a full-width bottom panel with a
 * transparent background and the shareWindowAnim animation. A touch outside the window also
 * finishes the activity.
 */
package com.xw.app.ui.UIView.common.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.xw.app.R;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.myview.viewUtils.DialogComfriUtils;

public class QRScanReceviActivity extends BaseActivity {
    /**
     * Extra key that callers must use for the message text.
     */
    public static final String TextKey="TextKey";
    @Override
    public void initView() {
        // text is null when the caller set no TextKey extra.
        String text=getIntent().getStringExtra(TextKey);
        DialogComfriUtils.getInstance().showDialog(this,text, "朕知道了", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public int setLayoutId() {
        // The window setup runs here, as a side effect of supplying the layout id.
        setWindows();
        return R.layout.activity_qrscan_recevi;
    }
    /**
     * 设置window
     */
    private void setWindows(){
        Window window = this.getWindow();
        // A touch outside the window finishes the activity, the same as the dialog's button.
        setFinishOnTouchOutside(true);
        //设置内容不填充
        if (window!=null){
            window.getDecorView().setPadding(0,0,0,0);
            //设置位置
            WindowManager.LayoutParams layoutParams=window.getAttributes();
            if (layoutParams!=null){
                layoutParams.width=WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height=WindowManager.LayoutParams.WRAP_CONTENT;
                // MATCH_PARENT width with WRAP_CONTENT height and BOTTOM gravity pins the window
                // to the screen's bottom edge.
                layoutParams.gravity= Gravity.BOTTOM;
                layoutParams.windowAnimations= R.style.shareWindowAnim;
                window.setAttributes(layoutParams);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }
}
