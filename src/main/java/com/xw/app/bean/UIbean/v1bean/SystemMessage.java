/*
 * Empty class: no fields, no methods, only the implicit default constructor.
 */
package com.xw.app.bean.UIbean.v1bean;

public class SystemMessage {
}
