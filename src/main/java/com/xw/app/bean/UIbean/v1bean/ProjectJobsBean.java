/*
 * Holds a posts entry together with its project, city text, salary fields and a nested
 * BossInfoBean, and moves it across a Parcel; the class is marked deprecated. writeToParcel writes
 * the fields in one fixed sequence, and the Parcel constructor, which CREATOR calls, reads them in
 * that same sequence. boss_info is handled by BossInfoBean's own parcel code, and project_images
 * by the string-list helpers. posts_content and gender are typed Object, so their getters return
 * whatever was assigned and callers must check the runtime type before using it.
 */
package com.xw.app.bean.UIbean.v1bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 项目岗位的UI展示
 */

@Deprecated
public class ProjectJobsBean implements Parcelable{
    public int posts_id;
    public int project_id;
    public String posts_name;
    public int uid;
    public int is_collection;
    public Object posts_content;
    public Object gender;
    public List<SkillBean> skill_tag;
    public String project_name;
    public String city_str;
    public String pro_cate_name;
    public String time;
    /**
     * A nested holder of three strings, written inside this object by writeParcelable.
     */
    public BossInfoBean boss_info;
    public List<String> project_images;
    public int profile_verify_status;
    public int is_verify;
    public int is_closed;
    public int salary_type;
    public String salary;

    public Object getGender() {
        return gender;
    }

    public void setGender(Object gender) {
        this.gender = gender;
    }

    public int getIs_verify() {
        return is_verify;
    }

    public void setIs_verify(int is_verify) {
        this.is_verify = is_verify;
    }

    public int getProfile_verify_status() {
        return profile_verify_status;
    }

    public void setProfile_verify_status(int profile_verify_status) {
        this.profile_verify_status = profile_verify_status;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public BossInfoBean getBoss_info() {
        return boss_info;
    }

    public void setBoss_info(BossInfoBean boss_info) {
        this.boss_info = boss_info;
    }

    public List<String> getProject_images() {
        return project_images;
    }

    public void setProject_images(List<String> project_images) {
        this.project_images = project_images;
    }

    public String getPro_cate_name() {
        return pro_cate_name;
    }

    public void setPro_cate_name(String pro_cate_name) {
        this.pro_cate_name = pro_cate_name;
    }

    public int getPosts_id() {
        return posts_id;
    }

    public void setPosts_id(int posts_id) {
        this.posts_id = posts_id;
    }

    public int getProject_id() {
        return project_id;
    }

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    public String getPosts_name() {
        return posts_name;
    }

    public void setPosts_name(String posts_name) {
        this.posts_name = posts_name;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getIs_collection() {
        return is_collection;
    }

    public void setIs_collection(int is_collection) {
        this.is_collection = is_collection;
    }

    public Object getPosts_content() {
        return posts_content;
    }

    public void setPosts_content(Object posts_content) {
        this.posts_content = posts_content;
    }

    public List<SkillBean> getSkill_tag() {
        return skill_tag;
    }

    public void setSkill_tag(List<SkillBean> skill_tag) {
        this.skill_tag = skill_tag;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getCity_str() {
        return city_str;
    }

    public void setCity_str(String city_str) {
        this.city_str = city_str;
    }

    public int getIs_closed() {
        return is_closed;
    }

    public void setIs_closed(int is_closed) {
        this.is_closed = is_closed;
    }

    public int getSalary_type() {
        return salary_type;
    }

    public void setSalary_type(int salary_type) {
        this.salary_type = salary_type;
    }

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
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
        // This write order is the format the Parcel constructor reads, so keep the two sequences
        // of calls aligned position by position. For example, salary_type (an int) must stay
        // directly before salary (a string) in both.
        dest.writeInt(this.posts_id);
        dest.writeInt(this.project_id);
        dest.writeString(this.posts_name);
        dest.writeInt(this.uid);
        dest.writeInt(this.is_collection);
        dest.writeString(this.project_name);
        dest.writeString(this.city_str);
        dest.writeString(this.pro_cate_name);
        dest.writeString(this.time);
        // writeParcelable stores BossInfoBean's class name and then its fields. A null boss_info
        // is written as a null marker and read back as null.
        dest.writeParcelable(this.boss_info, flags);
        // writeStringList stores the count and then each string. A null list is read back as null
        // by createStringArrayList.
        dest.writeStringList(this.project_images);
        dest.writeInt(this.profile_verify_status);
        dest.writeInt(this.is_verify);
        dest.writeInt(this.is_closed);
        dest.writeInt(this.salary_type);
        dest.writeString(this.salary);
    }

    /**
     * Leaves ints at 0 and references null for callers that set fields directly.
     */
    public ProjectJobsBean(){

    }
    /**
     * Reads values in exactly the order writeToParcel wrote them. A missing or extra read shifts
     * every later value; for example, is_closed could end up holding salary_type's number.
     */
    public ProjectJobsBean(Parcel in) {
        this.posts_id = in.readInt();
        this.project_id = in.readInt();
        this.posts_name = in.readString();
        this.uid = in.readInt();
        this.is_collection = in.readInt();
        this.project_name = in.readString();
        this.city_str = in.readString();
        this.pro_cate_name = in.readString();
        this.time = in.readString();
        // BossInfoBean's class loader lets readParcelable resolve the nested class and its
        // CREATOR.
        this.boss_info = in.readParcelable(BossInfoBean.class.getClassLoader());
        this.project_images = in.createStringArrayList();
        this.profile_verify_status = in.readInt();
        this.is_verify = in.readInt();
        this.is_closed = in.readInt();
        this.salary_type = in.readInt();
        this.salary = in.readString();
    }

    /**
     * Android's Parcel looks up this static CREATOR to rebuild instances. It forwards to the
     * Parcel constructor, and newArray makes empty arrays of the requested size.
     */
    public static final Creator<ProjectJobsBean> CREATOR = new Creator<ProjectJobsBean>() {
        @Override
        public ProjectJobsBean createFromParcel(Parcel source) {
            return new ProjectJobsBean(source);
        }

        @Override
        public ProjectJobsBean[] newArray(int size) {
            return new ProjectJobsBean[size];
        }
    };


    /**
     * Declared static so it can hold its own static CREATOR and be created without an outer
     * ProjectJobsBean instance.
     */
    public static class BossInfoBean implements Parcelable {
        public String name;
        public String ent_name;
        public String logo;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getEnt_name() {
            return ent_name;
        }

        public void setEnt_name(String ent_name) {
            this.ent_name = ent_name;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order name, ent_name, logo is mirrored by the BossInfoBean(Parcel) constructor,
            // and null strings come back as null.
            dest.writeString(this.name);
            dest.writeString(this.ent_name);
            dest.writeString(this.logo);
        }

        public BossInfoBean() {
        }

        public BossInfoBean(Parcel in) {
            this.name = in.readString();
            this.ent_name = in.readString();
            this.logo = in.readString();
        }

        /**
         * Found by readParcelable in the outer class through BossInfoBean's class loader, and
         * forwards to the Parcel constructor.
         */
        public static final Parcelable.Creator<BossInfoBean> CREATOR = new Parcelable.Creator<BossInfoBean>() {
            @Override
            public BossInfoBean createFromParcel(Parcel source) {
                return new BossInfoBean(source);
            }

            @Override
            public BossInfoBean[] newArray(int size) {
                return new BossInfoBean[size];
            }
        };
    }

}
