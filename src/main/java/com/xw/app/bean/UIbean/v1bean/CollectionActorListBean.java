package com.xw.app.bean.UIbean.v1bean;

public class CollectionActorListBean {
    /*actor_uid	number	收藏演员uid
        nick_name	string	昵称
        remark	string	管理员备注
        cover_image	string	封面地址
        gender	number	性别：1男 2女
        city	string	所在城市
        age	number	年龄
        cover_image	string	封面
        collection_id	number	收藏id
        write_off_status	number	注销状态：0正常 1注销审核中
        disable_status	number	禁用状态：0正常 1 禁用*/
    /**
     * age : 21
     * gender : 1
     * city : S2
     * nick_name : 19
     */
    public int actor_uid;
    /**
     * actor_uid identifies the actor, and collection_id identifies the collection record.
     */
    public String remark;
    public String cover_image;
    public int gender;
    public String city;
    public int age;
    public String nick_name;
    public int collection_id;
    /**
     * 0 means normal and 1 means disabled, per the notes above.
     */
    public int disable_status;

    public int write_off_status;//0是正常，1是删除审核中


}
