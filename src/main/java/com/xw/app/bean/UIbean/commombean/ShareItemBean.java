package com.xw.app.bean.UIbean.commombean;

/**
 * A share target: label and its icon resource.
 */
public class ShareItemBean {
    public String text;
    public int imgicon;

    public ShareItemBean(String text, int imgicon) {
        this.text = text;
        this.imgicon = imgicon;
    }
}
