/*
 * Serializable record of one audition: delivery and post ids, place and time strings, status,
 * actor and project summaries, a comment score and video fields. ActorAuditionInfoBean extends it,
 * so fields added here reach the actor view too.
 */
package com.xw.app.bean.UIbean.v2bossbean;

import java.io.Serializable;

public class AuditionInfoBean implements Serializable {
    public int delivery_id;
    public String info;
    public String memo;
    public String phone_number;
    public String address;
    public String date_start;
    public String time_start;

    public String created_at;
    public String audition_status;
    public String status;
    public int posts_id;
    /**
     * lat and lng, like the date and time fields, are kept as strings, so nothing here checks
     * their format.
     */
    public String lat;
    public String lng;
    public AuditionActorBean actor_info;
    public AuditionProjectInfo project;
    public int uid;
    public int audition_type;
    public String city_code;
    public String actor_lines;
    public String house_number;
    public String updated_at;
    public int project_id;

    /**
     * ScoreBean is Serializable as well, so serializing this record takes the comment along.
     */
    public ScoreBean audition_comment;
    public String video_id;
    public String video_image;
    public int video_status;
    public String story;
    public String judge_end_at;
    public String judge_begin_at;
    public int is_invite;
    public int is_deleted;
}
