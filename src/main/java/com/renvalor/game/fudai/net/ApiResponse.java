/*
 * Wraps one network outcome for LiveData callers: a Retrofit response keeps its body, a failed
 * BaseRespon gets status 666 and its info text, and a thrown error gets status 99999 and a
 * readable message.
 */
package com.renvalor.game.fudai.net;

import retrofit2.Response;

public class ApiResponse <T> {
    public static final int HTTP_SUCCESS = 200;
    public static final int YJ_HTTP_ERROR = 666;
    public static final int ERROR_CODE = 99999;
    private T body;
    public int status; // code
    public String msg;

    /**
     * Leaves status at 0 and msg at null; Retrofit gives a null body for a non-2xx response.
     */
    public ApiResponse(Response<T> response) {
        setBody(response.body());
    }
    public ApiResponse(BaseRespon model) {
        setBody(null);
        status = YJ_HTTP_ERROR;
        msg = model.getInfo();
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
