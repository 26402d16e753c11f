/*
 * Shows the user's paged bill history in two tabs, charge records and points records, with the
 * bills grouped under date headers. The type field picks the tab, and request sends the year,
 * month, page and a page size of 20 to ChargeViewModel. Each tab's LiveData observer groups the
 * returned bills by createTime and puts a Bill header before each date. It then marks the first,
 * last and lone rows through bgType and hands the flat list to refreshRecycleView. Refresh,
 * load-more, tab switches and the date filter all share the page field, and each of them resets or
 * advances it before calling request. Each tab keeps its own cache, so switching tabs shows the
 * rows loaded earlier while a fresh first page loads.
 */
package com.midalio.anmo.usercenter.ui.charge

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ColorUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter
import com.midalio.anmo.base.MidalioPrefs
import com.midalio.anmo.base.extension.getAsColorInt
import com.midalio.anmo.base.extension.getPt
import com.midalio.anmo.base.extension.onClick
import com.midalio.anmo.base.ui.BaseActivity
import com.midalio.anmo.base.util.viewbinding.ActivityViewBindingDelegate
import com.midalio.anmo.network.entities.user.Bill
import com.midalio.anmo.network.entities.user.ChargeBill
import com.midalio.anmo.network.entities.user.ScoreBill
import com.midalio.anmo.usercenter.R
import com.midalio.anmo.usercenter.databinding.ActivityBillBinding
import com.midalio.anmo.usercenter.databinding.ItemBillBinding
import com.midalio.anmo.usercenter.databinding.ItemBillDateBinding
import com.midalio.anmo.usercenter.viewmodel.ChargeViewModel
import com.noober.background.drawable.DrawableCreator
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar
import com.midalio.anmo.res.R as ResR

class BillActivity : BaseActivity() {

    /**
     * 0 selects charge records and any other value selects points records; createObserve reads it
     * from the "data" extra and the tab clicks change it.
     */
    private var type: Int = 0
    /**
     * Background for the last row of a date group (bgType 2); every such row shares this one
     * instance.
     */
    private val bottomRadiusDrawable = DrawableCreator.Builder()
            .setSolidColor(Color.WHITE)
            .setCornersRadius(4f, 4f, 0f, 0f)
            .build()
    /**
     * Background for the first row of a date group (bgType 1), likewise shared by all such rows.
     */
    private val topRadiusDrawable = DrawableCreator.Builder()
            .setSolidColor(Color.WHITE)
            .setCornersRadius(0f, 0f, 4f, 4f)
            .build()
    private val binding by ActivityViewBindingDelegate(ActivityBillBinding::class.java, this)
    private val viewModel by viewModels<ChargeViewModel>()
    /**
     * 1-based page of the latest request; the observers and refreshRecycleView read it to decide
     * whether to replace the rows or append to them.
     */
    private var page = 1
    /**
     * Month filter from the date picker, kept as strings; resetData clears both, and the picker
     * listener sets them together, so month is filled whenever year is.
     */
    private var year = ""
    private var month = ""
    /**
     * Flattened header-and-bill rows already loaded for the charge tab, swapped back into the list
     * when its tab is clicked; scoreBills does the same for points.
     */
    private val chargeBills = mutableListOf<Any>()
    private val scoreBills = mutableListOf<Any>()

