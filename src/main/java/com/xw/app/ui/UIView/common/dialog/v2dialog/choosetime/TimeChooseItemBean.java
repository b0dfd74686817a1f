/*
 * One wheel entry: its shown text, plus a numeric id that the hour and minute lists set.
 */
package com.xw.app.ui.UIView.common.dialog.v2dialog.choosetime;

public class TimeChooseItemBean {

    public int id;

    //展示的时间
    public String timeName;



    public TimeChooseItemBean( String s) {
        timeName = s;
    }

}
