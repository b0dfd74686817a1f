/*
 * Popup attached to an anchor view and shown above it. It displays the text given to the
 * constructor inside a bubble layout and calls the supplied callback only when the bubble's edge
 * listener fires. Taps on the bubble body or on the text are only logged.
 */
package com.xw.app.ui.myview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.xujiaji.happybubble.BubbleLayout;
import com.xw.app.R;

@Deprecated
public class DeletePopView extends AttachPopupView {
    public String textshow = "";
    public DeletePopView(@NonNull Context context, String showMsg, OnClickBtnListenner mOnClickBtnListenner){
        super(context);
        textshow = showMsg;
        monClickBtnListenner = mOnClickBtnListenner;
    }

    /**
     * May be null; the edge handler checks before calling it.
     */
    public OnClickBtnListenner monClickBtnListenner;
    public interface OnClickBtnListenner{
        void onClickBtn();
    }
    @Override
    public Drawable getPopupBackground() {
        // Color 0 is fully transparent, so only the bubble layout's own drawing is visible.
        return new ColorDrawable(0);
    }
    @Override
    public int getImplLayoutId() {
        return R.layout.pop_delete_attach;
    }
    @Override
    public boolean isShowUpToTarget(){
        // Returning true places the popup above the anchor instead of below it.
        return true;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        TextView textView = findViewById(R.id.textshow);
        textView.setText(textshow);
        BubbleLayout mBubbleLayout = findViewById(R.id.bubllee);
        mBubbleLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("DeletePopView","点击setOnClickListener");
            }
        });
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("DeletePopView","点击textView");
            }
        });
        // This is the only path that reaches the caller's callback.
        mBubbleLayout.setOnClickEdgeListener(new BubbleLayout.OnClickEdgeListener() {
          @Override
          public void edge() {
              Log.d("DeletePopView","点击edge");
              if(monClickBtnListenner!=null){
                  monClickBtnListenner.onClickBtn();
              }
          }
        });
    }
}
