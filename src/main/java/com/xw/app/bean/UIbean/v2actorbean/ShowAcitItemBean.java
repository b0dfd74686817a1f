/*
 * Extends PostionWorkItemBean with a list of show time entries, the same element type ShowInfoBean
 * uses.
 */
package com.xw.app.bean.UIbean.v2actorbean;

import com.xw.app.bean.UIbean.v2bossbean.releaseProject.SaveProjectTimeBean;

import java.util.List;

public class ShowAcitItemBean extends PostionWorkItemBean {
    public List<SaveProjectTimeBean> employ_show_list;
}
