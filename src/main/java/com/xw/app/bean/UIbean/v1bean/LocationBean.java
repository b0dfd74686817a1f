/*
 * Holds one chosen place: its coordinates, its province, city and district each with a code, a
 * street address, a title and a free-text details line. The ten-argument constructor fills
 * everything except details, which only setDetails or a Parcel sets. The Parcel constructor and
 * writeToParcel move all eleven fields in the same order, two doubles first and then nine strings.
 */
package com.xw.app.bean.UIbean.v1bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A place chosen on the map (SelectLocationActivity), returned as the "location" Parcelable
 * extra. details is the house number the user types in LocationActivity.
 */
public class LocationBean implements Parcelable {
    private double latitude;
    private double longitude;
    private String province;
    /**
     * provinceCode and districtCode have no getter or setter here; the constructor and the Parcel
     * are the only ways they are set or read.
     */
    private String provinceCode;
    private String city;
    private String cityCode;
    private String district;
    private String districtCode;
    private String address;
    private String title;
    /**
     * Left null by the ten-argument constructor until setDetails is called.
     */
    private String details;

    public LocationBean() {
    }

    public LocationBean(double latitude, double longitude, String province, String provinceCode,
                        String city, String cityCode, String district, String districtCode,
                        String address, String title) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.province = province;
        this.provinceCode = provinceCode;
        this.city = city;
        this.cityCode = cityCode;
        this.district = district;
        this.districtCode = districtCode;
        this.address = address;
        this.title = title;
    }

    /**
     * Each read must match the write at the same position in writeToParcel: two readDouble calls,
     * then the strings from province through details.
     */
    protected LocationBean(Parcel in) {
        latitude = in.readDouble();
        longitude = in.readDouble();
        province = in.readString();
        provinceCode = in.readString();
        city = in.readString();
        cityCode = in.readString();
        district = in.readString();
        districtCode = in.readString();
        address = in.readString();
        title = in.readString();
        details = in.readString();
    }

    /**
     * Rebuilds a LocationBean from a Parcel through the protected constructor; newArray gives a
     * typed array of the requested size.
     */
    public static final Creator<LocationBean> CREATOR = new Creator<LocationBean>() {
        @Override
        public LocationBean createFromParcel(Parcel in) {
            return new LocationBean(in);
        }

        @Override
        public LocationBean[] newArray(int size) {
            return new LocationBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero, because no file descriptors are packed.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order identical to the Parcel constructor; details goes last, so a bean sent
        // before setDetails still arrives with details null.
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(province);
        dest.writeString(provinceCode);
        dest.writeString(city);
        dest.writeString(cityCode);
        dest.writeString(district);
        dest.writeString(districtCode);
        dest.writeString(address);
        dest.writeString(title);
        dest.writeString(details);
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }
}
