/*
 * Result of one upload: readltUrl holds the service URL and objectName holds the name the uploader
 * reported.
 */
package com.xw.app.model.businessModel.aliyun;

public class AliUploadFinishBean {
    public String readltUrl;
    public String objectName;
}
