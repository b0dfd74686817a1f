/*
 * Holds the id and type used to clear unread markers; the one-argument constructor leaves type at
 * 0.
 */
package com.xw.app.bean.v2chat;

/**
 * 清除红点未读消息
 */

public class ClearUnReadMsg {
    public String id;//id==专场id||消息id
    public  int  type;//0:清除群消息 1.清除个人消息
    public ClearUnReadMsg(){}

    public ClearUnReadMsg( String id) {
        this.id = id;
    }
}
