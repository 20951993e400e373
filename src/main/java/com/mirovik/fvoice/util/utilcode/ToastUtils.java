/*
 * Shows short toasts from any thread. showShort drops empty text, then calls show directly on the
 * main thread or posts it there through MAIN. show cancels the toast held in current before making
 * and showing a new one, so only the latest message stays on screen.
 */
package com.mirovik.fvoice.util.utilcode;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.mirovik.fvoice.MyApplication;

/**
 * Short toasts from any thread; a new toast replaces the one still showing.
 */
public final class ToastUtils {

    /**
     * Bound to the main looper, so posted runnables run on the UI thread that toasts are made on.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * The last toast shown. It is read and written only inside show, which always runs on the main
     * thread, so no locking is needed.
     */
    private static Toast current;

    private ToastUtils() {
    }

    public static void showShort(final CharSequence text) {
        // TextUtils.isEmpty is true for both null and zero-length text, so neither makes a toast.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Comparing loopers tells whether the caller is already on the main thread; if so, the
        // toast shows at once, with no post.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show(text);
        } else {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    show(text);
                }
            });
        }
    }

    private static void show(CharSequence text) {
        // Cancelling first means rapid calls replace each other instead of queueing one after
        // another.
        if (current != null) {
            current.cancel();
        }
        current = Toast.makeText(MyApplication.getInstance(), text, Toast.LENGTH_SHORT);
        current.show();
    }
}
