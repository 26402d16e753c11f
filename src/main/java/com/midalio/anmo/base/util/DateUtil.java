/*
 * Formats millisecond timestamps as display strings and reads the current year, using the device's
 * default time zone and locale through SimpleDateFormat and Calendar.
 */
package com.midalio.anmo.base.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {
    /**
     * 将毫秒数转换成日期，显示格式：年月日
     *
     * @param time 毫秒数
     * @return 日期
     */
    public static String timeMillisToDateTimeStr4(long time) {
        SimpleDateFormat dateFormat;
        // A new formatter is made on each call, so no formatter state is shared between threads; 0
        // ms gives 1970-01-01 in a UTC zone.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dateFormat.format(new Date(time));
    }


    /**
     * 将毫秒数转换成日期，按显示格式
     *
     * @param time 毫秒数
     * @return 日期时间
     */
    public static String timeMillisToDateTimeStr6(long time) {
        SimpleDateFormat dateFormat;
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String dateTimeStr;

        // The years of the timestamp and of now are compared as four-digit strings, and a
        // different year falls through to the full yyyy-MM-dd form.
        final String yearFormat = new SimpleDateFormat("yyyy").format(new Date(time));
        final String sysYearFormat = new SimpleDateFormat("yyyy").format(new Date(System.currentTimeMillis()));

        if (yearFormat.equals(sysYearFormat)) {
            final String dateFormat1 = dateFormat.format(new Date(time));
            final String sysDateFormat = dateFormat.format(new Date(System.currentTimeMillis()));

            // On the same calendar day only the time is shown, such as 14:05; on another day of
            // this year the month and day are shown, such as 03-17.
            if (dateFormat1.equals(sysDateFormat))
                dateTimeStr = new SimpleDateFormat("HH:mm").format(new Date(time));
            else
                dateTimeStr = new SimpleDateFormat("MM-dd").format(new Date(time));
        } else
            dateTimeStr = dateFormat.format(new Date(time));

        return dateTimeStr;
    }

    /**
     * 获取当前年份
     */
    public static int getCurrentYear() {
        // The year comes from the default time zone, so near New Year it can differ from the UTC
        // year.
        final Calendar cal = Calendar.getInstance();
        final int curYear = cal.get(Calendar.YEAR);
        return curYear;
    }

}
