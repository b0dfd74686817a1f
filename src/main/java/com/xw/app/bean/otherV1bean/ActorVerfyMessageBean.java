/*
 * Holds a message text and its message_id; both start as null.
 */
package com.xw.app.bean.otherV1bean;

public class ActorVerfyMessageBean {

    public String message;
    public String message_id;

}
