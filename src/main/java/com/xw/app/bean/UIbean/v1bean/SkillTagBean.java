/*
 * Represents a tag that can hold child tags of the same type, forming a tree that travels through
 * a Parcel in one piece. writeToParcel writes id, pid and config_value, then the children. The
 * Parcel constructor reads them back in the same order and uses CREATOR to rebuild each child,
 * which in turn rebuilds its own children.
 */
package com.xw.app.bean.UIbean.v1bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SkillTagBean implements Parcelable {

    public int id;
    public int pid;
    public String config_value;
    /**
     * Nested tags of the same type; null until set, and a null list also comes back as null after
     * a Parcel round trip.
     */
    public List<SkillTagBean> children;

    public SkillTagBean() {
    }

    public List<SkillTagBean> getChildren() {
        return children;
    }

    public String getConfig_value() {
        return config_value;
    }

    public int getId() {
        return id;
    }

    public int getPid() {
        return pid;
    }

    public void setChildren(List<SkillTagBean> children) {
        this.children = children;
    }

    public void setConfig_value(String config_value) {
        this.config_value = config_value;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.pid);
        dest.writeString(this.config_value);
        dest.writeTypedList(this.children);
    }

    /**
     * createTypedArrayList calls CREATOR once per child, so the subtree is read depth first in the
     * same order that writeTypedList wrote it.
     */
    public SkillTagBean(Parcel in) {
        this.id = in.readInt();
        this.pid = in.readInt();
        this.config_value = in.readString();
        this.children = in.createTypedArrayList(SkillTagBean.CREATOR);
    }

    public static final Creator<SkillTagBean> CREATOR = new Creator<SkillTagBean>() {
        @Override
        public SkillTagBean createFromParcel(Parcel source) {
            return new SkillTagBean(source);
        }

        @Override
        public SkillTagBean[] newArray(int size) {
            return new SkillTagBean[size];
        }
    };
}
