/*
 * A bottom sheet that lists a therapist's services with a quantity stepper on each row, keeps a
 * running total price, and on pay turns the chosen rows into order entries for the pay screen. The
 * constructor is private, so instances come from create, which calls configure before the popup is
 * shown. onCreate then builds the list from the stored models, so configure has to run first. Each
 * row's count is stored on its ServiceItemBean (serviceNum is changed in place), while money holds
 * the total built up from the stepper clicks.
 */
package com.midalio.anmo.base.pop

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.midalio.anmo.base.R
import com.midalio.anmo.base.databinding.ItemOrderServiceBinding
import com.midalio.anmo.base.databinding.PopupArtisanBinding
import com.midalio.anmo.base.ext.loadRoundImg
import com.midalio.anmo.base.extension.pt
import com.midalio.anmo.base.router.MidalioRouter
import com.midalio.anmo.network.entities.home.ServiceItemBean
import com.midalio.anmo.network.entities.home.ServiceOrderBean
import java.math.BigDecimal

/**
 * 技师服务下单弹出层
 */
class OrderMidalioPopup private constructor(
    private val context: Context
) : BottomPopupView(context) {

    /** 技师ID */
    private var therapistId = 0

    /** 总金额 */
    var money = 0.0

    /** 数据 */
    private var models: List<ServiceItemBean> = emptyList()

    /** Binding */
    private val binding: PopupArtisanBinding by lazy { PopupArtisanBinding.bind(popupImplView) }

    /**
     * 返回当前布局文件的id
     */
    override fun getImplLayoutId() = R.layout.popup_artisan

    /**
     * onCreate runs after the layout is inflated, so this is where the lazy binding on
     * popupImplView is first read.
     */
    override fun onCreate() {
        configureViews()
    }

    /**
     * Configure views
     */
    @SuppressLint("SetTextI18n")
    private fun configureViews() {
        binding.rv.apply {
            linear()
                .dividerSpace(10.pt)
                .setup {
                    // The list has a single item type: every model is a ServiceItemBean drawn with
                    // item_order_service.
                    addType<ServiceItemBean> {
                        R.layout.item_order_service
                    }
                    onBind {
                        val model = _data as? ServiceItemBean
                        val itemBinding = ItemOrderServiceBinding.bind(itemView)
                        model?.let {
                            context.loadRoundImg(
                                itemBinding.cover,
                                it.cover,
                                context.resources.getDimension(com.midalio.anmo.res.R.dimen.pt_8)
                            )

                            itemBinding.name.text = it.title
                            itemBinding.time.text = "${it.timeLong}分钟"
                            itemBinding.sold.text = "已售${it.totalSale}"
                            // The price goes through BigDecimal stripTrailingZeros and
                            // toPlainString, so 30.0 shows as 30 and 29.50 as 29.5. The original
                            // price below is appended through plain toString.
                            SpanUtils.with(itemBinding.money).append("¥").setFontSize(12.pt)
                                .appendSpace(2)
                                .append(
                                    BigDecimal(it.price.toString()).stripTrailingZeros()
                                        .toPlainString()
                                )
                                .setFontSize(16.pt)
                                .create()
                            SpanUtils.with(itemBinding.originalPrice).append("原价¥").appendSpace(4)
                                .setFontSize(10.pt)
                                .append(it.initPrice.toString())
                                .setFontSize(12.pt)
                                .create()
                            // Rows are recycled, so the stepper is reset from this model's own
                            // count on every bind.
                            showCount(itemView, it.serviceNum)
                        }
                    }
                    onClick(R.id.itemView) {
                        MidalioRouter.gotoServiceDetailsActivity(
                            context,
                            getModel<ServiceItemBean>().id
                        )
                    }
                    onClick(R.id.decrement) {
                        getModel<ServiceItemBean>().let {
                            // At zero the click does nothing, so the count never goes negative and
                            // the price is never subtracted for a row that was never added.
                            if (it.serviceNum <= 0) return@let
                            it.serviceNum -= 1
                            showCount(itemView, it.serviceNum)
                            // The math goes through BigDecimal of each value's string to avoid
                            // binary drift. For example, a total of 0.3 minus a price of 0.1 gives
                            // exactly 0.2, not 0.19999999999999998.
                            money = BigDecimal(money.toString())
                                .subtract(BigDecimal(it.price.toString())).toDouble()
                            updateTotalMoney(money)
                        }
                    }
                    onClick(R.id.increment) {
                        getModel<ServiceItemBean>().let {
                            it.serviceNum += 1

                            showCount(itemView, it.serviceNum)
                            money = BigDecimal(money.toString())
                                .add(BigDecimal(it.price.toString())).toDouble()
                            updateTotalMoney(money)
                        }
                    }
                }
                .models = this@OrderMidalioPopup.models

            // The displayed total starts at zero when the list is first set up.
            updateTotalMoney(0.0)

            binding.tvPay.setOnClickListener {
                // Marks the order as containing the newcomer gift when any selected row (count
                // above zero) has serviceType 1.
                val hasNewcomerGift = binding.rv.models
                    .orEmpty()
                    .filterIsInstance<ServiceItemBean>()
                    .filter {
                        it.serviceNum > 0
                    }
                    .any { it.serviceType == 1 }
                val list = binding.rv.models
                    .orEmpty()
                    .filterIsInstance<ServiceItemBean>()
                    .filter {
                        it.serviceNum > 0
                    }
                    .map {
                        // Each selected row becomes one entry that carries its quantity, so the
                        // list size counts distinct services, not units.
                        ServiceOrderBean(therapistId, it.id, it.serviceNum)
                    }
                when {
                    // The gift may only be ordered alone. A gift row plus one paid row gives a
                    // size of 2 and is rejected. A lone gift row with a count of 2 gives a size of
                    // 1 and passes.
                    hasNewcomerGift && list.size > 1 -> {
                        ToastUtils.showShort("新人赠品需单独下单")
                    }
                    list.isEmpty() -> {
                        ToastUtils.showShort("请选择服务")
                    }
                    else -> {
                        // The entries are passed on as a JSON string built by GsonUtils.
                        MidalioRouter.gotoOrderPayActivity(
                            this@OrderMidalioPopup.context,
                            therapistId,
                            orderList = GsonUtils.toJson(list)
                        )
                        // The popup is dismissed only after a successful hand-off. The toast
                        // branches leave it open so the choice can be changed.
                        dismiss()
                    }
                }
            }
        }
    }

    /** A service row's count, and its decrement button, shown only while the count is above zero. */
    private fun showCount(row: View, serviceNum: Int) {
        row.findViewById<ImageView>(R.id.decrement).visibility = if (serviceNum <= 0) View.GONE else View.VISIBLE
        row.findViewById<TextView>(R.id.num).text = if (serviceNum > 0) "$serviceNum" else ""
    }

    /**
     * 更新金额
     */
    fun updateTotalMoney(money: Double) {
        // Uses the same trailing-zero stripping as the row prices: a total of 59.0 shows as ¥ 59.
        SpanUtils.with(binding.tvMoney).append("¥").setFontSize(16.pt).appendSpace(4)
            .append(BigDecimal(money.toString()).stripTrailingZeros().toPlainString())
            .setFontSize(20.pt)
            .create()
    }

    /**
     * 参数设置
     */
    fun configure(artisanId: Int, models: List<ServiceItemBean>) {
        // Only stores the values. The list reads models in onCreate, so calling this after the
        // popup is created does not refresh the rows.
        this.models = models
        therapistId = artisanId
    }

    companion object {

        /**
         * Factory
         */
        fun create(
            context: Context,
            therapistId: Int,
            models: List<ServiceItemBean> = emptyList()
        ): BasePopupView {
            // With isDestroyOnDismiss, a dismissed popup is torn down, so each create call builds
            // a fresh one. enableDrag(false) stops the sheet from being dragged shut.
            return XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .asCustom(OrderMidalioPopup(context).apply {
                    configure(therapistId, models)
                })
        }

    }

}
