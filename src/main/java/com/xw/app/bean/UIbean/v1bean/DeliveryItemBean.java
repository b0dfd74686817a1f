/*
 * Serializable pair of a delivery time and a delivery name, both strings.
 */
package com.xw.app.bean.UIbean.v1bean;

import java.io.Serializable;

public class DeliveryItemBean implements Serializable {
    public String delivery_time;
    public String delivery_name;
}
