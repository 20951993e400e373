/*
 * Wraps a call's outcome as a body plus a code and message, with one constructor each for an HTTP
 * response, a backend error reply and a thrown exception.
 */
package com.torbeno.module.me.net;

import android.support.annotation.NonNull;

import retrofit2.Response;

public class ApiResponse<T> {
    private T body;

    public static final int HTTP_SUCCESS = 200;
    public static final int YJ_HTTP_ERROR = 666;
    public static final int ERROR_CODE = 99999;

    public String msg;
    public int code;

    /**
     * Only the body is taken over; code stays 0 and msg stays null whatever the HTTP status was.
     */
    public ApiResponse(@NonNull Response<T> response) {
        this.setBody(response.body());

    }
    public ApiResponse(@NonNull BaseRespon response) {
        this.setBody(null);
        this.code = YJ_HTTP_ERROR;
        this.msg = response.getMsg();
    }
    /**
     * msg comes from NetErrStringUtils, which picks a readable text by the exception's type.
     */
    public ApiResponse(@NonNull Throwable t){
        this.setBody(null);
        this.code = ERROR_CODE;
        this.msg = NetErrStringUtils.getErrString(t);
    }

    public T getBody() {
        return body;
    }

    public void setBody(T body) {
        this.body = body;
    }
}
