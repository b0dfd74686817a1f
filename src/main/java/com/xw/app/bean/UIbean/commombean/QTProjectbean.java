/*
 * Plain data holder for one project name with its posts count.
 */
package com.xw.app.bean.UIbean.commombean;

public class QTProjectbean {
    public String project_name;
    public int posts_num;
    public int is_effective;
}
