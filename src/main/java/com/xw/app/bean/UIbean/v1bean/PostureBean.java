/*
 * Deprecated holder of a posture id and name.
 */
package com.xw.app.bean.UIbean.v1bean;

@Deprecated
public class PostureBean {
    public int posture_id;
    public String posture_name;
}
