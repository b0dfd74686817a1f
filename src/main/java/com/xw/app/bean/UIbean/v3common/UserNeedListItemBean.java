/*
 * One need entry: id and text, plus a phone number, a uid and an integer budget.
 */
package com.xw.app.bean.UIbean.v3common;

public class UserNeedListItemBean {
    public int need_id;
    public String need_text;

    /**
             "uid": "100005",
             "budget": 1000
     */
    public String phone_number;
    public int uid;
    public int budget;
}
