/*
 * A day and point pair, both ints, unlike SignItem where point is a String.
 */
package com.xw.app.bean.UIbean.v3common;

public class SignPointBean {


    /**
     * day : 1
     * point : 1
     */

    public int day;
    public int point;
}
