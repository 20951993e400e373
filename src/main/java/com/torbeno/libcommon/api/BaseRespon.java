package com.torbeno.libcommon.api;

/**
 * The reply envelope as the LiveData endpoints (ApiService) hand it out: same fields as BaseModel,
 * code 1 is success.
 */
public class BaseRespon<T> extends BaseModel<T> {
}
