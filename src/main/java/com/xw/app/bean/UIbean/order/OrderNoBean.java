/*
 * Serializable holder for a single trade_number string, with no other state.
 */
package com.xw.app.bean.UIbean.order;

import java.io.Serializable;

public class OrderNoBean implements Serializable{
    public String trade_number;
}
