/*
 * Pairs an int age_id with its display name, age_name.
 */
package com.xw.app.bean.UIbean.v1bean;

public class AgeGroup {
    /**
     * age_id : 8
     * age_name : 不限
     */

    public int age_id;
    public String age_name;


}
