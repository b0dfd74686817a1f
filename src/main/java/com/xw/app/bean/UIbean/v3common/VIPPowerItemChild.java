/*
 * Holds either text or an image. The String constructor leaves isImg false and imgID at -1; the
 * int constructor sets isImg true and nulls text.
 */
package com.xw.app.bean.UIbean.v3common;

public class VIPPowerItemChild {
    public boolean isImg = false;
    public String text;
    public int imgID = -1;

    public VIPPowerItemChild(String text) {
       this.text = text;
    }
    public VIPPowerItemChild(int imgID) {
        this.isImg = true;
        this.imgID = imgID;
        this.text = null;
    }

}
