/*
 * Tracks one image upload: local path, server URL, object name, and progress starting at 0.
 * isLocal starts true.
 */
package com.xw.app.bean.UIbean.v3boss;

public class ProjcetImageUploadBean {
    public boolean isLocal = true;
    public String localPath;
    public String ser_url;
    // object_name
    public String upload_ser_object_name;
    //上传进度
    public int pross = 0;

}
