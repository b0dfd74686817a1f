/*
 * Shows a popup on the right of the screen with a calendar and a day list, built around one
 * delivery's schedule conflicts. The first showPop call builds the view, lists the show times,
 * limits the calendar to today through six months ahead and then requests the delivery's conflict
 * data. Later calls only update dilivetyId and reopen the same popup. Conflict data marks dates
 * and scrolls to the first conflict's start, or to today when none return, and either path loads
 * that day's schedule with the current delivery's own entries removed. Calendar callbacks keep the
 * title in step, reload the list on a clicked day and block days earlier than the present moment.
 */
package com.xw.app.ui.UIcontrol.actorControl;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.codingending.popuplayout.PopupLayout;
import com.haibin.calendarview.CalendarView;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v2actorbean.ActorSchedulingBean;
import com.xw.app.bean.UIbean.v2actorbean.ConflictDataItemBean;
import com.xw.app.bean.UIbean.v2bossbean.releaseProject.SaveProjectTimeBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.artist.adapter.audition.PopListItemAdpter;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.myview.MyRecyclerView;
import com.xw.app.ui.myview.calendarview.conficDate.ConfitDateUtils;
import com.xw.app.utils.otherutil.DensityUtil;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PopShowSingleConflictUtils implements CalendarView.OnMonthChangeListener, CalendarView.OnCalendarInterceptListener,
        CalendarView.OnCalendarSelectListener {

    /**
     * Created in showPop before initDateCalendarView and getConflictData use it, so both rely on
     * the popup having been built first.
     */
    public ConfitDateUtils mConfitDateUtils;
    public PopupLayout popupLayout;

    public CalendarView mCalendarView;
    public TextView toMouthshow;

    public PopListItemAdpter mPopListItemAdpter;
    /**
     * Delivery whose own entries are dropped from the day list. Because the view is built once,
     * later showPop calls change only this filter and do not re-request conflict data for the new
     * id.
     */
    public int dilivetyId = 0;


    /**
     * 获取某一天的通告安排
     */
    private void getAuditionData(final String showDate) {
        // Clears the list before the request so the previous day's entries are not shown while it
        // runs. A null or empty response returns early and leaves the list empty.
        mPopListItemAdpter.setNewData(new ArrayList<>());
        mPopListItemAdpter.setNowDayDate(showDate);
        Map<String, Object> params = new HashMap<>();
        params.put("date", showDate);

        HttpRequest.getInstance().getService().conflictScheduleList(params).enqueue(new MyCustomCallback<List<ActorSchedulingBean>>("list") {
            @Override
            public void onSuccessful(HttpRusult rusult, List<ActorSchedulingBean> data) {
                // With no entries there is nothing to filter, so the cleared list stands.
                if (data == null || data.size() <= 0)
                    return;
                List<ActorSchedulingBean> saveData = new ArrayList<>();
                for (ActorSchedulingBean mActorSchedulingBean : data) {
                    // Keeps entries whose delivery_id differs from dilivetyId. With dilivetyId 7,
                    // entries for deliveries 3 and 7 leave only the one for 3.
                    if (dilivetyId != mActorSchedulingBean.delivery_id)
                        saveData.add(mActorSchedulingBean);
                }

                mPopListItemAdpter.setNewData(saveData);
            }
        });

    }


    /*
     * 获取某个投递的档期冲突数据信息
     */
    private void getConflictData(int dilevety_id) {
        HttpRequest.getInstance().getService().getConflictScheduleData(dilevety_id).enqueue(new MyCustomCallback<List<ConflictDataItemBean>>("list") {
            @Override
            public void onSuccessful(HttpRusult rusult, List<ConflictDataItemBean> data) {
                // Marks all returned conflicts on the calendar, then jumps to the first item's
                // date_start. An empty or null result falls back to today.
                if (data != null && data.size() > 0) {
                    mConfitDateUtils.setConfit(data, mCalendarView);
                    setDefultTime(data.get(0).date_start);
                } else {
                    setCurDay();
                }
            }
        });
    }

    private void initDateCalendarView(final BaseActivity context, List<SaveProjectTimeBean> mData, final ImageView leftArrow, final ImageView rightArrow) {
        if (mCalendarView == null)
            return;
        // Registers this object for month changes, date selection and interception, so the
        // callbacks below only fire once this has run.
        mCalendarView.setOnMonthChangeListener(this);
        mCalendarView.setOnCalendarSelectListener(this);
        mCalendarView.setOnCalendarInterceptListener(this);


        // Arrow clicks page the calendar one month back or forward with animation, which in turn
        // fires onMonthChange.
        leftArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCalendarView.scrollToPre(true);
            }
        });

        rightArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCalendarView.scrollToNext(true);
            }
        });

        // The end of the selectable range is today plus six months, and Calendar rolls the year
        // forward when the added months pass December.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, 6);
        int endYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so adding 1 matches the one-based month passed beside
        // getCurMonth.
        int endMouth = calendar.get(Calendar.MONTH) + 1;
        int endDay = calendar.get(Calendar.DATE);
        mCalendarView.setRange(mCalendarView.getCurYear()
                , mCalendarView.getCurMonth()
                , mCalendarView.getCurDay(), endYear, endMouth, endDay);
        // The title is not zero-padded here, while onMonthChange pads single-digit months.
        toMouthshow.setText(mCalendarView.getCurYear() + "年" + mCalendarView.getCurMonth() + "月");
        // Listeners, arrows and range are already set, so an empty show-time list skips only the
        // scheme marking.
        if (mData == null || mData.size() <= 0)
            return;

        mConfitDateUtils.setSchemeCalendar(mData, mCalendarView);

    }


    private void setCurDay() {
        int tempyear = mCalendarView.getCurYear();
        int tempmonth = mCalendarView.getCurMonth();
        int tempday = mCalendarView.getCurDay();
        // The date string is not zero-padded, so month 3 day 5 yields a string ending in -3-5, the
        // same form onCalendarSelect sends.
        String daystr = tempyear + "-" + tempmonth + "-" + tempday;

        mCalendarView.scrollToCalendar(tempyear, tempmonth, tempday);
        toMouthshow.setText(tempyear + "年" + tempmonth + "月");
        getAuditionData(daystr);
    }


    private void setDefultTime(String schedute_start) {
        // A missing start date falls back to today, so the list is still loaded.
        if (!MyTextUtis.isTextNotNull(schedute_start)) {
            setCurDay();
            return;
        }

        // The original string, not a reformatted one, is sent to getAuditionData. If parsing fails
        // the calendar does not move and no list request is made.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        try {
            Date d1 = sdf.parse(schedute_start);
            calendar.setTime(d1);
            int tempyear = calendar.get(Calendar.YEAR);
            int tempmonth = calendar.get(Calendar.MONTH) + 1;
            int tempday = calendar.get(Calendar.DATE);
            mCalendarView.scrollToCalendar(tempyear, tempmonth, tempday);
            toMouthshow.setText(tempyear + "年" + tempmonth + "月");
            getAuditionData(schedute_start);
        } catch (ParseException e) {
            e.printStackTrace();
        }


    }

    private void showShowTime(TextView showTime, List<SaveProjectTimeBean> mData) {
        if (mData == null || mData.size() == 0)
            return;
        // Numbers each range from 1. Two entries give two lines starting with (1) and (2), each a
        // start and end joined by a tilde and ended by a newline.
        int i = 1;
        String showTiemStr = "";
        for (SaveProjectTimeBean timerbean : mData) {
            showTiemStr += "(" + i + ")" + " 演出时间:  " + timerbean.date_start + " ~ " + timerbean.date_end + "\n";
            i++;
        }
        showTime.setText(showTiemStr);

    }

    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

    }

    @Override
    public boolean onCalendarIntercept(com.haibin.calendarview.Calendar calendar) {
        // Any day whose time in milliseconds lies before the current moment is intercepted, so it
        // cannot be selected.
        return calendar.getTimeInMillis() < System.currentTimeMillis();
    }

    @Override
    public void onCalendarInterceptClick(com.haibin.calendarview.Calendar calendar, boolean isClick) {

    }

    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        String dateStr = calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay();
        // Only user clicks update the title with the full day and reload the list. Selections made
        // in code, such as scrollToCalendar, do not.
        if (isClick) {
            toMouthshow.setText(calendar.getYear() + "年" + calendar.getMonth() + "月" + calendar.getDay() + "日");
            getAuditionData(dateStr);
        }

    }

    @Override
    public void onMonthChange(int year, int month) {
        String mouthshow = month + "";
        // Pads one-digit months, so month 3 shows as 03.
        if (month < 10)
            mouthshow = "0" + month;
        if (toMouthshow != null)
            toMouthshow.setText(year + "年" + mouthshow + "月");
    }


    public void showPop(BaseActivity baseActivity, List<SaveProjectTimeBean> mData, int dilivety_id) {
        this.dilivetyId = dilivety_id;
        // Everything inside runs only on the first call. Building the calendar comes before
        // getConflictData because its callback scrolls mCalendarView and uses mConfitDateUtils.
        if (popupLayout == null) {
            mConfitDateUtils = new ConfitDateUtils();
            View contentView = View.inflate(baseActivity, R.layout.pop_show_conflic_layout, null);
            TextView showTime = contentView.findViewById(R.id.time);
            toMouthshow = contentView.findViewById(R.id.todayshow);

            ImageView left_choose = contentView.findViewById(R.id.left_choose);
            ImageView right_choose = contentView.findViewById(R.id.right_choose);

            mCalendarView = contentView.findViewById(R.id.calendarView);
            RecyclerView recyclerviewlist = contentView.findViewById(R.id.recyclerviewlist);
            recyclerviewlist.setLayoutManager(new LinearLayoutManager(baseActivity));
            mPopListItemAdpter = new PopListItemAdpter(new ArrayList<>());
            recyclerviewlist.setAdapter(mPopListItemAdpter);

            popupLayout = PopupLayout.init(baseActivity, contentView);

            // The popup is four fifths of the screen width, for example 864 px on a 1080 px wide
            // screen.
            int width = DensityUtil.getScreenWidth(baseActivity) * 4 / 5;

            popupLayout.setWidth(width, false);

            showShowTime(showTime, mData);
            initDateCalendarView(baseActivity, mData, left_choose, right_choose);
            getConflictData(dilivety_id);
        }

        popupLayout.show(PopupLayout.POSITION_RIGHT);
    }


}
