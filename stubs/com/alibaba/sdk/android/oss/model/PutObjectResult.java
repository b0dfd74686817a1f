package com.alibaba.sdk.android.oss.model;

/** Stand-in for Aliyun OSS PutObjectResult: the answer to a stored upload. */
public class PutObjectResult {
}
