/*
 * One post of a cast table, with its name, a full flag and the actors placed in it as
 * ScanPostActorBean items.
 */
package com.xw.app.bean.UIbean.v2bossbean.boss_actor_bean;

import java.util.List;

public class ScanPostBean {

    public int cast_table_id;//项目的基本信息
    public int cast_table_posts_id;// 项目岗位id
    public int posts_id;//缓存岗位id
    public String posts_name;//岗位名字
    public int is_show;// 是否人满
    public List<ScanPostActorBean> actor_list;//角色对象

}
