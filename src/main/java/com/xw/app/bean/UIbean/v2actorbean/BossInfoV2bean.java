/*
 * Plain holder of boss profile data; posts_num and project_num are strings, not ints, so any
 * arithmetic on them needs parsing first.
 */
package com.xw.app.bean.UIbean.v2actorbean;

public class BossInfoV2bean {
    public int uid;
    public String nick_name;
    public String cover_image;
    public String posts_num;
    public String project_num;
    public int business_type;
    public int director_type;
    public int is_disable;

    public String phone_number;
}
