/*
 * Launch city record with id, name, code and coordinates. lng and lat are strings, and the class
 * is Serializable for Java serialization.
 */
package com.xw.app.bean.UIbean.v3common;

import java.io.Serializable;

public class LaunchCityBean implements Serializable {


    /**
     * project_city_id : 1
     * city_name : 江苏
     * city_code : 320000000000
     * lng : 119.95767900000003
     * lat : 29.121
     */

    public int project_city_id;
    public String city_name;
    public String city_code;
    public String lng;
    public String lat;
}
