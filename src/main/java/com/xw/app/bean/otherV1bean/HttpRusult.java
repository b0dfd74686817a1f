/*
 * Generic reply holder: code starts at -1 and message at empty, so an unfilled instance keeps
 * those values, and data stays a raw string that is null until set.
 */
package com.xw.app.bean.otherV1bean;

public class HttpRusult {
    public int code = -1;
    public String message = "";
    public String data;

    public HttpRusult() {
    }

    @Override
    public String toString() {
        return "HttpRusult==" +
                "{code:" + code +
                ", message:'" + message + '\'' +
                ", data:'" + data + '\'' +
                '}';
    }
}
