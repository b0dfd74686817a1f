package com.xw.app.bean.UIbean.v3boss;

/**
 * Name and category label of a project, both as display strings.
 */
public class HrProjectInfo {


    /**
     * project_name : 起名字
     * pro_cate_name : 娱乐晚会
     */

    public String project_name;
    public String pro_cate_name;

}
