package com.xw.app.bean.UIbean.v3artist;

import com.xw.app.bean.UIbean.v1bean.ImageItemBen;

import java.io.Serializable;
import java.util.List;

/**
 * 项目详情
 */

public class V3ProjectInfoBean implements Serializable {

//- introduct 项目简介
//- pro_cate_id 项目品类id
//- pro_cate_name 项目品类名字
//- introduct_image 环境图片路径
//- posts_list 项目岗位列表
//- project_id 项目id
//- project_name 项目名字



    public String introduct;
    public int pro_cate_id;
    public String pro_cate_name;
    public int is_collect;//是否收藏
    public int is_hot;
    public String updated_at;
    public int pro_cate_parent_id;
    public int project_id;
    public String project_name;//项目名字
    /**
     * Here introduct_image is a list of images, unlike the string field of that name in
     * V3ProjectItem.
     */
    public List<ImageItemBen> introduct_image;
    public List<V3PostionItem> posts_list;



}
