package com.xw.app.bean.UIbean.v1bean;

public class ChatDownStatusBean {
    /*consent_project_id	number	同意合作项目id 同意项目合作使用
    * content	string	通知内容 直通车（同意合作）使用
    * consent_project_status	number	同意项目状态 1未读 2已读（已查看详情或已同意合作）3已邀约4拒绝（经纪人拒绝）5已过期6已删除
    * invite_status	number	同意项目状态 0待处理 1已邀请2已拒绝未读忽略
    * */
    public int status = 1;//根据状态标识对象显示文字 同意项目合作为1忽略否则为2 已同意
    public int id;//根据状态标识对象显示动画 ----不能的时候为0------同意项目合作项目id
    public String name;//根据状态标识选择接口 ----不能的时候为null------直通车（同意合作）内容
    public String action = null;

    /**
     * Defaults are status 1, id 0, and name and action null.
     */
    public ChatDownStatusBean() {
    }

    /**
     * The two-argument form keeps status at its default of 1 and action null.
     */
    public ChatDownStatusBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * The three-argument form leaves action null.
     */
    public ChatDownStatusBean(int status, int id, String name) {
        this.status = status;
        this.id = id;
        this.name = name;
    }

    public ChatDownStatusBean(int status, int id, String name, String action) {
        this.status = status;
        this.id = id;
        this.name = name;
        this.action = action;
    }
}
