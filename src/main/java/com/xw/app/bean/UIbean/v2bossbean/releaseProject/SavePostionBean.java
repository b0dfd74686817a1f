package com.xw.app.bean.UIbean.v2bossbean.releaseProject;

import com.xw.app.bean.UIbean.v1bean.StatureGroup;
import com.xw.app.bean.UIbean.v2bossbean.AgeGroupBean;
import com.xw.app.bean.UIbean.v2bossbean.PostureGroupBean;
import com.xw.app.bean.otherV1bean.SkillItemBean;

import java.io.Serializable;
import java.util.List;

/**
 * 保存岗位数据 一个项目对应多个岗位
 */

public class SavePostionBean implements Serializable {


    /**
     * No serialVersionUID is declared and posts are cached inside SaveProjectBean, so adding,
     * removing or retyping any field here, deprecated ones included, makes old cache files fail to
     * read.
     */
    public int project_draft_id = 0;//缓存id ,判断是新建还是修改
    public int project_id = 0;//后台数据id 判断是不是修改
    public int posts_draft_id = 0;
    public int posts_id = 0;
    public String posts_name;//职务名字
    /**
     * -1 is the unset value, kept apart from 0, which means female.
     */
    public int gender = -1;//性别 1男0女
    public int age_min;//- 最小年龄
    public int age_max;//- 最大年龄
    public String age_title;//年纪年龄
    public String height_title;//身高
    public int height_min;//最小身高
    public int height_max;//最大身高
    public int salary_type = 2;//月薪周薪 类型 1按周 2按月
    public String salary;//- string 薪资
    public String posts_content;//- string 需求描述，给演员看的
    public String skill_tag = "";//- string 技能
    public String skill_tag_name = "";//- string 技能
    public List<SkillItemBean> skill_group;//- 技能列表 用于传值

    //-----------------下面是弃用的字段

    @Deprecated
    public String age;//范围对象
    @Deprecated
    public List<AgeGroupBean> age_group;//范围对象
    @Deprecated
    public String posture;//范围对象
    @Deprecated
    public List<PostureGroupBean> posture_group;//范围对象
    @Deprecated
    public String stature;//范围对象
    @Deprecated
    public List<StatureGroup> stature_group;//范围对象
}
