package com.torbeno.libcommon.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.torbeno.libcommon.base.BaseApplication;
import com.torbeno.libcommon.bean.UserBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The app's stored settings and session.
 */
public class SpUtils {

    private static final String FILE = "sp_libcommon";
    private static final String TOKEN = "token";
    private static final String USER_INFO = "user_info";
    private static final String IN_REVIEW = "in_review";
    private static final String OPEN_EFFECT = "open_effect";
    private static final String AGREE_SKILL_PROTOCOL = "agree_skill_protocol";

    private static SharedPreferences sp() {
        return BaseApplication.getInstance().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /**
     * Never null: the request headers can't hold a null value.
     */
    public static String getToken() {
        return sp().getString(TOKEN, "");
    }

    public static void putToken(String token) {
        sp().edit().putString(TOKEN, null == token ? "" : token).apply();
    }

    public static UserBean getUserInfo() {
        String json = sp().getString(USER_INFO, "");
        return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, UserBean.class);
    }

    public static void putUserInfo(UserBean user) {
        sp().edit().putString(USER_INFO, null == user ? "" : new Gson().toJson(user)).apply();
    }

    public static String getUserId() {
        UserBean user = getUserInfo();
        return null == user || null == user.getUser_id() ? "" : user.getUser_id();
    }

    /**
     * The token a token refresh (NewApi.getNewToken) hands out replaces the session's token.
     */
    public static void putNewToken(String token) {
        putToken(token);
    }

    /**
     * True when the text is null or empty (the callers read it as "nothing entered").
     */
    public static boolean isInputCorrect(String text) {
        return TextUtils.isEmpty(text);
    }

    /**
     * Whether this channel's build is under store review (from the version check).
     */
    public static void setInReview(boolean inReview) {
        sp().edit().putBoolean(IN_REVIEW, inReview).apply();
    }

    public static boolean isInReview() {
        return sp().getBoolean(IN_REVIEW, false);
    }

    /**
     * 1 (the default) plays the room's gift effects, 0 turns them off.
     */
    public static int getOpenEffect() {
        return sp().getInt(OPEN_EFFECT, 1);
    }

    public static void setOpenEffect(int open) {
        sp().edit().putInt(OPEN_EFFECT, open).apply();
    }

    public static boolean getAgreeSkillProtocol() {
        return sp().getBoolean(AGREE_SKILL_PROTOCOL, false);
    }

    public static void setAgreeSkillProtocol(boolean agree) {
        sp().edit().putBoolean(AGREE_SKILL_PROTOCOL, agree).apply();
    }

    /**
     * A time in seconds (as the server sends it) in the given pattern.
     */
    public static String formatData(String pattern, Long seconds) {
        if (null == seconds) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(seconds * 1000L));
    }

    /**
     * A time in seconds in the given pattern.
     */
    public static String getDateToString(Long seconds, String pattern) {
        return formatData(pattern, seconds);
    }

    /**
     * A count as shown to users: below 10000 as it is, above as "1.2w".
     */
    public static String formatNum(String num) {
        if (TextUtils.isEmpty(num)) {
            return "0";
        }
        try {
            BigDecimal value = new BigDecimal(num.trim());
            if (value.compareTo(BigDecimal.valueOf(10000)) < 0) {
                return value.stripTrailingZeros().toPlainString();
            }
            return value.divide(BigDecimal.valueOf(10000), 1, RoundingMode.DOWN).stripTrailingZeros().toPlainString() + "w";
        } catch (NumberFormatException e) {
            return num;
        }
    }

    /**
     * Like formatNum, with two decimals above 10000 ("1.23w").
     */
    public static String formatNum2(String num) {
        if (TextUtils.isEmpty(num)) {
            return "0";
        }
        try {
            BigDecimal value = new BigDecimal(num.trim());
            if (value.compareTo(BigDecimal.valueOf(10000)) < 0) {
                return value.stripTrailingZeros().toPlainString();
            }
            return value.divide(BigDecimal.valueOf(10000), 2, RoundingMode.DOWN).stripTrailingZeros().toPlainString() + "w";
        } catch (NumberFormatException e) {
            return num;
        }
    }

    /**
     * done of max as a whole percent, "45%".
     */
    public static String partGrogress(String done, String max) {
        try {
            double d = Double.parseDouble(done);
            double m = Double.parseDouble(max);
            if (m <= 0) {
                return "0%";
            }
            return (int) Math.min(100, Math.floor(d * 100 / m)) + "%";
        } catch (NumberFormatException | NullPointerException e) {
            return "0%";
        }
    }

    public static String partGrogress(int done, String max) {
        return partGrogress(String.valueOf(done), max);
    }

    /**
     * A percent number ("45") as an int for a progress bar.
     */
    public static int partGrogress2(String percent) {
        try {
            return (int) Double.parseDouble(percent);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    /**
     * The first keepStart and last keepEnd characters, the rest as "*".
     */
    public static String replaceString2Star(String text, int keepStart, int keepEnd) {
        if (TextUtils.isEmpty(text) || text.length() <= keepStart + keepEnd) {
            return null == text ? "" : text;
        }
        StringBuilder out = new StringBuilder(text.substring(0, keepStart));
        for (int i = keepStart; i < text.length() - keepEnd; i++) {
            out.append('*');
        }
        return out.append(text.substring(text.length() - keepEnd)).toString();
    }

    /**
     * The window's brightness, 0..1; a negative value follows the system setting.
     */
    public static void setWindowBrightness(Activity activity, float brightness) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.screenBrightness = brightness;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * A two-button dialog (an empty button text hides that button).
     */
    public static void showDialog(Activity activity, String title, String message, String negative, String positive,
                                  DialogInterface.OnClickListener negativeListener, DialogInterface.OnClickListener positiveListener) {
        if (null == activity || activity.isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setCancelable(false);
        if (!TextUtils.isEmpty(negative)) {
            builder.setNegativeButton(negative, negativeListener);
        }
        if (!TextUtils.isEmpty(positive)) {
            builder.setPositiveButton(positive, positiveListener);
        }
        builder.show();
    }

    /**
     * Whether a network is connected.
     */
    public static boolean verifyNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = null == cm ? null : cm.getActiveNetworkInfo();
        return null != info && info.isConnected();
    }
}
