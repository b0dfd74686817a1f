/*
 * Groups three nested search results from the v3artist beans: posts, project and enterprise. Each
 * is null unless set, so check it before reading.
 */
package com.xw.app.bean.UIbean.v3common;

import com.xw.app.bean.UIbean.v3artist.SearchCompanyBean;
import com.xw.app.bean.UIbean.v3artist.SearchPostsBean;
import com.xw.app.bean.UIbean.v3artist.SearchProjectBean;

public class SearchJobBean {


    /**
     * posts : {"posts_id":378,"posts_name":"100以下","salary_type":0,"salary":"--","project_name":"起名字","cate_name":"开业/周年庆典/展销","project_id":180}
     * project : {"project_name":"311111","pro_cate_name":"微电影","project_id":180}
     */

    public SearchPostsBean posts;
    public SearchProjectBean project;
    public SearchCompanyBean enterprise;
}
