package com.xw.app.bean.UIbean.commombean;

import java.io.Serializable;

/**
 * One article of article/list; passed to NewsDetailsActivity as a Serializable extra.
 */
public class NewsBean implements Serializable {
    public int article_id;
    public String article_type;
    public String title;
    public String cover_image;
    public String url;
}
