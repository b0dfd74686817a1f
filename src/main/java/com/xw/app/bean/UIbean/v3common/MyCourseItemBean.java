/*
 * Empty class with no fields or methods; instances carry no data.
 */
package com.xw.app.bean.UIbean.v3common;

public class MyCourseItemBean {
}
