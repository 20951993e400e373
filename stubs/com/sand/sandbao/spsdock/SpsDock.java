// Stand-in for the Sand SPS SDK's SpsDock: no payment service here, so a payment answers code "0001" (cancelled) unless a test set an answer.
package com.sand.sandbao.spsdock;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class SpsDock {
    public static final String CODE_CANCELLED = "0001";

    private static String testAnswer;

    /** Only a test calls this: the next payment answers this code ("0000" paid). */
    public static void setTestAnswer(String code) {
        testAnswer = code;
    }

    public SpsDock(Context context) {
    }

    public void callSps(final String tn, final ISpsListener listener) {
        final String code = testAnswer != null ? testAnswer : CODE_CANCELLED;
        testAnswer = null;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.spsReturn(tn, code);
            }
        });
    }
}
