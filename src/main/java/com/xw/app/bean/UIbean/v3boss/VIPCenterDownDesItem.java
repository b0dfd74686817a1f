/*
 * Image id and text for one entry; isSelect starts false, and the constructor sets it false again.
 */
package com.xw.app.bean.UIbean.v3boss;

public class VIPCenterDownDesItem {
    public boolean isSelect = false;
    public int imgId;
    public String text;

    public VIPCenterDownDesItem(int imgId, String text) {
        this.imgId = imgId;
        this.text = text;
        this.isSelect = false;
    }
}
