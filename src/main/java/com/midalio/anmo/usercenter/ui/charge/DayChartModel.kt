/*
 * Holds one chart point: an x-axis label plus x and y values.
 */
package com.midalio.anmo.usercenter.ui.charge

data class DayChartModel(
    var xAxisValue: String, var yValue: Float, var xValue: Float
)
