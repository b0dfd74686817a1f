package com.xw.app.bean.UIbean.commombean;

import java.util.List;

import me.yokeyword.indexablerv.IndexableEntity;

/**
 * A city node of the province / city / district tree (GET city). city_code -1 is the local
 * "不限" placeholder. In the city index list the entries are indexed by city_fullname.
 */
public class CityChooseThreeBean implements IndexableEntity {
    public int city_code;
    public String city_name;
    public String city_fullname;
    public String pinyin;
    public List<CityChooseThreeBean> children;

    @Override
    public String getFieldIndexBy() {
        return city_fullname;
    }
}
