/*
 * A saved project: every SaveProjectBean field plus a time string, a verification message and a
 * status that defaults to 0.
 */
package com.xw.app.bean.UIbean.v2bossbean.releaseProject;

import java.io.Serializable;

/**
 * 所有保存的项目
 */

public class ProjectAllBean extends SaveProjectBean implements Serializable {

    public String time;
    public String profile_verify_message;//消息
    public int project_status=0;//项目状态
}
