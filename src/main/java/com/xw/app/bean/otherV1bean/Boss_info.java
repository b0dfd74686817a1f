/*
 * Holds one profile record: names, a cover image, an address with lat and lng as strings, post and
 * project counts as strings, and an int director_type. Each field is public and also has a getter
 * and setter that read or write it directly with no checks, so both access styles see the same
 * value.
 */
package com.xw.app.bean.otherV1bean;

public class Boss_info {

    public String nick_name;
    public String cover_image;
    public String address;
    /**
     * Coordinates are stored as text, so callers must parse them before any numeric use.
     */
    public String lat;
    public String lng;
    public String ent_name;
    /**
     * The counts arrive as strings, not ints, and stay null until set.
     */
    public String posts_num;
    public String project_num;
    /**
     * director_type is the only int field and reads 0 when unset.
     */
    public int director_type;

    public String getNick_name() {
        return nick_name;
    }

    public int getDirector_type() {
        return director_type;
    }

    public void setDirector_type(int director_type) {
        this.director_type = director_type;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getCover_image() {
        return cover_image;
    }

    public void setCover_image(String cover_image) {
        this.cover_image = cover_image;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getEnt_name() {
        return ent_name;
    }

    public void setEnt_name(String ent_name) {
        this.ent_name = ent_name;
    }

    public String getPosts_num() {
        return posts_num;
    }

    public void setPosts_num(String posts_num) {
        this.posts_num = posts_num;
    }

    public String getProject_num() {
        return project_num;
    }

    public void setProject_num(String project_num) {
        this.project_num = project_num;
    }
}
