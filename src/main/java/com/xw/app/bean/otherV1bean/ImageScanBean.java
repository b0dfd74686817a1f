/*
 * Serializable list of image entries, each a url with caption text; the nested class is
 * Serializable too, so the whole list can be serialized.
 */
package com.xw.app.bean.otherV1bean;

import java.io.Serializable;
import java.util.List;

public class ImageScanBean implements Serializable {
    public List<ImageScanImageInfoBean> imagelist;

    public static class ImageScanImageInfoBean implements Serializable {
        public String text;
        public String url;
    }
}
