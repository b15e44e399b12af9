/*
 * Formats and parses dates with a fresh SimpleDateFormat on each call, in the device's default
 * time zone, with Locale.CHINA for the symbols.
 */
package com.garmefen.seven.kid.mall.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期转换
 */
public class DateConvertor {

    /**
     * 毫秒时间戳按format格式化，例如 (0, "yyyy-MM-dd") 在东八区得 "1970-01-01"
     */
    public static String getTimestampString(long millis, String format) {
        return new SimpleDateFormat(format, Locale.CHINA).format(new Date(millis));
    }

    /**
     * 两个秒级时间戳的区间，格式 "MM-dd HH:mm至MM-dd HH:mm"；任一端为空时返回空串
     */
    public static String getDateRange(String start, String end) {
        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
            return "";
        }
        // The inputs are seconds, so they are multiplied by 1000; for example, start "0" in UTC+8
        // gives "01-01 08:00". A non-numeric value throws NumberFormatException.
        return getTimestampString(Long.parseLong(start) * 1000, "MM-dd HH:mm")
                + "至" + getTimestampString(Long.parseLong(end) * 1000, "MM-dd HH:mm");
    }

    /**
     * 今天的日期，格式 yyyy-MM-dd
     */
    public static String getDateString() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /**
     * 当前年月，格式 yyyy-MM
     */
    public static String getDateStringYyyyMM() {
        return new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date());
    }

    /**
     * 把 yyyy-MM-dd 的字符串解析为当天零点的Date，解析失败返回null
     */
    public static Date getUtilDate(String dateString) {
        try {
            // The formatter is lenient by default, so an out-of-range field such as month 13 rolls
            // over into the next year instead of failing.
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }
}
