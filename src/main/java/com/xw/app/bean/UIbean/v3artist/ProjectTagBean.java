package com.xw.app.bean.UIbean.v3artist;

/**
 * 赛选项目的标签对象
 */

public class ProjectTagBean {

    /**
     * All filters default to empty strings, never null.
     */
    public String sex="";//性别    1男,0女
    public String Publish="";//发布时间  1昨天，2一周内，3一个月内
    public String Directorhlist="";//导演
    public String tags="";//标签
}
