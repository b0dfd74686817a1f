/*
 * Serializable pair of a city name and city code, both held as strings.
 */
package com.xw.app.bean.UIbean.v2actorbean;

import java.io.Serializable;

public class WorkCityBean implements Serializable{
    public String city_name;
    public String city_code;
}
