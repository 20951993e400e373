package com.torbeno.libcommon.http;

/**
 * The reply envelope of the login-side endpoints (ApiServer): the same fields as BaseModel.
 */
public class BaseResponse<T> extends BaseModel<T> {
}
