/*
 * Links a posts_id to a salary string and a salary_type int.
 */
package com.xw.app.bean.UIbean.v2Bean;

public class BossPostsSalaryBean {
    public int posts_id;
    public String salary;
    public int salary_type;
}
