/*
 * Wraps a single point_msg text string.
 */
package com.xw.app.bean.UIbean.v3common;

public class PointMsgBean {


    /**
     * point_msg : 演员世界注册成功100点，每日签到2个点，完成信息采集2个点，达成试镜1个点，邀请注册100个点，面试5个点。
     */

    public String point_msg;
}
