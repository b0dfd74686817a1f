/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package com.xw.app.bean.UIbean.commombean.commodate;

public class SchedulingChildItemBean {
}
