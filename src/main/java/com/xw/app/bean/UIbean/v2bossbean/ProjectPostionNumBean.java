/*
 * Three post counters, each starting at 0.
 */
package com.xw.app.bean.UIbean.v2bossbean;


public class ProjectPostionNumBean {
    public int posts_num = 0;
    public int posts_other_num = 0;
    public int posts_draft_num = 0;
}
