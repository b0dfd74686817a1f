/*
 * Real-name identity record: an int verification status plus id number, phone, real name, nickname
 * and avatar url as strings. toString prints every field in declaration order.
 */
package com.xw.app.bean.otherV1bean;

public class UserRealBean {

    public int identity_verify_status;
    public String identity_number;
    public String phone_number;
    public String real_name;
    public String nickName;
    public String heardIconUrl;


    @Override
    public String toString() {
        return "UserRealBean{" +
                "identity_verify_status=" + identity_verify_status +
                ", identity_number='" + identity_number + '\'' +
                ", phone_number='" + phone_number + '\'' +
                ", real_name='" + real_name + '\'' +
                ", nickName='" + nickName + '\'' +
                ", heardIconUrl='" + heardIconUrl + '\'' +
                '}';
    }
}
