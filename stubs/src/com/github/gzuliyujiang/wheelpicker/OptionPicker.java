// Stand-in for the AndroidPicker wheel pickers (com.github.gzuliyujiang.wheelpicker, not served) used by the app.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;

import java.util.List;

/** Picks one option from a list; ok reports its position and the option itself. */
public class OptionPicker extends ModalDialog {
    private final OptionWheelLayout wheelLayout;
    private OnOptionPickedListener onOptionPickedListener;

    public OptionPicker(Activity activity) {
        super(activity);
        wheelLayout = new OptionWheelLayout(activity);
        setBody(wheelLayout);
    }

    public OptionWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public void setData(List<?> data) {
        wheelLayout.setData(data);
    }

    public void setDefaultPosition(int position) {
        wheelLayout.setDefaultPosition(position);
    }

    public void setOnOptionPickedListener(OnOptionPickedListener listener) {
        onOptionPickedListener = listener;
    }

    @Override
    protected void onOk() {
        int position = wheelLayout.getSelectedPosition();
        if (onOptionPickedListener != null && position >= 0) {
            onOptionPickedListener.onOptionPicked(position, wheelLayout.getData().get(position));
        }
    }
}
