/*
 * A project name with its draft id and project id.
 */
package com.xw.app.bean.UIbean.v2bossbean.releaseProject;

public class ProjectNameItemBean  {

    public int project_draft_id;//草稿id,如果是0则新建
    public int project_id;//项目id, 如果是0则新建
    public String project_name;
}
