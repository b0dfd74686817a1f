/*
 * Boss summary nested in PostionWorkItemBean rows: id, nickname, images, rank, company name and
 * two integer type codes.
 */
package com.xw.app.bean.UIbean.v2actorbean;


public class ItemBossInfoBean {
    public int uid;
    public String nick_name;
    public String cover_image;
    public String rank;
    public String ent_name;
    public String ent_cover_image;
    public int director_type;
    public int business_type;
}
