package com.xw.app.bean.v2chat.bossbean;

import com.xw.app.bean.otherV1bean.SkillItemBean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, but specialInfo is a V2SpecialInfoBean, which does not implement Serializable.
 * Java serialization of this bean therefore only succeeds while specialInfo is null. posts_ext
 * also needs SkillItemBean to be serializable.
 */
public class V2ChatUserInfoBean implements Serializable { //个人视频//邀请试镜
    public int delivery_id;
    public String salary;
    public int salary_type;
    public String remark;
    public String date_start;
    public String time_start;
    public String judge_begin_at;
    public String judge_end_at;
    public String address;
    public String min_date_time_start;
    public String max_date_time_stop;
    public List<SkillItemBean> posts_ext;
    //BOSSUID
    public String fromUid;
    public String fromName;
    public String fromProfile;

    //试镜确认时间
    public String show_status;

    //自己的ID
    public String otherUid;
    //会话ID
    public String winId;
    //表示是B是C
    public String status;//is_show == 1 返回的id等于本人ID is_show == 0 是邀请通知对面是谁就是谁

    /**
     * The meaning of project_id and posts_id depends on the flow: task and post for a task,
     * audition and audition session for an audition invite.
     */
    public int project_id;//任务id 邀请试镜时是试镜id
    public String project_name;//项目名称
    public int posts_id;//岗位id 邀请试镜时是试镜的专场id
    public String posts_name;//岗位名称
    //自荐传
    public int audition_type;//面试方式 1：文字 2：语音 3：视频
    public String audition_status;//选人结果 A:表示没选就退出 B：表示没选沟通了 C ：表示选了
    public int pro_cate_id;//项目类型 3：宣传片、4：微电影、5：短视频、6：广告片、7：网剧、8：网大
    public int pro_cate_parent_id;//项目父类型 1：微电影、2：长剧广告、3：宣传广告、4：短视频、5：其他
    public int is_show;//自荐来的请求数据 1 当前请求人的 0 当前请求人不是本人
    public String posts_content;//岗位需求

    public String actor_lines;//台词 有值就是独白，没就是实镜
    public int is_urgent;//加急次数
    public int is_upgrade_urgent;//是否是升级加急
    //自荐完毕
    public int posts_status = -1;//需要限制-2显示

    public int video_status;// 视频正在处理状态 0 邀请的试镜结构其他字段已处理好显示 1试镜转码异步回拉cos数据未完成 2 单一证明生效
    public String video_id;//视频ID

    //实镜

    public String posts_time;//岗位需求时间

    public V2SpecialInfoBean specialInfo;//邀请试镜详情

    public V2ChatUserBean b_user;//邀请人
    public V2ChatUserBean c_user;//被邀请人
}
