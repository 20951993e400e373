package com.mirovik.fvoice.net;

/**
 * Addresses of the app's backend. Relative file paths the server returns (pictures) are resolved
 * against the API host, the one the data sources use.
 */
public class UrlUtils {

    private static final String API_HTTP = "https://api.example";

    public String getAPIHTTP() {
        return API_HTTP;
    }
}
