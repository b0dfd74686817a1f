/*
 * Serializable pair of an int stature_id and a string stature_name.
 */
package com.xw.app.bean.UIbean.v1bean;

import java.io.Serializable;

public class StatureGroup implements Serializable{

    public int stature_id;
    public String stature_name;
}
