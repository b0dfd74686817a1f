/*
 * Callback that receives the chosen city data when a city choice finishes.
 */
package com.xw.app.ui.UIView.common.dialog.v3dialog;

import com.xw.app.bean.UIbean.commombean.CityChooseThreeBean;

public interface TwoCityChooseCallBack {
    public void onFinish(CityChooseThreeBean cityChooseThreeBean);
}
