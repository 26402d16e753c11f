// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): a plain line chart with the members the app calls.
package com.github.mikephil.charting.formatter;

/** Turns an axis value into its label; by default one decimal. */
public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.format(java.util.Locale.US, "%.1f", value);
    }
}
