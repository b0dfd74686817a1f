package com.alibaba.sdk.android.oss.common.auth;

/** Stand-in for Aliyun OSS OSSPlainTextAKSKCredentialProvider: an access key id and secret. */
public class OSSPlainTextAKSKCredentialProvider {
    final String accessKeyId;
    final String accessKeySecret;

    public OSSPlainTextAKSKCredentialProvider(String accessKeyId, String accessKeySecret) {
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
    }
}
