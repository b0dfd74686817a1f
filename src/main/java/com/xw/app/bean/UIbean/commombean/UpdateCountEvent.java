package com.xw.app.bean.UIbean.commombean;

/**
 * EventBus event asking card pages to refresh their counts; msg names the sender.
 */
public class UpdateCountEvent {
    public String msg;

    public UpdateCountEvent(String msg) {
        this.msg = msg;
    }
}
