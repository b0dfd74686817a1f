/*
 * Runs a segmented recording session for RecordActicity. It reacts to camera events, keeps the
 * lyric scroller, the countdown and the record buttons in step, and collects every finished clip
 * in mlist. setStartMode and setStopMode set flags that the next onVideoRecordingStart and
 * onVideoTaken read to pick their branch: resume or fresh start, and pause or finish. Finishing
 * opens RecordPlayActicity with the single clip, or with the output of merging several clips
 * through CameraVideoUtils.
 */
package com.xw.app.ui.UIcontrol.camera;

import android.content.Intent;
import android.graphics.PointF;
import android.util.Log;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.xw.app.ui.UIView.common.activity.camera.RecordActicity;
import com.xw.app.ui.UIView.common.activity.camera.RecordPlayActicity;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class RecordCameraListener extends CameraListener {

    //要录制歌词
    public RecordLinesUtils mRecordLinesUtils;
    public final String TAG = "RecordCameraListener";
    /**
     * Clips in the order they were taken; created on first use and cleared at each finish.
     */
    public List<VideoResult> mlist;
    public RecordTimeUtils mRecordTimeUtils;
    public CameraVideoUtils mCameraVideoUtils;
    public RecordUIControl mRecordUIControl;


    //是否暂停录制
    public boolean isPauseRecode = false;
    /**
     * Passed on to RecordPlayActicity in the "delivery_id" extra.
     */
    public int delivery_id;
    /**
     * When true, the next recording start resumes the countdown instead of restarting it.
     */
    public boolean isResumeRecode = false;
    public RecordActicity mRecordActicity;

    /**
     * Builds the helpers in this order: the permission check in CameraVideoUtils, the lyric
     * scroller over sro, and the countdown that writes into timeTv.
     */
    public RecordCameraListener(RecordActicity acticity, int delivery_id, RecordUIControl mRecordUIControl, TextView timeTv, NestedScrollView sro, String lineText) {
        mRecordActicity = acticity;
        this.delivery_id = delivery_id;
        this.mRecordUIControl = mRecordUIControl;
        mCameraVideoUtils = new CameraVideoUtils(acticity);
        //歌词配置
        mRecordLinesUtils = new RecordLinesUtils(mRecordActicity, sro, lineText);
        //时间配置
        mRecordTimeUtils = new RecordTimeUtils(timeTv, new RecordTimeUtils.OnVideoTimeEndCallBack() {
            @Override
            public void onVideoTimeEnd() {
                // Reached when the countdown runs out, so recording stops at the time cap.
                acticity.onCameraStop();
            }
        });

    }

    @Override
    public void onAutoFocusEnd(boolean successful, @NonNull @NotNull PointF point) {
        showLog("onAutoFocusEnd:" + successful);
    }

    @Override
    public void onAutoFocusStart(@NonNull @NotNull PointF point) {
        showLog("onAutoFocusStart:");
    }

    @Override
    public void onCameraClosed() {
        showLog("onCameraClosed:");
    }

    @Override
    public void onCameraError(@NonNull @NotNull CameraException exception) {
        showLog("onCameraError:" + exception.toString());
        // Any camera error shows a toast and closes the recording screen, which drops the session.
        ToastUtil.showLongToast("录制出现异常！");
        mRecordActicity.finish();
    }

    @Override
    public void onCameraOpened(@NonNull @NotNull CameraOptions options) {
        showLog("onCameraOpened:");
    }

    /**
     * Stops pending lyric steps and the countdown; mRecordTimeUtils is null afterwards, so no
     * recording callback may arrive after this call.
     */
    public void onDesty() {
        mRecordLinesUtils.onDesety();
        mRecordTimeUtils.onDesty();
        mRecordTimeUtils = null;
    }

    @Override
    public void onExposureCorrectionChanged(float newValue, @NonNull @NotNull float[] bounds, @Nullable @org.jetbrains.annotations.Nullable PointF[] fingers) {
        showLog("onExposureCorrectionChanged");

    }

    @Override
    public void onOrientationChanged(int orientation) {
        showLog("onOrientationChanged:" + orientation);

    }

    @Override
    public void onPictureShutter() {
        showLog("onPictureShutter");

    }

    @Override
    public void onPictureTaken(@NonNull @NotNull PictureResult result) {
        showLog("onPictureTaken:");

    }

    @Override
    public void onVideoRecordingEnd() {
        showLog("onVideoRecordingEnd:" + isPauseRecode);
    }

    @Override
    public void onVideoRecordingStart() {
        showLog("onVideoRecordingStart:" + isResumeRecode);
        mRecordUIControl.startRecord();
        mRecordLinesUtils.startMoveLines(isResumeRecode);
        // On resume the countdown continues from the time left at the pause; on a fresh start it
        // resets to the full cap.
        if (isResumeRecode) {
            mRecordTimeUtils.reRecord();
        } else {
            mRecordTimeUtils.startRecord();
        }
        //ui设置
        mRecordActicity.dismissLoading();
        mRecordUIControl.setBtnEnabled(true);

    }

    @Override
    public void onVideoTaken(@NonNull @NotNull VideoResult result) {
        showLog("onVideoTaken:" + result.getFile().getAbsolutePath());
        if (mlist == null) {
            mlist = new ArrayList<>();
        }
        // Every clip is kept before branching, so paused segments are merged at the end.
        mlist.add(result);
        // In pause mode the timer, the buttons and the lyrics halt in place; otherwise the session
        // ends now.
        if (isPauseRecode) {
            mRecordTimeUtils.pauseRecord();
            mRecordUIControl.pauseRecord();
            mRecordLinesUtils.stopMoveLines();

        }  else {
            finishRecordFile();
        }
    }


    @Override
    public void onZoomChanged(float newValue, @NonNull @NotNull float[] bounds, @Nullable @org.jetbrains.annotations.Nullable PointF[] fingers) {
        showLog("onZoomChanged");

    }

    private void showLog(String s) {
        Log.i(TAG, "" + s);

    }

    /**
     * 简介：设置歌词滚动速度
     * @param linesSate 滚动速率
     * @param isStart 直接开始
     */
    public void setLineSate(int linesSate, boolean isStart) {
        mRecordLinesUtils.setLineSate(linesSate, isStart);
    }

    /**
     * 简介：设置启动模式
     * @param resumeRecode true 续拍录制
     */
    public void setStartMode(boolean resumeRecode) {
        isResumeRecode = resumeRecode;
        // The buttons stay disabled and loading stays visible until onVideoRecordingStart fires.
        mRecordUIControl.setBtnEnabled(false);
        mRecordActicity.showLoading();
    }

    /**
     * 简介：设置录制为暂停重拍状态
     * @param pauseRecode true 录制为暂停重拍状态
     */
    public void setStopMode(boolean pauseRecode) {
        // Read by the next onVideoTaken to choose between pausing and finishing.
        isPauseRecode = pauseRecode;
    }


    /**
     * 简介：录制完成
     */
    public void finishRecordFile() {
        //本次录制完成
        mRecordUIControl.setBtnEnabled(false);
        // The countdown stops, its label is cleared, and the lyrics jump back to the top before
        // the clips are handled.
        mRecordTimeUtils.onStop();
        mRecordUIControl.resetRecord();
        mRecordLinesUtils.resetMoveLines();
        showLog("onVideoTaken:" + "finishRecordFile开始合成");
        //视频合成
        if (mlist != null && mlist.size() != 0) {
            // With one clip, its own file goes to the player unmerged and is not deleted.
            if (mlist.size() == 1) {
                //单视频
               toPlayActivity(mlist.get(0).getFile().getAbsolutePath());
               mlist.clear();
            } else {
                //准备合成
                mRecordActicity.showLoading();
                mCameraVideoUtils.multiVideo(mlist, new OnMultiVideoCallBacl() {
                    @Override
                    public void onMultiSucceed(String savePath) {
                        mRecordActicity.dismissLoading();
                        showLog("onVideoTaken:" + "合成成功=" + savePath);
                        toPlayActivity(savePath);

                    }

                    @Override
                    public void onMultiFailed() {
                        mRecordActicity.dismissLoading();
                        // A failed merge re-enables the buttons so the user can keep going.
                        mRecordUIControl.setBtnEnabled(true);
                    }
                });
                // CameraVideoUtils has already copied the paths it will delete, so clearing here
                // does not affect its cleanup.
                mlist.clear();
            }
        } else {
            // With no clips there is nothing to play, so only a toast is shown.
            ToastUtil.showLongToast("还没有录制视频呢。");
        }


    }

    private void toPlayActivity(String path) {
        mRecordUIControl.setBtnEnabled(true);
        Intent intent = new Intent(mRecordActicity, RecordPlayActicity.class);
        intent.putExtra("VideoUrl", path);
        intent.putExtra("delivery_id", delivery_id);
        // The player starts for a result with request code VIDEO_REROCRD_QUEST and gets the video
        // path in the "VideoUrl" extra.
        mRecordActicity.startActivityForResult(intent, RecordActicity.VIDEO_REROCRD_QUEST);

    }

}
