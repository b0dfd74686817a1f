/*
 * Holds one int flag, exist_pay_password, which starts at 0 until it is assigned.
 */
package com.xw.app.bean.UIbean.order;

public class ExistPayPasswordBean {

    /**
     * exist_pay_password : 0
     */

    public int exist_pay_password=0;

}
