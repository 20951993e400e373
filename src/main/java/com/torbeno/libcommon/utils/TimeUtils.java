package com.torbeno.libcommon.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date parts of "now" for the date/time pickers.
 */
public class TimeUtils {

    private static Calendar now() {
        return Calendar.getInstance();
    }

    public static int getYear() {
        return now().get(Calendar.YEAR);
    }

    /** This month, 1..12. */
    public static int getMonth() {
        return now().get(Calendar.MONTH) + 1;
    }

    /** This month, two digits. */
    public static String getMonths() {
        return String.format(Locale.US, "%02d", getMonth());
    }

    /** Today's day of month. */
    public static int getDay() {
        return now().get(Calendar.DAY_OF_MONTH);
    }

    /** Today's day of month, two digits. */
    public static String getDays() {
        return String.format(Locale.US, "%02d", getDay());
    }

    /** The hour of now, 0..23. */
    public static int getNewHour() {
        return now().get(Calendar.HOUR_OF_DAY);
    }

    /** The minute of now, 0..59. */
    public static int getMinute() {
        return now().get(Calendar.MINUTE);
    }

    public static String getFormatterHour() {
        return String.format(Locale.US, "%02d", getNewHour());
    }

    public static String getFormatterMinute() {
        return String.format(Locale.US, "%02d", getMinute());
    }

    public static String getFormatterSeconds() {
        return String.format(Locale.US, "%02d", now().get(Calendar.SECOND));
    }

    public static int getDaysByYearMonth(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month - 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * The date (yyyy-MM-dd) dayAddNum days before the given one (the mic revenue log starts a week
     * back).
     */
    public static String getDateStr(String day, int dayAddNum) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        try {
            Date date = format.parse(day);
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            c.add(Calendar.DAY_OF_MONTH, -dayAddNum);
            return format.format(c.getTime());
        } catch (ParseException e) {
            return day;
        }
    }

    /**
     * A count-down's remaining time as mm:ss, from the milliseconds alone (no time zone).
     */
    public static String formatMinSec(long millis) {
        return String.format("%02d:%02d", (millis / 60000) % 60, (millis / 1000) % 60);
    }
}
