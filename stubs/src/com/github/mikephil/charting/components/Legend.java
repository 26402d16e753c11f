// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): a plain line chart with the members the app calls.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
