/*
 * Serializable share payload of url, title, description text and image.
 */
package com.xw.app.bean.otherV1bean;

import java.io.Serializable;

public class ShareInfoBean implements Serializable {

    public String url;

    public String title;

    public String desc;

    public String img;

}
