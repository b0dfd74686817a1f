/*
 * Holds one start and end date pair as raw strings; nothing here parses or orders them.
 */
package com.xw.app.bean.UIbean.v2actorbean;

public class ConflictDataItemBean {

    public String date_start;
    public String date_end;
}
