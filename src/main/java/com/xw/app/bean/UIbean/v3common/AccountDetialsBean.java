/*
 * Holds one account amount log id as an opaque string.
 */
package com.xw.app.bean.UIbean.v3common;

public class AccountDetialsBean {


    /**
     * account_amount_log_id : NRJK89WGCEKGJYX5PMIBP
     */

    public String account_amount_log_id;
}
