/*
 * Carries one project's details as public fields with getters and setters, and moves them between
 * Android components through a Parcel. CREATOR hands each incoming Parcel to the Parcel
 * constructor. That constructor reads the fields in exactly the order writeToParcel writes them,
 * so the two sequences must change together. The no-argument constructor keeps the field defaults,
 * for code that fills the bean through its setters.
 */
package com.xw.app.bean.UIbean.v1bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

@Deprecated
public class ProjectsBean implements Parcelable {

    /**
     * The strings start empty rather than null, so a bean built with the no-argument constructor
     * can be read without null checks; a Parcel round trip still brings back null wherever null
     * was written.
     */
    public String project_name="";
    public String config_value="";
    public String introduct="";
    public String house_number="";
    public String address="";
    public String time="";
    /**
     * -1 is the value when no project id has been set; the Parcel constructor overwrites it with
     * whatever int was written.
     */
    public int project_id=-1;
    public String show_desc="";
    public String pro_cate_name="";
    public int pro_cate_id;
    public int ent_id;
    public CityBean city;
    public int profile_verify_status;
    /**
     * Unlike the strings above, this starts as null and has no getter or setter, yet it is still
     * written to and read from the Parcel stream.
     */
    public String profile_verify_message;
    public int is_verify;
    public int is_closed;
    public double lat;
    public double lng;
    /**
     * Stays null until set; across a Parcel, a null list comes back as null and a list of
     * ImageBean comes back as a new ArrayList.
     */
    public List<ImageBean> introduct_image;

    public int getParent_cate_id() {
        return parent_cate_id;
    }

    public void setParent_cate_id(int parent_cate_id) {
        this.parent_cate_id = parent_cate_id;
    }

    /**
     * parent_cate_id is neither written by writeToParcel nor read by the Parcel constructor, so
     * after a Parcel round trip it is 0 whatever value was set.
     */
    public int parent_cate_id;
    /**
     * Reads in the same sequence writeToParcel writes; for example, pro_cate_id is the second
     * value, after project_name, on both sides. Parcel values carry no field names, so one
     * mismatch shifts every later read onto the wrong field.
     */
    public ProjectsBean(Parcel in) {
        project_name = in.readString();
        pro_cate_id = in.readInt();
        config_value = in.readString();
        ent_id = in.readInt();
        introduct = in.readString();
        house_number = in.readString();
        address = in.readString();
        // The CityBean class loader is needed to rebuild the nested Parcelable; readParcelable
        // gives null when null was written for city.
        city = in.readParcelable(CityBean.class.getClassLoader());
        profile_verify_status = in.readInt();
        profile_verify_message = in.readString();
        is_verify = in.readInt();
        is_closed = in.readInt();
        lat = in.readDouble();
        lng = in.readDouble();
        time = in.readString();
        introduct_image = in.createTypedArrayList(ImageBean.CREATOR);
        project_id = in.readInt();
        show_desc = in.readString();
        pro_cate_name = in.readString();
    }

    public ProjectsBean() {

    }

    public static final Creator<ProjectsBean> CREATOR = new Creator<ProjectsBean>() {
        @Override
        public ProjectsBean createFromParcel(Parcel in) {
            return new ProjectsBean(in);
        }

        @Override
        public ProjectsBean[] newArray(int size) {
            return new ProjectsBean[size];
        }
    };

    public String getAddress() {
        return address;
    }

    public CityBean getCity() {
        return city;
    }

    public String getConfig_value() {
        return config_value;
    }

    public int getEnt_id() {
        return ent_id;
    }

    public String getHouse_number() {
        return house_number;
    }

    public String getIntroduct() {
        return introduct;
    }

    public List<ImageBean> getIntroduct_image() {
        return introduct_image;
    }

    public int getIs_closed() {
        return is_closed;
    }

    public int getIs_verify() {
        return is_verify;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public int getPro_cate_id() {
        return pro_cate_id;
    }

    public String getPro_cate_name() {
        return pro_cate_name;
    }

    public int getProfile_verify_status() {
        return profile_verify_status;
    }

    public int getProject_id() {
        return project_id;
    }

    public String getProject_name() {
        return project_name;
    }

    public String getShow_desc() {
        return show_desc;
    }

    public String getTime() {
        return time;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(CityBean city) {
        this.city = city;
    }

    public void setConfig_value(String config_value) {
        this.config_value = config_value;
    }

    public void setEnt_id(int ent_id) {
        this.ent_id = ent_id;
    }

    public void setHouse_number(String house_number) {
        this.house_number = house_number;
    }

    public void setIntroduct(String introduct) {
        this.introduct = introduct;
    }

    public void setIntroduct_image(List<ImageBean> introduct_image) {
        this.introduct_image = introduct_image;
    }

    public void setIs_closed(int is_closed) {

        this.is_closed = is_closed;
    }

    public void setIs_verify(int is_verify) {
        this.is_verify = is_verify;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setPro_cate_id(int pro_cate_id) {
        this.pro_cate_id = pro_cate_id;
    }

    public void setPro_cate_name(String pro_cate_name) {
        this.pro_cate_name = pro_cate_name;
    }

    public void setProfile_verify_status(int profile_verify_status) {
        this.profile_verify_status = profile_verify_status;
    }

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public void setShow_desc(String show_desc) {
        this.show_desc = show_desc;
    }

    public void setTime(String time) {
        this.time = time;
    }


    /**
     * 0 declares that the flattened bean holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nineteen values, one per field except parent_cate_id, in the order the Parcel
     * constructor reads them; city receives the same flags passed in here.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(project_name);
        dest.writeInt(pro_cate_id);
        dest.writeString(config_value);
        dest.writeInt(ent_id);
        dest.writeString(introduct);
        dest.writeString(house_number);
        dest.writeString(address);
        dest.writeParcelable(city, flags);
        dest.writeInt(profile_verify_status);
        dest.writeString(profile_verify_message);
        dest.writeInt(is_verify);
        dest.writeInt(is_closed);
        dest.writeDouble(lat);
        dest.writeDouble(lng);
        dest.writeString(time);
        // Each ImageBean writes itself; a null list is marked so that createTypedArrayList reads
        // it back as null.
        dest.writeTypedList(introduct_image);
        dest.writeInt(project_id);
        dest.writeString(show_desc);
        dest.writeString(pro_cate_name);
    }
}
