/*
 * Formats the current time with fixed patterns and measures, in milliseconds, how long ago a given
 * timestamp was.
 */
package com.dalvifen.zhizhu.lib.date;

import com.dalvifen.zhizhu.utils.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期时间
 */
public class DateUtils {

    private static String format(String pattern) {
        // Creating a new SimpleDateFormat on each call keeps threads from sharing that
        // non-thread-safe class.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    /**
     * 当前日期 yyyy-MM-dd
     */
    public static String currDay() {
        return format("yyyy-MM-dd");
    }

    /**
     * 当前时间 HH:mm:ss
     */
    public static String currHous() {
        return format("HH:mm:ss");
    }

    /**
     * 当前日期时间 yyyy-MM-dd HH:mm:ss
     */
    public static String getNow() {
        return format("yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 现在距 time（yyyy-MM-dd HH:mm[:ss]）的毫秒数；time 为空或无法解析时按 1970 年算
     */
    public static long nowDiffCurr(String time) {
        Date then = time == null ? null : TimeUtils.toDate(time);
        // With a null time or a failed parse, the subtracted value is 0, so the result equals
        // System.currentTimeMillis().
        return System.currentTimeMillis() - (then == null ? 0 : then.getTime());
    }
}
