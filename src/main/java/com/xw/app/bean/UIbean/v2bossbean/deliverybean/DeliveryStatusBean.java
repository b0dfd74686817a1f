/*
 * A filter option: a display name plus a status code that defaults to 0.
 */
package com.xw.app.bean.UIbean.v2bossbean.deliverybean;

/**
 * 筛选界面 状态对象
 */

public class DeliveryStatusBean {

    public String name;
    public int  status_type=0;
}
