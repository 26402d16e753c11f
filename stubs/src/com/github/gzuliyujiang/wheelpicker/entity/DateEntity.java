// Stand-in for the AndroidPicker wheel pickers (com.github.gzuliyujiang.wheelpicker, not served) used by the app.
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.Calendar;

/** A calendar date; month is 1-12. */
public class DateEntity {
    private int year;
    private int month;
    private int day;

    public static DateEntity target(int year, int month, int day) {
        DateEntity entity = new DateEntity();
        entity.setYear(year);
        entity.setMonth(month);
        entity.setDay(day);
        return entity;
    }

    public static DateEntity today() {
        Calendar calendar = Calendar.getInstance();
        return target(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH));
    }

    public int getYear() { return year; }
    public void setYear(int year) { this.year = year; }
    public int getMonth() { return month; }
    public void setMonth(int month) { this.month = month; }
    public int getDay() { return day; }
    public void setDay(int day) { this.day = day; }

    /** Months since year 0, for comparing year-month positions. */
    int monthIndex() {
        return year * 12 + (month - 1);
    }
}
