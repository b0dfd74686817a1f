package com.xw.app.model.businessModel.v1model;

import com.xw.app.bean.UIbean.commombean.CityChooseThreeBean;
import com.xw.app.bean.UIbean.v3common.V3CityBean;
import com.xw.app.bean.otherV1bean.CityBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.List;

/**
 * The city lists loaded at start-up (LoadActivity) and kept for the process.
 */
public class CityModel {
    public static CityModel mCityModel = new CityModel();

    public static CityModel getInstance() {
        return mCityModel;
    }

    /**
     * Hot cities (GET hotCity), shown under "热" in the city picker. Null until loaded.
     */
    public List<CityBean> hoyCityList;

    /**
     * The province / city / district tree (GET city). Null until loaded.
     */
    public List<CityChooseThreeBean> cityList;

    public void getHotCityList() {
        HttpRequest.getInstance().getService().getHotCity().enqueue(new MyCustomCallback<List<CityBean>>() {
            @Override
            public void onSuccessful(HttpRusult rusult, List<CityBean> data) {
                if (data != null) {
                    hoyCityList = data;
                }
            }
        });
    }

    public void getCityList() {
        HttpRequest.getInstance().getService().getCityList().enqueue(new MyCustomCallback<List<CityChooseThreeBean>>() {
            @Override
            public void onSuccessful(HttpRusult rusult, List<CityChooseThreeBean> data) {
                if (data != null) {
                    cityList = data;
                }
            }
        });
    }

    /**
     * The names of the given cities, separated by two spaces, e.g. "北京市  南通市". Each name is
     * the one the city tree gives for its code, or else the name the item carries. Returns "" for
     * a null or empty list.
     */
    public String getCityNamesFromCodeobject(List<V3CityBean> cities) {
        StringBuilder names = new StringBuilder();
        if (cities == null) {
            return "";
        }
        for (V3CityBean city : cities) {
            if (city == null) {
                continue;
            }
            String name = findName(cityList, city.city_code);
            if (!MyTextUtis.isTextNotNull(name)) {
                name = city.city_name;
            }
            if (MyTextUtis.isTextNotNull(name)) {
                if (names.length() > 0) {
                    names.append("  ");
                }
                names.append(name);
            }
        }
        return names.toString();
    }

    private String findName(List<CityChooseThreeBean> nodes, String code) {
        if (nodes == null || !MyTextUtis.isTextNotNull(code)) {
            return null;
        }
        for (CityChooseThreeBean node : nodes) {
            if (code.equals(String.valueOf(node.city_code))) {
                return node.city_name;
            }
            String name = findName(node.children, code);
            if (name != null) {
                return name;
            }
        }
        return null;
    }
}
