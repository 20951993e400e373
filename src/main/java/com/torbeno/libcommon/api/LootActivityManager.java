/*
 * A lazily created singleton that keeps a list of Activities so they can all be finished together
 * through exit(). Each addActivity call first removes entries that are already finishing, then
 * appends the new one.
 */
package com.torbeno.libcommon.api;

import android.app.Activity;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class LootActivityManager {
    private static LootActivityManager instance;
    private List<Activity> activityList = new LinkedList<Activity>();

    private LootActivityManager() {
    }

    public static LootActivityManager getInstance() {
        if (null == instance) {
            instance = new LootActivityManager();
        }
        return instance;
    }

    // add Activity
    public void addActivity(Activity activity) {
        Iterator<Activity> it = activityList.iterator();
        while (it.hasNext()) {
            // Removing through the iterator avoids a ConcurrentModificationException while the
            // list is being pruned.
            if (it.next().isFinishing()) {
                it.remove();
            }
        }
        // Duplicates are not checked, so an Activity added twice appears twice and gets finish()
        // twice.
        activityList.add(activity);
    }

    public void exit() {
        if (activityList == null || activityList.size() == 0) {
            return;
        }
        for (Activity activity : activityList) {
            activity.finish();
        }
        // Clearing after the loop drops references to the finished Activities.
        activityList.clear();
    }


}
