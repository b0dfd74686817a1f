/*
 * Base screen for a calendar with a list of schedules, where subclasses provide the list and react
 * to picked dates. initTitleViewFinish wires the calendar listeners, makes the month label on the
 * right, and limits the calendar from one month before today to one month after. It then calls
 * initListView with today's date string. The calendar can be folded to a single week or opened to
 * a full month, either by the toggle in the header view or before a picked date is reported to the
 * subclass. The sort helpers put lists in order by start time or by schedule type.
 */
package com.xw.app.ui.myview.calendarview;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.xw.app.R;
import com.xw.app.bean.UIbean.commombean.commodate.SchedulingItemBean;
import com.xw.app.bean.UIbean.v2actorbean.ActorSchedulingBean;
import com.xw.app.bean.UIbean.v2bossbean.BossSchedulingBean;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.utils.image.ImageShowUtils;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * 我的排期 base
 */

public abstract class BaseSchedulingActivity extends BaseTitleActivity implements CalendarView.OnCalendarSelectListener,
        CalendarView.OnCalendarInterceptListener,CalendarView.OnMonthChangeListener{
    /**
     * Filled in by BaseSchedulingActivity_ViewBinding, so these fields are null until the binding
     * has run.
     */
    @BindView(R.id.calendarlayout)
    public CalendarLayout mCalendarLayout;
    @BindView(R.id.calendarView)
    public CalendarView mCalendarView;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    /**
     * Created in initTitleViewFinish and then used by setNowDay and onMonthChange. A month change
     * that arrived before that call would find this field null.
     */
    public TextView mRightText;


    @Override
    public int setLayoutId() {
        return R.layout.activity_basescheduling_layout;
    }

    private void initview(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Shows the current year and month, limits the selectable range to the same day one month back
     * and one month ahead, and scrolls to today.
     */
    private void setNowDay(){
        Log.i("当前日期:",""+mCalendarView.getCurYear()+"-"+mCalendarView.getCurMonth()+"-"+mCalendarView.getCurDay());
        mRightText.setText(""+mCalendarView.getCurYear()+"年"+mCalendarView.getCurMonth()+"月");
        int year = mCalendarView.getCurYear();
        int month = mCalendarView.getCurMonth() -1;
        // With a current month of 1, the month becomes 0, so the start moves to month 12 of the
        // previous year.
        if(month <=0){
            year = year -1;
            month = 12;
        }
        int endYear = mCalendarView.getCurYear();
        // With a current month of 12, the end month would be 13, so it becomes month 1 of the next
        // year.
        int endMonth = mCalendarView.getCurMonth() + 1;
        if(endMonth > 12){
            endYear = endYear + 1;
            endMonth = 1;
        }
        mCalendarView.setRange(year, month, mCalendarView.getCurDay(), endYear,
                endMonth, mCalendarView.getCurDay());
        mCalendarView.scrollToCurrent();
    }

    @RequiresApi(api = 23)
    @Override
    public void initTitleViewFinish(ImageView mLeftImage, TextView tv_title,LinearLayout mRightLinear) {
        tv_title.setText("今日排期");
        mCalendarView.setOnCalendarSelectListener(this);
        // Must run before setNowDay, which writes into mRightText.
        mRightText = getRightTextView("", mRightLinear);
        mCalendarView.setOnCalendarInterceptListener(this);
        mCalendarView.setOnMonthChangeListener(this);
        setNowDay();
        // The layout manager is set here, before initListView, so the subclass receives a
        // RecyclerView that is ready for an adapter.
        initview();
        // Month and day are not zero-padded, so day 5 of month 3 gives year-3-5.
        String currennDay = mCalendarView.getCurYear()+"-"+mCalendarView.getCurMonth()+"-"+mCalendarView.getCurDay();
        initListView(mRecyclerView,currennDay);
    }

    public abstract void initListView(RecyclerView mRecyclerView,String currentDay);


    /**
     * 按照开始时间顺序进行排序,从早到晚
     * @param list
     */
    public void ListSort(List<SchedulingItemBean> list){
        // Sorts the list in place in ascending order of each item's time text.
        Collections.sort(list, new Comparator<SchedulingItemBean>() {
            @Override
            public int compare(SchedulingItemBean o1, SchedulingItemBean o2) {
                // A new formatter is made for every comparison. Times are parsed as hour:minute,
                // so "09:30" comes before "14:00".
                SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");

                try {
                    Date dt1 = dateFormat.parse(o1.time);
                    Date dt2 = dateFormat.parse(o2.time);
                    return Long.compare(dt1.getTime(), dt2.getTime());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // If either time fails to parse, or a time is null, the stack trace is printed and
                // the pair counts as equal, so that pair is left unordered.
                return 0;
            }
        });

    }

    public void onListSortType(List<ActorSchedulingBean> list){
        // Sorts in place by schedule_type from low to high. Equal types compare as 0, and since
        // Collections.sort is stable they keep their current order.
        Collections.sort(list, new Comparator<ActorSchedulingBean>() {
            @Override
            public int compare(ActorSchedulingBean o1, ActorSchedulingBean o2) {
                if (o1.schedule_type > o2.schedule_type) {
                    return 1;
                } else if (o1.schedule_type < o2.schedule_type) {
                    return -1;
                } else{
                    return 0;
                }
            }
        });
    }

    public void onListBossSortType(List<BossSchedulingBean> list){
        // Same ascending schedule_type order, applied to the boss schedule type.
        Collections.sort(list, new Comparator<BossSchedulingBean>() {
            @Override
            public int compare(BossSchedulingBean o1, BossSchedulingBean o2) {
                if (o1.schedule_type > o2.schedule_type) {
                    return 1;
                } else if (o1.schedule_type < o2.schedule_type) {
                    return -1;
                } else{
                    return 0;
                }
            }
        });
    }


    /**
     * Set by getHreadView. Its icon shows whether the next tap will open or fold the calendar.
     */
    public ImageView ImagviewIvDow;



    public View getHreadView(){
         // Inflated with no parent, so the caller must add the returned view to a container
         // itself.
         View headview = LayoutInflater.from(this).inflate(R.layout.v3_bg_pq_layout, null);
         ImagviewIvDow = headview.findViewById(R.id.imgiv);
         ImagviewIvDow.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 // When the calendar is open, the tap folds it and shows the down icon. Otherwise
                 // it opens the calendar and shows the up icon.
                 if (mCalendarLayout.isExpand()) {
                     onCloseCalendar();
                     ImageShowUtils.getInstance().showNormalImage(BaseSchedulingActivity.this, R.mipmap.v3_icon_dow,ImagviewIvDow);
                     return;
                 }
                 onExpanCalendar();
                 ImageShowUtils.getInstance().showNormalImage(BaseSchedulingActivity.this, R.mipmap.v3_icon_up,ImagviewIvDow);

             }
         });
         return  headview;
     }

    /**
     * 如果日历列表此时打开的话，切换日期,要把日历先关闭
     */
    public void onCloseCalendar(){
        // The expanded check makes the call a no-op when the calendar is already folded.
        if(mCalendarLayout.isExpand()){
            mCalendarLayout.shrink();
        }
    }

    /**
     * 日历未展开时将其展开
     */
    public void onExpanCalendar(){
        if(!mCalendarLayout.isExpand()){
            mCalendarLayout.expand();
        }
    }


    @Override
    public boolean onCalendarIntercept(Calendar calendar) {
        // Returning false for every date means no date is intercepted.
        return false;
    }

    @Override
    public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {
        // Only a real click is handled. The calendar folds first, the date becomes the selection
        // start, and the subclass is told with true.
        if(isClick){
            onCloseCalendar();
            mCalendarView.setSelectStartCalendar(calendar);
            onCalendarClickSelect(calendar,true);
        }

    }


    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
    }

    /**
     * 日历选中点击事件
     * @param calendar
     * @param isClick
     */
    public abstract void  onCalendarClickSelect(Calendar calendar, boolean isClick);

    //单击事件
    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // A normal selection also folds the calendar, but reaches the subclass with false. That
        // boolean lets a subclass tell this path apart from the intercept path.
        if(isClick){
            onCloseCalendar();
            onCalendarClickSelect(calendar,false);
        }

    }

    /**
     *月份变化
     * @param year 年
     * @param month  月
     */
    @Override
    public void onMonthChange(int year,int month) {
        // Shows the new month as year 年 month 月, the same format setNowDay uses for today.
        mRightText.setText(""+year+"年"+month+"月");
    }

}
