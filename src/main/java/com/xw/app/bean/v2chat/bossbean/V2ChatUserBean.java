/*
 * User record whose four string fields start empty rather than null, while director_type defaults
 * to 0. It implements Serializable, so standard Java serialization can write it. toString wraps
 * the integer director_type in quotes as if it were a string.
 */
package com.xw.app.bean.v2chat.bossbean;

import java.io.Serializable;

/**
 * 用户BEAN
 */

public class V2ChatUserBean implements Serializable {
    public String uid = "";
    public String nick_name = "";
    public String profile = "";
    public String rank = "";
    public int director_type;//控制导演身份显示。

    @Override
    public String toString() {
        return "V2ChatUserBean{" +
                "uid='" + uid + '\'' +
                ", nick_name='" + nick_name + '\'' +
                ", profile='" + profile + '\'' +
                ", rank='" + rank + '\'' +
                ", director_type='" + director_type + '\'' +
                '}';
    }
}
