/*
 * Adds device, version, token and signature headers to each outgoing OkHttp request and appends a
 * timestamp query parameter to its URL. intercept gathers fixed and device-derived header values
 * and takes the current time in seconds. It then collects the GET query parameters or POST form
 * fields together with that timestamp and passes them to getSign, whose MD5 result becomes the
 * sign header. The rebuilt request carries only this header set before the chain proceeds.
 */
package com.torbeno.libcommon.api;

import com.blankj.utilcode.util.MetaDataUtils;
import com.torbeno.libcommon.base.BaseApplication;
import com.torbeno.libcommon.utils.LogUtils;
import com.torbeno.libcommon.utils.Md5Utils;
import com.torbeno.libcommon.utils.SpUtils;
import com.torbeno.libcommon.utils.SystemUtils;

import java.io.IOException;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AccessTokenInterceptor implements Interceptor {
    private static final String TAG = AccessTokenInterceptor.class.getCanonicalName();

    @Override
    public Response intercept(Chain chain) throws IOException {
        LogUtils.e("currentThread", Thread.currentThread().toString());
        // Headers.of below replaces every header of the original request, so a header the caller
        // set is dropped unless it is also put into this map.
        Map<String, String> customerHeaders = new HashMap<>();
        customerHeaders.put("deviceId", SystemUtils.getShortClientID(BaseApplication.getInstance()));
        customerHeaders.put("appVersion", "1.4.3.42");
        customerHeaders.put("versionName", "1.4.3");
        customerHeaders.put("versionCode", String.valueOf(42));
        customerHeaders.put("clientType", "android");
        customerHeaders.put("emulator", BaseApplication.getInstance().emulator);
        customerHeaders.put("Accept", "application/vnd.ytapi.v1+json");
        customerHeaders.put("deviceName", SystemUtils.getDeviceBrand() + SystemUtils.getSystemModel() + SystemUtils.getSystemVersion());
        try {
            // If reading the metadata throws, the stack trace is printed and CHANNELID is simply
            // not sent.
            String metaDataInApp = MetaDataUtils.getMetaDataInApp("TD_CHANNEL_ID");
            customerHeaders.put("CHANNELID", metaDataInApp);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Request originalRequest = chain.request();
        // Seconds since the epoch. The same value goes into the header, the sign input and the
        // query string, so all three agree.
        long timestamp = System.currentTimeMillis()/1000L;
        customerHeaders.put("token", SpUtils.getToken());
        customerHeaders.put("timestamp", String.valueOf(timestamp));
        Request.Builder reqBuilder = originalRequest.newBuilder();
        HashMap<String, String> urlNameValues = new HashMap<>();
        urlNameValues.put("timestamp", String.valueOf(timestamp));
        // Only form fields of a POST and query parameters of a GET are signed; other methods and
        // non-form bodies sign just the timestamp. A parameter named timestamp overwrites the
        // generated entry, and a repeated name keeps its last value.
        if ("POST".equals(originalRequest.method())) {
            if (originalRequest.body() instanceof FormBody) {
                FormBody formBody = (FormBody) originalRequest.body();
                if (formBody.size() > 0) {
                    for (int j = 0; j < formBody.size(); j++) {
                        urlNameValues.put(formBody.name(j), formBody.value(j));
                    }
                }
            }
        } else if ("GET".equals(originalRequest.method())) {
            HttpUrl url = originalRequest.url();
            if (url.querySize() > 0) {
                for (int i = 0; i < url.querySize(); i++) {
                    urlNameValues.put(url.queryParameterName(i), url.queryParameterValue(i));
                }
            }
        }
        customerHeaders.put("sign", getSign(urlNameValues, timestamp));
        Request request = reqBuilder.headers(Headers.of(customerHeaders)).url(originalRequest.url().newBuilder().addQueryParameter("timestamp", String.valueOf(timestamp)).build()).build();
        return chain.proceed(request);
    }

    /**
     * Sorts the keys in descending order, concatenates each key with its value with no separator,
     * appends a fixed suffix and returns the lowercase MD5 hex. For example, {page=2,
     * timestamp=100} gives timestamp100page2 followed by the suffix.
     */
    private String getSign(HashMap<String, String> urlNameValues, long timestamp) {
        LogUtils.d("urlNameValues", urlNameValues);
        // keys in descending order
        Set<String> sortset = new TreeSet<>(new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return o2.compareTo(o1);
            }
        });
        sortset.addAll(urlNameValues.keySet());
        LogUtils.e("排序后", sortset);

        StringBuilder paramVale = new StringBuilder();
        for (String key : sortset) {
            paramVale.append(key);
            // A null value adds nothing, so only the key appears in the concatenation.
            if (urlNameValues.get(key) == null) {
                paramVale.append("");
            } else {
                paramVale.append(urlNameValues.get(key));
            }
        }
        LogUtils.e("拼接参数", paramVale);
        paramVale.append("YOUR_SIGN_SECRET");
        LogUtils.e("Md5后", Md5Utils.getStringMD5(paramVale.toString()).toLowerCase());
        return Md5Utils.getStringMD5(paramVale.toString()).toLowerCase();
    }
}
