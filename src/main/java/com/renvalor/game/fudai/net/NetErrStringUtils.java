/*
 * Turns a failed request's Throwable, or an HTTP status code, into a short Chinese message for the
 * user; an HttpException is handed on to the code overload.
 */
package com.renvalor.game.fudai.net;

import android.util.Log;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

import retrofit2.HttpException;

public class NetErrStringUtils {
    private static final String TAG = "NetErrStringUtils";

    /**
     * The instanceof checks are tried in order; a null e, or any type not listed, falls through to
     * the unknown-error text.
     */
    public static String getErrString(Throwable e) {
        String err;
        if (e instanceof SocketTimeoutException) {
            err = "网络连接超时";
        } else if (e instanceof ConnectException) {
            err = "连接失败";
        } else if (e instanceof HttpException) {
            err = getErrString(((HttpException) e).code());
        } else if (e instanceof JsonParseException || e instanceof JSONException) {
            // Only parse failures log the exception message, before the message text is chosen.
            Log.i(TAG, "getErrString: " + e.getMessage());
            err = "解析错误,请升级到最新版本";
        } else if (e instanceof UnknownHostException) {
            err = "网络错误";
        } else if (e instanceof NoRouteToHostException) {
            err = "wifi 断流啦....";
        } else {
            err = "未知错误";
        }
        return err;
    }

    public static final int ERR_404 = 404;
    public static final int ERR_500 = 500;
    public static final int ERR_502 = 502;

    /**
     * Only 404, 500 and 502 get their own text; any other code, such as 403, returns the general
     * network-error text. Each code is logged first.
     */
    public static String getErrString(int code) {
        Log.i(TAG, "getErrString: " + code);
        switch (code) {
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
}
