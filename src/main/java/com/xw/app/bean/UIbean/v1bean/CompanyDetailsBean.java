/*
 * Holds one company's details and carries them between Android components through a Parcel. Every
 * field is public and also has a getter and setter, so both routes read and change the same state;
 * getCity and getCityBean, and their setters, all use the one city field. writeToParcel writes the
 * fields in a fixed sequence. The Parcel constructor, reached through CREATOR, reads them back in
 * that same sequence. The project list, the director list and the city are handled by the parcel
 * code of ProjectsBean, HrInfoBean and CityBean.
 */
package com.xw.app.bean.UIbean.v1bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 公司信息
 */

public class CompanyDetailsBean implements Parcelable {
    public int uid;
    public String ent_name;
    public String introduct;
    public String city_code;
    public String address;
    public List<ProjectsBean> project_list;
    public List<HrInfoBean> director_list;
    public String logo;
    public int ent_id;
    public double lat;
    public double lng;
    public String house_number;
    public int is_collection;
    public CityBean city;
    public int is_verify;
    public int profile_verify_status;
    public int identity_verify_status;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Same as getCity: both return the single city field, so a value set through either setter is
     * seen by both getters.
     */
    public CityBean getCityBean() {
        return city;
    }

    public void setCityBean(CityBean cityBean) {
        this.city = cityBean;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getEnt_name() {
        return ent_name;
    }

    public void setEnt_name(String ent_name) {
        this.ent_name = ent_name;
    }

    public String getIntroduct() {
        return introduct;
    }

    public void setIntroduct(String introduct) {
        this.introduct = introduct;
    }

    public String getCity_code() {
        return city_code;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
    }

    public List<ProjectsBean> getProject_list() {
        return project_list;
    }

    public void setProject_list(List<ProjectsBean> project_list) {
        this.project_list = project_list;
    }

    public List<HrInfoBean> getDirector_list() {
        return director_list;
    }

    public void setDirector_list(List<HrInfoBean> director_list) {
        this.director_list = director_list;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getEnt_id() {
        return ent_id;
    }

    public void setEnt_id(int ent_id) {
        this.ent_id = ent_id;
    }

    public CityBean getCity() {
        return city;
    }

    public void setCity(CityBean city) {
        this.city = city;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getHouse_number() {
        return house_number;
    }

    public void setHouse_number(String house_number) {
        this.house_number = house_number;
    }

    public int getIs_collection() {
        return is_collection;
    }

    public void setIs_collection(int is_collection) {
        this.is_collection = is_collection;
    }

    /**
     * Returning 0 declares that the written data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the data format, and the Parcel constructor must read each
        // value with the matching type at the same position. Adding, removing or moving a field
        // means editing both methods together. For example, lat is written before house_number and
        // lng after it, and the reader follows that exact order.
        dest.writeInt(this.uid);
        dest.writeString(this.ent_name);
        dest.writeString(this.introduct);
        dest.writeString(this.city_code);
        dest.writeString(this.address);
        dest.writeString(this.logo);
        // writeTypedList records the list length, or a null marker, and then writes each element
        // through its own writeToParcel. createTypedArrayList turns that marker back into a null
        // list.
        dest.writeTypedList(this.project_list);
        dest.writeTypedList(this.director_list);
        dest.writeInt(this.ent_id);
        dest.writeDouble(this.lat);
        dest.writeString(this.house_number);
        dest.writeDouble(this.lng);
        // writeParcelable writes the class name before the object's fields, so a null city comes
        // back as null. The reader needs a class loader that can see CityBean.
        dest.writeParcelable(this.city, flags);
        dest.writeInt(this.is_collection);
        dest.writeInt(this.profile_verify_status);
        dest.writeInt(this.identity_verify_status);
        dest.writeInt(this.is_verify);
    }

    /**
     * Rebuilds a bean from a parcel positioned at data written by writeToParcel. Any mismatch in
     * order or type shifts every later read and fills fields with the wrong values.
     */
    public CompanyDetailsBean(Parcel in) {
        this.uid = in.readInt();
        this.ent_name = in.readString();
        this.introduct = in.readString();
        this.city_code = in.readString();
        this.address = in.readString();
        this.logo = in.readString();
        // The CREATORs passed here rebuild each element, and they must match the element types
        // that writeTypedList wrote.
        this.project_list = in.createTypedArrayList(ProjectsBean.CREATOR);
        this.director_list = in.createTypedArrayList(HrInfoBean.CREATOR);
        this.ent_id = in.readInt();
        this.lat = in.readDouble();
        this.house_number = in.readString();
        this.lng = in.readDouble();
        // CityBean's own class loader is passed so readParcelable can find the class named in the
        // parcel and its CREATOR.
        this.city = in.readParcelable(CityBean.class.getClassLoader());
        this.is_collection = in.readInt();
        this.profile_verify_status = in.readInt();
        this.identity_verify_status = in.readInt();
        this.is_verify = in.readInt();
    }

    /**
     * Leaves every field at its default (0, 0.0 or null) for callers that fill it through fields
     * or setters.
     */
    public CompanyDetailsBean() {
    }

    /**
     * Android's Parcel looks up this static CREATOR to rebuild the type, and it simply forwards to
     * the Parcel constructor.
     */
    public static final Parcelable.Creator<CompanyDetailsBean> CREATOR = new Parcelable.Creator<CompanyDetailsBean>() {
        @Override
        public CompanyDetailsBean createFromParcel(Parcel source) {
            return new CompanyDetailsBean(source);
        }

        @Override
        public CompanyDetailsBean[] newArray(int size) {
            return new CompanyDetailsBean[size];
        }
    };

    public int getProfile_verify_status() {
        return profile_verify_status;
    }

    public void setProfile_verify_status(int profile_verify_status) {
        this.profile_verify_status = profile_verify_status;
    }

    public int getIdentity_verify_status() {
        return identity_verify_status;
    }

    public void setIdentity_verify_status(int identity_verify_status) {
        this.identity_verify_status = identity_verify_status;
    }

    public int getIs_verify() {
        return is_verify;
    }

    public void setIs_verify(int is_verify) {
        this.is_verify = is_verify;
    }
}
