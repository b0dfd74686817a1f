/*
 * Holds upload settings as public string fields: a key pair, region, bucket and server for general
 * use, plus a second region, bucket and server set prefixed im_. toString lists every field in
 * declaration order.
 */
package com.xw.app.bean.otherV1bean;

public class AliConfigBean {

    public String accessKey_id;
    public String accessKey_secret;
    public String region_id;
    public String bucket_name;
    /**
     * vod_ttl is the only numeric setting and defaults to 0 when it is not assigned.
     */
    public int vod_ttl;
    public String oss_server;
    public String im_region_id;
    public String im_bucket_name;
    public String im_oss_server;

    @Override
    public String toString() {
        return "AliConfigBean{" +
                "accessKey_id='" + accessKey_id + '\'' +
                ", accessKey_secret='" + accessKey_secret + '\'' +
                ", region_id='" + region_id + '\'' +
                ", bucket_name='" + bucket_name + '\'' +
                ", vod_ttl=" + vod_ttl +
                ", oss_server='" + oss_server + '\'' +
                ", im_region_id='" + im_region_id + '\'' +
                ", im_bucket_name='" + im_bucket_name + '\'' +
                ", im_oss_server='" + im_oss_server + '\'' +
                '}';
    }
}
