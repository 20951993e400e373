/*
 * Wraps the outcome of one call in one of three shapes. It holds either the body of a successful
 * response, a server-reported failure with status 666 and the server's info text, or a thrown
 * error with status 99999 and a message from NetErrStringUtils. The success constructor sets no
 * status, so status stays at the int default 0 in that case.
 */
package com.soldaren.game.fudai.net;

import retrofit2.Response;

@SuppressWarnings("ALL")

public class ApiResponse<T> {
    public static final int HTTP_SUCCESS = 200;
    public static final int ERROR_CODE = 99999;
    public static final int YJ_HTTP_ERROR = 666;
    public int status;
    public String msg;
    private T body;

    public ApiResponse(Response<T> response) {
        // Retrofit's body() is null for responses outside the 2xx range, so body can be null here
        // as well.
        setBody(response.body());
    }

    public ApiResponse(BaseRespon baseRespon) {
        setBody(null);
        this.status = YJ_HTTP_ERROR;
        this.msg = baseRespon.getInfo();
    }

    public ApiResponse(Throwable error) {
        setBody(null);
        this.status = ERROR_CODE;
        this.msg = NetErrStringUtils.getErrString(error);
    }

    public T getBody() {
        return body;
    }

    public void setBody(T body) {
        this.body = body;
    }
}
