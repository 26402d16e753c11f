// Stand-in for the AndroidPicker wheel pickers (com.github.gzuliyujiang.wheelpicker, not served) used by the app.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Year, month and day wheels limited to a range. Mode 0 shows all three, 1 year and month,
 * 2 month and day. Turning the year or month re-limits the wheels after it.
 */
public class DateWheelLayout extends BaseWheelLayout {
    public static final int MODE_YEAR_MONTH_DAY = 0;
    public static final int MODE_YEAR_MONTH = 1;
    public static final int MODE_MONTH_DAY = 2;

    private final NumberPicker yearWheel;
    private final NumberPicker monthWheel;
    private final NumberPicker dayWheel;
    private DateEntity start;
    private DateEntity end;
    private DateFormatter formatter = new UnitDateFormatter();
    private int dateMode = MODE_YEAR_MONTH_DAY;
    private int year;
    private int month;
    private int day;

    public DateWheelLayout(Context context) {
        super(context);
        yearWheel = newWheel();
        monthWheel = newWheel();
        dayWheel = newWheel();
        DateEntity today = DateEntity.today();
        setRange(DateEntity.target(today.getYear() - 10, 1, 1), DateEntity.target(today.getYear() + 10, 12, 31), today);
        yearWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            year = start.getYear() + newVal;
            refresh();
        });
        monthWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            month = firstMonth() + newVal;
            refresh();
        });
        dayWheel.setOnValueChangedListener((picker, oldVal, newVal) -> day = firstDay() + newVal);
    }

    public void setDateMode(int mode) {
        dateMode = mode;
        yearWheel.setVisibility(mode == MODE_MONTH_DAY ? View.GONE : View.VISIBLE);
        dayWheel.setVisibility(mode == MODE_YEAR_MONTH ? View.GONE : View.VISIBLE);
    }

    public void setRange(DateEntity startValue, DateEntity endValue) {
        setRange(startValue, endValue, null);
    }

    public void setRange(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        start = startValue != null ? startValue : DateEntity.today();
        end = endValue != null ? endValue : DateEntity.today();
        DateEntity chosen = defaultValue != null ? defaultValue : start;
        year = chosen.getYear();
        month = chosen.getMonth();
        day = chosen.getDay() == 0 ? 1 : chosen.getDay();
        refresh();
    }

    public void setDateFormatter(DateFormatter formatter) {
        this.formatter = formatter;
        refresh();
    }

    public int getSelectedYear() { return year; }
    public int getSelectedMonth() { return month; }
    public int getSelectedDay() { return day; }

    /** Chooses a date as turning the wheels would; it is kept within the range. */
    public void setDefaultValue(DateEntity value) {
        year = value.getYear();
        month = value.getMonth();
        day = value.getDay() == 0 ? 1 : value.getDay();
        refresh();
    }

    private int firstMonth() {
        return year == start.getYear() ? Math.max(1, start.getMonth()) : 1;
    }

    private int lastMonth() {
        return year == end.getYear() ? Math.min(12, end.getMonth()) : 12;
    }

    private int firstDay() {
        return year == start.getYear() && month == start.getMonth() ? Math.max(1, start.getDay()) : 1;
    }

    private int lastDay() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        return year == end.getYear() && month == end.getMonth() && end.getDay() > 0 ? Math.min(max, end.getDay()) : max;
    }

    private void refresh() {
        if (start == null || formatter == null) {
            return;
        }
        year = Math.max(start.getYear(), Math.min(end.getYear(), year));
        List<String> years = new ArrayList<>();
        for (int y = start.getYear(); y <= end.getYear(); y++) {
            years.add(formatter.formatYear(y));
        }
        setLabels(yearWheel, years, year - start.getYear());
        month = Math.max(firstMonth(), Math.min(lastMonth(), month));
        List<String> months = new ArrayList<>();
        for (int m = firstMonth(); m <= lastMonth(); m++) {
            months.add(formatter.formatMonth(m));
        }
        setLabels(monthWheel, months, month - firstMonth());
        day = Math.max(firstDay(), Math.min(lastDay(), day));
        List<String> days = new ArrayList<>();
        for (int d = firstDay(); d <= lastDay(); d++) {
            days.add(formatter.formatDay(d));
        }
        setLabels(dayWheel, days, day - firstDay());
    }
}
