/*
 * Turns network failures into user-facing messages. The Throwable overload picks a message by
 * exception type. For HTTP errors it defers to the status-code overload, which knows three codes
 * and otherwise falls back to a generic network-error text.
 */
package com.torbeno.module.me.net;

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

    public static String getErrString(int code) {
        Log.i(TAG, "getErrString: "+code);
        // Only 404, 500 and 502 get their own text; for example, 403 or 503 falls through to the
        // generic message.
        switch (code) {
            case ERR_404:
                return "无法找到指定位置的资源";
            case ERR_500:
                return "内部服务器错误";
            case ERR_502:
                return "网关错误";
        }

        return "网络错误";
    }

    public static String getErrString(Throwable e) {
        String errMsg;
        // A type not listed here, and likewise a null argument, fails every instanceof test and
        // ends with the unknown-error message.
        if (e instanceof SocketTimeoutException) {
            errMsg = "网络连接超时";
        } else if (e instanceof ConnectException) {
            errMsg = "连接失败";
        } else if (e instanceof HttpException) {
            // For example, an HttpException with code 500 yields the internal-server-error text
            // from the overload above.
            errMsg = getErrString(((HttpException) e).code());
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                ) {
            // The parser's own message is only logged and never shown to the user.
            Log.i(TAG, "getErrString: "+e.getMessage());
            errMsg = "解析错误,请升级到最新版本";
        } else if (e instanceof UnknownHostException) {
            errMsg = "网络错误";
        } else if (e instanceof NoRouteToHostException) {
            errMsg = "wifi 断流啦....";
        } else {
            errMsg = "未知错误";
        }

        return errMsg;
    }
}
