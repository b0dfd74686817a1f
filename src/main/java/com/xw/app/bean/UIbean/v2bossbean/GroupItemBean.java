/*
 * Wraps a list of named groups together with two actor counts.
 */
package com.xw.app.bean.UIbean.v2bossbean;

import java.util.List;

public class GroupItemBean {
    public List<CollectionNameItemBean> list;
    public int default_actor_num;
    public int other_actor_num;

}
