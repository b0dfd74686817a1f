/*
 * Holds one organization entry with ids, name, image and counts, plus an isSelect flag that starts
 * false.
 */
package com.xw.app.bean.UIbean.v1bean;

public class AddBlockOtherBean {

    public int uid;
    public int ent_id;
    public String name;
    public String cover_image;
    public int cur_project_num;
    public int cur_posts_num;
    public boolean isSelect = false;


}
