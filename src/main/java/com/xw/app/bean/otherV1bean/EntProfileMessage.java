/*
 * Holds a profile verification status code, 0 by default, and its message text.
 */
package com.xw.app.bean.otherV1bean;

public class EntProfileMessage {
    public int profile_verify_status;
    // 审核信息
    public String profile_verify_message;

}
