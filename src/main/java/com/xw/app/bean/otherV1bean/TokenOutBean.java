/*
 * Carries an int type that is set only by the constructor, plus a fixed TAG string field.
 */
package com.xw.app.bean.otherV1bean;

public class TokenOutBean {

    public String TAG = "TokenOutBean";
    public  int type;

    public TokenOutBean(int type){
        this.type = type;
    }
}
