/*
 * Logs every OkHttp request and response through Logger. For some failures and for non-200
 * responses, writeLog posts a diagnostic record to a remote logging endpoint. intercept logs the
 * request, proceeds down the chain, then logs the response. When showResponse is set and the body
 * is text-like, it reads the whole body and returns a rebuilt response that carries that text.
 * Exceptions thrown inside the two logging steps are caught and printed, so the call itself
 * continues.
 */
package com.torbeno.libcommon.api;

import android.text.TextUtils;

import com.orhanobut.logger.Logger;
import com.torbeno.libcommon.base.BaseApplication;
import com.torbeno.libcommon.utils.HttpUtils;
import com.torbeno.libcommon.utils.LogUtils;
import com.torbeno.libcommon.utils.SpUtils;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

/**
 * Description: 输出okhttp的返回值
 */
public class LoggerInterceptor implements Interceptor {
    /**
     * Tag used when the constructor receives a null or empty tag.
     */
    public static final String TAG = "HttpLog";
    private int mCode = 0;
    private String msg = "";
    private String tag;
    /**
     * When false, response bodies are neither printed nor rebuilt, and logForResponse returns the
     * original response.
     */
    private boolean showResponse;

    public LoggerInterceptor(String tag, boolean showResponse) {
        if (TextUtils.isEmpty(tag)) {
            tag = TAG;
        }
        this.showResponse = showResponse;
        this.tag = tag;
    }

    /**
     * Request logging only, because showResponse defaults to false.
     */
    public LoggerInterceptor(String tag) {
        this(tag, false);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        logForRequest(request);
        // An IOException from proceed reaches the caller without a response log, because logging
        // happens only for a completed response.
        Response response = chain.proceed(request);
        return logForResponse(response);
    }

