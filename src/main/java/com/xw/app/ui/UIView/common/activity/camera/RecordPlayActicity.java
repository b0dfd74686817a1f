/*
 * Plays a recorded video whose URL arrives in the VIDEO_KEY extra, using VideoView with a
 * StandardVideoController, and closes at once when the URL is empty. The left layout closes the
 * screen so the user can record again. The right layout passes the URL and delivery_id to
 * RecordUploadActivity, sets result 1024 and closes. Pause, resume, destroy, window focus and back
 * presses are passed to the player.
 */
package com.xw.app.ui.UIView.common.activity.camera;

import android.content.Intent;

import butterknife.BindView;
import butterknife.OnClick;

import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videoplayer.player.VideoView;
import com.xw.app.R;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.utils.otherutil.MyTextUtis;
import com.xw.app.utils.systembar.StatusBarUtil;

/**
 * 播放视频
 */
public class RecordPlayActicity extends BaseActivity {

    /**
     * onFinishUpload sends the URL on to RecordUploadActivity under the same "VideoUrl" name,
     * written out as a literal.
     */
    public static final String VIDEO_KEY = "VideoUrl";

    @BindView(R.id.video)
    public VideoView mVideoView;

    public String palyurl;

    @Override
    public int setLayoutId() {
        return R.layout.acticity_record_play_layout;
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarDarkTheme(this, false);
        setplayInfo(getIntent().getStringExtra(VIDEO_KEY));
    }

    private void setplayInfo(String url) {
        // On an empty URL the activity finishes before setUrl, so palyurl stays null and
        // onFinishUpload does nothing.
        if (!MyTextUtis.isTextNotNull(url)) {
            finish();
            return;
        }
        palyurl = url;
        mVideoView.setUrl(url);
        StandardVideoController controller = new StandardVideoController(this);
        controller.setTitle("试镜视频");
        mVideoView.setVideoController(controller);
        mVideoView.start();
    }

    @OnClick(R.id.iv_back)
    public void onBackPage() {
        finish();
    }

    @OnClick(R.id.leftlayout)
    public void onResetRecod() {
        finish();
    }

    @OnClick(R.id.rightlayout)
    public void onFinishUpload() {
        // Guards against starting an upload with no URL, for example after setplayInfo has bailed
        // out.
        if (!MyTextUtis.isTextNotNull(palyurl)) return;
        Intent intent = new Intent(this, RecordUploadActivity.class);
        intent.putExtra("VideoUrl", palyurl);
        intent.putExtra("delivery_id", getIntent().getIntExtra("delivery_id", 0));
        startActivity(intent);
        // RecordActicity closes itself when its VIDEO_REROCRD_QUEST request returns 1024.
        setResult(1024);
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        mVideoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mVideoView.resume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Checked for null so that teardown does not fail if the view was never bound.
        if (mVideoView != null) {
            mVideoView.release();
        }
    }

    @Override
    public void onBackPressed() {
        // When the player handles back itself, the activity stays open; otherwise the default back
        // behaviour closes it.
        if (!mVideoView.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (mVideoView != null) {
            mVideoView.onWindowFocusChanged(hasFocus);
        }
    }
}
