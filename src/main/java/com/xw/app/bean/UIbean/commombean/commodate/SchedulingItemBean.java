/*
 * Holds one scheduling row: a time string, a boss flag that defaults to false, and separate lists
 * for actors and for bosses.
 */
package com.xw.app.bean.UIbean.commombean.commodate;

import com.xw.app.bean.UIbean.v2actorbean.ActorSchedulingBean;
import com.xw.app.bean.UIbean.v2bossbean.BossSchedulingBean;

import java.util.List;

public class SchedulingItemBean {
    public boolean isBoss = false;
    public String time;//时间
    public List<ActorSchedulingBean> ActorChilds;//演员
    public List<BossSchedulingBean> bossShilds;
}
