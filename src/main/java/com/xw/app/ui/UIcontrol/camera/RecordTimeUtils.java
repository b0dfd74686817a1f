/*
 * Shows elapsed recording time against the three-minute cap. A CountDownTimerSupport counts down
 * from RecordConfig.maxVideoTime in one-second ticks. Each tick writes the elapsed time into
 * timetv. When the countdown runs out, a completion text is shown and, one second later,
 * OnVideoTimeEndCallBack is called. startRecord begins a fresh count, while pauseRecord and
 * reRecord carry one count across several segments.
 */
package com.xw.app.ui.UIcontrol.camera;

import android.util.Log;
import android.widget.TextView;

import com.xw.app.utils.otherutil.TimeDateUtils;

import in.xiandan.countdowntimer.CountDownTimerSupport;
import in.xiandan.countdowntimer.OnCountDownTimerListener;

public class RecordTimeUtils {
    public TextView timetv;
    public CountDownTimerSupport mCountDownTimerSupport;
   public OnVideoTimeEndCallBack monVideoTimeEndCallBack;
    /**
     * @param callBack 时间结束回调
     */
    public RecordTimeUtils(TextView timetv,OnVideoTimeEndCallBack callBack) {
        this.timetv = timetv;
        monVideoTimeEndCallBack = callBack;
        initCountDownTime();
    }

    /**
     * 简介：初始化时间
     */
    private void initCountDownTime() {
        // Counts down 180000 ms in 1000 ms steps.
        mCountDownTimerSupport = new CountDownTimerSupport(RecordConfig.maxVideoTime,
                1000);
        mCountDownTimerSupport.setOnCountDownTimerListener(new OnCountDownTimerListener() {

            @Override
            public void onCancel() {
            }

            @Override
            public void onFinish() {
                timetv.setText("录制完成");
                // The end callback is posted 1000 ms later on the text view, so the completion
                // text shows before recording stops.
                timetv.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (monVideoTimeEndCallBack!=null) {
                            monVideoTimeEndCallBack.onVideoTimeEnd();
                        }
                    }
                }, 1000);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                Log.i("initCountDownTime", "time:" + millisUntilFinished);
                // Elapsed time is the cap minus the time left. Example: 150000 ms left gives 30000
                // ms elapsed, which is formatted and followed by the fixed " / 03:00".
                timetv.setText(TimeDateUtils.convertSeconds2Str(RecordConfig.maxVideoTime - millisUntilFinished) + " / 03:00");
            }

        });

    }
    /**
     * Nulls the timer after stopping it, so no other method here may be called afterwards.
     */
    public void onDesty(){
        onStop();
        mCountDownTimerSupport = null;

    }

    /**
     * 简介：终止录制
     */
    public void onStop() {
        mCountDownTimerSupport.stop();
        timetv.setText("");
    }

    /**
     * 简介：暂停时间
     */
    public void pauseRecord() {
        mCountDownTimerSupport.pause();
    }


    /**
     * 简介：续拍计时恢复
     */
    public void reRecord() {
        // Continues from the time left at the pause, so all segments share one three-minute
        // budget.
        mCountDownTimerSupport.resume();
    }

    /**
     * 简介：开始录制
     */
    public void startRecord() {
        // Resetting before starting restores the full 180000 ms, so a new session does not inherit
        // time left from an earlier one.
        mCountDownTimerSupport.reset();
        mCountDownTimerSupport.start();
    }

    /**
     * 简介：视频录制结束
     */
    public interface OnVideoTimeEndCallBack {
        void onVideoTimeEnd();
    }
}
