/*
 * Scrolls lyric text inside a NestedScrollView by posting a runnable on a Handler. Each run moves
 * the view 60 px and reposts itself after linesSate ms, until the scroll position reaches the
 * bottom. setLineSate picks one of three intervals, and the start, stop and reset methods add or
 * remove that pending runnable.
 */
package com.xw.app.ui.UIcontrol.camera;

import android.content.Context;
import android.os.Handler;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.xw.app.R;

/**
 * 歌词滚动处理
 */
public class RecordLinesUtils {
    /**
     * Intervals in milliseconds between scroll steps: 3000 by default, 5000 when slow, 1500 when
     * fast.
     */
    public int linesSate_defut = 3000;
    public int linesSate = linesSate_defut;
    public int linesSate_snow = 5000;
    public int linesSate_fast = 1500;

    public TextView lineTv;
    public Context context;
    /**
     * Created without a Looper argument, so it runs on the thread that built this object, which
     * must have a Looper.
     */
    public Handler handler = new Handler();
    public NestedScrollView lines_sro;

    /**
     * @param context     上下文
     * @param lines_sro   滚动控件
     * @param displayText 歌词内容
     */
    public RecordLinesUtils(Context context, NestedScrollView lines_sro, String displayText) {
        this.lines_sro = lines_sro;
        // The scroll view must contain a TextView with id linestv.
        lineTv = lines_sro.findViewById(R.id.linestv);
        this.context = context;
        lineTv.setText(displayText);
    }

    public void onDesety(){
        // Drops any pending step; handler is null afterwards, so no start, stop or speed call may
        // follow.
        handler.removeCallbacks(ScrollRunnable);
        handler =null;
    }
    public Runnable ScrollRunnable = new Runnable() {
        @Override
        public void run() {
            // Largest scroll offset is the text height minus the view height. Example: 1000 px of
            // text in a 400 px view gives 600. At 0 or below nothing scrolls and no step is
            // reposted.
            final int down2textViewScrollY = lineTv.getMeasuredHeight() - lines_sro.getHeight();//可滚动的最大距离
            if (down2textViewScrollY > 0) {
                // At 60 px per step and the default 3000 ms, a 600 px range takes about ten steps,
                // roughly 30 s.
                lines_sro.smoothScrollBy(0, 60);
                // Stopping depends on the scroll offset being exactly equal to the maximum.
                if (lines_sro.getScrollY() == down2textViewScrollY) {
                    // Scrolling stops here because nothing is reposted.
                    handler.removeCallbacks(this);
                } else {
                    handler.postDelayed(this, linesSate); //第二个参数为每次滚动的间隔时间
                }
            }
        }


    };

    /**
     * 简介：重置歌词
     */
    public void resetMoveLines() {
        stopMoveLines();
        lines_sro.scrollTo(0, 0);

    }

    /**
     * 简介：设置歌词滚动速度
     *
     * @param linesSate 滚动速率、
     * @param isStart   直接开始
     */
    public void setLineSate(int linesSate, boolean isStart) {
        // 0 selects slow, 1 default and 2 fast; any other value keeps the current interval.
        switch (linesSate) {
            case 0:
                this.linesSate = linesSate_snow;
                break;
            case 1:
                this.linesSate = linesSate_defut;

                break;
            case 2:
                this.linesSate = linesSate_fast;
                break;
        }
        if (isStart) {
            // Removing the pending step first keeps a single chain of posts running at the new
            // speed.
            handler.removeCallbacks(ScrollRunnable);
            startMoveLines(false);
        }
    }

    /**
     * 简介：启动滚动
     */
    public void startMoveLines(boolean isSmooth) {
        // The first step runs as soon as the handler gets to it; later steps repost themselves.
        handler.post(ScrollRunnable);

    }

    /**
     * 简介：停止滚动
     */
    public void stopMoveLines() {
        // Removes the pending step, so scrolling halts where it is.
        handler.removeCallbacks(ScrollRunnable);
    }
}
