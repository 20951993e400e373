/*
 * Shows a confirm dialog on whatever activity is on top; confirming routes through ARouter to the
 * balance screen, and cancelling just dismisses it.
 */
package com.torbeno.libcommon.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;

/**
 * Dialogs shown from anywhere, on the top activity.
 */
public class DialogUtils {

    /**
     * "Balance too low": offers the recharge screen.
     */
    public static void showNoBalance() {
        Activity activity = ActivityUtils.getTopActivity();
        // A dialog needs a live window, so with no top activity, or one already finishing, nothing
        // is shown.
        if (null == activity || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("余额不足")
                .setMessage("您的余额不足，是否前往充值？")
                .setNegativeButton("取消", null)
                .setPositiveButton("去充值", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The target screen is looked up by its route string at run time, so this
                        // class needs no compile-time reference to it.
                        ARouter.getInstance().build("/me/BalanceActivity").navigation();
                    }
                })
                .show();
    }
}
