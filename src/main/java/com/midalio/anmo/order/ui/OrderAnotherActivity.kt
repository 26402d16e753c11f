/*
 * Shows an order that another person is asked to pay for. It loads the order for the id in the
 * launch intent, then fills the goods list, prices, discount and notes from the order bean that
 * the view model publishes. The pay button shares a link carrying that id so someone else can pay.
 * While the order is unpaid (process 1), a one-second timer shows the time left and reloads the
 * order when it ends, which runs the observer again with the new state. The back arrow and system
 * back both open the main screen with argument 2 and then finish.
 */
package com.midalio.anmo.order.ui

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.blankj.utilcode.util.SpanUtils
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.interval.Interval
import com.drake.statusbar.immersive
import com.midalio.anmo.base.MidalioPrefs
import com.midalio.anmo.base.extension.loadCircleImage
import com.midalio.anmo.base.extension.loadRoundImage
import com.midalio.anmo.base.extension.onClick
import com.midalio.anmo.base.extension.pt
import com.midalio.anmo.base.extension.i18n
import com.midalio.anmo.base.router.MidalioRouter
import com.midalio.anmo.base.share.WechatShare
import com.midalio.anmo.base.ui.BaseActivity
import com.midalio.anmo.base.util.viewbinding.ActivityViewBindingDelegate
import com.midalio.anmo.network.entities.order.OrderGoods
import com.midalio.anmo.order.R
import com.midalio.anmo.order.databinding.ActivityOrderAnotherBinding
import com.midalio.anmo.order.databinding.ItemAttentionBinding
import com.midalio.anmo.order.databinding.ItemBehalfOrderBinding
import com.midalio.anmo.order.viewmodel.OrderViewModel
import java.math.BigDecimal
import java.util.concurrent.TimeUnit

class OrderAnotherActivity: BaseActivity() {

    private val viewModel: OrderViewModel by viewModels()

    private val binding: ActivityOrderAnotherBinding by ActivityViewBindingDelegate(ActivityOrderAnotherBinding::class.java, this)

