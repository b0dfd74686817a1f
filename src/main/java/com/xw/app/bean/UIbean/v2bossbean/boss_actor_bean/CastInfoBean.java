/*
 * Public-field record of one cast table: its project and category ids and names, director,
 * company, introduction and offered posts.
 */
package com.xw.app.bean.UIbean.v2bossbean.boss_actor_bean;

import com.xw.app.bean.UIbean.v1bean.ImageItemBen;

import java.util.List;

public class CastInfoBean {

    public int cast_table_id;
    public int project_id;
    public int pro_cate_id;
    public String project_name;
    public String pro_cate_name;
    public String director_name;//导演
    public String ent_name;//公司
    public String introduct;//简介
    /**
     * This string and introduct_image_list below both hold environment pictures, and nothing here
     * keeps them in step.
     */
    public String introduct_image;//环境图
    public List<ImageItemBen> introduct_image_list;//环境图list
    public List<ScanPostBean> posts_list;//职位

}
