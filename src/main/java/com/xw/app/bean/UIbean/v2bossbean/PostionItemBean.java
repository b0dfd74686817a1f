/*
 * Serializable post row in which the draft and post ids default to 0 and posts_name to an empty
 * string, so a new item starts with a non-null name.
 */
package com.xw.app.bean.UIbean.v2bossbean;

import java.io.Serializable;
import java.util.List;


public class PostionItemBean implements Serializable {
    public int posts_draft_id = 0;
    public int posts_id = 0;
    public String posts_name = "";
    public String time;
    public int is_upgrade_urgent;
    public String salary;
    public int salary_type;
    public int posts_status;
    public String profile_verify_message;
    public List<String> delivery_user_images;

}
