package com.xw.app.bean.UIbean.commombean;

/**
 * What an account holds, shown before cancelling it.
 */
public class UserDateCountBean {
    public String created_at;
    public int invite_num;
    public int show_num;
    public int project_num;
    public int posts_num;
}
