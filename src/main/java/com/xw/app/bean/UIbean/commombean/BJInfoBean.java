/*
 * Plain data holder for one venue's full detail, with its area nested as a CityBean and its
 * pictures and extra tags held as lists of strings.
 */
package com.xw.app.bean.UIbean.commombean;

import com.xw.app.bean.UIbean.v1bean.CityBean;

import java.util.List;

/**
 * Venue detail (rent/info). price_type: 1 free, 2 negotiable, 3 per day, 4 per hour.
 */
public class BJInfoBean {
    public int rent_id;
    public String name;
    public String category_name;
    public CityBean area_info;
    /**
     * Several picture urls here, where the list-page item carries a single cover url.
     */
    public List<String> introduct_image;
    public List<String> ext_tag;
    public int price_type;
    public String price;
    public String size;
    public String address;
    public String house_number;
    public double lat;
    public double lng;
    public String phone_number;
    public String introduct;
    public String other_request;
    public int blackcard_mark;
}
