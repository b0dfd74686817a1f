/*
 * One sells option: id, num and amount, all ints.
 */
package com.xw.app.bean.UIbean.v3common;

public class V3PrivilegeSellBean {


    /**
     * id : 41
     * num : 10
     * amount : 10
     */

    public int id;
    public int num;
    public int amount;
}
