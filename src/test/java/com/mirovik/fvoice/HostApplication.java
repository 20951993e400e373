package com.mirovik.fvoice;

import android.os.Looper;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Shadows;
import org.robolectric.TestLifecycleApplication;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The host's side of a process start: Robolectric runs every test in one JVM, where a device starts
 * a new process with empty statics. EventBus's default instance is such a static, so it is emptied
 * before the app sets it up again; under EventBus's own lock, so that a push still arriving for the
 * test before (on the MQTT thread) cannot make a default instance in between.
 */
public class HostApplication extends MyApplication implements TestLifecycleApplication {

    @Override
    public void onCreate() {
        synchronized (EventBus.class) {
            try {
                Field defaultInstance = EventBus.class.getDeclaredField("defaultInstance");
                defaultInstance.setAccessible(true);
                defaultInstance.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            super.onCreate();
        }
    }

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    /**
     * A test's end: the replies and pictures the app still awaits land while this test's app is up,
     * as on a phone that stays on. Left for later, they would run while Robolectric sets up the next
     * test, with no activity thread yet, and fail it. The main looper runs until nothing has come to
     * it for half a second (5 s at most).
     */
    @Override
    public void afterTest(Method method) {
        ShadowLooper main = Shadows.shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 5000;
        long quiet = System.currentTimeMillis();
        while (System.currentTimeMillis() - quiet < 500 && System.currentTimeMillis() < end) {
            if (!main.isIdle()) {
                main.idle();
                quiet = System.currentTimeMillis();
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
