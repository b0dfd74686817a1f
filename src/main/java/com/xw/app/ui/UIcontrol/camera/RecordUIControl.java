/*
 * Drives the recording screen's bottom and top-right controls for RecordActicity: it switches the
 * buttons between idle, recording and paused layouts, sends taps back to the activity, and toggles
 * two overlay icons. initBtomView must run before pauseRecord, startRecord or resetRecord, and
 * startRecord and resetRecord also need initRightView, since they use views that only these two
 * methods store. The left button's action is chosen from its current label text, so the label
 * written by startRecord or pauseRecord also serves as the recording state.
 */
package com.xw.app.ui.UIcontrol.camera;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xw.app.R;
import com.xw.app.ui.UIView.common.activity.camera.RecordActicity;

public class RecordUIControl implements View.OnClickListener {
    public RecordActicity mRecordActicity;
    public LinearLayout leftView, rightView, toprightView;
    public TextView leftTv, rightTv;
    public ImageView leftimg, rightimg;
    public ImageView linesIv, lines_speedIv, start_recordIv;

    /**
     * Overlay flags start with lines on and speed lines off; isLinesShow and isLinesShowSpeed
     * report these flags, and only the toggle methods and startRecord change them.
     */
    public boolean isOpenLines = true;
    public boolean isOpneLineSpeed = false;

    public RecordUIControl(RecordActicity mActicity) {
        this.mRecordActicity = mActicity;
    }

    /**
     * @param bottoView 包括拍摄或者其他按钮，以及录制结束后的暂停或者完成
     */
    public void initBtomView(LinearLayout bottoView, ImageView video_start_recorder, LinearLayout mrightView) {
        // leftView is the pause/continue button and rightView the finish button; attaching both
        // listeners here matches the state after setBtnEnabled(true).
        leftView = bottoView;
        rightView = mrightView;
        start_recordIv = video_start_recorder;
        leftimg = bottoView.findViewById(R.id.leftimg);
        rightimg = mrightView.findViewById(R.id.rightimg);
        leftTv = bottoView.findViewById(R.id.lefttv);
        rightTv = mrightView.findViewById(R.id.righttv);

        leftView.setOnClickListener(this);
        rightView.setOnClickListener(this);
    }

    public void initRightView(LinearLayout rightView) {
        this.toprightView = rightView;
        linesIv = rightView.findViewById(R.id.lines);
        lines_speedIv = toprightView.findViewById(R.id.lines_speed);
    }

    public void pauseRecord() {
        // Paused layout: the start button is hidden and the label "继续录制" is what onClick later
        // reads in order to resume.
        start_recordIv.setVisibility(View.INVISIBLE);
        leftView.setVisibility(View.VISIBLE);
        rightView.setVisibility(View.VISIBLE);
        leftTv.setText("继续录制");
        rightTv.setText("拍好了");

        // 左边的布局
        leftimg.setImageResource(R.mipmap.v3_icon_camera_comtinue_record);
        // 右边的布局
        rightimg.setImageResource(R.mipmap.v3_icon_camera_finish_record);
    }

    public void startRecord() {
        start_recordIv.setVisibility(View.INVISIBLE);
        // The top-right toggles are hidden while recording and shown again only by resetRecord.
        toprightView.setVisibility(View.GONE);
        leftView.setVisibility(View.VISIBLE);
        rightView.setVisibility(View.VISIBLE);
        leftTv.setText("暂停");
        rightTv.setText("拍好了");
        leftimg.setImageResource(R.mipmap.v3_icon_camera_pause_record);
        rightimg.setImageResource(R.mipmap.v3_icon_camera_finish_record);

        // Speed lines are forced off at every start so that the flag and its icon agree;
        // isOpenLines keeps its value.
        isOpneLineSpeed = false;
        lines_speedIv.setImageResource(R.mipmap.v3_icon_camera_lines_speed_off);
    }

    /**
     * 重置录制
     */
    public void resetRecord() {
        toprightView.setVisibility(View.VISIBLE);
        start_recordIv.setVisibility(View.VISIBLE);
        leftView.setVisibility(View.GONE);
        rightView.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // The listener is matched by the ids leftlayout and rightlayout, so the layouts passed to
        // initBtomView need those ids or taps do nothing. The left action follows the label: "暂停"
        // pauses the camera and "继续录制" calls startRecord(true).
        int viewId = v.getId();
        if (viewId == R.id.leftlayout) {
            if (leftTv.getText().equals("暂停")) {
                mRecordActicity.onCameraPause();
            } else if (leftTv.getText().equals("继续录制")) {
                mRecordActicity.startRecord(true);
            }

        } else if (viewId == R.id.rightlayout) {
            if (rightTv.getText().equals("拍好了")) {
                mRecordActicity.onCameraStop();
            }

        }
    }

    public void setBtnEnabled(boolean isEnable) {
        // Detaching the listeners, rather than disabling the views, is what blocks taps; the
        // activity is told the same flag afterwards.
        if (isEnable) {
            leftView.setOnClickListener(this);
            rightView.setOnClickListener(this);

        } else {

            leftView.setOnClickListener(null);
            rightView.setOnClickListener(null);
        }

        mRecordActicity.setBtnEnabled(isEnable);

    }

    public boolean isLinesShow() {
        return isOpenLines;
    }


    /**
     * Flips the flag and shows the icon for the new state, for example on → lines_off icon and a
     * return value of false.
     */
    public boolean setLinesShow() {
        if (isOpenLines) {
            linesIv.setImageResource(R.mipmap.v3_icon_camera_lines_off);

        } else {
            linesIv.setImageResource(R.mipmap.v3_icon_camera_lines_on);
        }
        isOpenLines = !isOpenLines;

        return isOpenLines;
    }

    public boolean isLinesShowSpeed() {
        return isOpneLineSpeed;
    }

    /**
     * Same toggle as setLinesShow: off → speed_on icon and a return value of true.
     */
    public boolean setLinesSpeedShow() {
        if (isOpneLineSpeed) {
            lines_speedIv.setImageResource(R.mipmap.v3_icon_camera_lines_speed_off);

        } else {
            lines_speedIv.setImageResource(R.mipmap.v3_icon_camera_lines_speed_on);
        }
        isOpneLineSpeed = !isOpneLineSpeed;

        return isOpneLineSpeed;
    }


}
