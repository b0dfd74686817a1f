package com.xw.app.model.http.net.response;

/**
 * The server envelope {"code":…, "message":…, "data":…} read by Gson on the Rx request path.
 * Code 200 means success; data is then the payload.
 */
public class HttpResponse<T> {
    public int code;
    public String message;
    public T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
