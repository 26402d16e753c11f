/*
 * Shows the user's cash balance and a line chart of income records, both fed from a
 * ChargeViewModel shared across the host activity. initView sets the empty-chart placeholder,
 * createObserve starts the income request and listens for account and record results, and
 * initListener opens the withdraw screen. Each batch of records becomes day models whose x value
 * is the record's list index. addChart styles the chart and then either replaces the values of its
 * single data set or builds that set on the first load.
 */
package com.midalio.anmo.usercenter.ui.charge

import android.graphics.Color
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.ActivityUtils
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.midalio.anmo.base.extension.asColorInt
import com.midalio.anmo.base.extension.onClick
import com.midalio.anmo.base.ui.BaseFragment
import com.midalio.anmo.base.util.viewbinding.FragmentViewBindingDelegate
import com.midalio.anmo.usercenter.R
import com.midalio.anmo.usercenter.databinding.FragmentIncomeBinding
import com.midalio.anmo.usercenter.ui.withdraw.WithdrawScene
import com.midalio.anmo.usercenter.viewmodel.ChargeViewModel
import com.blankj.utilcode.util.TimeUtils
import java.math.BigDecimal
import com.midalio.anmo.res.R as ResR

class IncomeFragment : BaseFragment() {
    override fun getLayout(): Int = R.layout.fragment_income

    /**
     * Scoped to the host activity, so the account and income LiveData are shared with other
     * fragments of that activity rather than created for this fragment alone.
     */
    private val viewModel by activityViewModels<ChargeViewModel>()

    private val binding by FragmentViewBindingDelegate(FragmentIncomeBinding::class.java, this)

    companion object {
        fun newInstance() = IncomeFragment()
    }

    override fun initView() {
        with(binding.totalIncomeChart) {
            // Placeholder text drawn until addChart gives the chart data.
            setNoDataText("暂无数据")
            setNoDataTextColor(ResR.color.color_333333.asColorInt)
            invalidate()
        }
    }

    override fun createObserve() {
        viewModel.run {
            // The request starts before the observers attach, but LiveData delivers its latest
            // value to a newly active observer, so a result posted in between is not lost.
            incomeRecords()
            account.observe(viewLifecycleOwner) {
                // Going through the string form into BigDecimal drops trailing zeros without
                // exponent notation: "100.0" strips to 1E+2, and toPlainString prints it as "100".
                binding.coin.setText(BigDecimal(it.newCash.toString()).stripTrailingZeros().toPlainString())
            }
            incomeRecordsSuccess.observe(viewLifecycleOwner) {
                // Each record's position becomes its x value, so entry i is plotted at x = i and
                // the axis formatter maps i back to records[i].date; the order of the records
                // fixes the left-to-right order.
                val list = it.records.mapIndexed { index, netWorkIncomeRecord ->
                    DayChartModel(
                        netWorkIncomeRecord.date, netWorkIncomeRecord.cash.toFloat(),
                        index.toFloat()
                    )
                }
                addChart(list)
            }
        }
    }

    override fun initListener() {
        binding.charge.onClick {
            ActivityUtils.startActivity(requireActivity(), WithdrawScene::class.java)
        }
    }

