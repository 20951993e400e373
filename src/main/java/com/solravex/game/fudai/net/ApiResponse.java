/*
 * Wraps the outcome of one call as a body plus a status and a message. A received response keeps
 * its body. A server result passed as BaseRespon, or a thrown error, leaves the body null and sets
 * status to 666 or 99999, with a message taken from it.
 */
package com.solravex.game.fudai.net;

import retrofit2.Response;

public class ApiResponse<T> {

    public static final int HTTP_SUCCESS = 200;
    public static final int ERROR_CODE = 99999;
    public static final int YJ_HTTP_ERROR = 666;

    public int status;
    public String msg;
    private T body;

    public ApiResponse(Response<T> response) {
      setBody(response.body());
    }

    public ApiResponse(BaseRespon respon) {

        setBody(null);
        status = YJ_HTTP_ERROR;
        msg = respon.getInfo();
    }

    public ApiResponse(Throwable error) {
      setBody(null);
      status = ERROR_CODE;
      msg = NetErrStringUtils.getErrString(error);
    }

    public T getBody() {
        return body;
    }

    public void setBody(T body) {
        this.body = body;
    }
}
