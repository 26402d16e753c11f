/*
 * Lets the user pick a day and then a time period for one artisan, and hands the chosen period's
 * timestamp back to the calling activity. On create, the view model is asked for that artisan's
 * days. Each new day list triggers an idle-day query, and each page index marks a day as selected
 * and requests that day's periods. Each period list fills a four-column grid with the first idle
 * period preselected. Tapping a day or an idle period makes it the only selected item, and confirm
 * returns the selected period as the result before closing.
 */
package com.midalio.anmo.order.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.midalio.anmo.base.extension.asColorInt
import com.midalio.anmo.base.extension.onClick
import com.midalio.anmo.base.extension.pt
import com.midalio.anmo.base.ui.BaseActivity
import com.midalio.anmo.base.util.viewbinding.ActivityViewBindingDelegate
import com.midalio.anmo.network.entities.order.ServiceDay
import com.midalio.anmo.network.entities.order.ServicePeriod
import com.midalio.anmo.order.R
import com.midalio.anmo.order.databinding.ItemDayOfWeekBinding
import com.midalio.anmo.order.databinding.ItemPeriodBinding
import com.midalio.anmo.order.databinding.TimeSelectionSceneBinding
import com.midalio.anmo.order.viewmodel.OrderViewModel
import com.noober.background.drawable.DrawableCreator
import dagger.hilt.android.AndroidEntryPoint
import com.midalio.anmo.res.R as ResR

@AndroidEntryPoint(BaseActivity::class)
class SelectionTimeScene : Hilt_SelectionTimeScene() {

    private val binding: TimeSelectionSceneBinding by ActivityViewBindingDelegate(TimeSelectionSceneBinding::class.java, this)

