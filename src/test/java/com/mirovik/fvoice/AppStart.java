package com.mirovik.fvoice;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): launches the app from its launcher under Robolectric, follows the screens it
 * opens, prints what each shows and writes a screenshot of the last one to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Activity screen = AppHost.launch();
        for (Activity next = screen; next != null; next = AppHost.next()) {
            screen = next;
            System.out.println("== " + screen.getClass().getSimpleName());
            for (String text : AppHost.texts(screen)) {
                System.out.println("   " + text);
            }
        }
        AppHost.screenshot(screen, "target/start.png");
        System.out.println("screenshot: target/start.png");
    }
}
