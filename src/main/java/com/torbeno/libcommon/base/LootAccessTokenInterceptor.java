package com.torbeno.libcommon.base;

import java.util.Map;

/**
 * The loot client's request headers: the same fixed headers, token, timestamp and sign as
 * AccessTokenInterceptor.
 */
public class LootAccessTokenInterceptor extends AccessTokenInterceptor {

    public LootAccessTokenInterceptor(Map<String, String> headers) {
        super(headers);
    }
}
