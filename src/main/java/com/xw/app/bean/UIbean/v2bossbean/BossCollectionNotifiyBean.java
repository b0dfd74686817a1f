/*
 * Carries a single integer id and nothing else.
 */
package com.xw.app.bean.UIbean.v2bossbean;

public class BossCollectionNotifiyBean {

   public int id;
}
