// Stand-in for DKPlayer 2.x's StandardVideoController (com.dueeeke.videocontroller), not served:
// written from this app's callers. A title bar, a play/pause button, position and duration, a seek
// bar, a spinner while preparing and an error line; a tap shows or hides the bars, which hide
// themselves after a while during playback.
package com.dueeeke.videocontroller;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Locale;

public class StandardVideoController extends FrameLayout {
    private static final int HIDE_AFTER_MS = 4000;

    private final TextView title;
    private final LinearLayout bottomBar;
    private final ImageView playButton;
    private final TextView position;
    private final TextView duration;
    private final SeekBar seekBar;
    private final ProgressBar loading;
    private final TextView error;
    private MediaController.MediaPlayerControl player;
    private boolean barsShown = true;

    private final Runnable hideBars = () -> showBars(false);
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            refresh();
            if (barsShown) postDelayed(this, 500);
        }
    };

    public StandardVideoController(Context context) {
        super(context);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setPadding(pad, pad, pad, pad);
        title.setBackgroundColor(0x66000000);
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        bottomBar = new LinearLayout(context);
        bottomBar.setGravity(Gravity.CENTER_VERTICAL);
        bottomBar.setBackgroundColor(0x66000000);
        bottomBar.setPadding(pad, 0, pad, 0);
        playButton = new ImageView(context);
        playButton.setImageResource(android.R.drawable.ic_media_play);
        playButton.setOnClickListener(v -> togglePlay());
        bottomBar.addView(playButton);
        position = timeText(context);
        bottomBar.addView(position);
        seekBar = new SeekBar(context);
        bottomBar.addView(seekBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        duration = timeText(context);
        bottomBar.addView(duration);
        addView(bottomBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        loading = new ProgressBar(context);
        loading.setVisibility(GONE);
        addView(loading, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        error = new TextView(context);
        error.setTextColor(Color.WHITE);
        error.setVisibility(GONE);
        addView(error, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser && player != null) {
                    player.seekTo(progress);
                    position.setText(format(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                removeCallbacks(hideBars);
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                scheduleHide();
            }
        });
    }

    private static TextView timeText(Context context) {
        TextView t = new TextView(context);
        t.setTextColor(Color.WHITE);
        t.setText(format(0));
        return t;
    }

    private static String format(int ms) {
        int s = Math.max(0, ms) / 1000;
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    /** The player this controller drives; VideoView sets it. */
    public void setMediaPlayer(MediaController.MediaPlayerControl player) {
        this.player = player;
        refresh();
    }

    public void onPreparing() {
        error.setVisibility(GONE);
        loading.setVisibility(VISIBLE);
    }

    public void onPrepared() {
        loading.setVisibility(GONE);
        showBars(true);
    }

    public void onCompleted() {
        showBars(true);
        removeCallbacks(hideBars);
    }

    public void onError(String message) {
        loading.setVisibility(GONE);
        error.setText(message);
        error.setVisibility(VISIBLE);
        refresh();
    }

    /** Brings the button, times and seek bar up to date with the player. */
    public void refresh() {
        if (player == null) return;
        boolean playing = player.isPlaying();
        playButton.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        int total = player.getDuration();
        int current = player.getCurrentPosition();
        if (total > 0) {
            seekBar.setMax(total);
            seekBar.setProgress(current);
            duration.setText(format(total));
        }
        position.setText(format(current));
    }

    private void togglePlay() {
        if (player == null) return;
        if (player.isPlaying()) player.pause();
        else player.start();
        refresh();
        scheduleHide();
    }

    private void showBars(boolean show) {
        barsShown = show;
        title.setVisibility(show ? VISIBLE : GONE);
        bottomBar.setVisibility(show ? VISIBLE : GONE);
        removeCallbacks(tick);
        if (show) {
            post(tick);
            scheduleHide();
        }
    }

    private void scheduleHide() {
        removeCallbacks(hideBars);
        if (player != null && player.isPlaying()) postDelayed(hideBars, HIDE_AFTER_MS);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A tap only toggles the bars here, while DKPlayer's StandardVideoController also reads
        // swipes for seeking, volume and brightness, which this stub ignores.
        if (event.getAction() == MotionEvent.ACTION_UP) showBars(!barsShown);
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        removeCallbacks(hideBars);
        super.onDetachedFromWindow();
    }
}
