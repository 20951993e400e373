// Stand-in for blankj utilcode's ActivityUtils: the members this app calls, over the activities Utils follows.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.Iterator;

public final class ActivityUtils {

    private ActivityUtils() {
    }

    /** The last resumed activity that is still alive, or null. */
    public static Activity getTopActivity() {
        Utils.getApp();
        Iterator<Activity> it = Utils.ACTIVITIES.descendingIterator();
        while (it.hasNext()) {
            Activity activity = it.next();
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                return activity;
            }
        }
        return null;
    }

    public static void startActivity(Class<? extends Activity> clz) {
        Context context = startContext();
        startActivity(new Intent(context, clz));
    }

    public static void startActivity(Intent intent) {
        Context context = startContext();
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static Context startContext() {
        Activity top = getTopActivity();
        return top != null ? top : Utils.getApp();
    }
}
