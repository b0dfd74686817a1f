/*
 * Video recording screen built on CameraView. initView reads delivery_id and story from the
 * intent, wires RecordUIControl to the bottom and right button layouts, and configures the camera
 * with a RecordCameraListener that receives the id, UI control, time label, script scroller and
 * story. The record button is gated by isEnableStartRecord and a permission check, then calls
 * startRecord. onCameraPause and onCameraStop set the listener's stop mode before stopping the
 * video. Speed tab changes go to the listener, and permission results for request code 103 retry
 * recording.
 */
package com.xw.app.ui.UIView.common.activity.camera;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Audio;
import com.otaliastudios.cameraview.controls.AudioCodec;
import com.otaliastudios.cameraview.controls.Hdr;
import com.xw.app.R;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIcontrol.camera.RecordCameraListener;
import com.xw.app.ui.UIcontrol.camera.RecordConfig;
import com.xw.app.ui.UIcontrol.camera.RecordUIControl;
import com.xw.app.ui.myview.v2view.TabContainerView;
import com.xw.app.utils.image.ImageChooseUtils;
import com.xw.app.utils.systembar.StatusBarUtil;

import java.util.Arrays;
import java.util.List;

/**
 * 拍摄视频
 */
public class RecordActicity extends BaseActivity implements TabContainerView.onTabSelectedListener {

    /**
     * onActivityResult closes this screen when this request returns 1024, the result
     * RecordPlayActicity sets when it hands the video to upload.
     */
    public static final int VIDEO_REROCRD_QUEST = 1021;

    @BindView(R.id.camera)
    public CameraView mCameraView;
    //start_record
    @BindView(R.id.start_record)
    public ImageView start_recordIv;
    @BindView(R.id.leftlayout)
    public LinearLayout leftlayout;
    @BindView(R.id.rightlayout)
    public LinearLayout rightlayout;
    //翻转 规划
    @BindView(R.id.rightbtnview)
    public LinearLayout rightbtnview;
    @BindView(R.id.timetv)
    public TextView timetv;
    //规划模版
    @BindView(R.id.lines_sro)
    public NestedScrollView lines_sro;
    //录制速度
    @BindView(R.id.tab_container_view)
    public TabContainerView mTabContainerView;

    //相机界面控制
    public RecordUIControl mRecordUIControl;
    public RecordCameraListener mRecordCameraListener;

    /**
     * Set through setBtnEnabled. While false, taps on the record button do nothing.
     */
    public boolean isEnableStartRecord = true;
    public int delivery_id;//投递id
    public String story;//脚本

    @Override
    public void initView() {
        // A missing extra gives a delivery_id of 0 and a null story, and both are passed on to
        // RecordCameraListener.
        delivery_id = getIntent().getIntExtra("delivery_id", 0);
        story = getIntent().getStringExtra("story");

        StatusBarUtil.setStatusBarDarkTheme(this, false);
        mRecordUIControl = new RecordUIControl(this);
        mRecordUIControl.initBtomView(leftlayout, start_recordIv, rightlayout);
        mRecordUIControl.initRightView(rightbtnview);
        // Must run after mRecordUIControl is created, because the camera listener is built with
        // it.
        intiCameraView();
        String[] speedTxs = new String[]{"慢", "标准", "快"};
        List<String> tabItems = Arrays.asList(speedTxs);
        mTabContainerView.updateTabItemViews(tabItems, 1);
        mTabContainerView.setOnTabSelectedListener(this);
        // The speed tabs stay hidden until the lines_speed button turns them on.
        mTabContainerView.setVisibility(View.GONE);
    }

    @Override
    public int setLayoutId() {
        return R.layout.acticity_record_layout;
    }

