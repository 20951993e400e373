// Stand-in for the Sand cashier SDK's PayUtil: no payment service here, so the cashier answers "cancelled" (request 100, no data) unless a test set an answer.
package com.pay.paytypelibrary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;

public class PayUtil {
    /** The request code the cashier answers on. */
    public static final int REQUEST_CODE = 100;

    private static OrderInfo testAnswer;
    private static String lastOrderJson;

    /** Only a test calls this: the next cashier call answers RESULT_OK with this OrderInfo. */
    public static void setTestAnswer(OrderInfo orderInfo) {
        testAnswer = orderInfo;
    }

    /** The order JSON handed to the last cashier call. */
    public static String getLastOrderJson() {
        return lastOrderJson;
    }

    public static void CashierPay(Activity activity, String orderJson) {
        lastOrderJson = orderJson;
        OrderInfo answer = testAnswer;
        testAnswer = null;
        if (answer == null) {
            deliver(activity, REQUEST_CODE, Activity.RESULT_CANCELED, null);
        } else {
            Intent data = new Intent();
            data.putExtra("orderInfo", answer);
            deliver(activity, REQUEST_CODE, Activity.RESULT_OK, data);
        }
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
