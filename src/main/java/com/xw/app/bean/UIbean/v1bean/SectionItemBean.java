/*
 * Holds an id and a name, plus a selection flag that starts false.
 */
package com.xw.app.bean.UIbean.v1bean;

public class SectionItemBean {

    public String id;
    public String name;
    public boolean isSelect = false;

}
