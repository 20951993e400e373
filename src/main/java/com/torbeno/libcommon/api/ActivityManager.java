/*
 * A process-wide registry of activities. addActivity appends in call order, and exit finishes each
 * one and empties the list, so the next group starts fresh.
 */
package com.torbeno.libcommon.api;

import android.app.Activity;

import java.util.LinkedList;
import java.util.List;

/**
 * The activities of one flow (liveness check), finished together by exit().
 */
public class ActivityManager {
    private static ActivityManager instance;
    private List<Activity> activityList = new LinkedList<Activity>();

    private ActivityManager() {
    }

    /**
     * The single instance is created on the first call and then returned on every later call.
     */
    public static ActivityManager getInstance() {
        if (null == instance) {
            instance = new ActivityManager();
        }
        return instance;
    }

    // add Activity
    public void addActivity(Activity activity) {
        // No duplicate check: an activity added twice is held twice and finished twice.
        activityList.add(activity);
    }

    public void exit() {
        if (activityList == null || activityList.size() == 0) {
            return;
        }
        for (Activity activity : activityList) {
            activity.finish();
        }
        // Cleared after finishing, so a later exit() does not finish the same activities again.
        activityList.clear();
    }


}
