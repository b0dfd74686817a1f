/*
 * Serializable step of a progress list: a name and a time, both kept as raw text.
 */
package com.xw.app.bean.UIbean.v2actorbean;

import java.io.Serializable;

public class ProgressBean implements Serializable {
    public String delivery_name;
    public String delivery_time;
}
