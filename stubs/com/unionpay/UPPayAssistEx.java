// Stand-in for the UnionPay SDK's UPPayAssistEx: no payment service here, so a payment answers pay_result "cancel" (request 10) unless a test set an answer.
package com.unionpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;

public class UPPayAssistEx {
    /** The request code the UnionPay result comes back on. */
    public static final int REQUEST_CODE = 10;

    private static String testAnswer;

    /** Only a test calls this: the next payment answers this pay_result ("success", "fail", "cancel"). */
    public static void setTestAnswer(String payResult) {
        testAnswer = payResult;
    }

    public static int startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        String answer = testAnswer != null ? testAnswer : "cancel";
        testAnswer = null;
        Intent data = new Intent();
        data.putExtra("pay_result", answer);
        deliver(context, REQUEST_CODE, Activity.RESULT_OK, data);
        return 0;
    }

    /** On the main thread, as a cashier activity that has just closed would. Non-activity contexts get nothing. */
    private static void deliver(final Context context, final int requestCode, final int resultCode, final Intent data) {
        if (!(context instanceof Activity)) {
            return;
        }
        final Activity activity = (Activity) context;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (activity.isFinishing()) {
                    return;
                }
                try {
                    Method method = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                    method.setAccessible(true);
                    method.invoke(activity, requestCode, resultCode, data);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        });
    }
}