    /**
     * A missing extras bundle falls back to 0, and getInt also returns 0 for an absent key, so a
     * missing id is requested as order 0.
     */
    private fun requireOrderId(): Int {
        return intent.extras?.getInt("order_id") ?: 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        immersive(darkMode = false)
        binding.back.setOnClickListener {
            MidalioRouter.main(this, 2)
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        configureOrdersRv()
        configureAttentionsRv()
        // Notes shown before the order loads; when process is 2, the observer replaces them with a
        // three-item list.
        binding.attentions.setModels(listOf("代付订单创建成功后5分钟内未付款，订单会自动取消，你可以重新下单。", "当代付订单退款成功后，实付金额将原路退还代付人。"))
        binding.pay.onClick {
            val url = "https://share.example/g/#/user/pages/otherpay/otherpay?order_id=${requireOrderId()}&from=share"
            WechatShare.shareToWechat(this, url, "帮我代付", "我正在使用晚约")
        }
        // Mirrors the back arrow, so both ways out go through the same route call before
        // finishing.
        onBackPressedDispatcher.addCallback {
            MidalioRouter.main(this@OrderAnotherActivity, 2)
            finish()
        }
    }

    override fun createObserve() {
        super.createObserve()

        // The request is sent before the observer below is registered; a LiveData observer still
        // gets the latest value once it is attached.
        viewModel.orderInfo(requireOrderId())

        viewModel.orderInfoSuccess.observe(this) { bean ->
            binding.success.isVisible = bean.process == 2
            binding.pending.isVisible = bean.process == 1
            binding.orderRv.setModels(bean.goods)
            binding.avatar.loadCircleImage(MidalioPrefs.avatar)
            binding.description.text = i18n(com.midalio.anmo.res.R.string.order_behalf_request, MidalioPrefs.nickname)

            // Process values handled here: 2 shows the success panel, 1 the pending panel with a
            // countdown, and -1 marks the order expired and disables the pay button.
            if (bean.process == 2) {
                val attentions = listOf("付款前请先与好友确认无误，避免受骗。","付款成功后，如需申请退款，可以联系好友申请退款。","当代付订单退款成功后，实付金额将原路退还代付人。")
                binding.attentions.setModels(attentions)
                binding.success.visibility = View.VISIBLE
                binding.pending.visibility = View.GONE
            }

            if (bean.process == -1) {// 失效
                binding.pay.text = "订单已失效"
                binding.pay.setEnabled(false)
                binding.success.visibility = View.GONE
                binding.pending.visibility = View.VISIBLE
            }

            // The timer is tied to this activity's lifecycle through life(this); when it finishes,
            // the order is fetched again, and if it is still process 1 a new timer starts. For
            // example, left = 125 gives minutes 2 and seconds 5, shown as "02" and "05".
            if (bean.process == 1) {// 未支付
                Interval(0, 1, TimeUnit.SECONDS, bean.payExpireTime, 0).life(this).subscribe { left ->
                    val minutes = left / 60
                    val seconds = left % 60
                    binding.minutes.text = if (minutes < 10) "0$minutes" else "$minutes"
                    binding.seconds.text = if (seconds < 10) "0$seconds" else "$seconds"
                }.finish {
                    viewModel.orderInfo(requireOrderId())
                }.start()
            }

            // The price goes through its string form into BigDecimal so trailing zeros can be
            // stripped: 12.50 shows as 12.5, and 30.00 shows as 30 rather than 3E+1.
            SpanUtils.with(binding.money)
                .append("¥ ")
                .setFontSize(24.pt)
                .append(BigDecimal(bean.payPrice.toString()).stripTrailingZeros().toPlainString())
                .setFontSize(32.pt)
                .create()

            // A discount of zero or less hides both the amount and its title.
            if (bean.discount <= 0) {
                binding.tvDiscount.visibility = View.GONE
                binding.tvDiscountTitle.visibility = View.GONE
            } else {
                SpanUtils.with(binding.tvDiscount)
                    .append("¥")
                    .setFontSize(8.pt)
                    .append(BigDecimal(bean.discount.toString()).stripTrailingZeros().toPlainString())
                    .create()
            }

            // Counts goods entries, not their quantities: two entries with num 3 and 1 show 2.
            val length = bean.goods.size
            SpanUtils.with(binding.count).append("共${length}件 合计：").create()
            SpanUtils.with(binding.total)
                .append("¥ ")
                .setFontSize(10.pt)
                .append(BigDecimal(bean.payPrice.toString()).stripTrailingZeros().toPlainString())
                .setFontSize(14.pt)
                .setBold()
                .create()
        }
    }

    private fun configureAttentionsRv() {
        binding.attentions.linear().dividerSpace(6.pt).setup {
            addType<String> { R.layout.item_attention }
            onBind {
                val item = getModel<String>()
                val itemBinding = getBinding<ItemAttentionBinding>()
                itemBinding.content.text = item
                // The number comes from the adapter position, so the first row reads "1.".
                itemBinding.index.text = "${bindingAdapterPosition + 1}."
            }
        }.models = emptyList()
    }

    private fun configureOrdersRv() {
        binding.orderRv.linear().dividerSpace(10.pt).setup {
            addType<OrderGoods> { R.layout.item_behalf_order }
            onBind {
                // The local name shadows the view model field and holds the current order bean, so
                // every row shows the same technician and start time; a missing artisan gives an
                // empty name.
                val viewModel = viewModel.orderInfoSuccess.value
                val therapist = viewModel?.artisan?.coachName ?: ""
                val item = getModel<OrderGoods>()
                val itemBinding = getBinding<ItemBehalfOrderBinding>()
                itemBinding.name.text = item.goodsName
                // The count text is set even when the view is hidden for single items.
                itemBinding.count.isVisible = item.num > 1
                itemBinding.count.text = "x${item.num}"
                itemBinding.therapist.text = "服务技师：$therapist"
                itemBinding.cover.loadRoundImage(item.goodsCover, 6.pt)
                itemBinding.time.text = "预约时间：${viewModel?.startTime}"
            }
        }
    }
}
