/*
 * Declares an empty class with no fields or methods, so an instance carries only its type.
 */
package com.xw.app.bean.UIbean.v2actorbean;

public class ActorCollectionNotifiyBean {
}
