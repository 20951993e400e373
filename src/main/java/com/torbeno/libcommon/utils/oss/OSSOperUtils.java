/*
 * Uploads a local file by HTTP PUT to the media host under an object key, usually built by
 * getPath, and reports the result on the main thread. A caller gets an instance from newInstance
 * and calls putObjectMethod. OkHttp runs the request off the main thread. Both its failure and
 * response callbacks go through post, which hands the outcome to the OssCallback on the main
 * looper. All instances share one client, while each has its own main-thread handler.
 */
package com.torbeno.libcommon.utils.oss;

import android.os.Handler;
import android.os.Looper;

import com.torbeno.libcommon.api.BackendHost;
import com.torbeno.libcommon.utils.LogUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads a file to the media store (https://media-bucket.example/, where the callers read it
 * back) under an object key; the result comes back on the main thread.
 */
public class OSSOperUtils {

    public static final String MEDIA_HOST = "https://media-bucket.example/";

    public interface OssCallback {
        void onSuccess();

        void onFail();
    }

    /**
     * One client serves every upload, so OkHttp pools connections and threads across them; each
     * request passes through the BackendHost interceptor.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .addInterceptor(BackendHost.INSTANCE)
            .build();

    private final Handler main = new Handler(Looper.getMainLooper());

    public static OSSOperUtils newInstance() {
        return new OSSOperUtils();
    }

    /**
     * A new object key for the file: type 0 pictures go under images/, others under files/, by day.
     */
    public static String getPath(File file, int type) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // The extension keeps its dot and is the part after the last one. For example, "photo.png"
        // with type 0 gives images/<yyyyMMdd>/<32 hex digits>.png, and a name with no dot gets no
        // extension.
        String ext = dot >= 0 ? name.substring(dot) : "";
        String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        return (type == 0 ? "images/" : "files/") + day + "/" + UUID.randomUUID().toString().replace("-", "") + ext;
    }

    public void putObjectMethod(String objectKey, String localPath, final OssCallback callback) {
        Request request = new Request.Builder()
                .url(MEDIA_HOST + objectKey)
                .put(RequestBody.create(MediaType.parse("application/octet-stream"), new File(localPath)))
                .build();
        // enqueue returns at once and its callbacks run on an OkHttp worker thread, which is why
        // the result goes through post.
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("OSSOperUtils", e.getMessage());
                post(callback, false);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Only 2xx codes count as success. The body is never read, and the response is
                // closed before posting so its connection is released.
                boolean ok = response.isSuccessful();
                response.close();
                post(callback, ok);
            }
        });
    }

    private void post(final OssCallback callback, final boolean ok) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (ok) {
                    callback.onSuccess();
                } else {
                    callback.onFail();
                }
            }
        });
    }
}