    private void logForRequest(Request request) {
        try {
            String url = request.url().toString();
            Headers headers = request.headers();

            Logger.d("method : " + request.method() + "  \u2551  url : " + url);
            if (headers != null && headers.size() > 0) {
                Logger.d("headers : " + headers.toString());
            }
            RequestBody requestBody = request.body();
            if (requestBody != null) {
                MediaType mediaType = requestBody.contentType();
                if (mediaType != null) {
                    Logger.d("requestBody's contentType : " + mediaType.toString());
                    // Only text-like bodies are serialized. Others, such as multipart file
                    // uploads, get a placeholder line so a large or binary payload is never
                    // printed.
                    if (isText(mediaType)) {
                        Logger.d("requestBody's content : " + bodyToString(request));
                        // bodyToString runs again here, writing the body into a fresh buffer a
                        // second time.
                        LogUtils.d("info", "dev_red_reply2==========" + bodyToString(request));
                    } else {
                        Logger.e("requestBody's content :  maybe [file part] , too large too print , ignored!");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            String url = request.url().toString();
            // Failures during request logging are sent to the remote log for every URL except the
            // version-check endpoint.
            if (!url.equals("http://legacy.service.example/api/PublicApi/androidVersion")) {
                writeLog(String.valueOf(mCode), url, e.toString() + "=============message返回===========" + msg);
            }
        }
    }

    private Response logForResponse(Response response) {
        try {

            //===>response log
            Response build = response.newBuilder().build();
            String url1 = build.request().url().toString();
            int mCode = build.code();
            String msg = "";
            // msg keeps the status message only when SpUtils.isInputCorrect rejects it. The same
            // check decides below whether that message goes into the remote log.
            if (!SpUtils.isInputCorrect(build.message())) {
                msg = build.message();
            }
            Logger.d("url : " + build.request().url() + "  \u2551  code : " + build.code() + "  \u2551  protocol : " + build.protocol());
            // Every status other than 200 is reported remotely, including other 2xx codes such as
            // 204.
            if (build.code() != 200) {
                if (!SpUtils.isInputCorrect(build.message())) {
                    writeLog(String.valueOf(build.code()), url1, build.message());
                } else {
                    writeLog(String.valueOf(build.code()), url1, "");
                }
            }
            if (!TextUtils.isEmpty(build.message())) {
                Logger.d("message : " + build.message());
            }

            if (showResponse) {
                ResponseBody body = build.body();
                if (body != null) {
                    MediaType mediaType = body.contentType();
                    if (mediaType != null) {
                        Logger.d("responseBody's contentType : " + mediaType.toString());
                        if (isText(mediaType)) {
                            // peekBody buffers the full body without consuming the original
                            // source.
                            String resp = build.peekBody(Long.MAX_VALUE).string();

                            switch (mediaType.subtype()) {
                                case "json":
                                    Logger.json(resp);
                                    LogUtils.d("info", "dev_red_reply==========" + resp);
                                    break;
                                case "xml":
                                    Logger.xml(resp);
                                    break;
                                default:
                                    Logger.d(resp);
                                    // Only in the default branch does a body that
                                    // SpUtils.isInputCorrect accepts trigger a remote report, and
                                    // never for the version-check URL.
                                    if (SpUtils.isInputCorrect(resp) && !url1.equals("http://legacy.service.example/api/PublicApi/androidVersion")) {
                                        writeLog(String.valueOf(mCode), url1, "body返回为null=message返回=" + msg);
                                    }
                                    break;
                            }

                            // The returned response carries a body built from the buffered string,
                            // encoded with the media type's charset or UTF-8 when none is given.
                            ResponseBody resBody = ResponseBody.create(mediaType, resp);
                            return response.newBuilder().body(resBody).build();
                        } else {
                            Logger.e("responseBody's content :  maybe [file part] , too large too print , ignored!");
                        }
                    }
                }
            }

        } catch (Exception e) {
            // On any failure the untouched response is returned.
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Example: text/plain matches by type, application/json by subtype, and multipart/form-data
     * matches neither, so it returns false.
     */
    private boolean isText(MediaType mediaType) {
        if (mediaType.type() != null && mediaType.type().equals("text")) {
            return true;
        }
        if (mediaType.subtype() != null) {
            if (mediaType.subtype().equals("json") ||
                    mediaType.subtype().equals("xml") ||
                    mediaType.subtype().equals("html") ||
                    mediaType.subtype().equals("webviewhtml") ||
                    mediaType.subtype().equals("x-www-form-urlencoded")) {
                return true;
            }
        }
        return false;
    }

    private String bodyToString(final Request request) {

        try {
            final Request copy = request.newBuilder().build();
            final Buffer buffer = new Buffer();
            // body() is not null-checked here; the only caller reaches this after confirming the
            // request has a body.
            copy.body().writeTo(buffer);
            return buffer.readUtf8();
        } catch (final IOException e) {
            // A placeholder string is returned so that a failed serialization does not abort the
            // logging.
            return "something error when show requestBody.";
        }
    }

    /**
     * Builds one record from the stored mobile number, user id and reason, then posts it as a form
     * with five fields. The mobile number and user id are sent as empty strings when
     * SpUtils.isInputCorrect accepts them.
     */
    public void writeLog(String code, String url, String msg) {

        String mobile;
        String user_id;

        if (!SpUtils.isInputCorrect(BaseApplication.getInstance().getUser_2().getMobile())) {
            mobile = BaseApplication.getInstance().getUser_2().getMobile();
        } else {
            mobile = "";
        }
        if (!SpUtils.isInputCorrect(SpUtils.getUserId())) {
            user_id = SpUtils.getUserId();
        } else {
            user_id = "";
        }
        String s = "用户手机号=" + mobile + "=用户id=" + user_id + "=原因=" + msg;
        LogUtils.d("info", "dev_erro_data===============" + s);
        try {
            // An IOException from the post is printed and swallowed, so a failed report never
            // reaches the interceptor.
            HttpUtils.post("https://legacy.service.example/api/Index/writeLog",
                    new FormBody.Builder().add("type", "Tempo").add("code", code).add("data", s).add("url", url).add("user_id", user_id).build());
        } catch (IOException e1) {
            e1.printStackTrace();
        }
    }
}
