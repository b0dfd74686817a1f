/*
 * Holds one pay_token string and nothing else.
 */
package com.xw.app.bean.UIbean.order;

public class PayTokenBean {
    public String pay_token;
}
