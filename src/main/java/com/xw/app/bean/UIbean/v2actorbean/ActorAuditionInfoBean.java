/*
 * Extends the shared audition record with salary, a scheduling flag, a boss summary and a progress
 * list, and inherits Serializable from that parent.
 */
package com.xw.app.bean.UIbean.v2actorbean;

import com.xw.app.bean.UIbean.v2bossbean.AuditionInfoBean;

import java.util.List;

public class ActorAuditionInfoBean extends AuditionInfoBean {
	public String salary;
	public int salary_type;
	public int is_schedule;
	public BossInfoAuditonbean boss_info;
	public List<ProgressBean> progress;
}
