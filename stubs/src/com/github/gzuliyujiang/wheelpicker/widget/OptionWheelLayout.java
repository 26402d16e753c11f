// Stand-in for the AndroidPicker wheel pickers (com.github.gzuliyujiang.wheelpicker, not served) used by the app.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/** One wheel over a list of options, shown by their toString. */
public class OptionWheelLayout extends BaseWheelLayout {
    private final NumberPicker wheel;
    private final List<Object> data = new ArrayList<>();

    public OptionWheelLayout(Context context) {
        super(context);
        wheel = newWheel();
        setLabels(wheel, new ArrayList<>(), 0);
    }

    public void setData(List<?> items) {
        data.clear();
        data.addAll(items);
        List<String> labels = new ArrayList<>();
        for (Object item : data) {
            labels.add(String.valueOf(item));
        }
        setLabels(wheel, labels, wheel.getValue());
    }

    public List<Object> getData() {
        return data;
    }

    public void setDefaultPosition(int position) {
        if (position >= 0 && position < data.size()) {
            wheel.setValue(position);
        }
    }

    public int getSelectedPosition() {
        return data.isEmpty() ? -1 : wheel.getValue();
    }
}
