/*
 * Listener handed a city name and a city code as two strings.
 */
package com.xw.app.model.callback;

public interface onLoactionHotCityFinish {
    public void onFinish(String city_name, String city_code);
}
