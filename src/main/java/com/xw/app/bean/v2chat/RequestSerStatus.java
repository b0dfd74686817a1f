/*
 * Holds an integer status and a success flag; the no-argument constructor leaves status at 0 and
 * the flag false.
 */
package com.xw.app.bean.v2chat;

/**
 * 发送邀请
 */

public class RequestSerStatus {
    public int status;//0：初始化 1必须成功（防止有人在不想聊时设置非必须设置 2非必须）
    public boolean isSuccuces;

    public RequestSerStatus(int status) {
        this.status = status;
    }

    public RequestSerStatus() {
    }
}
