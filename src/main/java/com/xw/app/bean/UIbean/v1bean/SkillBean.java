/*
 * Holds one skill's skill_id, skill_name and config_value as strings, with plain getters and
 * setters. It implements Serializable and declares no serialVersionUID, so Java serialization
 * computes one from the class shape.
 */
package com.xw.app.bean.UIbean.v1bean;

import java.io.Serializable;

@Deprecated
public class SkillBean implements Serializable{

    public String config_value;
    public String skill_id;
    public String skill_name;

    public String getConfig_value() {
        return config_value;
    }

    public String getSkill_id() {
        return skill_id;
    }

    public String getSkill_name() {
        return skill_name;
    }

    public void setConfig_value(String config_value) {
        this.config_value = config_value;
    }

    public void setSkill_id(String skill_id) {
        this.skill_id = skill_id;
    }

    public void setSkill_name(String skill_name) {
        this.skill_name = skill_name;
    }
}
