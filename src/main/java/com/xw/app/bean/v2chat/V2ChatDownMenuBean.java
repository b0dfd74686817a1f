/*
 * Pairs an integer image id with a title string, both set by the one constructor.
 */
package com.xw.app.bean.v2chat;

/**
 * 设置列表数据
 */

public class V2ChatDownMenuBean {
    public int imgID;
    public  String title;

    public V2ChatDownMenuBean(int imgID, String title) {
        this.imgID = imgID;
        this.title = title;
    }

}
