/*
 * Extends the editable post record with a delivery id, the boss and company summaries and a
 * collection flag.
 */
package com.xw.app.bean.UIbean.v2actorbean;

import com.xw.app.bean.UIbean.v2bossbean.PostionEditBean;


public class PostionActorBean extends PostionEditBean {
    public int delivery_id = 0;
    public BossInfoV2bean boss_info;
    public CompanyInfoV2Bean ent_info;
    public int is_collection;
}
