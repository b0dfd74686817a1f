/*
 * One purchasable privilege card: duration, type code, used days, and the sells options, each an
 * id with num and amount.
 */
package com.xw.app.bean.UIbean.v3common;

import java.util.List;

public class V3CardPrivilegeBean {


    /**
     * duration : 0
     * type : 1
     * used_days : 0
     * sells : [{"id":41,"num":10,"amount":10},{"id":43,"num":15,"amount":15},{"id":42,"num":20,"amount":20},{"id":39,"num":50,"amount":50},{"id":38,"num":100,"amount":100}]
     */

    public int duration;
    public int type;
    public int used_days;
    public List<V3PrivilegeSellBean> sells;
}
