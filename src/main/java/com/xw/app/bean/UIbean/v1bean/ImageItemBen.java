/*
 * Serializable holder of a local image path and two remote image paths, all strings.
 */
package com.xw.app.bean.UIbean.v1bean;

import java.io.Serializable;

/**
 * 项目图片bean
 */

public class ImageItemBen implements Serializable {
    public String image_path;
    public String remote_image_path;
    public String remote_water_image_path;
}
