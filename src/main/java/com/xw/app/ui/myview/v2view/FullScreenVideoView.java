/*
 * A VideoView that sizes itself from the parent's measure specs and ignores the video's own size,
 * so the picture stretches to fill the view.
 */
package com.xw.app.ui.myview.v2view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class FullScreenVideoView extends VideoView {
     
    public FullScreenVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
  
    public FullScreenVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
  
    public FullScreenVideoView(Context context) {
        super(context);
    }
    /**
     * With a default of 0, getDefaultSize returns the spec size for EXACTLY and AT_MOST and
     * returns 0 for UNSPECIFIED. Skipping super.onMeasure drops VideoView's aspect-ratio fitting.
     */
    @Override  
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {  
        //调整大小 来填充横向或纵向 
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));  
    }

}
