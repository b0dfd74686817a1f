/*
 * Extends SavePostionBean with status flags, a verify message, project info and work cities, and
 * serves as the base of PostionActorBean.
 */
package com.xw.app.bean.UIbean.v2bossbean;

import com.xw.app.bean.UIbean.v2bossbean.releaseProject.SavePostionBean;
import com.xw.app.bean.UIbean.v2bossbean.releaseProject.SaveProjectTimeBean;
import com.xw.app.bean.UIbean.v3common.V3CityBean;
import com.xw.app.bean.otherV1bean.ProjectInfoBean;

import java.io.Serializable;
import java.util.List;

public class PostionEditBean extends SavePostionBean implements Serializable {

    public String profile_verify_message;
    @Deprecated
    public List<SaveProjectTimeBean> pro_show_list;
    /**
     * These three start at -1, so a record never filled in stays distinct from one holding 0.
     */
    public int posts_status =-1;
    public int is_urgent=-1;
    public int is_upgrade_urgent=-1;



    public String time;

    public ProjectInfoBean project_info;
    public List<V3CityBean> work_city_list;
}
