/*
 * Tests the recharge and income pages of the charge screen, and the bill list, against the
 * backend. The charge screen opens on the tab named by its "data" extra: 0 for recharge, 1 for
 * income. Both pages have a coin field, so texts are read from the page of a given fragment type.
 * The recharge tests play the preset list's single checked position against typing into the amount
 * field. The income test compares chart points and axis labels with the backend's records, and the
 * bill tests check the new-user grant row and that a month with no bills hides the list.
 */
package com.midalio.anmo.usercenter

import android.content.Intent
import android.text.Editable
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.mikephil.charting.charts.LineChart
import com.midalio.anmo.usercenter.ui.charge.BillActivity
import com.midalio.anmo.usercenter.ui.charge.ChargeActivity
import com.midalio.anmo.usercenter.ui.charge.ChargeFragment
import com.midalio.anmo.usercenter.ui.charge.IncomeFragment
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import com.midalio.anmo.usercenter.R as UcR

/** Recharge, the income chart and the bills. */
@RunWith(RobolectricTestRunner::class)
class ChargeTest : UserCenterTestSupport() {

    /**
     * The "data" extra picks the opening tab.
     */
    private fun charge(tab: Int): ChargeActivity = launch(Intent().putExtra("data", tab))

    /** A text of the page of this type (both pages have a "coin"). */
    private inline fun <reified F : Fragment> ChargeActivity.pageText(id: Int): String =
        supportFragmentManager.fragments.filterIsInstance<F>().single().requireView().findViewById<TextView>(id)!!.text.toString()

    @Test
    fun rechargeShowsPresetsAndBalanceAndNeedsWechatForWechatPay() {
        // Read from the backend first, to compare titles and count with the list.
        val presets = ok { source.chargeConfig() }
        val screen = charge(0)
        // Presets and balance come from two requests.
        waitFor("presets and balance shown") {
            screen.shows(presets.first().title) && screen.pageText<ChargeFragment>(UcR.id.coin).isNotEmpty()
        }
        // 300 is a new account's balance, the same sum as the grant row in the bill test.
        assertEquals("300", screen.pageText<ChargeFragment>(UcR.id.coin))
        val list = screen.view(UcR.id.recycler_view) as RecyclerView
        assertEquals(presets.size, list.bindingAdapter.itemCount)
        // The first preset is checked by default.
        assertEquals(listOf(0), list.bindingAdapter.checkedPosition)

        screen.click(UcR.id.charge)

        // No WeChat client is installed under Robolectric, so a WeChat recharge stops at this
        // toast.
        assertEquals("您还未安装微信客户端", lastToast())
    }

    @Test
    fun typedAmountReplacesThePresetAndClearingRestoresIt() {
        val screen = charge(0)
        val list = screen.view(UcR.id.recycler_view) as RecyclerView
        waitFor("presets shown") { list.bindingAdapter.checkedPosition == listOf(0) }

        // A typed amount unchecks every preset; clearing the field checks preset 0 again.
        screen.type(UcR.id.money_input, "88.5")
        assertTrue(list.bindingAdapter.checkedPosition.isEmpty())
        screen.type(UcR.id.money_input, "")
        assertEquals(listOf(0), list.bindingAdapter.checkedPosition)
    }

    @Test
    fun amountFieldNeverHoldsALonePointAndAPresetClearsIt() {
        val screen = charge(0)
        val list = screen.view(UcR.id.recycler_view) as RecyclerView
        waitFor("presets shown") { list.bindingAdapter.checkedPosition == listOf(0) }
        val input = screen.view(UcR.id.money_input) as TextView

        screen.type(UcR.id.money_input, "1.")
        (input.text as Editable).delete(0, 1)
        // Deleting the "1" from "1." would leave a lone point, so the field keeps its text
        // unchanged.
        assertEquals("1.", input.text.toString())

        // Clicking the second preset clears the typed amount and checks position 1.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(UcR.id.list_item).performClick()
        idle()
        assertEquals("", input.text.toString())
        assertEquals(listOf(1), list.bindingAdapter.checkedPosition)
    }

    @Test
    fun incomeTabChartsTheLastDays() {
        val records = ok { source.incomeRecords() }.records
        val screen = charge(1)
        val chart = screen.view(UcR.id.totalIncomeChart) as LineChart
        waitFor("chart and income filled") { chart.data != null && screen.pageText<IncomeFragment>(UcR.id.coin).isNotEmpty() }

        // One chart entry for each income record, in the same order.
        assertEquals(records.size, chart.data.getDataSetByIndex(0).entryCount)
        // Each axis label is its record's ISO date reformatted with the MM月dd日 pattern, i.e. month
        // and day only.
        assertEquals(records.map { LocalDate.parse(it.date).format(DateTimeFormatter.ofPattern("MM月dd日")) },
            records.indices.map { chart.xAxis.valueFormatter.getFormattedValue(it.toFloat()) })
        // A new account has earned nothing, so the income reads "0".
        assertEquals("0", screen.pageText<IncomeFragment>(UcR.id.coin))
    }

    @Test
    fun billsListTheBalanceChangesByDay() {
        val bills = launch<BillActivity>(Intent().putExtra("data", 0))
        val list = bills.view(UcR.id.recycler_view) as RecyclerView
        waitFor("bill listed") { list.rowTexts().contains("新用户赠送余额") }
        // A new account's only statement is the grant, so single() gives the time its row must
        // show.
        val today = ok { source.transactionStatement("", "", 1, 20) }.single().createTime
        // The row texts are the failure message, so a failure shows what was listed.
        assertTrue(list.rowTexts().toString(), list.rowTexts().containsAll(listOf(today, "新用户赠送余额", "+300.00元", "余额：300.00元")))
    }

    @Test
    fun monthFilterKeepsOnlyThatMonthsBills() {
        val bills = launch<BillActivity>(Intent().putExtra("data", 0))
        val list = bills.view(UcR.id.recycler_view) as RecyclerView
        waitFor("bill listed") { list.rowTexts().contains("新用户赠送余额") }
        assertTrue(list.isShown)

        // Opens the date picker to move the filter to last month, when a just-created account has
        // no bills.
        bills.click(UcR.id.calendar)
        val picker = ShadowDialog.getLatestDialog() as DatePicker
        val lastMonth = Calendar.getInstance().apply { add(Calendar.MONTH, -1) }
        // Calendar.MONTH counts from 0, while DateEntity months count from 1, hence the +1: for
        // example, Calendar's 0 becomes DateEntity's 1.
        picker.wheelLayout.setDefaultValue(DateEntity.target(lastMonth.get(Calendar.YEAR), lastMonth.get(Calendar.MONTH) + 1, 1))
        picker.okView.performClick()
        idle()

        // An empty month shows the empty state in place of the list.
        waitFor("other month empty") { !list.isShown }
    }
}
