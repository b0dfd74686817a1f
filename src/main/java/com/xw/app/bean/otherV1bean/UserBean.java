/*
 * Serializable session-user record. Text fields such as mobile, names, profile, rank, gender,
 * city, age and yunxin_token start as empty strings. The uid, role and the long run of status and
 * flag ints start at 0. One object holds personal, company (ent_name, ent_id) and verification
 * fields together.
 */
package com.xw.app.bean.otherV1bean;

import java.io.Serializable;

public class UserBean implements Serializable {

    /**
     * Empty-string defaults keep these text fields non-null on a fresh instance, so string calls
     * on them work until something assigns null.
     */
    public String mobile = "";

    public String name = "";
    public String nick_name = "";
    public String profile = "";
    public String rank = "";
    public String gender = "";
    public String city_name = "";
    public String city_code = "";
    public int director_type = 0;
    /**
     * age is kept as a string, unlike director_type and the other numeric fields.
     */
    public String age = "";

    public String yunxin_token = "";

    public int uid;
    public int role;
    /**
     * is_verify is a String and, unlike the status ints around it, starts null.
     */
    public String is_verify;

    /**
     * ent_name has no initializer, so it is null until set, unlike the text fields above.
     */
    public String ent_name;
    public int ent_id;

    public int identity_verify_status;
    public int is_identification;
    public int is_publish_project;
    public int ent_verify_status;
    public int is_finish_resume;
    public int profile_verify_status;
    public int identification_status;
    public int is_superadmin;
    public int register_channel;
    public int invisibility;

    /**
     * The explicit = 0 here matches the int default; the fields above without an initializer also
     * start at 0.
     */
    public int business_type = 0;
    public int business_rent_type = 0;
    public int write_off_log_id = 0;
    public int write_off_status = 0;
    public int resume_view_num = 0;
    public int resume_pct = 0;


    @Override
    public String toString() {
        return "UserBean{" +
                "mobile='" + mobile + '\'' +
                ", name='" + name + '\'' +
                ", nick_name='" + nick_name + '\'' +
                ", profile='" + profile + '\'' +
                ", rank='" + rank + '\'' +
                ", gender='" + gender + '\'' +
                ", city_name='" + city_name + '\'' +
                ", city_code='" + city_code + '\'' +
                ", director_type=" + director_type +
                ", age='" + age + '\'' +
                ", yunxin_token='" + yunxin_token + '\'' +
                ", uid=" + uid +
                ", role=" + role +
                ", is_verify='" + is_verify + '\'' +
                ", ent_name='" + ent_name + '\'' +
                ", ent_id=" + ent_id +
                ", identity_verify_status=" + identity_verify_status +
                ", is_identification=" + is_identification +
                ", is_publish_project=" + is_publish_project +
                ", ent_verify_status=" + ent_verify_status +
                ", is_finish_resume=" + is_finish_resume +
                ", profile_verify_status=" + profile_verify_status +
                ", identification_status=" + identification_status +
                ", is_superadmin=" + is_superadmin +
                ", register_channel=" + register_channel +
                ", invisibility=" + invisibility +
                ", business_type=" + business_type +
                ", business_rent_type=" + business_rent_type +
                ", write_off_log_id=" + write_off_log_id +
                ", write_off_status=" + write_off_status +
                '}';
    }

    /**
     * Builds a short string from only is_superadmin and ent_verify_status; with values 1 and 2 it
     * returns UserBean{, is_superadmin=1, ent_verify_status=2}.
     */
    public String toUserCompantInfoString() {
        return "UserBean{" +
                ", is_superadmin=" + is_superadmin +
                ", ent_verify_status=" + ent_verify_status +
                '}';
    }
}
