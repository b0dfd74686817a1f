/*
 * A status code and a status name, both held as strings.
 */
package com.xw.app.bean.UIbean.v2bossbean;

public class ProjectStatusBean {
    public String status_code;
    public String status_name;
}
