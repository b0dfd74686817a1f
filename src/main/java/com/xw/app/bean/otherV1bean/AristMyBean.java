/*
 * Pairs a label with an int image id for one list entry; isShowRedDot starts false.
 */
package com.xw.app.bean.otherV1bean;

public class AristMyBean {
    public String itemname;
    public int imgid;
    public boolean isShowRedDot = false;

    public AristMyBean(String itemname, int imgid) {
        this.itemname = itemname;
        this.imgid = imgid;
    }
}
