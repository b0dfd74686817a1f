package com.netease.nimlib.sdk.msg.model;

/** Stand-in for NetEase IM (nimlib) QueryDirectionEnum: history before (OLD) or after (NEW) the anchor. */
public enum QueryDirectionEnum {
    QUERY_OLD, QUERY_NEW
}
