/*
 * Maps a yyyy-MM-dd string to its Chinese weekday name through Calendar.
 */
package com.belvalin.healthordos.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 日期转星期
 */
public class WeekdayUtil {

    private static final String[] WEEKDAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /** yyyy-MM-dd 格式的日期对应的星期，如 "星期一"；日期为空或无法解析时返回 "" */
    public static String getWeekday(String date) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            format.setLenient(false);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(format.parse(date));
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so Monday, 2, picks index 1; a
            // null or unparsable date lands in the catch and gives "".
            return WEEKDAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
        } catch (Exception e) {
            return "";
        }
    }
}
