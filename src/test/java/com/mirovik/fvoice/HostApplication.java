package com.mirovik.fvoice;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;

/**
 * The host's side of a process start: Robolectric runs every test in one JVM, where a device starts
 * a new process with empty statics. EventBus's default instance is such a static, so it is emptied
 * before the app sets it up again; under EventBus's own lock, so that a push still arriving for the
 * test before (on the MQTT thread) cannot make a default instance in between.
 */
public class HostApplication extends MyApplication {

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
}
