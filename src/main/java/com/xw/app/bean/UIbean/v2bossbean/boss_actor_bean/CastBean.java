/*
 * Pairs a position id with its name; the no-argument constructor leaves the id at 0 and the name
 * null.
 */
package com.xw.app.bean.UIbean.v2bossbean.boss_actor_bean;

/**
 * *选角页保存  面试 表对象 用于每一个按钮 用于记录点击事件信息
 */
public class CastBean {

    public int postionId;
    public String postionName;

    public CastBean(){}

    public CastBean(int postionId,String postionName){
        this.postionId=postionId;
        this.postionName=postionName;
    }
}
