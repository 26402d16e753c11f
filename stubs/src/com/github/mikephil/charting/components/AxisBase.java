// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): a plain line chart with the members the app calls.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

/** An axis: its labels, lines and the lower bound the app may fix. */
public abstract class AxisBase extends ComponentBase {
    protected int labelCount = 6;
    protected boolean forceLabels;
    protected boolean drawGridLines = true;
    protected int axisLineColor = Color.GRAY;
    protected int gridColor = Color.GRAY;
    protected boolean gridDashed;
    protected boolean axisLineDashed;
    protected ValueFormatter valueFormatter;
    protected Float axisMinimum;

    public void setLabelCount(int count, boolean force) {
        labelCount = count;
        forceLabels = force;
    }

    public int getLabelCount() { return labelCount; }
    public void setDrawGridLines(boolean enabled) { drawGridLines = enabled; }
    public int getAxisLineColor() { return axisLineColor; }
    public void setAxisLineColor(int color) { axisLineColor = color; }
    public int getGridColor() { return gridColor; }
    public void setGridColor(int color) { gridColor = color; }
    /**
     * Only a flag is kept; the lengths and phase are ignored.
     */
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) { gridDashed = true; }
    public void enableAxisLineDashedLine(float lineLength, float spaceLength, float phase) { axisLineDashed = true; }

    public ValueFormatter getValueFormatter() {
        if (valueFormatter == null) {
            valueFormatter = new ValueFormatter() { };
        }
        return valueFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) { valueFormatter = formatter; }

    /**
     * With no fixed minimum this gives 0, unlike the library, which returns the minimum computed
     * from the data.
     */
    public float getAxisMinimum() { return axisMinimum == null ? 0f : axisMinimum; }
    public void setAxisMinimum(float min) { axisMinimum = min; }
    public boolean isAxisMinCustom() { return axisMinimum != null; }
}
