/*
 * Wraps a single string field, ali_info, and nothing else.
 */
package com.xw.app.bean.UIbean.order;

public class AliPayInfoBean {

    public String ali_info;
}
