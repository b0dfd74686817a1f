package com.xw.app.bean.UIbean.commombean;

/**
 * EventBus event: the account cancellation was decided; msg is shown to the user.
 */
public class LogoutMsgEventBean {
    public String msg;
}
