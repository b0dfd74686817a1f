package com.xw.app.bean.UIbean.v2bossbean.releaseProject;

import java.io.Serializable;

/**
 * 保存项目时间段
 */

public class SaveProjectTimeBean implements Serializable {


    /**
     * Both types default to 2, the fuzzy option, so an untouched entry is never fixed.
     */
    public int time_type = 2;//1固定 2模糊 必选
    public int address_type = 2;//1固定地址 2模糊 3 到场 必选
    /**
     * Dates travel as yyyy-MM-dd strings; nothing here parses them or checks that start precedes
     * end.
     */
    public String date_start;//- string 开始日期 yyyy-MM-dd eg 2018-07-05
    public String date_end;//- string 结束日期 yyyy-MM-dd eg 2018-07-06
    @Deprecated
    public String time_start;//- string 开始时间， hh-mm  弃用
    @Deprecated
    public String time_end;//- string 结束时间， hh-mm 弃用
    public String address;//- string 地址，不能带城市,
    public int city_code;//- int 城市code，必选  用于刷选
    /**
     * Coordinates kept as strings, unparsed.
     */
    public String lat;
    public String lng;
    public String house_number;//详细地址

    @Override
    public String toString() {
        return "SaveProjectTimeBean{" +
                "time_type=" + time_type +
                ", address_type=" + address_type +
                ", date_start='" + date_start + '\'' +
                ", date_end='" + date_end + '\'' +
                ", time_start='" + time_start + '\'' +
                ", time_end='" + time_end + '\'' +
                ", address='" + address + '\'' +
                ", city_code=" + city_code +
                ", lat='" + lat + '\'' +
                ", lng='" + lng + '\'' +
                ", house_number='" + house_number + '\'' +
                '}';
    }
}
