/*
 * Serializable pair of an age-group id and its name.
 */
package com.xw.app.bean.UIbean.v2bossbean;

import java.io.Serializable;


public class AgeGroupBean implements Serializable {
    public int age_id;
    public String age_name;
}
