/*
 * Wraps a Retrofit outcome for LiveData callers. A response contributes only its body, while a
 * BaseRespon or a Throwable leaves the body null and sets status to YJ_HTTP_ERROR or ERROR_CODE
 * along with a message.
 */
package com.torbeno.libcommon.api;

import retrofit2.Response;

public class ApiResponse<T> {

    public static final int YJ_HTTP_ERROR = 666;
    public static final int HTTP_SUCCESS =200;
    public static final int ERROR_CODE=99999;
    public  int status;
    public String msg;
    private T body;

    /**
     * Here status stays 0 and msg stays null.
     */
    public ApiResponse(Response<T> response){
        setBody(response.body());
    }
    public ApiResponse(BaseRespon baseRespon){
        setBody(null);
        status=YJ_HTTP_ERROR;
        msg=baseRespon.getMessage();
    }
    public ApiResponse(Throwable error){
        setBody(null);
        status=ERROR_CODE;
        msg= NetErrStringUtils.getErrString(error);
    }

    public T getBody() {
        return body;
    }

    public void setBody(T body) {
        this.body = body;
    }


}
