/*
 * Carries seven public string fields (appid, mchid, trade_number, prepay_id, nonce, sign and
 * timestamp) that are neither checked nor transformed.
 */
package com.xw.app.bean.UIbean.v2Bean;

public class WxPayBean {
    public String appid;
    public String mchid;
    public String trade_number;


    public String prepay_id;

    public String nonce;

    public String sign;

    public String timestamp;


    /**
     * Prints every field except trade_number, in declaration order, each value in single quotes.
     */
    @Override
    public String toString() {
        return "WxPayBean{" +
                "appid='" + appid + '\'' +
                ", mchid='" + mchid + '\'' +
                ", prepay_id='" + prepay_id + '\'' +
                ", nonce='" + nonce + '\'' +
                ", sign='" + sign + '\'' +
                ", timestamp='" + timestamp + '\'' +
                '}';
    }
}
