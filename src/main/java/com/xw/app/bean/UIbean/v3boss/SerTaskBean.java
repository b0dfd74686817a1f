/*
 * Task summary: an identification flag, three counters, and the list of SerItamTaskBean results.
 */
package com.xw.app.bean.UIbean.v3boss;

import java.util.List;

public class SerTaskBean {
    public int is_identification;
    public int actor_send_resume_num;
    public int boss_share_actor_num;
    public int share_posts_num;
    public List<SerItamTaskBean> task_list;

}
