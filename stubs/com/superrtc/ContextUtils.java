// Stand-in for the superrtc library's ContextUtils (shipped with the Hyphenate SDK): the application context it was given.
package com.superrtc;

import android.content.Context;

public class ContextUtils {
    private static Context applicationContext;

    public static void initialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    /** The context given to initialize (EMClient.init does it), else the running application's. */
    public static Context getApplicationContext() {
        if (applicationContext == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                if (app instanceof Context) {
                    applicationContext = (Context) app;
                }
            } catch (ReflectiveOperationException ignored) {
                // no running application: stays null, as before initialize
            }
        }
        return applicationContext;
    }
}
