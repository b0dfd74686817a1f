/*
 * Bundles a boss info block, the project info and that project's position list into one response
 * item.
 */
package com.xw.app.bean.UIbean.v3boss;

import com.xw.app.bean.UIbean.v2actorbean.ItemBossInfoBean;

import java.util.List;

public class HrProjectItemBean {

    public ItemBossInfoBean boss_info;
    public HrProjectInfo project_info;
    public List<HrPostionItemBean> list;

}
