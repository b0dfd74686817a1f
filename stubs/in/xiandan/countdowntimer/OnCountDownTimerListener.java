// Stand-in for CountDownTimerSupport (in.xiandan.countdowntimer), not served: written from this app's callers.
package in.xiandan.countdowntimer;

public interface OnCountDownTimerListener {
    void onTick(long millisUntilFinished);

    void onFinish();

    /** After stop(). */
    void onCancel();
}
