/*
 * One privilege entry: duration, num, type code and used days, all ints.
 */
package com.xw.app.bean.UIbean.v3common;

public class V3VipPrivilegeInfo {


    /**
     * used_days : 0
     * duration : 0
     * num : 3
     * type : 9
     */

    public int duration;
    public int num;
    public int type;
    public int used_days;

}
