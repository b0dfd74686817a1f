/*
 * Holds one int, protocol_status, which is 0 until assigned; no methods.
 */
package com.xw.app.bean.UIbean.v2Bean;

public class ProtocolStatusBean {
    public int protocol_status;

}
