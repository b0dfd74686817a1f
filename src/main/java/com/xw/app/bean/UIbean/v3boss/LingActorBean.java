/*
 * Holds one actor's detail in a choose list: body data (age, height, weight, bwh, shoe size), text
 * fields, cover image, skill tags, the saved LingChooseSaveBean block in c_info, and collection
 * state. pre_choose_id and next_choose_id hold further choose ids next to choose_id.
 */
package com.xw.app.bean.UIbean.v3boss;

import com.xw.app.bean.otherV1bean.SkillItemBean;

import java.util.List;

public class LingActorBean {


    /**
     * age : 0
     * remark : test
     * c_uid : 100005
     * next_choose_id : 0
     * gender : 2
     * shoe_size : 0
     * weight : 50
     * height : 170
     * choose_id : 100004
     * choose_group_name :
     * introduct : 哆哆哆哆哆哆哆哆哆哆哆哆哆
     * bwh : 168*98*170
     * pre_choose_id : 100003
     * c_info : {"video":"5cfd13fcc360e.mp4","mord_card":"5cfd13c72cb17.jpg","actor_uid":"100001","images":"5cfd0c719340a.jpg","remark":"test"}
     * skill_tag : []
     * collection_group_id : 2   //是否收藏（收藏ID）
     * is_collection :  1     //是否收藏
     */

    public String choose_group_name;
    public int age;
    public String city;
    public String remark;
    public int c_uid;
    public int next_choose_id;
    public int gender;
    public int shoe_size;
    public int weight;
    public int height;
    public int choose_id;
    public String nick_name;
    public String introduct;
    public String bwh;
    public String cover_image;
    public int pre_choose_id;
    /**
     * c_info nests the saved video, card, image, remark and group id, and stays null unless
     * filled.
     */
    public LingChooseSaveBean c_info;
    public List<SkillItemBean> skill_tag;
    public int collection_group_id;
    /**
     * is_collection starts at 0 and keeps that value if never set.
     */
    public int is_collection = 0;

}
