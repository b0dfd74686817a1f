/*
 * Holds one project as a Serializable object: its ids, category, name, introduction, environment
 * images, city lists and posts. ProjectAllBean extends it with time, message and status fields.
 */
package com.xw.app.bean.UIbean.v2bossbean.releaseProject;

import com.xw.app.bean.UIbean.v1bean.ImageItemBen;
import com.xw.app.bean.UIbean.v3common.LaunchCityBean;

import java.io.Serializable;
import java.util.List;

/**
 * 项目对象实体
 * 使用文件缓存项目 大致结构对象
 * 需要注意修改!!!
 */

public class SaveProjectBean implements Serializable {


    public int project_draft_id=0;//草稿id, 如果是0则新建
    public int project_id=0; //项目id, 如果是0则新建
    /**
     * Unlike the two ids, which start at 0, the category id starts at -1, so a fresh instance
     * never carries category 0.
     */
    public int pro_cate_id=-1;//- 品类id
    public String project_name;//项目名字
    public String pro_cate_name;//- string 品类名字
    public String introduct;//- string 简介
    public String introduct_image;//1,2,3,4
    public List<ImageItemBen> introduct_image_list;//环境图片
    /**
     * None of the three city lists has a default, so each stays null until assigned.
     */
    public List<LaunchCityBean> pro_city_list;
    public List<LaunchCityBean> pro_city_draft_list;
    public List<LaunchCityBean> city_list;
    public List<SavePostionBean> posts_list;//岗位
    @Deprecated
    public boolean isEditModel=false;//是否是编辑模式
    @Deprecated
    public List<SaveProjectTimeBean> pro_show_list;//时间对象 地址信息 一个时间可能对应多个场地


    /**
     * Leaves out the three city lists and isEditModel. Lists print through their own toString, and
     * SavePostionBean defines no toString, so each post prints as its class name and hash code.
     */
    @Override
    public String toString() {
        return "SaveProjectBean{" +
                "project_draft_id=" + project_draft_id +
                ", project_id=" + project_id +
                ", pro_cate_id=" + pro_cate_id +
                ", project_name='" + project_name + '\'' +
                ", pro_cate_name='" + pro_cate_name + '\'' +
                ", introduct='" + introduct + '\'' +
                ", introduct_image='" + introduct_image + '\'' +
                ", introduct_image_list=" + introduct_image_list +
                ", pro_show_list=" + pro_show_list +
                ", posts_list=" + posts_list +
                '}';
    }

}
