/*
 * Invitation details: inviter and company names, logo, accept code, three phone fields and an int
 * is_super flag that defaults to 0.
 */
package com.xw.app.bean.otherV1bean;

public class InviteInfoBean {

    public String invite_name;
    public String ent_name;
    public String logo;
    public String accept_code;
    public String invite_phone_number;
    public String phone_number;
    public String encrypt_phone_number;
    public int is_super;

}
