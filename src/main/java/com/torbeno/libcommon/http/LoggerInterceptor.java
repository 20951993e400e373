/*
 * Logs each HTTP request and response passing through the OkHttp chain and reports failures to a
 * remote log endpoint. intercept logs the request, proceeds, then hands the response to
 * logForResponse, which may return a rebuilt response whose body is the text already read.
 * writeLog reports non-200 codes, exceptions thrown while logging a request, and some non-JSON,
 * non-XML text bodies. Each report carries the stored phone number and user id and is posted as a
 * form through HttpUtils. Only media types accepted by isText have their bodies read.
 */
package com.torbeno.libcommon.http;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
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
 * 打印请求的日志
 */
public class LoggerInterceptor implements Interceptor {

    /**
     * Default tag, used when the constructor receives an empty one.
     */
    public static final String TAG = "HttpLog";
    private String tag;
    //是否打印响应结果
    private boolean showResponse;
    /**
     * These fields start at 0 and empty, and they are the values writeLog receives from the catch
     * block in logForRequest; logForResponse declares locals with the same names.
     */
    private int mCode = 0;
    private String msg = "";

    //tag为空时使用默认TAG
    public LoggerInterceptor(String tag, boolean showResponse) {
        // TextUtils.isEmpty is true for both null and an empty string, so either falls back to
        // TAG.
        if (TextUtils.isEmpty(tag)) {
            tag = TAG;
        }
        this.showResponse = showResponse;
        this.tag = tag;
    }


    /**
     * Single-argument form leaves response printing off.
     */
    public LoggerInterceptor(String tag) {
        this(tag, false);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        //打印请求部分的日志
        logForRequest(request);
        // Exceptions from proceed are not caught here and reach the caller; only logging failures
        // are swallowed.
        Response response = chain.proceed(request);
        //打印响应部分的日志
        return logForResponse(response);
    }

