package com.xw.app.bean.UIbean.commombean;

import java.util.List;

/**
 * A tag group from rentTagList; isExpand is only local state of the filter popup.
 */
public class BjItemTagBean {
    public String name;
    public List<BjTagBean> tag_list;
    public boolean isExpand;
}
