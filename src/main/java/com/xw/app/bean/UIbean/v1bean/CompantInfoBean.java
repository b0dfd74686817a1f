/*
 * Deprecated Parcelable company record: name, logo, introduction, nested city, address, house
 * number and coordinates. writeToParcel and the Parcel constructor process the fields in the same
 * order, and CREATOR rebuilds single instances or arrays. The Parcel constructor is the only
 * constructor declared.
 */
package com.xw.app.bean.UIbean.v1bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * desc：业务人员 自己的公司信息，公司地址，公司相关具体信息
 */
@Deprecated
public class CompantInfoBean implements Parcelable {

    public String ent_name;
    public String logo;
    public String introduct;

    public CityBean city;
    public String address;
    public String house_number;
    public double lat;
    public double lng;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ent_name);
        dest.writeString(this.logo);
        dest.writeString(this.introduct);
        // CityBean is written with writeParcelable, which records its class name first, so
        // CityBean must implement Parcelable.
        dest.writeParcelable(this.city, flags);
        dest.writeString(this.address);
        dest.writeString(this.house_number);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lng);
    }

    public CompantInfoBean(Parcel in) {
        this.ent_name = in.readString();
        this.logo = in.readString();
        this.introduct = in.readString();
        // Resolves the recorded class with CityBean's class loader; a null city reads back as
        // null.
        this.city = in.readParcelable(CityBean.class.getClassLoader());
        this.address = in.readString();
        this.house_number = in.readString();
        this.lat = in.readDouble();
        this.lng = in.readDouble();
    }

    public static final Creator<CompantInfoBean> CREATOR = new Creator<CompantInfoBean>() {
        @Override
        public CompantInfoBean createFromParcel(Parcel source) {
            return new CompantInfoBean(source);
        }

        @Override
        public CompantInfoBean[] newArray(int size) {
            return new CompantInfoBean[size];
        }
    };
}
