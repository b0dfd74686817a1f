/*
 * Listener handed a list of CityChooseThreeBean entries through onfinish.
 */
package com.xw.app.model.callback;

import com.xw.app.bean.UIbean.commombean.CityChooseThreeBean;

import java.util.List;

public interface GetCityDataCallBack {
    void onfinish(List<CityChooseThreeBean> data);
}
