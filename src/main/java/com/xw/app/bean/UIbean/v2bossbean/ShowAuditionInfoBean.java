/*
 * Serializable audition details nested in ShowInfoBean, repeating many AuditionInfoBean fields as
 * a standalone class rather than a subclass.
 */
package com.xw.app.bean.UIbean.v2bossbean;

import java.io.Serializable;

public class ShowAuditionInfoBean implements Serializable {
    public int video_status;
    public String phone_number;
    public ScoreBean audition_comment;
    public String info;
    public String address;
    /**
     * lat and lng, like the date and time fields, are stored as strings, so nothing here checks
     * their format.
     */
    public String lat;
    public String lng;
    public int audition_type;
    public String city_code;
    public String actor_lines;
    public String house_number;
    public String video_id;
    public String video_image;
    public String story;
    public String judge_end_at;
    public String judge_begin_at;
    public String date_start;
    public String time_start;
}
