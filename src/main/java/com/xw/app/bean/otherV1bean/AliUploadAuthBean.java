/*
 * Holds four string values: a request id, a video id, an upload address and an upload auth value.
 * The field names are capitalised, so any name-based mapping must match that casing.
 */
package com.xw.app.bean.otherV1bean;

public class AliUploadAuthBean {

    public String RequestId;
    public String VideoId;
    public String UploadAddress;
    public String UploadAuth;

    @Override
    public String toString() {
        return "AliUploadAuthBean{" +
                "RequestId='" + RequestId + '\'' +
                ", VideoId='" + VideoId + '\'' +
                ", UploadAddress='" + UploadAddress + '\'' +
                ", UploadAuth='" + UploadAuth + '\'' +
                '}';
    }
}
