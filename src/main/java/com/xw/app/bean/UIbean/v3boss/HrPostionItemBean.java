/*
 * One position row under a project: position id and name, salary type code, salary as display
 * text, a time string and the owning project_id.
 */
package com.xw.app.bean.UIbean.v3boss;

public class HrPostionItemBean {


    /**
     * posts_id : 1
     * posts_name : 123
     * salary_type : 0
     * salary : 10-30元
     * time : 2019-06-09
     * project_id : 1
     */

    public int posts_id;
    public String posts_name;
    public int salary_type;
    public String salary;
    public String time;
    public int project_id;


}
