package com.netease.nimlib.sdk.msg.constant;

/** Stand-in for NetEase IM (nimlib) SessionTypeEnum: the kind of conversation. */
public enum SessionTypeEnum {
    None, P2P, Team
}
