package com.xw.app.ui.myview.calendarview.conficDate;

import com.google.gson.Gson;
import com.haibin.calendarview.CalendarView;
import com.xw.app.bean.UIbean.v2actorbean.ConflictDataItemBean;
import com.xw.app.bean.UIbean.v2bossbean.releaseProject.SaveProjectTimeBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfitDateUtils {
    public List<ConfitDateBean> sourelist;
    private void ListSort(List<ConfitDateBean> list) {
        Collections.sort(list, new Comparator<ConfitDateBean>() {
            @Override
            public int compare(ConfitDateBean o1, ConfitDateBean o2) {
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    Date dt1 = formatter.parse(o1.dateText);
                    Date dt2 = formatter.parse(o2.dateText);

                    if (dt1.getTime() > dt2.getTime()) {
                        return 1;
                    } else {
                        return -1;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return 0;
            }
        });
    }

    private boolean isNextDay(Date day, Date next) {
        Calendar c = Calendar.getInstance();
        c.setTime(day);
        c.add(Calendar.DAY_OF_MONTH, 1);
        return c.getTimeInMillis() == next.getTime();
    }

    //返回 time1 到 time2（含两端）之间的每一天
    private List<ConfitDateBean> getDaysBetween(String time1, String time2) throws Exception {
        List<ConfitDateBean> slist=new ArrayList<>();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar fromCalendar = Calendar.getInstance();
        fromCalendar.setTime(sdf.parse(time1));

        Calendar toCalendar = Calendar.getInstance();
        toCalendar.setTime(sdf.parse(time2));
        toCalendar.add(Calendar.DATE, 1);

        while (fromCalendar.before(toCalendar)) {
            ConfitDateBean bean=new ConfitDateBean();
            bean.year=fromCalendar.get(Calendar.YEAR);
            bean.mouth=fromCalendar.get(Calendar.MONTH)+1;
            bean.day=fromCalendar.get(Calendar.DAY_OF_MONTH);
            bean.dateText=sdf.format(fromCalendar.getTime());
            bean.date=fromCalendar.getTime();
            if(bean.dateText.equals(time1)){
                bean.isConStart=true;
            }
            if(bean.dateText.equals(time2)){
                bean.isConEnd=true;
            }
            slist.add(bean);
            fromCalendar.add(Calendar.DATE, 1);
        }
        return slist;
    }

    private com.haibin.calendarview.Calendar getSchemeCalendar(ConfitDateBean bean) {
        if(bean==null){
            return null;
        }
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(bean.year);
        calendar.setMonth(bean.mouth);
        calendar.setDay(bean.day);
        calendar.setScheme(new Gson().toJson(bean));
        return calendar;
    }

    public void setConfit(List<ConflictDataItemBean> list, CalendarView calendarView){
        if(sourelist==null){
            return;
        }
        Map<String, com.haibin.calendarview.Calendar> scheme = new HashMap<>();
        for (ConflictDataItemBean bean:list
             ) {
            try {
                List<ConfitDateBean> dateBeans=getDaysBetween(bean.date_start,bean.date_end);
                for (ConfitDateBean cbean:dateBeans
                     ) {
                    cbean.type=1;
                    for (ConfitDateBean sourceBean:sourelist
                         ) {
                        if(cbean.dateText.equals(sourceBean.dateText)){
                            cbean.isEnd=sourceBean.isEnd;
                            cbean.isStart=sourceBean.isStart;
                        }
                    }
                    scheme.put(getSchemeCalendar(cbean).toString(),getSchemeCalendar(cbean));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        calendarView.addSchemeDate(scheme);
    }

    public void setSchemeCalendar(List<SaveProjectTimeBean> ChoiceTimes, CalendarView calendarView) {
        Map<String, com.haibin.calendarview.Calendar> scheme = new HashMap<>();
        sourelist = new ArrayList<>();
        for (SaveProjectTimeBean bean:ChoiceTimes
        ) {
            try {
                List<ConfitDateBean> s=getDaysBetween(bean.date_start, bean.date_end);
                for (ConfitDateBean dy: s) {
                    boolean exists=false;
                    for (ConfitDateBean added: sourelist) {
                        if(added.dateText.equals(dy.dateText)){
                            exists=true;
                            break;
                        }
                    }
                    if(!exists){
                        sourelist.add(dy);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        ListSort(sourelist);
        for (int i=0;i<sourelist.size();i++) {
            if (i == 0) {
                sourelist.get(i).isStart = true;
                sourelist.get(i).isEnd = sourelist.size() > 1 && !isNextDay(sourelist.get(i).date, sourelist.get(i+1).date);
            } else if (i==(sourelist.size()-1))
            {
                sourelist.get(i).isEnd = true;
                sourelist.get(i).isStart = !isNextDay(sourelist.get(i-1).date, sourelist.get(i).date);
            }else {
                Calendar yestoDay = Calendar.getInstance();
                yestoDay.setTime(sourelist.get(i).date);
                yestoDay.add(Calendar.DAY_OF_MONTH, -1);

                Calendar nextDay = Calendar.getInstance();
                nextDay.setTime(sourelist.get(i).date);
                nextDay.add(Calendar.DAY_OF_MONTH, 1);
                if((nextDay.getTimeInMillis()!=sourelist.get(i+1).date.getTime())){
                    sourelist.get(i).isEnd = true;
                    sourelist.get(i).isStart = yestoDay.getTimeInMillis()!=sourelist.get(i-1).date.getTime();
                }else {
                    if(!(yestoDay.getTimeInMillis()!=sourelist.get(i-1).date.getTime())){
                        sourelist.get(i).isStart = false;
                        sourelist.get(i).isEnd=false;
                    }else {
                        sourelist.get(i).isStart = true;
                        sourelist.get(i).isEnd = false;
                    }
                }

            }
            if(sourelist.size()==1){
                sourelist.get(i).isStart=true;
                sourelist.get(i).isEnd=true;
            }
            scheme.put(getSchemeCalendar(sourelist.get(i)).toString(), getSchemeCalendar(sourelist.get(i)));
        }
        calendarView.setSchemeDate(scheme);
    }
}
