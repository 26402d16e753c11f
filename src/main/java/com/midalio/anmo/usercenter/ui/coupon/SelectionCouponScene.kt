/*
 * Shows the coupons that can be applied to an order and returns the one the user taps to the
 * calling screen. The therapist id and goods come from the "input" extra. `createObserve`
 * subscribes to `viewModel.availableCoupons` and then asks the view model for coupons. Each
 * emitted list replaces the models of the list that `initView` built. Tapping an item sets an OK
 * result holding the coupon's id and deduction, then closes the screen.
 */
package com.midalio.anmo.usercenter.ui.coupon

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.blankj.utilcode.util.SpanUtils
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.statusbar.immersive
import com.midalio.anmo.base.extension.getI18n
import com.midalio.anmo.base.extension.onClick
import com.midalio.anmo.base.extension.pt
import com.midalio.anmo.base.ui.BaseActivity
import com.midalio.anmo.base.util.DateUtil
import com.midalio.anmo.base.util.viewbinding.ActivityViewBindingDelegate
import com.midalio.anmo.network.entities.user.Coupon
import com.midalio.anmo.usercenter.R
import com.midalio.anmo.usercenter.databinding.ItemCouponBinding
import com.midalio.anmo.usercenter.databinding.SelectionCouponSceneBinding
import com.midalio.anmo.usercenter.viewmodel.CouponViewModel

class SelectionCouponScene : BaseActivity() {
    private val binding: SelectionCouponSceneBinding by ActivityViewBindingDelegate(SelectionCouponSceneBinding::class.java, this)
    private val viewModel: CouponViewModel by viewModels()

    /**
     * Re-read from the intent on every access. A missing "input" extra falls back to `Params(-1,
     * "")`, so the coupon request below still runs with those values.
     */
    private val params: SelectionCouponContract.Params
        get() = intent.extras?.getParcelable<SelectionCouponContract.Params>("input")
            ?: SelectionCouponContract.Params(-1, "")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        immersive(Color.WHITE, true)
        binding.toolbar.ivLeft.onClick { finish() }
        binding.toolbar.tvTitle.text = getI18n(com.midalio.anmo.res.R.string.coupon_selection)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Starts with an empty model list so the list is set up before any coupons arrive from the
        // observer.
        binding.rv.linear().dividerSpace(10.pt).setup {
            addType<Coupon>(R.layout.item_coupon)
            onClick(R.id.itemView) {
                val model = getModel<Coupon>()
                val intent = Intent()
                // The caller reads a `Result` of coupon id and deduction under the "result" key.
                // It is sent with `RESULT_OK` only on this path, so closing from the toolbar back
                // button sends no result.
                intent.putExtra("result", SelectionCouponContract.Result(model.id, model.deduction))
                setResult(RESULT_OK, intent)
                finish()
            }
            onBind {
                val model = getModel<Coupon>()
                val couponBinding = ItemCouponBinding.bind(itemView)

                couponBinding.apply {
                    // On this screen the delete control and expiry icon are hidden and the use
                    // control is shown.
                    timePassedIcon.isInvisible = true
                    delete.isVisible = false
                    use.isVisible = true
                    // `type == 1` switches both the background's selected state and the condition
                    // label's activated state.
                    couponBg.isSelected = model.type == 1
                    couponCondition.isActivated = model.type == 1

                    // create() applies the span to the bound TextView
                    SpanUtils.with(money)
                        .append("￥")
                        .setFontSize(28.pt)
                        .append("${model.deduction.toInt()}")
                        .setFontSize(37.pt)
                        .setTypeface(Typeface.DEFAULT_BOLD)
                        .create()
                    // Any `minimumConsumption` of zero or below gets the no-threshold label. A
                    // positive value puts that amount into the condition text.
                    couponCondition.text = if (model.minimumConsumption > 0) "满${model.minimumConsumption}可用" else "无门槛"
                    couponTitle.text = model.title
                    couponCount.text = "${model.num}张"

                    // Titles are joined with "/", for example A and B give "A/B" once the trailing
                    // slash is removed. An empty service list gets the all-services label instead.
                    val serviceStr = StringBuilder()
                    for (service in model.service)
                        serviceStr.append(service.title).append("/")
                    if (serviceStr.isNotEmpty())
                        serviceStr.deleteCharAt(serviceStr.lastIndex)
                    else
                        serviceStr.append("所有服务通用")

                    services.text = "限用服务：\n$serviceStr"
                    // `deadline` is scaled by 1000L to milliseconds as a Long before formatting.
                    passTime.text = "有效期至${DateUtil.timeMillisToDateTimeStr4(model.deadline * 1000L)}"
                }
            }
        }.models = emptyList<Coupon>()
    }

    override fun createObserve() {
        super.createObserve()
        // Each emission replaces the whole list rather than appending to it.
        viewModel.availableCoupons.observe(this) {
            binding.rv.models = it
        }
        // Issued after the observer is registered. It uses the therapist id and goods from
        // `params`.
        viewModel.orderAvailableCoupon(1, params.therapistId, params.goods)
    }
}
