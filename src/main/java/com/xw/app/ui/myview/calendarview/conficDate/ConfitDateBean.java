package com.xw.app.ui.myview.calendarview.conficDate;

import java.util.Date;

public class ConfitDateBean {
    public Date date;
    public int type=0;//1 marks a conflicting day
    public boolean isStart=false;
    public boolean isEnd=false;
    public boolean isConStart=false;
    public boolean isConEnd=false;
    public int year;
    public int mouth;
    public int day;

    @Override
    public String toString() {
        return "ConfitDateBean{" +
                "type=" + type +
                ", isStart=" + isStart +
                ", isEnd=" + isEnd +
                ", year=" + year +
                ", mouth=" + mouth +
                ", day=" + day +
                ", dateText='" + dateText + '\'' +
                '}';
    }

    public String dateText;
}
