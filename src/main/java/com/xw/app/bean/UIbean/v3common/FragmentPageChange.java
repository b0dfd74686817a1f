/*
 * Names a fragment and a page index; the constructor takes the index first, then the name.
 */
package com.xw.app.bean.UIbean.v3common;

public class FragmentPageChange {
    public String fragmentName;
    public int pageIndex;

    public FragmentPageChange(int pageIndex, String fragmentName) {
        this.pageIndex = pageIndex;
        this.fragmentName = fragmentName;
    }
}
