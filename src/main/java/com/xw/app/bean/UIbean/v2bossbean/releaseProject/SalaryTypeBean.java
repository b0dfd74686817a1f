/*
 * A salary type option: a display name plus a type code that defaults to 2.
 */
package com.xw.app.bean.UIbean.v2bossbean.releaseProject;

/**
 * 薪资类型对象
 */

public class SalaryTypeBean {

    public String name;
    public int salary_type=2;
}
