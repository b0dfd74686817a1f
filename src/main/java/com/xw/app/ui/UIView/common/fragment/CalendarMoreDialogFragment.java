/*
 * Picks a start and an end day on one calendar in a bottom sheet: taps fill startDate and then
 * endDate, and the range text above shows the progress. Commit passes both days to the callback
 * only when both are set, otherwise it shows a toast. Days are kept as zero-padded yyyy-MM-dd
 * strings, so string comparison orders them by date.
 */
package com.xw.app.ui.UIView.common.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.CalendarView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.xw.app.R;
import com.xw.app.ui.UIView.base.BaseBottomDialogFragment;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;

import java.util.Locale;

/**
 * Bottom sheet calendar for a date range (shooting period, audition period): the first tap sets the
 * start day, the second the end day; commit returns both as yyyy-MM-dd.
 */
public class CalendarMoreDialogFragment extends BaseBottomDialogFragment {
    public OnChooseCallBack mOnChooseCallBack;
    /**
     * null means no start has been chosen yet; it stays set until a later tap starts a new range.
     */
    public String startDate;
    /**
     * null while a start is waiting for its end; a non-null value means the range is complete.
     */
    public String endDate;

    @Override
    public int getLayoutId() {
        return R.layout.calendar_more_dialog_layout;
    }

    public void onShow(FragmentManager manager, OnChooseCallBack onChooseCallBack) {
        this.mOnChooseCallBack = onChooseCallBack;
        super.show(manager, "CalendarMoreDialogFragment");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        final TextView rangetv = view.findViewById(R.id.rangetv);
        CalendarView calendarView = view.findViewById(R.id.calendarview);
        // Days before today cannot be tapped.
        calendarView.setMinDate(System.currentTimeMillis() - 1000);
        calendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(@NonNull CalendarView v, int year, int month, int dayOfMonth) {
                // CalendarView months are 0-based, hence the +1; the zero padding keeps compareTo
                // in date order.
                String day = String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, dayOfMonth);
                // A new range starts on the first tap, on any tap after a complete range, or on a
                // day before the start. With start on the 5th, a tap on the 3rd of the same month
                // sorts lower and becomes the new start. A tap on the 5th again compares equal and
                // gives a one-day range.
                if (startDate == null || endDate != null || day.compareTo(startDate) < 0) {
                    startDate = day;
                    endDate = null;
                    rangetv.setText("开始：" + startDate + "  请选择结束日期");
                } else {
                    endDate = day;
                    rangetv.setText(startDate + " - " + endDate);
                }
            }
        });
        view.findViewById(R.id.btn_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An open range, with a start but no end, cannot be committed.
                if (startDate == null || endDate == null) {
                    ToastUtil.showShortToast("请选择开始和结束日期");
                    return;
                }
                if (mOnChooseCallBack != null) {
                    mOnChooseCallBack.finish(startDate, endDate);
                }
                dismiss();
            }
        });
    }

    public interface OnChooseCallBack {
        void finish(String startDate, String endDate);
    }
}
