package com.xw.app.bean.UIbean.v3artist;

/**
 * 急单剧图层
 */

public class V3UrgentPostionItemBean {
//    - cover_image 用户头像
//    - posts_name 岗位名字
//    - is_urgent 是否急单（0不是急单 1近期急单）
//    - posts_id 岗位id
//    - ent_name 公司名字，为空则是个人
//    - nick_name 用户名字
//    - salary_type 薪资类型（周薪或月薪）    1按周 2按月
//    - salary 薪资
//    - pro_cate_id 项目品类id
//    - pro_cate_parent_id 项目品类父id
    public int posts_id;
    public int pro_cate_id;
    public int pro_cate_parent_id;
    /**
     * 1 weekly, 2 monthly; unlike SavePostionBean there is no default of 2, so unset reads 0.
     */
    public int salary_type;
    public int project_id;
    public int director_type;
    public String time;
    public String rank;
    public String cover_image;
    public String posts_name;
    public String ent_name;
    public String nick_name;
    public String salary;
    public String category;//类型
    public String updated_at;//发布时间
    /**
     * Only field here with an explicit default; 0 means not urgent.
     */
    public int is_urgent = 0;
}
