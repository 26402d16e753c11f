// Stand-in for the AndroidPicker wheel pickers (com.github.gzuliyujiang.wheelpicker, not served) used by the app.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatePickedListener {
    void onDatePicked(int year, int month, int day);
}