    companion object {
        // Page size sent with every request.
        private const val limit = 20

        // Starts the screen on the tab given by type, 0 for charge records and 1 for points,
        // passed under the "data" extra.
        fun launch(context: Context, type: Int) {
            val i = Intent(context, BillActivity::class.java)
            i.putExtra("data", type)
            context.startActivity(i)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setContentView(binding.root)
        binding.charge.isActivated = type == 0
        binding.score.isActivated = type != 0
        // Pull-to-refresh goes back to the first page and keeps the current month filter.
        binding.srl.onRefresh {
            page = 1
            request()
        }
        // Load-more advances the shared page before requesting, so the observer sees a page above
        // 1 and appends.
        binding.srl.onLoadMore {
            request(++page)
        }
        // Simulates a tap on the tab matching type so that tab's click handler runs.
        if (type == 1) {
            binding.score.performClick()
        } else {
            binding.charge.performClick()
        }
        binding.recyclerView.linear().setup {
            // Both bill kinds share the item_bill layout; Bill rows are date headers that carry
            // only a time.
            addType<ChargeBill> { R.layout.item_bill }
            addType<ScoreBill> { R.layout.item_bill }
            addType<Bill> { R.layout.item_bill_date }
            onBind {
                when (val model = getModel<Any>()) {
                    is ChargeBill -> {
                        val binding = getBinding<ItemBillBinding>()
                        binding.desc.text = model.title
                        // The price goes through its string form into BigDecimal and is truncated
                        // to two decimals, not rounded: 12.349 shows as 12.34 and 5 as 5.00. Type
                        // 2 gets a minus sign and the unselected state; every other type gets a
                        // plus sign and the selected state.
                        val price = BigDecimal(model.price.toString()).setScale(2, RoundingMode.DOWN).toPlainString()
                        if (model.type == 2) {
                            binding.bill.text = "-${price}元"
                            binding.bill.isSelected = false
                        } else {
                            binding.bill.text = "+${price}元"
                            binding.bill.isSelected = true
                        }
                        // The balance is truncated to two decimals the same way.
                        val nowBalance = BigDecimal(model.nowBalance.toString()).setScale(2, RoundingMode.DOWN)

                        binding.time.text = model.tt
                        binding.count.text = "余额：${nowBalance}元"
                        // bgType is set in createObserve: 1 gets topRadiusDrawable with the
                        // divider, 2 gets bottomRadiusDrawable without it, 3 (a lone row) gets the
                        // rounded white shape without it, and any other value gets plain white
                        // with the divider.
                        when (model.bgType) {
                            1 -> {
                                itemView.background = topRadiusDrawable
                                binding.line.isVisible = true
                            }
                            2 -> {
                                itemView.background = bottomRadiusDrawable
                                binding.line.isVisible = false
                            }
                            3 -> {
                                itemView.setBackgroundResource(ResR.drawable.bg__white_corner_4)
                                binding.line.isVisible = false
                            }
                            else -> {
                                itemView.setBackgroundResource(ResR.color.color_white)
                                binding.line.isVisible = true
                            }
                        }
                    }
                    is ScoreBill -> {
                        val binding = getBinding<ItemBillBinding>()
                        // Points rows use truePrice with the model's own sign text; symbolInt 1
                        // gives the selected state, mirroring the plus case of charge rows.
                        val price = BigDecimal(model.truePrice.toString()).setScale(2, RoundingMode.DOWN)
                        binding.desc.text = model.title
                        binding.bill.text = model.getDisplaySymbol() + price + "元"
                        binding.bill.isSelected = model.symbolInt == 1
                        val nowBalance = BigDecimal(model.nowBalance.toString()).setScale(2, RoundingMode.DOWN)
                        binding.time.text = model.tt
                        binding.count.text = "余额：${nowBalance}元"
                        when (model.bgType) {
                            1 -> {
                                itemView.background = topRadiusDrawable
                                binding.line.isVisible = true
                            }
                            2 -> {
                                itemView.background = bottomRadiusDrawable
                                binding.line.isVisible = false
                            }
                            3 -> {
                                itemView.setBackgroundResource(ResR.drawable.bg__white_corner_4)
                                binding.line.isVisible = false
                            }
                            else -> {
                                itemView.setBackgroundResource(ResR.color.color_white)
                                binding.line.isVisible = true
                            }
                        }
                    }
                    is Bill -> {
                        // Header row showing the date shared by the bills below it.
                        val binding = getBinding<ItemBillDateBinding>()
                        binding.date.text = model.time
                    }
                }
            }

        }.models = emptyList()
    }

    /**
     * Calls the endpoint for the current tab with the month filter and page size; load-more passes
     * its page and the other callers use the default first page.
     */
    private fun request(page: Int = 1) {
        if (type == 0) {
            viewModel.transactionStatement(year, month, page, limit)
        } else {
            viewModel.pointsBill(year, month, page, limit)
        }
    }

    /**
     * Clears the filter and the page so that a new month selection starts from page 1.
     */
    private fun resetData() {
        page = 1
        year = ""
        month = ""
    }

    override fun createObserve() {
        // The tab type is read before the first request so that request picks the right endpoint.
        type = intent.getIntExtra("data", 0)
        request()
        // Responses that arrive while the points tab is shown are ignored.
        viewModel.transactionStatementSuccess.observe(this) { bills ->
            if (type != 0) return@observe
            // Groups bills by createTime in order of first appearance and builds one list per
            // date: a Bill header with that date, then that date's bills. With three bills on one
            // date, the first gets bgType 1, the middle one keeps its value and the last gets 2; a
            // single bill gets 3.
            val newFormatList: MutableList<MutableList<Any>> =
                    bills.groupBy { x -> x.createTime }.map { (date, group) ->
                        mutableListOf<Any>(Bill().apply {
                            time = date
                        }).apply {
                            addAll(group.apply {
                                if (size == 1) {
                                    first().bgType = 3
                                } else {
                                    first().bgType = 1
                                    last().bgType = 2
                                }
                            })
                        }
                    }.toMutableList()
            val data = newFormatList.flatten()
            // A first page replaces the tab's cache; later pages append to it.
            if (page == 1) {
                chargeBills.clear()
                chargeBills.addAll(data)
            } else {
                chargeBills.addAll(data)
            }
            refreshRecycleView(data)
        }
        // Same grouping as the charge observer, applied to points bills and ignored while the
        // charge tab is shown.
        viewModel.pointsBillSuccess.observe(this) { bills ->
            if (type == 0) return@observe
            val newFormatList: MutableList<MutableList<Any>> =
                    bills.groupBy { x -> x.createTime }.map { (date, group) ->
                        mutableListOf<Any>(Bill().apply {
                            time = date
                        }).apply {
                            addAll(group.apply {
                                if (size == 1) {
                                    first().bgType = 3
                                } else {
                                    first().bgType = 1
                                    last().bgType = 2
                                }
                            })
                        }
                    }.toMutableList()
            val data = newFormatList.flatten()
            if (page == 1) {
                scoreBills.clear()
                scoreBills.addAll(data)
            } else {
                scoreBills.addAll(data)
            }
            refreshRecycleView(data)
        }
    }

    override fun initListener() {
        binding.back.onClick {
            finish()
        }
        // Opens a year-month picker bounded by the sign-up month and the current month; confirming
        // requests page 1 for the picked month.
        binding.calendar.onClick {
            DatePicker(this).apply {
                setBackgroundColor(getAsColorInt(ResR.color.translucent))
                headerView.background = DrawableCreator.Builder()
                        .setCornersRadius(0f, 0f, getPt(8f), getPt(8f))
                        .setSolidColor(getAsColorInt(ResR.color.color_white))
                        .build()
                cancelView.setTextColor(getAsColorInt(ResR.color.black))
                cancelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getPt(14f))
                okView.setTextColor(ColorUtils.string2Int("#5DC07A"))
                okView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getPt(14f))
                bodyView.setBackgroundColor(getAsColorInt(ResR.color.color_white))
                topLineView.isVisible = false
                wheelLayout.apply {
                    setDateMode(1)
                    setTextColor(ColorUtils.string2Int("#888888"))
                    setSelectedTextColor(getAsColorInt(ResR.color.color_333333))
                    setCurtainEnabled(false)
                    setCurtainColor(getAsColorInt(ResR.color.color_F6F6F6))
                    setCurtainRadius(getPt(10f))
                    setAtmosphericEnabled(false)
                    val startValue = DateEntity().apply {
                        // signUpAt must start with a four-digit year and hold the month at indexes
                        // 5 and 6, as in a yyyy-MM prefix; a shorter or non-numeric string makes
                        // substring or toInt throw.
                        year = MidalioPrefs.signUpAt.take(4).toInt()
                        month = MidalioPrefs.signUpAt.substring(5, 7).toInt()
                        day = 1
                    }
                    val todayYear: Int = Calendar.getInstance().get(Calendar.YEAR)
                    // Calendar.MONTH counts from 0, so 1 is added to match the picker's 1-based
                    // month.
                    val todayMonth: Int = Calendar.getInstance().get(Calendar.MONTH) + 1

                    val endValue = DateEntity().apply {
                        year = todayYear
                        month = todayMonth
                        day = 2
                    }
                    // Opens on the active filter if one is set, otherwise on the current month.
                    val defaultValue = if (this@BillActivity.year.isNotEmpty()) {
                        DateEntity().apply {
                            year = this@BillActivity.year.toInt()
                            month = this@BillActivity.month.toInt()
                        }
                    } else {
                        endValue
                    }

                    setRange(startValue, endValue, defaultValue)
                    setDateFormatter(UnitDateFormatter())
                    setTextSize(getPt(16f))
                    setSelectedTextSize(getPt(16f))
                    setPadding(getPt(0), 0, getPt(0), 0)

                }
            }.let {
                // The day is ignored; resetData runs first so page is back at 1 and the observer
                // replaces rows instead of appending them.
                it.setOnDatePickedListener { year, month, _ ->
                    resetData()
                    this@BillActivity.year = year.toString()
                    this@BillActivity.month = month.toString()
                    request()
                }
                it.show()
            }
        }
        // Switching tabs resets paging, shows that tab's cached rows at once and requests a fresh
        // first page with the current month filter.
        binding.charge.onClick {
            type = 0
            page = 1
            binding.charge.isActivated = true
            binding.score.isActivated = false
            binding.recyclerView.models = chargeBills
            request()
        }
        // Mirror of the charge tab, for points records.
        binding.score.onClick {
            type = 1
            page = 1
            binding.charge.isActivated = false
            binding.score.isActivated = true
            binding.recyclerView.models = scoreBills
            request()
        }
    }

    private fun refreshRecycleView(bills: List<Any>) {
        // An empty first page shows the empty state; an empty later page keeps the rows and turns
        // load-more off.
        if (bills.isEmpty()) {
            if (page == 1) {
                binding.srl.showEmpty()
            } else {
                binding.srl.showContent()
                binding.srl.finishLoadMoreWithNoMoreData()
            }
        } else {
            // A non-empty page always reports that more data may follow, so load-more stays on
            // until a page comes back empty.
            binding.srl.finish(true, bills.isNotEmpty())
            binding.srl.showContent()
            // Page 1 replaces the adapter models and later pages are appended after the rows
            // already shown.
            if (page == 1) {
                binding.recyclerView.bindingAdapter.models = bills
            } else {
                binding.recyclerView.bindingAdapter.addModels(bills)
            }
        }
    }
}