    /**
     * Scoped to this activity, so every observer below reads the same LiveData instances.
     */
    internal val viewModel: OrderViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view binding must be attached before the toolbar, lists and confirm button are
        // configured.
        setContentView(binding.root)
        viewModel.daysOfWeek(requireArtisanId())
        binding.toolbar.tvTitle.text = "\u9009\u62e9\u65f6\u95f4"
        binding.toolbar.ivLeft.onClick {
            finish()
        }
        configureDayOfWeekRv()
        configurePeriods()
        binding.confirm.onClick {
            // Selection taps always clear every other period, so at most one selected period is
            // expected here; firstOrNull just takes it if present.
            val data = binding.periodsRv.models.orEmpty().filterIsInstance<ServicePeriod>()
                .firstOrNull { it.selected }
            // With nothing selected no result is set, so the caller receives the default cancelled
            // result when the screen finishes.
            if (data != null) {
                Intent().apply {
                    setResult(Activity.RESULT_OK, this.apply {
                        // The timestamp is widened to Long under the "data_time" key, which the
                        // caller must read with the same key and type.
                        putExtra("data_time", data.timestamp.toLong())
                    })
                }
            }
            finish()
        }
        viewModel.daysOfWeek(requireArtisanId())
        viewModel.daysOfWeek.observe(this) {
            // Every new day list re-queries idle days for the same artisan id taken from the
            // intent.
            viewModel.idleDay(requireArtisanId(), it)
        }
        viewModel.pageIndex.observe(this) {
            val data = viewModel.daysOfWeek.value
            if (data != null) {
                // Only the indexed day gets selected = true; other days keep whatever selected
                // flag they already had. For example, page index 2 marks the third day.
                binding.dayRv.models = data.mapIndexed { index, modelItem ->
                    if (it != null && index == it) {
                        return@mapIndexed modelItem.copy(selected = true)
                    }
                    return@mapIndexed modelItem
                }
                // Periods are then requested for that day's timestamp, which eventually updates
                // the periods LiveData observed below.
                viewModel.periods(requireArtisanId(), data[it].timestamp)
            }
        }
        viewModel.periods.observe(this) {
            // Preselect the first idle period
            val newList =
                it.mapIndexed { index, period -> index to period }.firstOrNull { it.second.idle }
                    ?.first
            // For idle flags [false, true, true], newList is 1, so only the second period is
            // selected and all others are reset to false.
            binding.periodsRv.models = it.mapIndexed { index, item ->
                if (index == newList && item.idle) {
                    return@mapIndexed item.copy(selected = true)
                }
                return@mapIndexed item.copy(selected = false)
            }
        }

    }

    private fun configurePeriods() {
        // A four-column grid with 10 pt spacing.
        binding.periodsRv.grid(4).dividerSpace(10.pt).setup {
            addType<ServicePeriod>(R.layout.item_period)
            onBind {
                val bean = getModel<ServicePeriod>()
                // Bustling periods get dark text on a flat light fill. All other periods get an
                // outlined green style whose fill and text color follow the checked state.
                if (bean.bustling) {
                    getBinding<ItemPeriodBinding>().let {
                        it.checkbox.setTextColor(ResR.color.color_0d1116.asColorInt)
                        it.checkbox.background = DrawableCreator.Builder().apply {
                            setCornersRadius(6f.pt)
                            setSolidColor(ResR.color.color_f7f8fc.asColorInt)
                        }.build()
                    }
                } else {
                    getBinding<ItemPeriodBinding>().let {
                        if (bean.selected) {
                            it.checkbox.setTextColor(Color.WHITE)
                        } else {
                            it.checkbox.setTextColor(ResR.color.color_2AA894.asColorInt)
                        }
                        it.checkbox.background = DrawableCreator.Builder().apply {
                            setCornersRadius(6f.pt)
                            setStrokeColor(ResR.color.color_2AA894.asColorInt)
                            setStrokeWidth(1f)
                            setCheckedSolidColor(
                                ResR.color.color_2AA894.asColorInt,
                                ResR.color.color_white.asColorInt
                            )
                            setCheckedTextColor(ResR.color.color_white.asColorInt)
                            setUnCheckedTextColor(ResR.color.color_2AA894.asColorInt)
                        }.build()
                    }
                }
                // This runs after styling for every item. Checked mirrors selected, and non-idle
                // periods are disabled.
                getBinding<ItemPeriodBinding>().let {
                    it.checkbox.isChecked = bean.selected
                    it.checkbox.isEnabled = bean.idle
                    it.checkbox.text = bean.period
                }
            }
            onClick(R.id.checkbox) {
                // Non-idle periods ignore taps, so they can never become the selection.
                if (!getModel<ServicePeriod>().idle) return@onClick
                // The whole list is replaced so that the tapped row (bindingAdapterPosition) is
                // the only one with selected = true.
                this@setup.models = models.orEmpty().filterIsInstance<ServicePeriod>().mapIndexed { index, modelItem ->
                    if (index == bindingAdapterPosition) {
                        return@mapIndexed modelItem.copy(selected = true)
                    }
                    return@mapIndexed modelItem.copy(selected = false)
                }
            }
        }
    }

    private fun configureDayOfWeekRv() {

        binding.dayRv.dividerSpace(8.pt).setup {
            addType<ServiceDay>(R.layout.item_day_of_week)
            onBind {
                val bean = getModel<ServiceDay>()
                getBinding<ItemDayOfWeekBinding>().let {
                    it.checkbox.text = bean.dayOfWeek
                    it.checkbox.isChecked = bean.selected
                }
            }
            onClick(R.id.checkbox) {
                // The tapped day becomes the only selected day, mirroring the period grid's
                // single-selection rule.
                this@setup.models = models.orEmpty().filterIsInstance<ServiceDay>()
                    .mapIndexed { index, modelItem ->
                        if (index == bindingAdapterPosition) {
                            modelItem.copy(selected = true)
                        } else {
                            modelItem.copy(selected = false)
                        }
                    }
                val data = getModel<ServiceDay>()
                // This loads the tapped day's periods directly, without changing pageIndex.
                viewModel.periods(requireArtisanId(), data.timestamp)
            }
        }
    }

    /**
     * Falls back to 0 when the intent has no extras or no "artisan_id" entry.
     */
    internal fun requireArtisanId() = intent.extras?.getInt("artisan_id", 0) ?: 0

    companion object {
        /**
         * Builds the intent with the artisan id and starts this screen immediately; nothing is
         * returned to the caller.
         */
        fun newIntent(context: Context, artisanId: Int) {
            Intent(context, SelectionTimeScene::class.java).apply {
                putExtra("artisan_id", artisanId)
                context.startActivity(this)
            }
        }
    }
}