    /**
     * The body runs inside list.run, so isEmpty, get and size in the label formatter refer to the
     * list passed to this call.
     */
    private fun addChart(
        list: List<DayChartModel>
    ) {
        list.run {
            with(binding.totalIncomeChart) {
                setNoDataText("暂无数据")
                with(xAxis) {
                    position = XAxis.XAxisPosition.BOTTOM
                    textColor = ResR.color.color_333333.asColorInt
                    textSize = 10f
                    // Forces exactly 7 labels spaced evenly over the x range, not at entry
                    // positions. With 3 records (x 0 to 2), labels fall at 0, 0.33, 0.67, 1, 1.33,
                    // 1.67 and 2, and value.toInt() turns these into 0, 0, 0, 1, 1, 1 and 2, so
                    // dates repeat.
                    setLabelCount(7, true)
                    setDrawGridLines(true)
                    axisLineColor = ResR.color.color_D8D8D8.asColorInt
                    gridColor = ResR.color.color_D8D8D8.asColorInt
                    enableGridDashedLine(10f, 10f, 0f)
                    enableAxisLineDashedLine(10f, 10f, 0f)
                    yOffset = 8f
                    valueFormatter = object : ValueFormatter() {
                        override fun getFormattedValue(value: Float): String {
                            // Labels can be asked for at x positions outside the entries, so the
                            // index is clamped to the list bounds before lookup; with no records
                            // there is nothing to look up and the label is blank. The record date
                            // is parsed as yyyy-MM-dd and shown in month-day form.
                            if (isEmpty()) return ""
                            return TimeUtils.string2Millis(
                                get((value.toInt().coerceAtLeast(0)).coerceAtMost(size - 1)).xAxisValue,
                                TimeUtils.getSafeDateFormat("yyyy-MM-dd")
                            ).let { TimeUtils.millis2String(it, TimeUtils.getSafeDateFormat("MM月dd日")) }
                        }
                    }
                }
                with(axisLeft) {
                    axisLineColor = ResR.color.translucent.asColorInt
                    gridColor = ResR.color.color_D8D8D8.asColorInt
                    textColor = ResR.color.color_333333.asColorInt
                    textSize = 10f
                    enableGridDashedLine(10f, 10f, 0f)
                    enableAxisLineDashedLine(10f, 10f, 0f)
                    xOffset = 6f
                    // Pins the baseline at zero, so small incomes are not stretched to fill the
                    // height, and any negative value falls below the drawn range.
                    axisMinimum = 0F
                }
                axisRight.isEnabled = false
                with(axisRight) {
                    axisLineColor = ResR.color.color_D8D8D8.asColorInt
                    gridColor = ResR.color.color_D8D8D8.asColorInt
                    textColor = ResR.color.color_333333.asColorInt
                    textSize = 10f
                    enableGridDashedLine(10f, 10f, 0f)
                    enableAxisLineDashedLine(10f, 10f, 0f)
                }
                setDrawBorders(false)
                description.isEnabled = false
                legend.isEnabled = false
                setTouchEnabled(true)
                isDragEnabled = true
                setScaleEnabled(false)
                setScaleXEnabled(false)
                setScaleYEnabled(false)
                setExtraLeftOffset(6f)
                setExtraRightOffset(30F)
                setExtraBottomOffset(10f)
                // Index-based x values are already ascending, which is the order line data sets
                // expect their entries in.
                val floatList = map { dayChartModel ->
                    Entry(dayChartModel.xValue, dayChartModel.yValue)
                }
                // Reuse the existing data set when the chart already has data
                if (this@with.data != null && this@with.data.dataSetCount > 0) {
                    // The cast relies on the chart holding only the one LineDataSet built in the
                    // else branch.
                    val set1 = this@with.data.getDataSetByIndex(0) as LineDataSet
                    set1.setValues(floatList)
                    // The data's min and max must be recalculated first, so that the chart's own
                    // notify below works out the axis ranges from the new values.
                    this@with.data.notifyDataChanged()
                    this@with.notifyDataSetChanged()
                    this@with.postInvalidate()
                } else {
                    val set1 =
                        LineDataSet(floatList, "Values")
                    set1.color = Color.parseColor("#EAA32E")
                    set1.mode = LineDataSet.Mode.LINEAR
                    set1.setDrawValues(false)
                    set1.setDrawCircles(true)
                    set1.setDrawCircleHole(false)
                    set1.lineWidth = 2F
                    set1.circleRadius = 2F
                    set1.circleColors = listOf(Color.parseColor("#EAA32E"))
                    set1.setDrawHorizontalHighlightIndicator(false)
                    set1.setDrawVerticalHighlightIndicator(false)
                    // setData recalculates the chart's ranges by itself, so only a redraw is
                    // needed here, unlike the update path above.
                    setData(LineData(set1))
                    this@with.invalidate()
                }
            }
        }
    }

}
