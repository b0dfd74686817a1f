/*
 * A skill tree node: id, parent pid, config_value text and a children list of MySkillBean.
 */
package com.xw.app.bean.UIbean.v3common;

import com.xw.app.bean.otherV1bean.MySkillBean;

import java.util.List;

public class V3MySkillBean {

    /**
     * children : []
     * id : 2
     * pid : 0
     * config_value : 演(基于50)
     */

    public int id;
    public int pid;
    public String config_value;
    public List<MySkillBean> children;



}
