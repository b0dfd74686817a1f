/*
 * One page of post search results: a total and V3UrgentPostionItemBean items.
 */
package com.xw.app.bean.UIbean.v3artist;

import java.util.List;

public class SearchPostsBean {

    public int  total;//总页数
    public List<V3UrgentPostionItemBean> list;
}
