package com.torbeno.libcommon.base;

import com.torbeno.libcommon.utils.Md5Utils;
import com.torbeno.libcommon.utils.SpUtils;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Puts the client's fixed headers (device, version, channel...) on every request, with the session
 * token, a timestamp and the request's sign: md5 of every parameter (keys in descending order, each
 * key followed by its value, then the secret), lower case. A header whose value is null is sent empty.
 */
public class AccessTokenInterceptor implements Interceptor {

    private static final String SECRET = "YOUR_SIGN_SECRET";

    private final Map<String, String> headers;

    public AccessTokenInterceptor(Map<String, String> headers) {
        this.headers = null == headers ? new HashMap<String, String>() : headers;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000L);
        Request.Builder builder = original.newBuilder();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), null == header.getValue() ? "" : header.getValue());
        }
        builder.header("token", SpUtils.getToken());
        builder.header("timestamp", timestamp);

        Map<String, String> params = new HashMap<>();
        params.put("timestamp", timestamp);
        if (original.body() instanceof FormBody) {
            FormBody form = (FormBody) original.body();
            for (int i = 0; i < form.size(); i++) {
                params.put(form.name(i), form.value(i));
            }
        }
        HttpUrl url = original.url();
        for (int i = 0; i < url.querySize(); i++) {
            params.put(url.queryParameterName(i), url.queryParameterValue(i));
        }
        builder.header("sign", sign(params));
        return chain.proceed(builder.build());
    }

    protected String sign(Map<String, String> params) {
        TreeSet<String> keys = new TreeSet<>(Collections.<String>reverseOrder());
        keys.addAll(params.keySet());
        StringBuilder text = new StringBuilder();
        for (String key : keys) {
            text.append(key).append(null == params.get(key) ? "" : params.get(key));
        }
        text.append(SECRET);
        return Md5Utils.getStringMD5(text.toString()).toLowerCase();
    }
}
