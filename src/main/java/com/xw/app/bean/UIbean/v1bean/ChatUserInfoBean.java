/*
 * Deprecated Serializable record of one chat's context. It holds window and sender ids, the other
 * party's uid, post and project details, a chat status that defaults to 0, and two UserBean
 * parties. Fields are public and have no accessors; toString renders every field as one string.
 */
package com.xw.app.bean.UIbean.v1bean;

import com.xw.app.bean.otherV1bean.SkillItemBean;
import com.xw.app.bean.otherV1bean.UserBean;

import java.io.Serializable;
import java.util.List;

@Deprecated
public class ChatUserInfoBean implements Serializable {
    /*delivery_id	None	投放id
    address	None	项目地址
    project_id	None	项目id
    project_name	None	项目名称
    posts_name	None	职位名称
    posts_time	None	投放时间
    c_user		导演方信息
    status	None	与该职位聊天状态（0 未看 1已查看 2邀约）
    b_user		经纪方信息*/

    public String winId;
    public String fromUid;
    public String fromProfile;
    public String fromName;

    public String otherUid;
    public String posts_id;
    public String project_id;
    public String posts_name;
    public String posts_content;
    public String delivery_id;
    public List<SkillItemBean> posts_ext;
    public String address;
    public String project_name;
    public String posts_time;
    public int status = 0;//与该职位聊天状态 0 未查看 1已查看 2邀约

    public UserBean b_user;//经纪方信息
    public UserBean c_user;//导演方信息

    @Override
    public String toString() {
        return "ChatUserInfoBean{" +
                "winId='" + winId + '\'' +
                ", fromUid='" + fromUid + '\'' +
                ", fromProfile='" + fromProfile + '\'' +
                ", fromName='" + fromName + '\'' +
                ", otherUid='" + otherUid + '\'' +
                ", posts_id='" + posts_id + '\'' +
                ", project_id='" + project_id + '\'' +
                ", posts_name='" + posts_name + '\'' +
                ", posts_content='" + posts_content + '\'' +
                ", delivery_id='" + delivery_id + '\'' +
                ", posts_ext=" + posts_ext +
                ", address='" + address + '\'' +
                ", project_name='" + project_name + '\'' +
                ", posts_time='" + posts_time + '\'' +
                ", status=" + status +
                ", b_user=" + b_user +
                ", c_user=" + c_user +
                '}';
    }
}
