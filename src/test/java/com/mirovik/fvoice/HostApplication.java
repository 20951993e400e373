package com.mirovik.fvoice;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;

/**
 * The host's side of a process start: Robolectric runs every test in one JVM, where a device starts
 * a new process with empty statics. EventBus's default instance is such a static, so it is emptied
 * before the app sets it up again.
 */
public class HostApplication extends MyApplication {

    @Override
    public void onCreate() {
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
