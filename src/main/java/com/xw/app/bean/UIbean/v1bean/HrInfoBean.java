/*
 * Holds one person's details, including counts of current projects and posts and a count_time
 * long, and moves them across a Parcel. writeToParcel and the Parcel constructor share one field
 * order. CREATOR exposes that constructor, which is how CompanyDetailsBean rebuilds its
 * director_list through createTypedArrayList.
 */
package com.xw.app.bean.UIbean.v1bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 负责人信息
 */

public class HrInfoBean implements Parcelable {
    public int uid;
    public String nick_name;
    public String cover_image;
    public int cur_project_num;
    public int cur_posts_num;
    public String rank;
    public long count_time ;

    public long getCount_time() {
        return count_time;
    }

    public void setCount_time(long count_time) {
        this.count_time = count_time;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public int getCur_project_num() {
        return cur_project_num;
    }

    public void setCur_project_num(int cur_project_num) {
        this.cur_project_num = cur_project_num;
    }

    public int getCur_posts_num() {
        return cur_posts_num;
    }

    public void setCur_posts_num(int cur_posts_num) {
        this.cur_posts_num = cur_posts_num;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getCover_image() {
        return cover_image;
    }

    public void setCover_image(String cover_image) {
        this.cover_image = cover_image;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is uid, nick_name, cover_image, the two counts, rank and then
        // count_time. The Parcel constructor reads in that same order with the same types, so any
        // change here must be made there too.
        dest.writeInt(this.uid);
        dest.writeString(this.nick_name);
        dest.writeString(this.cover_image);
        dest.writeInt(this.cur_project_num);
        dest.writeInt(this.cur_posts_num);
        dest.writeString(this.rank);
        // count_time is a long written with writeLong. Writing it as an int would misalign the
        // reader, which calls readLong.
        dest.writeLong(this.count_time);
    }

    /**
     * Leaves all fields at 0 or null for callers that fill them afterwards.
     */
    public HrInfoBean() {
    }

    public HrInfoBean(Parcel in) {
        this.uid = in.readInt();
        this.nick_name = in.readString();
        this.cover_image = in.readString();
        this.cur_project_num = in.readInt();
        this.cur_posts_num = in.readInt();
        this.rank = in.readString();
        this.count_time = in.readLong();
    }

    public static final Parcelable.Creator<HrInfoBean> CREATOR = new Parcelable.Creator<HrInfoBean>() {
        @Override
        public HrInfoBean createFromParcel(Parcel source) {
            return new HrInfoBean(source);
        }

        @Override
        public HrInfoBean[] newArray(int size) {
            return new HrInfoBean[size];
        }
    };
}
