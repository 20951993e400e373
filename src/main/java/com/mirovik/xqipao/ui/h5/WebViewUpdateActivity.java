package com.mirovik.xqipao.ui.h5;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * The app update page: a WebViewActivity whose downloads (the new package) are handed to the system.
 */
public class WebViewUpdateActivity extends WebViewActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView.setDownloadListener((link, userAgent, contentDisposition, mimetype, contentLength) -> {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            } catch (Exception ignored) {
                // nothing can download it here
            }
        });
    }
}
