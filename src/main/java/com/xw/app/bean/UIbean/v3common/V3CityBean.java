/*
 * City code and name as strings; the class is Serializable for Java serialization.
 */
package com.xw.app.bean.UIbean.v3common;

import java.io.Serializable;

public class V3CityBean implements Serializable {


    /**
     * city_code : 320601
     * city_name : 南通市
     * 确保和服务端uid一致
     */

    public String city_code;
    public String city_name;
}
