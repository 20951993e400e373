package com.torbeno.libcommon.joinpay;

import java.io.IOException;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A synchronous form POST (call it off the main thread).
 */
public class SimpleHttpUtils {

    /**
     * Posts the parameters as a form and returns the reply's text.
     */
    public static String httpPost(String url, Map<String, String> params) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            form.add(param.getKey(), null == param.getValue() ? "" : param.getValue());
        }
        Request request = new Request.Builder().url(url).post(form.build()).build();
        try (Response response = HttpClientManager.getInstance().getClient().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            return null == response.body() ? "" : response.body().string();
        }
    }
}
