/*
 * Plain holder of a company's id, name, logo and counts, with the counts kept as strings.
 */
package com.xw.app.bean.UIbean.v1bean;

/**
 * 工商信息
 */

public class CompanyInfoBean {
    public String posts_num;
    public String projects_num;
    public String logo;
    public int ent_id;
    public String ent_name;
}
