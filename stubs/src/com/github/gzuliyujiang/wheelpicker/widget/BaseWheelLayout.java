// Stand-in for the AndroidPicker wheel pickers (com.github.gzuliyujiang.wheelpicker, not served) used by the app.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of wheels (each a NumberPicker over text labels) with the look settings kept as set.
 */
public abstract class BaseWheelLayout extends LinearLayout {
    protected int textColor;
    protected int selectedTextColor;
    protected float textSize;
    protected float selectedTextSize;
    protected boolean curtainEnabled;
    protected int curtainColor;
    protected float curtainRadius;
    protected boolean atmosphericEnabled;

    public BaseWheelLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    protected NumberPicker newWheel() {
        NumberPicker wheel = new NumberPicker(getContext());
        wheel.setWrapSelectorWheel(false);
        wheel.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    /** Gives a wheel new labels, keeping the chosen index within them. */
    protected static void setLabels(NumberPicker wheel, List<String> labels, int index) {
        List<String> shown = labels.isEmpty() ? new ArrayList<>(java.util.Collections.singletonList("")) : labels;
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(shown.size() - 1);
        wheel.setDisplayedValues(shown.toArray(new String[0]));
        wheel.setValue(Math.max(0, Math.min(shown.size() - 1, index)));
    }

    /**
     * These look setters only store the value and nothing here reads it, so unlike the library
     * they leave the NumberPicker wheels drawn in the platform's own style.
     */
    public void setTextColor(int color) { textColor = color; }
    public void setSelectedTextColor(int color) { selectedTextColor = color; }
    public void setTextSize(float size) { textSize = size; }
    public void setSelectedTextSize(float size) { selectedTextSize = size; }
    public void setCurtainEnabled(boolean enabled) { curtainEnabled = enabled; }
    public void setCurtainColor(int color) { curtainColor = color; }
    public void setCurtainRadius(float radius) { curtainRadius = radius; }
    public void setAtmosphericEnabled(boolean enabled) { atmosphericEnabled = enabled; }
}
