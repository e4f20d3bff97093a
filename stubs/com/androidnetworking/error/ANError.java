/*
 * Stand-in for Fast Android Networking's ANError: the failure handed to onError, with the HTTP
 * status (0 when no reply came) and the reply body.
 */
package com.androidnetworking.error;

public class ANError extends Exception {

    private final int errorCode;
    private final String errorBody;

    public ANError(int errorCode, String errorBody, Throwable cause) {
        super("HTTP " + errorCode + ": " + errorBody, cause);
        this.errorCode = errorCode;
        this.errorBody = errorBody;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorBody() {
        return errorBody;
    }
}
