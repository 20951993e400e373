/*
 * Turns network failures into user-facing Chinese messages. An HTTP status maps to a fixed text,
 * while a Throwable is matched by type in order, and an HttpException is passed on to the status
 * mapping.
 */
package com.torbeno.libcommon.api;

import android.util.Log;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

import retrofit2.HttpException;

public class NetErrStringUtils {

    public static final int ERR_404 = 404;
    public static final int ERR_500 = 500;
    public static final int ERR_502 = 502;

    private static final String TAG = "NetErrStringUtils";

    public static String getErrString(int errStatus) {
        Log.i(TAG, "getErrString: " + errStatus);

        // For example, 404 returns the resource-not-found text, while 503 or any other unlisted
        // code falls through to the generic network-error text.
        switch (errStatus) {
            case ERR_404:
                return "无法找到指定位置的资源";
            case ERR_500:
                return "内部服务器错误";
            case ERR_502:
                return "网关错误";
            default:
                return "网络错误";
        }
    }

    public static String getErrString(Throwable e) {
        // A null argument fails every instanceof test and yields the unknown-error text.
        String msg;
        if (e instanceof SocketTimeoutException) {
            msg = "网络连接超时";
        } else if (e instanceof ConnectException) {
            msg = "连接失败";
        } else if (e instanceof HttpException) {
            // Returns at once using the response status, so an HttpException carrying 502 produces
            // the gateway-error text.
            return getErrString(((HttpException) e).code());
        } else if (e instanceof JsonParseException || e instanceof JSONException) {
            // Gson and org.json parse failures share one message; the exception's own message is
            // only written to the log.
            msg = "解析错误,请升级到最新版本";
            Log.i(TAG, "getErrString: " + e.getMessage());
        } else if (e instanceof UnknownHostException) {
            msg = "网络错误";
        } else if (e instanceof NoRouteToHostException) {
            msg = "wifi 断流啦....";
        } else {
            msg = "未知错误";
        }

        return msg;
    }

}
