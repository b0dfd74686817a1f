/*
 * Holds two double amounts, boss_amount and actor_amount, both defaulting to 0.
 */
package com.xw.app.bean.UIbean.v2Bean;

public class AccountAmountBean {
    public double boss_amount;
    public double actor_amount;
}
