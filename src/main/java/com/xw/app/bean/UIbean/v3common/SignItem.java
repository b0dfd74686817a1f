/*
 * One sign entry: a day count, the sign date text, and a point typed as String.
 */
package com.xw.app.bean.UIbean.v3common;

public class SignItem {
    /**
     * day : 1
     * sign_date : 2019-08-29
     * point : 1
     */

    public int day;
    public String sign_date;
    public String point;
}
