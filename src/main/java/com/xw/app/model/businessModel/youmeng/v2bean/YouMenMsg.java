/*
 * Plain holder of an int type and a string msg, whose constructors set neither, only the type, or
 * both.
 */
package com.xw.app.model.businessModel.youmeng.v2bean;

public class YouMenMsg {
    public int type;
    public String msg;

    public YouMenMsg(int type) {
        this.type = type;
    }

    public YouMenMsg() {

    }

    public YouMenMsg(int type, String msg) {
        this.type = type;
        this.msg = msg;
    }

}
