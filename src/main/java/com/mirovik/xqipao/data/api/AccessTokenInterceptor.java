package com.mirovik.xqipao.data.api;

import com.mirovik.fvoice.MyApplication;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the common client parameters (device, version, channel...) given when the client was
 * built, plus the current login token and a timestamp, as headers of every request.
 */
public class AccessTokenInterceptor implements Interceptor {

    private final Map<String, String> commonParams;

    public AccessTokenInterceptor(Map<String, String> commonParams) {
        this.commonParams = commonParams;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        if (commonParams != null) {
            for (Map.Entry<String, String> entry : commonParams.entrySet()) {
                builder.header(entry.getKey(), headerValue(entry.getValue()));
            }
        }
        MyApplication app = MyApplication.getInstance();
        builder.header("token", headerValue(app == null ? null : app.getToken()));
        builder.header("timestamp", String.valueOf(System.currentTimeMillis() / 1000L));
        return chain.proceed(builder.build());
    }

    /** OkHttp refuses null and non-ASCII header values. */
    private static String headerValue(String value) {
        if (value == null) {
            return "";
        }
        StringBuilder out = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if ((c > '\u001f' && c < '\u007f') || c == '\t') {
                out.append(c);
            }
        }
        return out.toString();
    }
}
