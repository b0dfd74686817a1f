/*
 * One queued upload: the local file path and the server path it goes to.
 */
package com.xw.app.model.businessModel.aliyun;

public class AliUploadBean {
    public String localPath;
    public String uploadingSerPath;
}
