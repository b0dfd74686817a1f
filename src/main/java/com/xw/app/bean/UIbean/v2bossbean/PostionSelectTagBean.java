/*
 * Pairs an ids string with a showTexts string; nothing here keeps the two in step.
 */
package com.xw.app.bean.UIbean.v2bossbean;

public class PostionSelectTagBean {
    public String ids;
    public String showTexts;
}
