/*
 * Sign-in history made of a message string and a list of SignItem entries. In the sample, each
 * entry's point equals its day value; for example, day 2 carries point 2.
 */
package com.xw.app.bean.UIbean.v3common;

import java.util.List;

public class SignBean {


    /**
     * list : [{"day":1,"sign_date":"2019-08-29","point":1},{"day":1,"sign_date":"2019-08-30","point":1},{"day":1,"sign_date":"2019-08-31","point":1},{"day":2,"sign_date":"2019-09-01","point":2},{"day":1,"sign_date":"2019-09-02","point":1},{"day":2,"sign_date":"2019-09-14","point":2},{"day":3,"sign_date":"2019-09-15","point":3},{"day":4,"sign_date":"2019-09-16","point":4},{"day":5,"sign_date":"2019-09-17","point":5},{"day":6,"sign_date":"2019-09-18","point":6},{"day":8,"sign_date":"2019-09-26","point":8},{"day":8,"sign_date":"2019-09-27","point":8}]
     * message :
     */

    public String message;
    public List<SignItem> list;
}
