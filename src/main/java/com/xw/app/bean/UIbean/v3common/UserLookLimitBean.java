/*
 * Holds a date string with sets of viewed actor uids and post ids; the sets hold each id once.
 */
package com.xw.app.bean.UIbean.v3common;

import java.util.Set;

/**
 *  记录用户每日浏览的数据
 */

public class UserLookLimitBean {
    public String limitDate;
    public Set<Integer> actorUids;
    public Set<Integer> postIds;
}
