/*
 * Serializable skill entry that pairs a name with an int id.
 */
package com.xw.app.bean.otherV1bean;

import java.io.Serializable;

public class SkillItemBean implements Serializable {
    public String skill_name;
    public int skill_id;
}
