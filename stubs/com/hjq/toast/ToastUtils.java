// Stand-in for hjq toast's ToastUtils: the members this app calls, showing an android.widget.Toast on the main thread.
package com.hjq.toast;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Application sApp;

    private ToastUtils() {
    }

    public static void init(Application application) {
        sApp = application;
    }

    public static void show(final CharSequence text) {
        if (text == null || text.length() == 0) {
            return;
        }
        Runnable showIt = new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context(), text, Toast.LENGTH_SHORT).show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showIt.run();
        } else {
            MAIN.post(showIt);
        }
    }

    /** The application given to init, else the process's current one. */
    private static Context context() {
        // Without init this stub finds the running application by reflection, whereas the
        // library's ToastUtils throws.
        if (sApp == null) {
            try {
                sApp = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (Exception e) {
                throw new IllegalStateException("ToastUtils.init(Application) has not been called", e);
            }
        }
        return sApp;
    }
}
