/*
 * Holds a title and a tip, set by the two-argument constructor or left null by the empty one.
 */
package com.xw.app.bean.UIbean.v1bean;

/**
 * 我的简历bean
 */

public class MyInfoBean{
    public String title; // 我的资料4个模块的名字
    public String tip;   //完善资料显示的状态的文字
    public MyInfoBean()
    {

    }
    public MyInfoBean(String title, String tip)
    {
        this.title = title;
        this.tip = tip;
    }

}
