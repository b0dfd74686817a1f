/*
 * Carries five integer counters: project refreshes, hot projects, urgent posts, resume refreshes
 * and a resume status code. Each is 0 until set.
 */
package com.xw.app.bean.UIbean.v3boss;

public class CheckDataBean {


    /**
     * refresh_project_num : 0
     * hot_project_num : 0
     * urgent_posts_num : 0
     * resume_status : 0
     * refresh_resume_num : 0
     */

    public int refresh_project_num;
    public int hot_project_num;
    public int urgent_posts_num;
    public int resume_status;
    public int refresh_resume_num;
}
