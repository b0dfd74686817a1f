package com.xw.app.bean.UIbean.v3artist;

import com.xw.app.bean.UIbean.v1bean.ImageItemBen;
import com.xw.app.bean.UIbean.v2actorbean.ItemBossInfoBean;

import java.util.List;

/**
 * 项目主页 广告推荐条
 */

public class V3ProjectItem {

//    - project_id 项目ID
//    - project_name 项目名字
//    - director_type 0普通导演 1明星导演
//    - nick_name 发布者名字
//    - ent_name 公司名字（为空则为个人用户）
//    - cover_image 发布者头像路径
//    - introduct 项目简介
//    - pro_cate_parent_id 项目品类父id
//    - pro_cate_id 项目品类id
//    - pro_cate_name 项目品类名字
//    - updated_at 项目更新时间
//    - postionList 项目岗位列表
//    - introduct_image 项目环境图片





    public String introduct;//项目简介
    public String ent_name;//名字
    public String nick_name;//昵称
    public String cover_image;//头像
    public int project_id;//项目id
    public int director_type;
    public int pro_cate_id;
    public int pro_cate_parent_id;
    public String project_name;//项目名字
    public String category;//类型
    public String pro_cate_name;
    public String time;
    public String updated_at;//发布时间
    /**
     * A string here; the image objects sit in introduct_image_list.
     */
    public String introduct_image;//环境图片
    public List<ImageItemBen> introduct_image_list;//环境图片
    public List<V3PostionItem> postionList;//岗位列表
    public String rank;//职位等级
    /**
     * UI state, not among the response fields listed above; both start closed.
     */
    public boolean isOpen=false;
    public boolean isRealyOpen=false;
    public ItemBossInfoBean boss_info;//拨打电话
    public int is_hot=0;
}
