// Stand-in for DKPlayer 2.x's VideoView (com.dueeeke.videoplayer.player), not served: written from
// this app's callers. Plays a local path or URL with android.widget.VideoView (MediaPlayer) and lays
// the StandardVideoController over it.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.dueeeke.videocontroller.StandardVideoController;

public class VideoView extends FrameLayout {
    private final android.widget.VideoView player;
    private StandardVideoController controller;
    private String url;
    private boolean sourceSet;
    private boolean playWhenResumed;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF000000);
        player = new android.widget.VideoView(context);
        addView(player, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        player.setOnPreparedListener(mp -> {
            if (controller != null) controller.onPrepared();
        });
        player.setOnCompletionListener(mp -> {
            if (controller != null) controller.onCompleted();
        });
        player.setOnErrorListener((mp, what, extra) -> {
            if (controller != null) controller.onError("播放失败 (" + what + "," + extra + ")");
            return true;
        });
    }

    /** A file path or an http(s) URL. */
    public void setUrl(String url) {
        this.url = url;
        sourceSet = false;
    }

    public void setVideoController(StandardVideoController controller) {
        if (this.controller != null) removeView(this.controller);
        this.controller = controller;
        if (controller != null) {
            addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            controller.setMediaPlayer(player);
        }
    }

    public void start() {
        if (url == null) return;
        if (!sourceSet) {
            player.setVideoPath(url);
            sourceSet = true;
            if (controller != null) controller.onPreparing();
        }
        player.start();
    }

    /** Pauses; resume() carries on only if it was playing here. */
    public void pause() {
        playWhenResumed = player.isPlaying();
        player.pause();
        if (controller != null) controller.refresh();
    }

    public void resume() {
        if (playWhenResumed) {
            player.start();
            playWhenResumed = false;
            if (controller != null) controller.refresh();
        }
    }

    public void release() {
        player.stopPlayback();
        sourceSet = false;
        playWhenResumed = false;
    }

    /** True when the player used the Back press itself; this player has no full-screen mode to leave. */
    public boolean onBackPressed() {
        return false;
    }
}
