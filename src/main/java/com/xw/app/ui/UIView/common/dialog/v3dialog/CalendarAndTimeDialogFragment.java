/*
 * Shows a calendar and a 24-hour time picker in a bottom sheet; on commit it formats the chosen
 * day and time as strings, passes them to the callback and closes. onShow stores the callback
 * before showing, and onViewCreated sets the day to today, so a commit without a tap still yields
 * a day. The date field changes on every calendar tap, while the time is read from the picker only
 * at commit.
 */
package com.xw.app.ui.UIView.common.dialog.v3dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.CalendarView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.xw.app.R;
import com.xw.app.ui.UIView.base.BaseBottomDialogFragment;

import java.util.Calendar;
import java.util.Locale;

/**
 * Bottom sheet for one day and a time of day (audition invitation): commit returns the day as
 * yyyy-MM-dd and the time as HH:mm. Opens on today.
 */
public class CalendarAndTimeDialogFragment extends BaseBottomDialogFragment {
    /**
     * Set by onShow; if the sheet is shown any other way this stays null and commit only closes
     * the sheet.
     */
    public OnChooseCallBack mOnChooseCallBack;
    public String date;

    @Override
    public int getLayoutId() {
        return R.layout.calendar_time_dialog_layout;
    }

    public void onShow(FragmentManager manager, OnChooseCallBack onChooseCallBack) {
        this.mOnChooseCallBack = onChooseCallBack;
        super.show(manager, "CalendarAndTimeDialogFragment");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH counts from 0, hence the +1; for the fifth day of the third month this
        // gives year-03-05.
        date = String.format(Locale.CHINA, "%04d-%02d-%02d", now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
        CalendarView calendarView = view.findViewById(R.id.calendarview);
        // Keeps days before today from being chosen.
        calendarView.setMinDate(System.currentTimeMillis() - 1000);
        calendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(@NonNull CalendarView v, int year, int month, int dayOfMonth) {
                // The listener's month is 0-based as well, so it gets the same +1 and zero padding
                // as the default above.
                date = String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, dayOfMonth);
            }
        });
        final TimePicker timePicker = view.findViewById(R.id.timepicker);
        timePicker.setIs24HourView(true);
        view.findViewById(R.id.btn_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // %02d pads both parts, so 9 hours 5 minutes becomes 09:05.
                String time = String.format(Locale.CHINA, "%02d:%02d", timePicker.getHour(), timePicker.getMinute());
                if (mOnChooseCallBack != null) {
                    mOnChooseCallBack.finish(date, time);
                }
                // The sheet closes whether or not a callback was set.
                dismiss();
            }
        });
    }

    public interface OnChooseCallBack {
        void finish(String date, String time);
    }
}
