/*
 * One page of company search results: a total and a list of CompanyInfoV2Bean items.
 */
package com.xw.app.bean.UIbean.v3artist;

import com.xw.app.bean.UIbean.v2actorbean.CompanyInfoV2Bean;

import java.util.List;

/**
 * 搜索公司bean
 */

public class SearchCompanyBean {

    public int total;//int 总页数
    public List<CompanyInfoV2Bean> list;
}
