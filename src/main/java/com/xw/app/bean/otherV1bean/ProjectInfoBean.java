/*
 * Serializable project record: a name and intro text with intro images, an address with lat and
 * lng as strings, and category ids with a category name.
 */
package com.xw.app.bean.otherV1bean;

import com.xw.app.bean.UIbean.v1bean.ImageItemBen;

import java.io.Serializable;
import java.util.List;

public class ProjectInfoBean implements Serializable {
    public int project_id;
    public String project_name;

    public String introduct;
    public List<ImageItemBen> introduct_image;

    public String address;
    /**
     * Coordinates are strings, so callers must parse them before any numeric use.
     */
    public String lat;
    public String lng;
    /**
     * 门牌号或大厦名称
     */
    public String house_number = "";

    /**
     * 项目类别id
     */
    public int pro_cate_id;

    /**
     * 项目类别名称
     */
    public String pro_cate_name;

    /**
     * 项目大类id
     */
    public int pro_cate_parent_id;
}
