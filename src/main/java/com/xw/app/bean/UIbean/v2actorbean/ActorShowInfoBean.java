/*
 * Extends ShowInfoBean with the same is_schedule, boss_info and progress fields that
 * ActorAuditionInfoBean adds to its audition parent.
 */
package com.xw.app.bean.UIbean.v2actorbean;

import com.xw.app.bean.UIbean.v2bossbean.ShowInfoBean;

import java.util.List;

public class ActorShowInfoBean extends ShowInfoBean {
    public int is_schedule;
    public BossInfoAuditonbean boss_info;
    public List<ProgressBean> progress;
}
