package com.xw.app.bean.UIbean.commombean;

/**
 * A venue category (rentCategoryList, category_id) or tag (rentTagList, tag_id). -1 stands for
 * "all". isSelect is only local state of the filter popup.
 */
public class BjTagBean {
    public int category_id;
    public int tag_id;
    public String name;
    public boolean isSelect;
}
