/*
 * Holds a single point balance value, which is 0 when unset.
 */
package com.xw.app.bean.UIbean.v3boss;

public class MyPointBean {


    /**
     * point : 75
     */

    public int point;
}
