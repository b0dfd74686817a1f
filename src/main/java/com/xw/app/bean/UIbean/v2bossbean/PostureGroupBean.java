/*
 * Serializable pair of a posture id and its name.
 */
package com.xw.app.bean.UIbean.v2bossbean;

import java.io.Serializable;

public class PostureGroupBean implements Serializable {
    
	public int posture_id;
    public String posture_name;
}
