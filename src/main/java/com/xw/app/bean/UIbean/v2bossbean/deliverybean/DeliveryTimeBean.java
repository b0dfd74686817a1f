/*
 * A filter option: a display name plus a time code that defaults to 0.
 */
package com.xw.app.bean.UIbean.v2bossbean.deliverybean;

/**
 * 筛选界面时间
 */

public class DeliveryTimeBean {

    public String name;
    public int time_type=0;
}
