package com.xw.app.model.http.net.exception;

/**
 * An error of the Rx request path: a response whose code is not 200 (see ResponseTransformer), or
 * a transport or parse failure mapped by CustomException. The message is what the user sees.
 */
public class ApiException extends Exception {
    public int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }
}
