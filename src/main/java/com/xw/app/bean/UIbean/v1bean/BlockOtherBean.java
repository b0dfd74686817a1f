/*
 * Holds one shield entry: an id, a type code, a name and a primary id.
 */
package com.xw.app.bean.UIbean.v1bean;

public class BlockOtherBean {

    public int shield_id;
    public int shield_type;
    public String shield_name;
    public int primary_id;

}
