/*
 * One server task result: an action key string, a status code and a num count. toString prints all
 * three, with action in quotes, for logging.
 */
package com.xw.app.bean.UIbean.v3boss;

public class SerItamTaskBean {


    /**
     * action : upload_default_resume
     * status : 0
     * num : 0
     */

    public String action;
    public int status;//任务状态 0失败，1成功
    public int num;

    @Override
    public String toString() {
        return "SerItamTaskBean{" +
                "action='" + action + '\'' +
                ", status=" + status +
                ", num=" + num +
                '}';
    }
}
