package com.xw.app.bean.UIbean.commombean;

/**
 * One selectable reason line in the audition/show reason dialogs.
 */
public class AuditionReasonBean {
    public String msg;

    public AuditionReasonBean(String msg) {
        this.msg = msg;
    }
}
