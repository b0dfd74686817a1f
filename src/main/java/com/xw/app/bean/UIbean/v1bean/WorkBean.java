/*
 * Describes one work by its uid, works_id, file path, type, summary, several image paths and an
 * is_model_card flag, with getters and setters for each field. The class is Serializable, and
 * toString prints all ten instance fields for inspection. The three constants name the expected
 * values of works_type: 1 for a picture, 2 for a video and 3 for audio.
 */
package com.xw.app.bean.UIbean.v1bean;

import java.io.Serializable;

public class WorkBean implements Serializable {

    /**
     * Nothing in this class checks works_type against these constants, so any other int is stored
     * and returned unchanged.
     */
    public static final int TYPE_WORK_PIC = 1;
    public static final int TYPE_WORK_VIDEO = 2;
    public static final int TYPE_WORK_AUDIO = 3;

    public String uid;
    public String works_id;
    public String file_path;
    /**
     * A bean whose works_type was never set holds 0, which matches none of the TYPE_WORK_
     * constants.
     */
    public int works_type;
    public String summary;

    public String cover_image;
    public String remote_image_path;
    public String image_path;
    public String remote_water_image_path;
    /**
     * This is an int rather than a boolean, 0 when unset; this class gives no meaning to any of
     * its values.
     */
    public int is_model_card;

    public String getCover_image() {
        return cover_image;
    }

    public String getFile_path() {
        return file_path;
    }

    public String getImage_path() {
        return image_path;
    }

    public int getIs_model_card() {
        return is_model_card;
    }

    public String getRemote_image_path() {
        return remote_image_path;
    }

    public String getRemote_water_image_path() {
        return remote_water_image_path;
    }

    public String getSummary() {
        return summary;
    }

    public String getUid() {
        return uid;
    }

    public String getWorks_id() {
        return works_id;
    }

    public int getWorks_type() {
        return works_type;
    }

    public void setCover_image(String cover_image) {
        this.cover_image = cover_image;
    }

    public void setFile_path(String file_path) {
        this.file_path = file_path;
    }

    public void setImage_path(String image_path) {
        this.image_path = image_path;
    }

    public void setIs_model_card(int is_model_card) {
        this.is_model_card = is_model_card;
    }

    public void setRemote_image_path(String remote_image_path) {
        this.remote_image_path = remote_image_path;
    }

    public void setRemote_water_image_path(String remote_water_image_path) {
        this.remote_water_image_path = remote_water_image_path;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setWorks_id(String works_id) {
        this.works_id = works_id;
    }

    public void setWorks_type(int works_type) {
        this.works_type = works_type;
    }

    /**
     * A null field prints as the text null; string fields are wrapped in single quotes and the two
     * ints are not, so a video shows works_type=2.
     */
    @Override
    public String toString() {
        return "WorkBean{" +
                "uid='" + uid + '\'' +
                ", works_id='" + works_id + '\'' +
                ", file_path='" + file_path + '\'' +
                ", works_type=" + works_type +
                ", summary='" + summary + '\'' +
                ", cover_image='" + cover_image + '\'' +
                ", remote_image_path='" + remote_image_path + '\'' +
                ", image_path='" + image_path + '\'' +
                ", remote_water_image_path='" + remote_water_image_path + '\'' +
                ", is_model_card=" + is_model_card +
                '}';
    }
}
