/*
 * Holds identity_verify_status plus identity_number, phone_number and real_name strings.
 */
package com.xw.app.bean.UIbean.v2Bean;

public class UserReadyInfoBean {
    public int identity_verify_status;
    public String identity_number;
    public String phone_number;
    public String real_name;
}
