package com.xw.app.model.businessModel.youmeng;

import java.io.Serializable;

/**
 * The WeChat account a login returns: uid is the open id, unionid the union id, name the nick
 * name and iconurl the avatar.
 */
public class LoginWXBean implements Serializable {
    public String uid;
    public String unionid;
    public String name;
    public String iconurl;

    @Override
    public String toString() {
        return "LoginWXBean{" +
                "uid='" + uid + '\'' +
                ", unionid='" + unionid + '\'' +
                ", name='" + name + '\'' +
                ", iconurl='" + iconurl + '\'' +
                '}';
    }
}
