/*
 * Serializable pair of a stature id and its name.
 */
package com.xw.app.bean.UIbean.v2bossbean;

import java.io.Serializable;

public class StatureGroupBean implements Serializable {

    public int stature_id;
    public String stature_name;
}
