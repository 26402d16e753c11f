// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): a plain line chart with the members the app calls.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** One line: its entries and how it is drawn. */
public class LineDataSet {
    public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    private List<Entry> values;
    private final String label;
    private int color = Color.rgb(140, 234, 255);
    private Mode mode = Mode.LINEAR;
    private boolean drawValues = true;
    private boolean drawCircles = true;
    private boolean drawCircleHole = true;
    private float lineWidth = 1f;
    private float circleRadius = 4f;
    private List<Integer> circleColors = new ArrayList<>(Collections.singletonList(Color.rgb(140, 234, 255)));
    private boolean drawHorizontalHighlightIndicator = true;
    private boolean drawVerticalHighlightIndicator = true;

    public LineDataSet(List<Entry> values, String label) {
        this.values = values == null ? new ArrayList<>() : values;
        this.label = label;
    }

    public void setValues(List<Entry> values) { this.values = values == null ? new ArrayList<>() : values; }
    public List<Entry> getValues() { return values; }
    public String getLabel() { return label; }
    public int getEntryCount() { return values.size(); }
    public Entry getEntryForIndex(int index) { return values.get(index); }
    public int getColor() { return color; }
    public void setColor(int color) { this.color = color; }
    public Mode getMode() { return mode; }
    public void setMode(Mode mode) { this.mode = mode; }
    public void setDrawValues(boolean enabled) { drawValues = enabled; }
    public void setDrawCircles(boolean enabled) { drawCircles = enabled; }
    public boolean isDrawCirclesEnabled() { return drawCircles; }
    public void setDrawCircleHole(boolean enabled) { drawCircleHole = enabled; }
    public float getLineWidth() { return lineWidth; }
    /**
     * The width and the radius are stored as given, unlike the library, which converts them from
     * dp to pixels and limits their range.
     */
    public void setLineWidth(float width) { lineWidth = width; }
    public float getCircleRadius() { return circleRadius; }
    public void setCircleRadius(float radius) { circleRadius = radius; }
    public List<Integer> getCircleColors() { return circleColors; }
    public void setCircleColors(List<Integer> colors) { circleColors = colors; }
    public void setDrawHorizontalHighlightIndicator(boolean enabled) { drawHorizontalHighlightIndicator = enabled; }
    public void setDrawVerticalHighlightIndicator(boolean enabled) { drawVerticalHighlightIndicator = enabled; }

    /**
     * These bounds are found anew on each call and give 0 for an empty set, unlike the library,
     * which computes them once and caches them.
     */
    public float getXMin() { float m = Float.MAX_VALUE; for (Entry e : values) m = Math.min(m, e.getX()); return values.isEmpty() ? 0f : m; }
    public float getXMax() { float m = -Float.MAX_VALUE; for (Entry e : values) m = Math.max(m, e.getX()); return values.isEmpty() ? 0f : m; }
    public float getYMin() { float m = Float.MAX_VALUE; for (Entry e : values) m = Math.min(m, e.getY()); return values.isEmpty() ? 0f : m; }
    public float getYMax() { float m = -Float.MAX_VALUE; for (Entry e : values) m = Math.max(m, e.getY()); return values.isEmpty() ? 0f : m; }
}
