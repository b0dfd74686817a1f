/*
 * An image url with caption text; isTopImg starts false on each entry.
 */
package com.xw.app.bean.otherV1bean;

public class MyImgsBean {
    public String imgUrl;
    public String text;
    public boolean isTopImg = false;

}
