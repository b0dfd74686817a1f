/*
 * Listener handed one CityChooseThreeBean item through its onFinish method.
 */
package com.xw.app.model.callback;

import com.xw.app.bean.UIbean.commombean.CityChooseThreeBean;

public interface CityChooseFinishCallBack {
    void onFinish(CityChooseThreeBean item);
}
