/*
 * Shows toasts through ToastUtils with a chosen gravity by routing three public wrappers into
 * showTost. A shared static flag mutes every later toast after one particular message, and a
 * one-minute countdown resets it.
 */
package com.xw.app.ui.myview.viewUtils.toast;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;

import com.hjq.toast.ToastUtils;
import com.xw.app.MyAppcation;

public class ToastUtil {


    /**
     * Gate read by showTost; the matching message clears it, and only cdTimer finishing sets it
     * back to true.
     */
    public static boolean isShow = true;
    public static int time = 10000;
    /**
     * Runs 60 s with 1 s ticks; the ticks do nothing, so only onFinish matters.
     */
    public static CountDownTimer cdTimer = new CountDownTimer(60000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            isShow = true;
        }
    };

    public static void showLongToast(String msg) {
        if (MyAppcation.getInstance() != null) {
            showTost(msg, Gravity.BOTTOM);
        }
    }

    public static void showShortToast(String msg) {
        // Unlike the other two wrappers, this one also drops null or empty text.
        if (MyAppcation.getInstance() != null && !TextUtils.isEmpty(msg)) {
            showTost(msg, Gravity.BOTTOM);
        }
    }

    public static void showShortToastCenter(String msg) {
        if (MyAppcation.getInstance() != null) {
            showTost(msg, Gravity.CENTER);
        }
    }

    public static void showTost(String msg, int gravity) {
        if (!isShow) {
            return;
        }
        ToastUtils.setGravity(gravity, 0, 0);
        ToastUtils.show(msg);
        // Suppress further toasts for a minute after the network error message
        if ("网络异常，请检查网络！".equals(msg)) {
            isShow = false;
            // Cancel then start begins a fresh full 60-second countdown.
            cdTimer.cancel();
            cdTimer.start();
        }
    }

}
