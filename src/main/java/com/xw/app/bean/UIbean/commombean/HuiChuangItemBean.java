package com.xw.app.bean.UIbean.commombean;

/**
 * info_type: 1 web page (url), 2 video (video_id), 3 image (cover_image).
 */
public class HuiChuangItemBean {
    public int info_type;
    public String title;
    public String cover_image;
    public String url;
    public String video_id;
}
