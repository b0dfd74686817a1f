/*
 * One urgent position row. It holds ids for the position, the project and the category pair, the
 * salary type and display text, and an update time. It also holds status codes for illegal,
 * verification, closed and finished. delivery_user_images lists image strings.
 */
package com.xw.app.bean.UIbean.v3boss;

import java.util.List;

public class V3BossUrgentPostion {


    /**
     * posts_id : 603
     * posts_name : 月亮妹
     * pro_cate_parent_id : 2
     * pro_cate_id : 18
     * salary_type : 1
     * salary : 10000-20000元
     * updated_at : 2019-07-06
     * is_illegal : 0
     * profile_verify_status : 2
     * delivery_user_images : [""]
     * is_closed : 0
     * project_id : 439
     * is_finished : 0
     */

    public int posts_id;
    public String posts_name;
    public int pro_cate_parent_id;
    public int pro_cate_id;
    public int salary_type;
    public String salary;
    public String updated_at;
    public int is_illegal;
    public int profile_verify_status;
    public int is_closed;
    public int project_id;
    public int is_finished;
    public List<String> delivery_user_images;
}
