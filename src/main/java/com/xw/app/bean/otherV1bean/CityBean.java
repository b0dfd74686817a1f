/*
 * Holds one city entry with a code, short and full names, pinyin and an index letter.
 */
package com.xw.app.bean.otherV1bean;

public class CityBean {

    /**
     * city_code : 10000
     * city_name : 北京
     * city_fullname : 北京市
     * pinyin : beijing
     * letter : B
     */

    public String city_code;
    public String city_name;
    public String city_fullname;
    public String pinyin;
    public String letter;

    /**
     * allCityName does not appear in the sample above and starts null; toString prints all six
     * fields in declaration order.
     */
    public String allCityName;

    @Override
    public String toString() {
        return "CityBean{" +
                "city_code='" + city_code + '\'' +
                ", city_name='" + city_name + '\'' +
                ", city_fullname='" + city_fullname + '\'' +
                ", pinyin='" + pinyin + '\'' +
                ", letter='" + letter + '\'' +
                ", allCityName='" + allCityName + '\'' +
                '}';
    }
}
