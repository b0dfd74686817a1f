package com.xw.app.bean.UIbean.v1bean;

import com.xw.app.bean.UIbean.v2actorbean.ItemBossInfoBean;
import com.xw.app.bean.otherV1bean.SkillItemBean;

import java.util.List;

/**
 * One shape is shared by every collected type; fields a type does not use stay at 0 or null.
 */
public class CollectedInfo {

    public int uid;
    public String nick_name;
    public String cover_image;
    public String rank;
    //4 演员 1 项目  2导演 3制片

    // 单个职位名字
    public String posts_name;
    public String salary;//工资
    public String time;
    public String project_name;
    /**
     * Null when absent, not an empty list.
     */
    public List<String> project_images;
    public String posts_content;//介绍

    //公用id
    public int collected_id;//收藏id
    public int type;//4. 项目 1导演 2制片 4场地方 5服务方 6经济方 7演员.1 .2. .4. 5. 6. 7

    //以下为服务,场地，经济需要的字段Name
    public String name;// 服务/场地 /经济公司（存在）
    public int ent_id;//公司id
    public String pro_cate_name;//服务
    public int cur_project_num;
    public int cur_posts_num;

    //以下为演员需要的字段
    public String city_str;
    public List<SkillItemBean> skill_tag;// 技能标签
    public int is_collection = 1; // 是否被收藏：1收藏 0未收藏  自定义的
    public int is_disable;//   0是默认的 1 是不能点击的 2 是灰色的
    public int posts_id;//    1是投放id---项目不用

    /**
     * May be null, so check it before reading its fields.
     */
    public ItemBossInfoBean boss_info;//投放经纪方id----项目不用
    public int director_type;//0 其他 1导演主播 2 制片人  自定义的
    public int business_type;//0 其他 1 场地方 2服务方 3经纪 自定义的

    //工资类型：1日结 2月结
    public int salary_type;
    public int posts_status;
    public int project_id;
}