    /**
     * 打印请求部分的日志
     */
    private void logForRequest(Request request) {
        try {
            String url = request.url().toString();
            Headers headers = request.headers();

            LogUtils.d("info", "hjw_red_reply3==========" + url);
            Logger.d("method : " + request.method() + "  ║  url : " + url);

            if (headers != null && headers.size() > 0) {
                Logger.d("headers : " + headers.toString());
            }

            RequestBody requestBody = request.body();
            if (requestBody != null) {
                MediaType mediaType = requestBody.contentType();
                if (mediaType != null) {
                    Logger.d("requestBody's contentType : " + mediaType.toString());
                    // Only text-like bodies are read into memory; others, such as multipart file
                    // parts, are reported by content type alone.
                    if ((isText(mediaType))) {
                        Logger.d("requestBody's content : " + bodyToString(request));
                        LogUtils.d("info", "hjw_red_reply2==========" + bodyToString(request));
                    } else {
                        Logger.e("requestBody's content :  maybe [file part] , too large too print , ignored!");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            String url = request.url().toString();
            // Any logging error is reported except for the version-check URL, which is excluded by
            // exact string match.
            if (!url.equals("http://legacy.example/api/PublicApi/androidVersion")) {
                writeLog(String.valueOf(mCode), url, e.toString() + "=============message返回===========" + msg);
            }
        }

    }

    /**
     * 打印响应部分的日志
     */
    private Response logForResponse(Response response) {
        try {
            //这里不能直接使用response.body().string()的方式输出日志
            //因为response.body().string()之后，response中的流会被关闭，程序会报错，我们需要创建出一
            //个新的response给应用层处理
            Response.Builder builder = response.newBuilder();
            // The built response shares the original body; it is used only for metadata and
            // peeking, so the original stream stays unconsumed.
            Response clone = builder.build();
            String url = clone.request().url().toString();
            int mCode = clone.code();
            String msg = "";

            Logger.d("url : " + clone.request().url() + "  ║  code : " + clone.code() + "  ║  protocol : " + clone.protocol());

            // msg keeps the status message only when SpUtils.isInputCorrect rejects it, the same
            // test used below to choose between sending the message and an empty string.
            if (!SpUtils.isInputCorrect(clone.message())) {
                msg = clone.message();
            }

            // Every status other than 200 is reported, including other 2xx codes such as 204.
            if (clone.code() != 200) {
                if (!SpUtils.isInputCorrect(clone.message())) {
                    writeLog(String.valueOf(clone.code()), url, clone.message());
                } else {
                    writeLog(String.valueOf(clone.code()), url, "");
                }
            }

            if (!TextUtils.isEmpty(clone.message())) {
                Logger.d("message : " + clone.message());
            }

            if (showResponse) {
                ResponseBody body = clone.body();
                if (body != null) {
                    MediaType mediaType = body.contentType();
                    if (mediaType != null) {
                        if (isText(mediaType)) {
                            // peekBody with Long.MAX_VALUE copies the whole body into memory
                            // without consuming the original source, so large text responses are
                            // fully buffered.
                            String resp = clone.peekBody(Long.MAX_VALUE).string();
                            // The branch is chosen by subtype alone: application/json goes to
                            // Logger.json, text/xml or application/xml to Logger.xml, and
                            // text/html or text/plain fall to the default branch.
                            switch (mediaType.subtype()) {
                                case "json":
                                    Logger.json(resp);
                                    LogUtils.d("info", "hjw_red_reply==========" + resp);
                                    try {
                                        // Parse errors are caught and printed, so malformed JSON
                                        // never stops the rebuilt response from being returned.
                                        BaseModel baseModel = JSON.parseObject(resp, BaseModel.class);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    break;
                                case "xml":
                                    Logger.xml(resp);
                                    break;
                                default:
                                    Logger.d(resp);
                                    if (SpUtils.isInputCorrect(resp)) {
                                        // Same version-check exclusion as in logForRequest.
                                        if (!url.equals("http://legacy.example/api/PublicApi/androidVersion")) {
                                            writeLog(String.valueOf(mCode), url, "body返回为null" + "=message返回=" + msg);
                                        }
                                    }
                                    break;
                            }
                            //peekBody未消费原body，这里用读出的内容
                            //重新设置下body的值
                            body = ResponseBody.create(mediaType, resp);
                            return response.newBuilder().body(body).build();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when showResponse is false, the body or its type is missing, the type is not
        // text, or an exception occurred; the original response is returned untouched.
        return response;
    }

    /**
     * A type of text accepts every subtype; otherwise only the listed subtypes count, so
     * application/json is text but application/octet-stream or multipart/form-data is not.
     */
    private boolean isText(MediaType mediaType) {
        if (mediaType.type() != null) {
            if (mediaType.type().equals("text")) {
                return true;
            }
        }

        if (mediaType.subtype() != null) {
            if (mediaType.subtype().equals("json") ||
                    mediaType.subtype().equals("xml") ||
                    mediaType.subtype().equals("html") ||
                    mediaType.subtype().equals("webviewhtml") ||
                    mediaType.subtype().equals("x-www-form-urlencoded"))
                return true;
        }
        return false;
    }

    /**
     * 请求体转成字符串
     */
    private String bodyToString(Request request) {
        try {
            // Only called after logForRequest has checked that the body is non-null, which
            // copy.body() relies on.
            Request copy = request.newBuilder().build();
            Buffer buffer = new Buffer();
            copy.body().writeTo(buffer);
            return buffer.readUtf8();
        } catch (IOException e) {
            // An IOException while writing the body yields a placeholder string instead of failing
            // the logging.
            return "something error when show requestBody.";
        }
    }

    /**
     * Builds the report from the current phone number and user id, each included only when
     * SpUtils.isInputCorrect rejects it and left empty otherwise.
     */
    public void writeLog(String code, String url, String msg) {
        String mobile = "";
        String userId = "";
        if (!SpUtils.isInputCorrect(BaseApplication.getInstance().getUser_2().getMobile())) {//手机
            mobile = BaseApplication.getInstance().getUser_2().getMobile();
        }

        if (!SpUtils.isInputCorrect(SpUtils.getUserId())) {//用户id
            userId = SpUtils.getUserId();
        }

        String data = "用户手机号=" + mobile + "=用户id=" + userId + "=" + "原因=" + msg;//错误
        LogUtils.d("info", "hjw_erro_data===============" + data);
        // The form carries a fixed type, the given code and URL, the combined data string, and the
        // user id again as user_id.
        FormBody formBody = new FormBody
                .Builder()
                .add("type", "Tempo")
                .add("code", code)
                .add("data", data)
                .add("url", url)
                .add("user_id", userId)
                .build();
        // An IOException from posting the report is printed and dropped, so a failed report does
        // not propagate.
        try {
            HttpUtils.post("https://legacy.example/api/Index/writeLog", formBody);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }
}
