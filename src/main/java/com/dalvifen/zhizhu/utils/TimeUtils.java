/*
 * Converts "yyyy-MM-dd HH:mm" strings to epoch milliseconds or Date objects, and renders them as
 * relative Chinese labels for display. getTime parses through toDate and first checks for the same
 * calendar day using a per-thread "yyyy-MM-dd" formatter. Otherwise it counts whole local days
 * between the two instants. Times from today become minutes or hours ago, and the last two days
 * become a day word plus a time zero-padded by formateStr. Older dates fall back to the original
 * string.
 */
package com.dalvifen.zhizhu.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtils {

    //精确到天: yyyy-MM-dd
    private static ThreadLocal<SimpleDateFormat> dateFormater2 = new ThreadLocal<SimpleDateFormat>() {
        // Each thread builds its own formatter on its first get(), because SimpleDateFormat keeps
        // mutable parsing state and is not thread-safe.
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd");
        }
    };

    /**
     * 将字符串转为时间戳, 解析失败返回 -1
     */
    public static long transLongTime(String time){
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date;
        // -1 is the value returned whenever parse throws ParseException.
        long times = -1;
        try {
            date = sdr.parse(time);
            times = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return times;
    }


    /**
     * 格式化传递过来的时间
     */
    private static  String formateTime(Long currentTime) {

        //比较日期
        Date currentDate = new Date(currentTime);

        Date date = new Date();
        if (currentDate.getDate() == date.getDate()) {//同一天
            if (date.getHours()-currentDate.getHours()>0){
                if (date.getMinutes() - currentDate.getMinutes()>0){
                    int hour=date.getHours()-currentDate.getHours();
                    return hour+"小时前";//判断小时
                }else if (date.getMinutes() - currentDate.getMinutes() > -60){
                    return (date.getMinutes() - currentDate.getMinutes() + 60)+"分钟前";//判断分钟
                }else {
                    return "刚刚";

                }

            } else if(date.getMinutes() - currentDate.getMinutes()>0){
                return (date.getMinutes() - currentDate.getMinutes())+"分钟前";//判断分钟
            } else {
                return "刚刚";//判断截止前的时间
            }
        } else if (date.getDate() - currentDate.getDate() == 1){
            return "昨天"+ formateStr(currentDate.getHours()+"") +":"+ formateStr(currentDate.getMinutes()+"");//判断昨天时间;
        }else if (date.getDate() - currentDate.getDate() ==2){
            return "前天"+ formateStr(currentDate.getHours()+"") +":"+ formateStr(currentDate.getMinutes()+"");//判断前天
        }else{
            return (date.getDate() - currentDate.getDate())+"天前";//判断大于三天时间
        }

    }

    private static String formateStr(String s) {
        // Goes through int so String.format can zero-pad to two digits, e.g. "7" becomes "07"; a
        // non-numeric string throws NumberFormatException.
        int num = Integer.parseInt(s);
        return String.format("%02d", num);
    }


    public static String getTime(String time) {
        Date date = toDate(time);
        // Unparseable input yields an empty label here, not the raw string.
        if (date == null) {
            return "";
        }

        Calendar cal = Calendar.getInstance();
        // Same calendar day in the default zone, compared as "yyyy-MM-dd" text rather than by
        // elapsed time.
        if (dateFormater2.get().format(cal.getTime()).equals(dateFormater2.get().format(date))) {
            // Hours are truncated, so a gap of 59 minutes gives 0 and switches to minutes;
            // Math.max turns a sub-minute gap into "1分钟前" instead of "0分钟前".
            int h = (int) ((cal.getTimeInMillis() - date.getTime()) / 3600000);
            if (h == 0) {
                long m = (cal.getTimeInMillis() - date.getTime()) / 60000;
                m = Math.max(m, 1);
                return m + "分钟前";
            } else {
                return h + "小时前";
            }
        }

        String strTime = null;
        // The day gap counts whole local days, shifting each instant by the local zone offset
        // in effect at that instant.
        int day = (int) ((cal.getTimeInMillis() + cal.getTimeZone().getOffset(cal.getTimeInMillis())) / 86400000
                - (date.getTime() + cal.getTimeZone().getOffset(date.getTime())) / 86400000);
        // Integer division of the zone-shifted millis gives a local day number, so 23:50 yesterday
        // against 00:10 now gives day 1 even though only 20 minutes passed.
        if (day == 0) {
            int h = (int) ((cal.getTimeInMillis() - date.getTime()) / 3600000);
            if (h == 0) {
                long m = (cal.getTimeInMillis() - date.getTime()) / 60000;
                m = Math.max(m, 1);
                strTime = m + "分钟前";
            } else {
                strTime = h + "小时前";
            }
        } else if (day == 1) {
            strTime = "昨天";
            strTime = strTime + formateStr(date.getHours() + "") +":";
            strTime = strTime + formateStr(date.getMinutes() + "");
        } else if (day == 2) {
            strTime = "前天";
            strTime = strTime + formateStr(date.getHours() + "") +":";
            strTime = strTime + formateStr(date.getMinutes() + "");
        } else if (day > 2 && day <= 30) {
            // Between three and thirty days back, the input string is shown unchanged.
            strTime = time;
        }else{
            strTime="";
        }
        // An empty label falls back to the input, so gaps beyond thirty days, or negative ones,
        // also return the raw time string.
        if (!TextUtils.isEmpty(strTime)) {
            return strTime;
        }
        return time;
    }

    /**
     * Uses the same pattern as transLongTime but returns null on a ParseException, which is
     * swallowed without logging.
     */
    public static Date toDate(String str) {
        Date date = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            date = sdf.parse(str);
        } catch (ParseException e) {

        }
        return date;
    }
}
