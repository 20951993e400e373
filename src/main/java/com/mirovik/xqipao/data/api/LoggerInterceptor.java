package com.mirovik.xqipao.data.api;

import com.mirovik.xqipao.utils.LogUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Logs each request (method and URL) and its answer (HTTP code, and the body when showResponse
 * is set) under the given tag. The body is read through a peek, so the caller still gets it.
 */
public class LoggerInterceptor implements Interceptor {

    private static final long MAX_BODY = 64 * 1024;

    private final String tag;

    private final boolean showResponse;

    public LoggerInterceptor(String tag, boolean showResponse) {
        this.tag = tag;
        this.showResponse = showResponse;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        LogUtils.d(tag, request.method() + " " + request.url());
        Response response = chain.proceed(request);
        LogUtils.d(tag, response.code() + " " + request.url());
        if (showResponse) {
            ResponseBody body = response.body();
            MediaType type = body == null ? null : body.contentType();
            if (type != null && ("json".equals(type.subtype()) || "text".equals(type.type()))) {
                LogUtils.d(tag, response.peekBody(MAX_BODY).string());
            }
        }
        return response;
    }
}
