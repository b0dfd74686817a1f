package com.xw.app.bean.UIbean.v3artist;

import java.util.List;

public class SearchProjectBean {

//    - int total 总页数
//    - list
    public int total;
    /**
     * May be null when absent; total counts pages, not items.
     */
    public List<V3ProjectItem> list;
}
