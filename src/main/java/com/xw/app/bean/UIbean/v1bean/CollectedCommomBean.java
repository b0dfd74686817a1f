/*
 * One collection entry: ids, a type code and nested CollectedInfo details.
 */
package com.xw.app.bean.UIbean.v1bean;

public class CollectedCommomBean {
    public int collected_id;
    public int uid;
    public int type;
    public CollectedInfo collected_info;

}
