/*
 * Catalog of purchasable privileges, with one field per kind. The card kinds use
 * V3CardPrivilegeBean, which carries duration, type code, used days and a sells list. The two VIP
 * kinds use V3VipInfo, which has day, week and month tiers.
 */
package com.xw.app.bean.UIbean.v3common;

public class V3PrivilegeBean {


    /**
     * urgent_posts : {"duration":0,"type":4,"used_days":0,"sells":[{"id":27,"num":1,"amount":1},{"id":28,"num":10,"amount":10},{"id":29,"num":20,"amount":20},{"id":30,"num":50,"amount":50},{"id":26,"num":100,"amount":100}]}
     * boss_vip : {"month":{"amount":"99.00","privilege":[{"used_days":0,"duration":0,"num":10,"type":4},{"used_days":0,"duration":0,"num":-1,"type":8},{"used_days":0,"duration":0,"num":-1,"type":1},{"used_days":0,"duration":0,"num":-1,"type":2},{"used_days":0,"duration":0,"num":-1,"type":13},{"used_days":0,"duration":0,"num":-1,"type":14},{"used_days":0,"duration":0,"num":-1,"type":15}],"point":888}}
     * refresh_resume : {"duration":30,"type":12,"used_days":0,"sells":[{"id":36,"num":10,"amount":10},{"id":37,"num":20,"amount":20},{"id":34,"num":50,"amount":50}]}
     * view_more_resume : {"duration":0,"type":6,"used_days":0,"sells":[{"id":25,"num":100,"amount":100},{"id":24,"num":10,"amount":10}]}
     * refresh_project : {"duration":1,"type":3,"used_days":0,"sells":[{"id":15,"num":1,"amount":1},{"id":16,"num":10,"amount":10},{"id":17,"num":20,"amount":20},{"id":18,"num":50,"amount":50},{"id":14,"num":100,"amount":100}]}
     * actor_vip : {"week":{"amount":"19.00","privilege":[{"used_days":0,"duration":0,"num":3,"type":9},{"used_days":0,"duration":0,"num":5,"type":7},{"used_days":0,"duration":0,"num":1,"type":3},{"used_days":0,"duration":0,"num":-1,"type":5}],"point":888}}
     * hot_project : {"duration":1,"type":2,"used_days":0,"sells":[]}
     * more_publish_project : {"duration":0,"type":5,"used_days":0,"sells":[{"id":12,"num":5,"amount":5},{"id":13,"num":10,"amount":10}]}
     */

    public V3CardPrivilegeBean urgent_posts;
    /**
     * boss_vip and actor_vip are V3VipInfo. The sample fills one tier for each (month for boss,
     * week for actor), so the other tiers are null unless set.
     */
    public V3VipInfo boss_vip;
    public V3CardPrivilegeBean refresh_resume;
    public V3CardPrivilegeBean view_more_resume;
    public V3CardPrivilegeBean refresh_project;
    public V3VipInfo actor_vip;
    public V3CardPrivilegeBean hot_project;
    public V3CardPrivilegeBean more_publish_project;
    /**
     * view_more_project has no entry in the sample comment and is null unless set.
     */
    public V3CardPrivilegeBean view_more_project;

}
