/*
 * Builds, in code only, a dialog with a 取消 / 确定 row above a spinner-style date picker and, when
 * asked, a time picker. Builder gathers the options, and build() wires the views. 确定 reads the
 * pickers into a cleared Calendar, dismisses the dialog and then gives the listener the moment in
 * milliseconds; 取消 only dismisses. The dialog spans the window's width and sits where the chosen
 * gravity puts it.
 */
package com.xw.app.utils.birthdaydilog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import java.util.Calendar;

/**
 * A date (and optionally time) picker dialog with 取消 / 确定; 确定 reports the chosen moment in
 * milliseconds. Made with {@link Builder}.
 */
public class MDatePickerDialog extends Dialog {

    public interface OnDateResultListener {
        void onDateResult(long date);
    }

    /**
     * Private, so dialogs come only from Builder.build().
     */
    private MDatePickerDialog(Activity activity) {
        super(activity);
    }

    public static class Builder {
        private final Activity activity;
        /**
         * Defaults: a touch outside cancels, the dialog is centred, only the date is picked, time
         * is 24-hour and there is no listener.
         */
        private boolean canceledTouchOutside = true;
        private int gravity = Gravity.CENTER;
        private boolean supportTime;
        private boolean twelveHour;
        private OnDateResultListener onDateResultListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setCanceledTouchOutside(boolean canceledTouchOutside) {
            this.canceledTouchOutside = canceledTouchOutside;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        /**
         * Also pick the time of day; without it the result is the chosen day at 00:00.
         */
        public Builder setSupportTime(boolean supportTime) {
            this.supportTime = supportTime;
            return this;
        }

        public Builder setTwelveHour(boolean twelveHour) {
            this.twelveHour = twelveHour;
            return this;
        }

        public Builder setOnDateResultListener(OnDateResultListener onDateResultListener) {
            this.onDateResultListener = onDateResultListener;
            return this;
        }

        public MDatePickerDialog build() {
            final MDatePickerDialog dialog = new MDatePickerDialog(activity);
            // Must run before setContentView, because a window feature cannot be requested once
            // content has been added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The Holo theme gives the wheel (spinner) style of the pickers.
            ContextThemeWrapper wheelContext = new ContextThemeWrapper(activity, android.R.style.Theme_Holo_Light_Dialog);
            LinearLayout root = new LinearLayout(activity);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.WHITE);

            LinearLayout buttons = new LinearLayout(activity);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            TextView cancel = makeButton("取消");
            TextView sure = makeButton("确定");
            buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            buttons.addView(sure, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            root.addView(buttons);

            final DatePicker datePicker = new DatePicker(wheelContext);
            root.addView(datePicker, centered());
            // Stays null unless setSupportTime(true) was called; the 确定 handler checks for null
            // and then leaves the time at midnight.
            final TimePicker timePicker = supportTime ? new TimePicker(wheelContext) : null;
            if (timePicker != null) {
                // 24-hour unless setTwelveHour(true) was called.
                timePicker.setIs24HourView(!twelveHour);
                root.addView(timePicker, centered());
            }

            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Calendar calendar = Calendar.getInstance();
                    // clear() zeroes every field, so seconds and milliseconds are 0, and with no
                    // time picker hour and minute stay 0 too. The month from DatePicker is
                    // zero-based like Calendar's, so it passes through unchanged.
                    calendar.clear();
                    calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                    if (timePicker != null) {
                        // For example, 14 and 30 from the picker give 14:30:00.000 of the chosen
                        // day in the device's time zone.
                        calendar.set(Calendar.HOUR_OF_DAY, timePicker.getCurrentHour());
                        calendar.set(Calendar.MINUTE, timePicker.getCurrentMinute());
                    }
                    // The dialog is dismissed before the listener runs.
                    dialog.dismiss();
                    if (onDateResultListener != null) {
                        onDateResultListener.onDateResult(calendar.getTimeInMillis());
                    }
                }
            });

            dialog.setContentView(root);
            dialog.setCanceledOnTouchOutside(canceledTouchOutside);
            // Window settings come after setContentView; if the window is null, the default
            // position and size stay.
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(gravity);
                WindowManager.LayoutParams lp = window.getAttributes();
                // Full width; the height is left as the dialog sets it.
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(lp);
            }
            return dialog;
        }

        /**
         * Returns a fresh LayoutParams on each call, because each view takes its own params
         * object. Both pickers keep their natural size and are centred horizontally.
         */
        private static LinearLayout.LayoutParams centered() {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.CENTER_HORIZONTAL;
            return lp;
        }

        private TextView makeButton(String text) {
            TextView tv = new TextView(activity);
            tv.setText(text);
            tv.setTextSize(16);
            tv.setGravity(Gravity.CENTER);
            // 12dp of padding in pixels, for example 36px at density 3; the text size of 16 is in
            // sp.
            int pad = (int) (12 * activity.getResources().getDisplayMetrics().density);
            tv.setPadding(pad, pad, pad, pad);
            return tv;
        }
    }
}
