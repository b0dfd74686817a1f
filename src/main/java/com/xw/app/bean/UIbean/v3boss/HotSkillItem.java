/*
 * Groups a list of SkillItemBean entries under one top-level skill id and name; skill_list stays
 * null unless set.
 */
package com.xw.app.bean.UIbean.v3boss;

import com.xw.app.bean.otherV1bean.SkillItemBean;

import java.util.List;

public class HotSkillItem {


    /**
     * top_skill_id : 2
     * top_skill_name : 形体
     * skill_list : []
     */

    public int top_skill_id;
    public String top_skill_name;
    public List<SkillItemBean> skill_list;
}
