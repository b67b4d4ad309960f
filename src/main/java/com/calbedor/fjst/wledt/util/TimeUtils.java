/*
 * Turns timestamps and durations into display text with Chinese unit suffixes. getTimeFormatText
 * and formatDate both measure the gap from the current clock to a date. The first picks its text
 * by calendar day: hours or minutes today, a yesterday label, then month-day or the full date. The
 * second uses elapsed-time bands from seconds up to years. format renders an int millisecond
 * duration as seconds, MM:SS or HH:MM:SS, zero-padded by formatString. The other methods parse or
 * format dates with SimpleDateFormat in the default time zone.
 */
package com.calbedor.fjst.wledt.util;

import android.util.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    private final static long minute = 60 * 1000;// 1分钟
    private final static long hour = 60 * minute;// 1小时
    private final static long day = 24 * hour;// 1天
    private final static long month = 31 * day;// 月
    private final static long year = 12 * month;// 年

    private final static long ONE_MINUTE = 60000L;
    private final static long ONE_HOUR = 3600000L;
    private final static long ONE_DAY = 86400000L;
    private final static long ONE_WEEK = 604800000L;

    private final static String ONE_SECOND_AGO = "秒前";
    private final static String ONE_MINUTE_AGO = "分钟前";
    private final static String ONE_HOUR_AGO = "小时前";
    private final static String ONE_DAY_AGO = "天前";
    private final static String ONE_MONTH_AGO = "月前";
    private final static String ONE_YEAR_AGO = "年前";

    public static Date ConvertToDate(String stringDate, String formatString) throws Exception {
        Date newDate;

        try {
            DateFormat df = new SimpleDateFormat(formatString);
            newDate = df.parse(stringDate);
        } catch (Exception e) {
            // Any failure, including a bad pattern or text that cannot be parsed, returns the
            // current time instead of throwing.
            newDate = new Date();
        }

        return newDate;
    }

    public static String getTimeFormatText(Date date) {
        if (date == null) {
            return null;
        }
        // diff is negative for a future date; on the current day that falls through to the
        // just-now label.
        long diff = new Date().getTime() - date.getTime();
        Calendar cal = Calendar.getInstance();
        int curYear = cal.get(cal.YEAR);
        int curMonth = cal.get(cal.MONTH);
        int curDay = cal.get(cal.DAY_OF_MONTH);

        cal.setTime(date);
        int year = cal.get(cal.YEAR);
        int month = cal.get(cal.MONTH);
        int day = cal.get(cal.DAY_OF_MONTH);

        if (curYear == year) {
            if (curMonth == month && curDay == day) {
                // Hours are truncated, so a diff of 2.5 hours gives 2 followed by the hours
                // suffix.
                if (diff > ONE_HOUR) {
                    return diff / ONE_HOUR + ONE_HOUR_AGO;
                }

                if (diff > ONE_MINUTE) {
                    return diff / ONE_MINUTE + ONE_MINUTE_AGO;
                }

                return "刚刚";
            }

            // Yesterday is only detected within the same month, so the last day of the previous
            // month shows in month-day form.
            if (curMonth == month && curDay - day == 1) {
                return "昨天 " + new SimpleDateFormat("HH:mm").format(date);
            }

            return new SimpleDateFormat("MM-dd HH:mm").format(date);
        }

        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
    }

    public static Date dealDateFormat(String oldDateStr) {
        Date date = null;
        try {
            DateFormat df2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            Date d = df2.parse(oldDateStr);
            SimpleDateFormat df1 = new SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", Locale.UK);
            // The parsed Date is round-tripped through its toString text with an English-month
            // pattern; a ParseException returns null.
            date = df1.parse(d.toString());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static String format(int ms) {
        // Examples: 45,000 ms gives "45秒", 125,000 ms gives "02:05", and 3,725,000 ms gives
        // "01:02:05".
        if (ms < ONE_MINUTE) {
            int seconds = ms % 60000 / 1000;
            return seconds + "秒";
        } else if (ms >= ONE_MINUTE && ms < ONE_HOUR) {
            int minutes = ms % 3600000 / 60000;
            int seconds = ms % 60000 / 1000;
            return formatString(minutes) + ":" + formatString(seconds);
        } else {
            int h = ms / 3600000;
            int m = ms % 3600000 / 60000;
            int s = ms % 60000 / 1000;
            return formatString(h) + ":" + formatString(m) + ":" + formatString(s);
        }
    }

    public static String formatString(int i) {
        // Pads 1 to 9 to two digits, maps zero and negatives to "00", and leaves 10 and above
        // unchanged.
        if (i > 0) {
            if (i < 10) {
                return "0" + i;
            } else {
                return i + "";
            }
        } else {
            return "00";
        }

    }

    public static String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    public static String getCurrentYear() {
        return new SimpleDateFormat("yyyy").format(new Date());
    }

    public static String getCurrentMonth() {
        return new SimpleDateFormat("MM").format(new Date());
    }

    public static String getCurrentDay() {
        return new SimpleDateFormat("dd").format(new Date());
    }

    public static String formatDate(Date date) {
        String s = null;
        long delta = (new Date()).getTime() - date.getTime();

        if (delta < ONE_MINUTE) {
            long second = toSeconds(delta);

            // Each band clamps its count to at least 1, so a future date, with negative delta,
            // reads as 1 second ago.
            s = ((second > 0) ? second : 1) + ONE_SECOND_AGO;

        } else if (delta < 45L * ONE_MINUTE) {
            long minute = toMinutes(delta);

            s = ((minute > 0) ? minute : 1) + ONE_MINUTE_AGO;

        } else if (delta < 24L * ONE_HOUR) {
            long hour = toHours(delta);

            s = ((hour > 0) ? hour : 1) + ONE_HOUR_AGO;

        } else if (delta < 48L * ONE_HOUR) {
            s = "昨天";

        } else if (delta < 30L * ONE_DAY) {
            long day = toDays(delta);

            s = ((day > 0) ? day : 1) + ONE_DAY_AGO;

        } else if (delta < 12L * 4L * ONE_WEEK) {
            // This band runs from 30 days to 48 weeks (336 days) and divides by 30-day months, so
            // 40 days gives 1. Beyond 336 days, toYears divides those months by 12, so 336 to 359
            // days give 0 and are clamped to 1 year.
            long month = toMonths(delta);

            s = ((month > 0) ? month : 1) + ONE_MONTH_AGO;

        } else {
            long year = toYears(delta);

            s = ((year > 0) ? year : 1) + ONE_YEAR_AGO;
        }

        return s;
    }

    /**
     * Each conversion below divides the previous unit with integer truncation, so partial units
     * are dropped at every step.
     */
    private static long toSeconds(long date) {
        return date / 1000L;
    }

    private static long toMinutes(long date) {
        return toSeconds(date) / 60L;
    }

    private static long toHours(long date) {
        return toMinutes(date) / 60L;
    }

    private static long toDays(long date) {
        return toHours(date) / 24L;
    }

    private static long toMonths(long date) {
        return toDays(date) / 30L;
    }

    private static long toYears(long date) {
        return toMonths(date) / 12L;
    }

}
