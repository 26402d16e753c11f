/*
 * Shows one service item, picked by an integer id from the launching Intent, and lets the user go
 * on to choosing a therapist for it. initView stores the id in massagerId and sets up the summary
 * list. loadData passes that id to HomeViewModel.serviceInfo. The serviceInfoSuccess observer then
 * fills the banner, name, prices, duration, sales count, summary rows and an image list. The
 * select button sends the same id on to the router.
 */
package com.rallavia.precontacting.home.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.drake.brv.utils.models
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.statusbar.darkMode
import com.rallavia.precontacting.home.R
import com.rallavia.precontacting.home.databinding.ActivityHomeDetailsBinding
import com.rallavia.precontacting.home.databinding.ItemMidalioDetailsSummaryBinding
import com.rallavia.precontacting.home.databinding.ItemProjectImageBinding
import com.rallavia.precontacting.home.viewmodel.HomeViewModel
import com.midalio.anmo.base.ext.loadImg
import com.midalio.anmo.base.extension.onClick
import com.midalio.anmo.base.extension.pt
import com.midalio.anmo.base.router.MidalioRouter
import com.midalio.anmo.base.ui.BaseActivity
import com.midalio.anmo.base.util.viewbinding.ActivityViewBindingDelegate
import com.midalio.anmo.network.entities.TitleValueBean
import java.math.BigDecimal

class MidalioDetailsActivity : BaseActivity() {
    /**
     * Stays -1 only when the Intent carries no extras bundle at all.
     */
    private var massagerId = -1
    private val binding: ActivityHomeDetailsBinding by ActivityViewBindingDelegate(
        ActivityHomeDetailsBinding::class.java,
        this
    )
    private val viewModel: HomeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.getRoot())

        darkMode(true)

        binding.titleLayout.tvTitle.text = title

        binding.titleLayout.ivLeft.onClick { finish() }


    }

    override fun initView(savedInstanceState: Bundle?) {
        // Bundle.getInt returns 0 when the "id" key is missing, so an extras bundle without that
        // key yields 0 rather than -1.
        intent.extras?.let { massagerId = it.getInt("id") }

        binding.summaryRv.linear()
            .dividerSpace(8.pt)
            .setup {
                // Each summary row is one TitleValueBean, shown as a title text beside a value
                // text.
                addType<TitleValueBean>(R.layout.item_midalio_details_summary)
                onBind {
                    val model = getModel<TitleValueBean>()

                    getBinding<ItemMidalioDetailsSummaryBinding>().apply {
                        title.text = model.title
                        value.text = model.value
                    }
                }
            }
    }

    override fun initListener() {
        binding.tvSel.onClick {
            // Forwards the id exactly as it was read from the Intent, including the -1 or 0
            // fallbacks.
            MidalioRouter.selectTherapist(this, massagerId)
        }
    }

    override fun loadData() {
        viewModel.serviceInfo(massagerId)
    }

    override fun createObserve() {
        viewModel.serviceInfoSuccess.observe(this) {
            binding.summaryRv.models = it.explain
            // Hides the whole summary section when the service has no explain entries, so no empty
            // header shows.
            binding.summary.isVisible = it.explain.isNotEmpty()
            loadImg(binding.banner, it.cover)
            binding.tvName.text = it.title

            // The currency sign is drawn at 21pt and the amount at 25pt. The amount goes through
            // its string form into BigDecimal to drop trailing zeros, and toPlainString avoids
            // exponent notation: 100.0 becomes "100" rather than "1E+2", and 88.50 becomes "88.5".
            SpanUtils.with(binding.tvMoney)
                .append("¥ ")
                .setFontSize(21.pt)
                .append(BigDecimal(it.price.toString()).stripTrailingZeros().toPlainString())
                .setFontSize(25.pt)
                .create()
            binding.tvOriginalCost.text = "原价¥" + it.initPrice.toString()
            binding.tvTime.text = it.timeLong.toString() + "分钟"
            binding.tvTotalSale.text = "已售" + it.totalSale.toString()

            // Each comma-separated entry of introduceImages becomes one row, and Glide loads that
            // entry into the row's image view. The list adapter is set up again on every emission.
            val imageList = it.introduceImages.split(",")
            binding.recyclerView.linear()
                .setup {
                    addType<String>(R.layout.item_project_image)
                    onBind {
                        val model = getModel<String>()
                        getBinding<ItemProjectImageBinding>().apply {
                            Glide.with(image).load(model).into(image)
                        }
                    }
                }
                .models = imageList
        }
    }

    companion object {
        /**
         * Stores the id under "id", the same key that initView reads back.
         */
        fun launch(context: Context, massagerId: Int) {
            Intent(context, MidalioDetailsActivity::class.java).apply {
                putExtra("id", massagerId)
            }.run { context.startActivity(this) }
        }
    }
}
