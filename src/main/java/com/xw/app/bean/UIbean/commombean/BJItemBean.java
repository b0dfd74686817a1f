package com.xw.app.bean.UIbean.commombean;

import com.xw.app.bean.UIbean.v1bean.CityBean;

/**
 * One venue in the rent/list page; introduct_image is the cover image url.
 */
public class BJItemBean {
    public int rent_id;
    public String name;
    public String category_name;
    public CityBean area_info;
    public String introduct_image;
    public int price_type;
    public String price;
}
