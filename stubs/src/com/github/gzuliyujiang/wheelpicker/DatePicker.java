// Stand-in for the AndroidPicker wheel pickers (com.github.gzuliyujiang.wheelpicker, not served) used by the app.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

/** Picks a date within the wheel layout's range; ok reports year, month (1-12) and day. */
public class DatePicker extends ModalDialog {
    private final DateWheelLayout wheelLayout;
    private OnDatePickedListener onDatePickedListener;

    public DatePicker(Activity activity) {
        super(activity);
        wheelLayout = new DateWheelLayout(activity);
        setBody(wheelLayout);
    }

    public DateWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public void setOnDatePickedListener(OnDatePickedListener listener) {
        onDatePickedListener = listener;
    }

    @Override
    protected void onOk() {
        if (onDatePickedListener != null) {
            onDatePickedListener.onDatePicked(wheelLayout.getSelectedYear(), wheelLayout.getSelectedMonth(),
                    wheelLayout.getSelectedDay());
        }
    }
}
