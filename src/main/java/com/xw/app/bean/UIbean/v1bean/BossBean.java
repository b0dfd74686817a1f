/*
 * Android Parcelable profile of a business user. It holds ids, an enterprise level, coordinates,
 * business and director type codes, text fields, a collection flag, a project list and nested
 * company info. The public fields have direct getters and setters. writeToParcel and the Parcel
 * constructor must handle the fields in exactly the same order and with the same types, because a
 * Parcel stores values without names. CREATOR lets the platform rebuild single instances and
 * arrays from a Parcel.
 */
package com.xw.app.bean.UIbean.v1bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * desc：业务人员个人信息
 */

public class BossBean implements Parcelable {

    public int uid;
    public int ent_id;
    public int ent_level;
    public double lat;
    public double lng;
    // 服务，场地，小经(依据经纪公司查询)
    public int business_type;
    // 导演，制片
    public int director_type;
    public String cover_image;
    public String nick_name;

    public String introduct;
    public String rank;
    public String address;
    public String ent_name;
    public int is_collection;
    /**
     * This list is parcelled as a typed list using ProjectsBean.CREATOR, so ProjectsBean must
     * itself implement Parcelable.
     */
    public List<ProjectsBean> project_list;
    /**
     * A nested Parcelable, written with writeParcelable, which records its class name before its
     * contents.
     */
    public CompantInfoBean enterprise_info;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getEnt_id() {
        return ent_id;
    }

    public void setEnt_id(int ent_id) {
        this.ent_id = ent_id;
    }

    public int getBusiness_type() {
        return business_type;
    }

    public void setBusiness_type(int business_type) {
        this.business_type = business_type;
    }

    public int getDirector_type() {
        return director_type;
    }

    public void setDirector_type(int director_type) {
        this.director_type = director_type;
    }

    public String getEnt_name() {
        return ent_name;
    }

    public void setEnt_name(String ent_name) {
        this.ent_name = ent_name;
    }

    public int getEnt_level() {
        return ent_level;
    }

    public void setEnt_level(int ent_level) {
        this.ent_level = ent_level;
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

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public List<ProjectsBean> getProject_list() {
        return project_list;
    }

    /**
     * Stores the caller's list reference. Later changes to that list show up here and in any
     * parcel written afterwards.
     */
    public void setProject_list(List<ProjectsBean> project_list) {
        this.project_list = project_list;
    }

    public int getIs_collection() {
        return is_collection;
    }

    public void setIs_collection(int is_collection) {
        this.is_collection = is_collection;
    }

    public String getCover_image() {
        return cover_image;
    }

    public void setCover_image(String cover_image) {
        this.cover_image = cover_image;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getIntroduct() {
        return introduct;
    }

    public void setIntroduct(String introduct) {
        this.introduct = introduct;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public CompantInfoBean getEnterprise_info() {
        return enterprise_info;
    }

    public void setEnterprise_info(CompantInfoBean enterprise_info) {
        this.enterprise_info = enterprise_info;
    }

    /**
     * Declaring the Parcel constructor removes Java's implicit default constructor, so this keeps
     * new BossBean() available.
     */
    public BossBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.uid);
        dest.writeInt(this.ent_id);
        dest.writeInt(this.ent_level);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lng);
        dest.writeInt(this.business_type);
        dest.writeInt(this.director_type);
        dest.writeString(this.cover_image);
        dest.writeString(this.nick_name);
        dest.writeString(this.introduct);
        dest.writeString(this.rank);
        dest.writeString(this.address);
        dest.writeString(this.ent_name);
        dest.writeInt(this.is_collection);
        // A null list is written as a -1 length marker, and createTypedArrayList then reads it
        // back as null.
        dest.writeTypedList(this.project_list);
        dest.writeParcelable(this.enterprise_info, flags);
    }


    /**
     * Reads fields back in writeToParcel order. Swapping two reads, for example ent_id and
     * ent_level, would silently mix their values, because both are ints.
     */
    public BossBean(Parcel in) {
        this.uid = in.readInt();
        this.ent_id = in.readInt();
        this.ent_level = in.readInt();
        this.lat = in.readDouble();
        this.lng = in.readDouble();
        this.business_type = in.readInt();
        this.director_type = in.readInt();
        this.cover_image = in.readString();
        this.nick_name = in.readString();
        this.introduct = in.readString();
        this.rank = in.readString();
        this.address = in.readString();
        this.ent_name = in.readString();
        this.is_collection = in.readInt();
        this.project_list = in.createTypedArrayList(ProjectsBean.CREATOR);
        // Uses CompantInfoBean's class loader so the class name recorded by writeParcelable can be
        // resolved; a null company reads back as null.
        this.enterprise_info = in.readParcelable(CompantInfoBean.class.getClassLoader());
    }

    /**
     * Platform hook: createFromParcel delegates to the Parcel constructor, and newArray sizes
     * arrays for bulk reads.
     */
    public static final Creator<BossBean> CREATOR = new Creator<BossBean>() {
        @Override
        public BossBean createFromParcel(Parcel source) {
            return new BossBean(source);
        }

        @Override
        public BossBean[] newArray(int size) {
            return new BossBean[size];
        }
    };
}