    private void intiCameraView() {
        mCameraView.setAudio(Audio.ON);
        mCameraView.setAudioCodec(AudioCodec.AAC);
        mCameraView.setHdr(Hdr.ON);
        mCameraView.setAudioBitRate(RecordConfig.AudioBitRate);
        mCameraView.setVideoBitRate(RecordConfig.VideoBitRate);
        // With the activity as lifecycle owner, CameraView opens and closes the camera along with
        // the activity's lifecycle.
        mCameraView.setLifecycleOwner(this);
        mRecordCameraListener = new RecordCameraListener(this, delivery_id, mRecordUIControl, timetv, lines_sro, story);
        mCameraView.addCameraListener(mRecordCameraListener);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK is -1, so a result of 1024 counts as not OK and reaches the request-code
        // check.
        if (resultCode != Activity.RESULT_OK) {
            if (requestCode == VIDEO_REROCRD_QUEST) {//重新录制
                if (resultCode == 1024) {
                    finish();
                }
            }
        }
    }

    @OnClick({R.id.lines
            , R.id.lines_speed
            , R.id.change_face})
    public void rightBtnClick(View view) {
        switch (view.getId()) {
            case R.id.lines://规划
                //show规划模版
                if (mRecordUIControl.setLinesShow()) {
                    lines_sro.setVisibility(View.VISIBLE);
                } else {
                    lines_sro.setVisibility(View.GONE);
                }
                break;
            case R.id.lines_speed://快慢速

                if (mRecordUIControl.setLinesSpeedShow()) {
                    mTabContainerView.setVisibility(View.VISIBLE);
                } else {
                    mTabContainerView.setVisibility(View.GONE);
                }
                break;
            case R.id.change_face://翻转镜头
                mCameraView.toggleFacing();
                break;
            default:
                break;
        }
    }

    @Override
    public void onTabSelected(int now, int last) {
        //设置拍摄速度
        mRecordCameraListener.setLineSate(now, mCameraView.isTakingVideo());
    }


    @OnClick(R.id.start_record)
    public void onStartRecord() {
        if (!isEnableStartRecord) return;
        // If the check fails, recording can start later from onRequestPermissionsResult under
        // request code 103.
        if (ImageChooseUtils.checkPrimiss(this)) {
            //开始录制
            startRecord(false);
        }
    }

    public void startRecord(boolean isStop) {
        // Returns while any capture is running, so a repeated tap cannot start a second recording.
        if (mCameraView.isTakingPicture()) return;
        if (mCameraView.isTakingVideo()) return;
        // The mode is set before takeVideo so that the listener already has it when the camera
        // callbacks arrive; callers in this class pass false.
        mRecordCameraListener.setStartMode(isStop);
        mTabContainerView.setVisibility(View.GONE);
        // The output path and the maximum duration both come from RecordConfig.
        mCameraView.takeVideo(RecordConfig.getVideoLocalPath(), RecordConfig.maxVideoTime);
    }

    public void setBtnEnabled(boolean state) {
        isEnableStartRecord = state;
    }

    @OnClick(R.id.iv_back)
    public void onBackPage() {
        finish();
    }

    public void onCameraPause() {
        // Pause sets stop mode to true and stop sets it to false before stopping, so the listener
        // can tell the two apart when the video ends.
        mRecordCameraListener.setStopMode(true);
        mCameraView.stopVideo();
    }

    public void onCameraStop() {
        mRecordCameraListener.setStopMode(false);
        if (mCameraView.isTakingVideo()) {
            mCameraView.stopVideo();
        } else {
            // With no recording in progress there is nothing to stop, so the listener is asked to
            // finish the recorded file directly.
            mRecordCameraListener.finishRecordFile();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener is cleaned up and both helpers are dropped after the base class's own
        // teardown.
        mRecordCameraListener.onDesty();
        mRecordCameraListener = null;
        mRecordUIControl = null;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 103) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (grantResults.length > 0) {
                    // Each granted entry re-runs the permission check and may call startRecord,
                    // which returns early once a capture is running; each denied entry only logs
                    // the permission.
                    for (int i = 0; i < grantResults.length; i++) {
                        switch (grantResults[i]) {
                            case PackageManager.PERMISSION_GRANTED:
                                //权限已经被授予
                                if (ImageChooseUtils.checkPrimiss(this)) {
                                    //开始录制
                                    startRecord(false);
                                }
                                break;
                            case PackageManager.PERMISSION_DENIED:
                                //权限被拒绝
                                showLog(permissions[i] + "权限获取失败");
                                break;
                        }
                    }
                }
            }

        }
    }
}
