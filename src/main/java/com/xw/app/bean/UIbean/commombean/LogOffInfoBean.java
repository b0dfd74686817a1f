/*
 * Plain fields holding one cancellation record as the server returns it, with no logic of its own.
 */
package com.xw.app.bean.UIbean.commombean;

/**
 * Account cancellation state (userWriteOffInfo).
 */
public class LogOffInfoBean {
    public int write_off_log_id;
    public int cancel_status;
    public int is_popup;
    public String message;
    public String created_at;
    public String updated_at;
}
