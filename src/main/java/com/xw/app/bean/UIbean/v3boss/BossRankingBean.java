/*
 * Ranking row holding a phone number, a point total and a user id.
 */
package com.xw.app.bean.UIbean.v3boss;

public class BossRankingBean {


    /**
     * point : 20
     * uid : 100006
     */

    public String phone_number;
    public int point;
    public int uid;
}
