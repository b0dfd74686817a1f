/*
 * Holds one string field, HT_SHOW_SEVER, null until assigned; no methods.
 */
package com.xw.app.bean.UIbean.v2Bean;

public class ProtocolVersions {
    public String HT_SHOW_SEVER;

}
