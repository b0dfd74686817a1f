/*
 * Holds three image path strings, carries them across a Parcel in a fixed order, and formats them
 * as one line of text through toString. The class is marked deprecated.
 */
package com.xw.app.bean.UIbean.v1bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

@Deprecated
public class ImageBean implements Parcelable {
    public String image_path;
    public String remote_image_path;
    public String remote_water_image_path;

    public String getImage_path() {
        return image_path;
    }

    public void setImage_path(String image_path) {
        this.image_path = image_path;
    }

    public String getRemote_image_path() {
        return remote_image_path;
    }

    public void setRemote_image_path(String remote_image_path) {
        this.remote_image_path = remote_image_path;
    }

    public String getRemote_water_image_path() {
        return remote_water_image_path;
    }

    public void setRemote_water_image_path(String remote_water_image_path) {
        this.remote_water_image_path = remote_water_image_path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The three strings are written in declaration order, and the Parcel constructor reads
        // them back in that order. A null string comes back as null.
        dest.writeString(this.image_path);
        dest.writeString(this.remote_image_path);
        dest.writeString(this.remote_water_image_path);
    }

    /**
     * Leaves all three paths null.
     */
    public ImageBean() {
    }

    public ImageBean(Parcel in) {
        this.image_path = in.readString();
        this.remote_image_path = in.readString();
        this.remote_water_image_path = in.readString();
    }

    public static final Parcelable.Creator<ImageBean> CREATOR = new Parcelable.Creator<ImageBean>() {
        @Override
        public ImageBean createFromParcel(Parcel source) {
            return new ImageBean(source);
        }

        @Override
        public ImageBean[] newArray(int size) {
            return new ImageBean[size];
        }
    };

    @Override
    @NonNull
    public String toString() {
        // String.format renders null paths as the text null. For example:
        // image_path：/a.jpg，remote_image_path：null，remote_water_image_path：null.
        return String.format("image_path：%s，remote_image_path：%s，remote_water_image_path：%s",
                image_path, remote_image_path, remote_water_image_path);
    }
}
