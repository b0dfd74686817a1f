// Stand-in for CountDownTimerSupport (in.xiandan.countdowntimer), not served: written from this app's callers.
// A countdown over android.os.CountDownTimer that can also pause and resume where it left off.
package in.xiandan.countdowntimer;

import android.os.CountDownTimer;

public class CountDownTimerSupport {
    private final long millisInFuture;
    private final long countDownInterval;
    private long remaining;
    private CountDownTimer timer;
    private boolean running;
    private OnCountDownTimerListener listener;

    public CountDownTimerSupport(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
        this.remaining = millisInFuture;
    }

    public void setOnCountDownTimerListener(OnCountDownTimerListener listener) {
        this.listener = listener;
    }

    /** Counts down from what is left (all of it after reset()); nothing if already running. */
    public void start() {
        if (running || remaining <= 0) return;
        running = true;
        timer = new CountDownTimer(remaining, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                remaining = millisUntilFinished;
                if (listener != null) listener.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                running = false;
                remaining = 0;
                if (listener != null) listener.onFinish();
            }
        };
        timer.start();
    }

    public void pause() {
        if (!running) return;
        timer.cancel();
        running = false;
    }

    public void resume() {
        start();
    }

    /** Cancels the countdown and tells the listener; start() then begins from the full time. */
    public void stop() {
        if (timer != null) timer.cancel();
        boolean wasCounting = running || remaining < millisInFuture;
        running = false;
        remaining = millisInFuture;
        if (wasCounting && listener != null) listener.onCancel();
    }

    /** Back to the full time, not counting. */
    public void reset() {
        if (timer != null) timer.cancel();
        running = false;
        remaining = millisInFuture;
    }
}
