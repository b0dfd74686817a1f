/*
 * Holds serviceMoney and service_rate strings with integer salary_min and salary_max bounds.
 */
package com.xw.app.bean.UIbean.v2Bean;

public class ServerChargeBean {
    public String serviceMoney;
    public int salary_max;
    public int salary_min;
    public String service_rate;
}
