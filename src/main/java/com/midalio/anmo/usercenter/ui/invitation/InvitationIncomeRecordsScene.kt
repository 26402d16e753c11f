/*
 * Shows invitation income records for a chosen year and month, grouped under date headers.
 * loadData asks the view model for details using the year and month fields. createObserve watches
 * the view model's details LiveData and turns the records into one list that mixes date strings
 * and records. onBind then picks a row layout by each model's type. Tapping the calendar opens a
 * year-month picker limited to the span from the sign-up month to the current month. A pick stores
 * the chosen year and month and reloads the data. Until the first pick, both fields are null when
 * passed to details.
 */
package com.midalio.anmo.usercenter.ui.invitation

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter
import com.midalio.anmo.base.MidalioPrefs
import com.midalio.anmo.base.extension.asColorInt
import com.midalio.anmo.base.extension.pt
import com.midalio.anmo.base.extension.loadCircleImage
import com.midalio.anmo.base.extension.onClick
import com.midalio.anmo.base.ui.BaseActivity
import com.midalio.anmo.base.util.viewbinding.ActivityViewBindingDelegate
import com.midalio.anmo.network.entities.InvitationDetails
import com.midalio.anmo.usercenter.R
import com.midalio.anmo.usercenter.databinding.InvitationRecordsSceneBinding
import com.midalio.anmo.usercenter.databinding.ItemInvitationBinding
import com.midalio.anmo.usercenter.databinding.ItemInvitationDateBinding
import com.noober.background.drawable.DrawableCreator
import java.util.Calendar

class InvitationIncomeRecordsScene : BaseActivity() {
    private val binding by ActivityViewBindingDelegate(InvitationRecordsSceneBinding::class.java, this)
    private val viewModel: InvitationViewModel by viewModels()
    /**
     * year and month are written only by the picker listener. loadData passes them as they are,
     * null included.
     */
    private var year: Int? = null
    private var month: Int? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setContentView(binding.root)
        binding.toolbar.tvTitle.text = "邀请收益"
        // Refresh and load-more are both turned off, so the pager is used here only for its
        // showEmpty and showContent calls.
        binding.pager.setEnableRefresh(false)
        binding.pager.setEnableLoadMore(false)
        // There are two row types: a String draws a date header and an InvitationDetails draws a
        // record row. Any other model type matches neither branch in onBind and gets no binding.
        // The adapter starts with an empty list so it exists before any data arrives.
        binding.recyclerView.linear().dividerSpace(10.pt).setup {
            addType<String>(R.layout.item_invitation_date)
            addType<InvitationDetails>(R.layout.item_invitation)
            onBind {
                when (val model = getModel<Any>()) {
                    is String -> {
                        val itemBinding = getBinding<ItemInvitationDateBinding>()
                        itemBinding.date.text = model
                    }
                    is InvitationDetails -> {
                        val itemBinding = getBinding<ItemInvitationBinding>()
                        itemBinding.item.setPadding(
                            16.pt, 0,
                            16.pt, 0
                        )
                        itemBinding.avatar.loadCircleImage(model.avatar)
                        itemBinding.content.text = model.title
                        // setForegroundColor colours only the span appended just before it. For a
                        // cash of 12.5 the text reads 已赚12.5元, with only 12.5 in red.
                        SpanUtils.with(itemBinding.value)
                            .append("已赚")
                            .append("${model.cash}").setForegroundColor(ColorUtils.string2Int("#ff3352"))
                            .append("元")
                            .create()
                    }
                }
            }
        }.setModels(emptyList())
    }

    override fun initListener() {
        binding.toolbar.ivLeft.onClick {
            finish()
        }
        binding.calendar.onClick {
            // A new picker is built and styled on every tap of the calendar.
            DatePicker(this).apply {
                setBackgroundColor(com.midalio.anmo.res.R.color.translucent.asColorInt)
                val headerView = this.headerView
                val backgroundRect = DrawableCreator.Builder()
                    .setCornersRadius(0f, 0f, 8f.pt, 8f.pt)
                    .setSolidColor(com.midalio.anmo.res.R.color.color_white.asColorInt).build()
                headerView.background = backgroundRect
                cancelView.setTextColor(com.midalio.anmo.res.R.color.black.asColorInt)
                cancelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14f.pt)
                okView.setTextColor(ColorUtils.string2Int("#5DC07A"))
                okView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14f.pt)
                bodyView.setBackgroundColor(com.midalio.anmo.res.R.color.color_white.asColorInt)
                topLineView.visibility = View.GONE
                with(wheelLayout) {
                    // Year and month wheels only
                    setDateMode(1)
                    setTextColor(ColorUtils.string2Int("#888888"))
                    setSelectedTextColor(com.midalio.anmo.res.R.color.color_333333.asColorInt)
                    setCurtainEnabled(false)
                    setCurtainColor(com.midalio.anmo.res.R.color.color_F6F6F6.asColorInt)
                    setCurtainRadius(10f.pt)
                    setAtmosphericEnabled(false)
                    // Selectable range runs from the sign-up month to the current month
                    val start = DateEntity()
                    // signUpAt is read as text shaped like yyyy-MM. The first four characters give
                    // the year and the characters at indexes 5 and 6 give the month. A shorter or
                    // non-numeric value throws here.
                    start.year = MidalioPrefs.signUpAt.take(4).toInt()
                    start.month = MidalioPrefs.signUpAt.substring(5, 7).toInt()
                    start.day = 1
                    val now = Calendar.getInstance()
                    // Calendar.MONTH counts from zero, so adding one gives a month from 1 to 12
                    // for the range end. These local year and month shadow the class fields and
                    // leave them unchanged.
                    val month = now.get(Calendar.MONTH) + 1
                    val year = now.get(Calendar.YEAR)
                    val end = DateEntity()
                    end.year = year
                    end.month = month
                    end.day = 2
                    setRange(start, end)
                    setDateFormatter(UnitDateFormatter())
                    setTextSize(16f.pt)
                    setSelectedTextSize(16f.pt)
                    setPadding(0.pt, 0, 0.pt, 0)
                }
                // The day argument is ignored because only the year and month wheels are shown.
                // Each pick overwrites both fields before reloading.
                setOnDatePickedListener { selectedYear, selectedMonth, _ ->
                    year = selectedYear
                    month = selectedMonth
                    loadData()
                }
            }.show()
        }
    }

    override fun loadData() {
        viewModel.details(year, month)
    }

    override fun createObserve() {
        viewModel.details.observe(this) { total ->
            if (total.isEmpty()) {
                // An empty result switches the pager to its empty state and does not clear the
                // models already in the adapter.
                binding.pager.showEmpty()
            } else {
                binding.pager.showContent()
                // Each date header is followed by the records created on that date
                val models = total.groupBy { it.createTime }.map {
                    buildList {
                        add(it.key)
                        addAll(it.value)
                    }
                }.flatten()
                // setModels replaces the whole list each time new details arrive.
                binding.recyclerView.setModels(models)
            }
        }
    }
}
