package com.xw.app.bean.UIbean.v3boss;

import java.io.Serializable;

/**
 * Serializable; every field is a primitive or a String, so the whole object serializes.
 */
public class V3ProjectRecruitingItem implements Serializable {


    /**
     * project_id : 179
     * project_name : 123
     * pro_cate_parent_id : 3
     * pro_cate_id : 24
     * is_closed : 1
     * is_finished : 0
     * updated_at : 2019-04-20
     * is_illegal : 0
     * project_draft_id : 0
     * hot_end_time : 0000-00-00
     * cur_posts_num : 1
     * profile_verify_status : 2
     * is_hot : 0
     * is_vip_closed : 0
     * privilege_end_date : 0000-00-00
     */

    public int project_id;
    public String project_name;
    public int pro_cate_parent_id;
    public int pro_cate_id;
    public int is_closed;//是否开启 1过关，0开启，2审核未通过
    public int is_finished;
    public String updated_at;
    public int is_illegal;
    public int project_draft_id;//1 编辑 0不是编辑
    /**
     * Date strings can hold an all-zero date, as the sample shows; check before parsing.
     */
    public String hot_end_time;
    public int cur_posts_num;
    public int profile_verify_status;//0、未认证1、待审核2、审核通过3、审核不通过 4 编辑待审核
    public int is_hot;//0：不是热门，1：热门
    public int is_vip_closed;//0、不是 vip项目 1、vip项目
    public String privilege_end_date;
}
