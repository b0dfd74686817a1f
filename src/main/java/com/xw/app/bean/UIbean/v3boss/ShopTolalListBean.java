/*
 * A total count beside a list of YYShopBean entries; the two fields are set independently.
 */
package com.xw.app.bean.UIbean.v3boss;

import com.xw.app.bean.UIbean.commombean.YYShopBean;

import java.util.List;

public class ShopTolalListBean {


    /**
     * total : 3
     */

    public int total;
    public List<YYShopBean> list;
}
