/*
 * Event carrying a payment type code and a message string.
 */
package com.xw.app.bean.UIbean.v3common;

public class PayMoneyEvent {
    public int paytype;
    public String msg;
}
