/*
 * Holds an area's code with its province, city and district names; the getters only return the
 * fields and nothing is derived.
 */
package com.xw.app.bean.UIbean.v1bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The city part of company, project and venue data. Parcelable because the beans holding it
 * are; fields are written and read in the same order.
 */
public class CityBean implements Parcelable {
    public String code;
    public String province;
    public String city;
    public String district;

    public CityBean() {
    }

    /**
     * Swapping two reads here without swapping the writes below would silently put, say, the
     * province into code.
     */
    protected CityBean(Parcel in) {
        code = in.readString();
        province = in.readString();
        city = in.readString();
        district = in.readString();
    }

    /**
     * Android finds this field by its name to rebuild a CityBean from a Parcel.
     */
    public static final Creator<CityBean> CREATOR = new Creator<CityBean>() {
        @Override
        public CityBean createFromParcel(Parcel in) {
            return new CityBean(in);
        }

        @Override
        public CityBean[] newArray(int size) {
            return new CityBean[size];
        }
    };

    public String getCode() {
        return code;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(district);
    }
}
