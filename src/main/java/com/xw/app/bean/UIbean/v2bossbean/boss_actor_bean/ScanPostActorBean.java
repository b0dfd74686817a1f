/*
 * One actor linked to a cast table post, with avatar, nickname and an is_show selection flag.
 */
package com.xw.app.bean.UIbean.v2bossbean.boss_actor_bean;

public class ScanPostActorBean {

    public int cast_table_actor_id;//选角详情的角色id
    public int uid;
    public String cover_image;//头像
    public String nick_name;//名字
    public int cast_table_posts_id;//选角岗位id
    public int is_show;//是否被选


}
