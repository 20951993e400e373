package com.torbeno.libcommon.api;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The one setting that points the app at another backend: the system property "fvoice.backend"
 * (scheme://host:port). Every HTTP client adds this interceptor; while the setting is empty the
 * hosts written in the code stay.
 */
public final class BackendHost implements Interceptor {

    public static final String SETTING = "fvoice.backend";

    public static final BackendHost INSTANCE = new BackendHost();

    private BackendHost() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String backend = System.getProperty(SETTING, "");
        if (backend.isEmpty()) {
            return chain.proceed(request);
        }
        HttpUrl to = HttpUrl.get(backend);
        HttpUrl url = request.url().newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
