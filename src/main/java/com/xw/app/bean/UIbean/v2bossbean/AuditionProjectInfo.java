/*
 * Serializable project summary nested in audition and show records, carrying an is_illegal flag
 * and a toString.
 */
package com.xw.app.bean.UIbean.v2bossbean;

import java.io.Serializable;

public class AuditionProjectInfo implements Serializable {
	public String posts_name;
	public int uid;
	public String project_name;
	public int pro_cate_id;
	public String pro_cate_name;
	
	public int is_illegal;

	/**
	 * Prints five of the six fields, leaving out is_illegal; string fields are quoted, so a null
	 * one shows as 'null'.
	 */
	@Override
	public String toString() {
		return "AuditionProjectInfo{" +
				"posts_name='" + posts_name + '\'' +
				", uid=" + uid +
				", project_name='" + project_name + '\'' +
				", pro_cate_id=" + pro_cate_id +
				", pro_cate_name='" + pro_cate_name + '\'' +
				'}';
	}
}
