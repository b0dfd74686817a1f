/*
 * Holds one post of a cast table: its ids, post name and an is_show flag.
 */
package com.xw.app.bean.UIbean.v2bossbean.boss_actor_bean;

public class ActorPostionItem {

    public int cast_table_id;
    public int cast_table_posts_id;
    public int  posts_id;
    public int is_show;
    public String posts_name;

}
