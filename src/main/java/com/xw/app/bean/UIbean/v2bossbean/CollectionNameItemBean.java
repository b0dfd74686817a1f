/*
 * A named group with a count; collection_group_id starts at -1 until assigned.
 */
package com.xw.app.bean.UIbean.v2bossbean;

public class CollectionNameItemBean {
    public String name;
    public int cur_num;

    public int collection_group_id = -1;
}
