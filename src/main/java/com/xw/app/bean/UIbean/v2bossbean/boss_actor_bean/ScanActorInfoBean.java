/*
 * Carries what a scan returns about a cast table: project details, introduction, environment
 * images and posts.
 */
package com.xw.app.bean.UIbean.v2bossbean.boss_actor_bean;

import com.xw.app.bean.UIbean.v1bean.ImageItemBen;

import java.util.List;

//扫描演员等到的参数对象
public class ScanActorInfoBean {

    /**
     * Scalar fields start at 0 or an empty string, so they are never null; the two lists have no
     * default and stay null until set.
     */
    public int cast_table_id=0;
    public int project_id=0;
    public String project_name="";//项目名字
    public String director_name="";//导演
    public String ent_name="";//公司
    public String introduct="";//简介
    public String introduct_image="";//环境图
    public int pro_cate_i=0;//项目品类
    public String pro_cate_name="";//项目品类名字
    public List<ImageItemBen> introduct_image_list;//环境图list
    public List<ScanPostBean> posts_list;//职位

}
