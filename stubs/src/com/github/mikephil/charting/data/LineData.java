// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): a plain line chart with the members the app calls.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The lines of a chart, with their joint bounds (recomputed by notifyDataChanged). */
public class LineData {
    private final List<LineDataSet> dataSets;
    private float xMin;
    private float xMax;
    private float yMin;
    private float yMax;

    public LineData(LineDataSet... dataSets) {
        this.dataSets = new ArrayList<>(Arrays.asList(dataSets));
        notifyDataChanged();
    }

    public int getDataSetCount() { return dataSets.size(); }
    public LineDataSet getDataSetByIndex(int index) { return dataSets.get(index); }
    public List<LineDataSet> getDataSets() { return dataSets; }

    public int getEntryCount() {
        int count = 0;
        for (LineDataSet set : dataSets) count += set.getEntryCount();
        return count;
    }

    public void notifyDataChanged() {
        boolean first = true;
        for (LineDataSet set : dataSets) {
            if (set.getEntryCount() == 0) continue;
            xMin = first ? set.getXMin() : Math.min(xMin, set.getXMin());
            xMax = first ? set.getXMax() : Math.max(xMax, set.getXMax());
            // The y bounds are joint over every set, unlike the library, which also keeps them per
            // left and right axis.
            yMin = first ? set.getYMin() : Math.min(yMin, set.getYMin());
            yMax = first ? set.getYMax() : Math.max(yMax, set.getYMax());
            first = false;
        }
    }

    public float getXMin() { return xMin; }
    public float getXMax() { return xMax; }
    public float getYMin() { return yMin; }
    public float getYMax() { return yMax; }
}
