package com.xw.app.bean.UIbean.v2actorbean;

/**
 * delivery_time is a string and is neither parsed nor ordered here.
 */
public class ProgressBean {
    public String delivery_name;
    public String delivery_time;
}
