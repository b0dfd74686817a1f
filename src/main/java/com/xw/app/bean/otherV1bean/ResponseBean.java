/*
 * Reply holder built on org.json types: code starts at -1, message at empty, and the payload sits
 * in either data or dataArray, each null until set.
 */
package com.xw.app.bean.otherV1bean;

import org.json.JSONArray;
import org.json.JSONObject;

public class ResponseBean {

    public int code = -1;
    public String message = "";
    public JSONObject data;
    public JSONArray dataArray;

    @Override
    public String toString() {
        return "ResponseBean{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", data=" + data +
                ", dataArray=" + dataArray +
                '}';
    }
}
