/*
 * One banner entry: url, title, front and back image strings, and two Android Drawables.
 */
package com.xw.app.bean.UIbean.v1bean;

import android.graphics.drawable.Drawable;

public class BannerItemBean {
    public String url;
    public String title;
    public Drawable bg;
    public String cover_image_back;
    public String cover_image_front;

    public Drawable localimg;

}
