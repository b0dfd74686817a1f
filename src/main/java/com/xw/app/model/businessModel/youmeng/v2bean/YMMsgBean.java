/*
 * Serializable holder of public string and int fields that instances expose directly; type starts
 * at 0 unless it is assigned.
 */
package com.xw.app.model.businessModel.youmeng.v2bean;

import java.io.Serializable;

public class YMMsgBean implements Serializable {
    public String cover_image;
    public int delivery_id;
    public String ent_name;
    public String nick_name;
    public String posts_name;
    public String pro_cate_name;
    public String project_name;
    public String rank;
    public int system_message;
    public int type=0;
    public int uid;
}
