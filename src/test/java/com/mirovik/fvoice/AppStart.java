package com.mirovik.fvoice;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): launches the app from its launcher under Robolectric, follows the screens it
 * opens, prints what each shows and writes a screenshot of each (target/start-N-Screen.png; the last
 * one also as target/start.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Activity screen = AppHost.launch();
        int n = 0;
        for (Activity next = screen; next != null; next = AppHost.next()) {
            screen = next;
            String file = "target/start-" + (++n) + "-" + screen.getClass().getSimpleName() + ".png";
            System.out.println("== " + screen.getClass().getSimpleName() + " (screenshot: " + file + ")");
            for (String text : AppHost.texts(screen)) {
                System.out.println("   " + text);
            }
            AppHost.screenshot(screen, file);
        }
        AppHost.screenshot(screen, "target/start.png");
        System.out.println("last screen: target/start.png");
    }
}
