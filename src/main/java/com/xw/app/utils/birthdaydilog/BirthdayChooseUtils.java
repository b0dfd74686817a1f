/*
 * Opens a bottom-anchored, date-only picker dialog and hands the chosen date to a callback as a
 * yyyy-MM-dd string. The builder turns off time selection and uses 24-hour mode. The result
 * listener converts the millisecond value into that string before calling back.
 */
package com.xw.app.utils.birthdaydilog;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class BirthdayChooseUtils {
    /**
     * Receives the formatted date; if a null callback is passed, the choice is only logged.
     */
    public interface OnBirthdayChooseCallBack {
        public void onChooseOk(String date);
    }
    //显示生日选择dilog
    public static void showDilog(Activity activity, final OnBirthdayChooseCallBack onBirthdayChooseCallBack) {
        MDatePickerDialog datePickerDialog = new MDatePickerDialog.Builder(activity)
                .setCanceledTouchOutside(true)
                .setGravity(Gravity.BOTTOM)
                .setSupportTime(false)
                .setTwelveHour(false)
                .setCanceledTouchOutside(true)
                .setOnDateResultListener(new MDatePickerDialog.OnDateResultListener() {
                    @Override
                    public void onDateResult(long date) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(date);
                        // The default date format is cast and given a new pattern, so 5 March 2001
                        // in the device time zone comes out as 2001-03-05.
                        SimpleDateFormat dataFormat = (SimpleDateFormat) SimpleDateFormat.getDateInstance();
                        dataFormat.applyPattern("yyyy-MM-dd");
                        String s = dataFormat.format(new Date(date));
                        Log.i("date:", s + "");
                        if (onBirthdayChooseCallBack != null) {
                            onBirthdayChooseCallBack.onChooseOk(s);
                        }
                    }
                })
                .build();
        datePickerDialog.show();
    }


}
