/*
 * Serializable holder for one ad's url, name and image strings.
 */
package com.xw.app.bean.UIbean.v1bean;

import java.io.Serializable;

public class AdInfoBean implements Serializable {

    public String url;
    public String name;
    public String image;


}
