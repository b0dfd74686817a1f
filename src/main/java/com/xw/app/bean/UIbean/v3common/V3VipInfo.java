/*
 * VIP tiers by period; any tier is null unless set.
 */
package com.xw.app.bean.UIbean.v3common;

public class V3VipInfo {
    public V3VipPrivilege day;
    public V3VipPrivilege week;
    public V3VipPrivilege month;
   }
