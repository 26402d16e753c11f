/*
 * Lets the user pay an existing order by WeChat, Alipay or account balance; the order arrives as a
 * JSON string in the launching intent. initView decodes the order to fill the goods list and the
 * total and discount texts. loadData asks for user info so the balance can be shown and checked.
 * The submit button then calls rePay on the view model. The result either hands off to a
 * third-party payment SDK or, for platform payment, closes the screen, and a WeChat result event
 * later rebroadcasts success and finishes.
 */
package com.midalio.anmo.order.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.statusbar.immersive
import com.midalio.anmo.base.entity.event.EventWxPayResult
import com.midalio.anmo.base.extension.ThirdPay
import com.midalio.anmo.base.extension.asColorInt
import com.midalio.anmo.base.extension.pt
import com.midalio.anmo.base.extension.i18n
import com.midalio.anmo.base.extension.loadRoundImage
import com.midalio.anmo.base.extension.onClick
import com.midalio.anmo.base.ui.BaseActivity
import com.midalio.anmo.base.util.viewbinding.ActivityViewBindingDelegate
import com.midalio.anmo.event.PayOrderSuccess
import com.midalio.anmo.network.entities.common.Payment
import com.midalio.anmo.network.entities.order.OrderGoods
import com.midalio.anmo.network.entities.order.OrderItemBean
import com.midalio.anmo.order.R
import com.midalio.anmo.order.databinding.ItemOrderStateGoodsBinding
import com.midalio.anmo.order.databinding.OrderPaySelectTypeSceneBinding
import com.midalio.anmo.order.viewmodel.OrderViewModel
import com.midalio.anmo.res.R as ResR
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.math.BigDecimal

class OrderPaySelectTypeScene : BaseActivity() {
	private val binding: OrderPaySelectTypeSceneBinding by ActivityViewBindingDelegate(OrderPaySelectTypeSceneBinding::class.java, this)

	private val viewModel: OrderViewModel by viewModels()

	/**
	 * Set only when getUserInfoSuccess emits; until then it stays 0.0, so a balance payment is
	 * refused as insufficient for any positive price.
	 */
	private var balance: Double = 0.0

	companion object {
		const val ORDER = "Order"

		/**
		 * Callers pass the order already serialized to JSON; getOrder parses it back from this
		 * extra.
		 */
		fun intent(context: Context, order: String) {
			val intent = Intent(context, OrderPaySelectTypeScene::class.java)
			intent.putExtra(ORDER, order)
			context.startActivity(intent)
		}
	}

	/**
	 * Parses the extra again on each call, so every use, including each row bind, does its own
	 * JSON decode.
	 */
	fun getOrder(): OrderItemBean? {
		val jsonString = intent?.extras?.getString(ORDER) ?: ""
		return GsonUtils.fromJson(jsonString, OrderItemBean::class.java)
	}

	override fun initView(savedInstanceState: Bundle?) {
		super.initView(savedInstanceState)
		setContentView(binding.root)

		this.immersive(Color.WHITE, true)
		binding.toolbar.tvTitle.text = "选择支付方式"

		binding.toolbar.ivLeft.onClick {
			finish()
		}

		binding.goodsRecyclerView.linear().setup {
			addType<OrderGoods>(R.layout.item_order_state_goods)
			onBind {
				val data = getModel<OrderGoods>()
				val binding = getBinding<ItemOrderStateGoodsBinding>()

				binding.ivCover.loadRoundImage(data.goodsCover, 8.pt)
				binding.title.text = data.goodsName
				binding.count.text = "x" + data.num

				// Artisan and time come from the whole order, so every goods row shows the same
				// values.
				binding.artisan.text = "服务技师：${getOrder()?.artisan?.coachName}"
				binding.time.text = "预约时间：${getOrder()?.startTime}"
			}
		}

		getOrder()?.let { order ->
			binding.tvMutDiscount.isVisible = order.discount > 0

			// Prices go through a BigDecimal built from the double's string so stripTrailingZeros
			// prints 58.0 as 58 and leaves 0.5 as 0.5.
			SpanUtils.with(binding.tvMutPrice)
				.append("合计：")
				.setFontSize(10.pt)
				.setForegroundColor(ResR.color.color_707070.asColorInt)
				.append("¥ ")
				.setFontSize(10.pt)
				.append(BigDecimal(order.payPrice.toString()).stripTrailingZeros().toPlainString())
				.setTypeface(Typeface.DEFAULT_BOLD)
				.create()

			SpanUtils.with(binding.tvMutDiscount)
				.append("惠")
				.setForegroundColor(ResR.color.color_f42918.asColorInt)
				.append("¥ ")
				.setFontSize(8.pt)
				.append(BigDecimal(order.discount.toString()).stripTrailingZeros().toPlainString())
				.create()

			binding.goodsRecyclerView.setModels(order.goods)
		}
	}

	override fun initListener() {
		super.initListener()

		// Each of the three handlers leaves exactly one check box set, so submit reads a single
		// channel.
		binding.wechat.onClick {
			binding.wechatCheck.isChecked = true
			binding.balanceCheck.isChecked = false
			binding.aliPayCheck.isChecked = false
		}

		binding.aliPay.onClick {
			binding.aliPayCheck.isChecked = true
			binding.wechatCheck.isChecked = false
			binding.balanceCheck.isChecked = false
		}

		binding.balanceContainer.onClick {
			binding.wechatCheck.isChecked = false
			binding.balanceCheck.isChecked = true
			binding.aliPayCheck.isChecked = false
		}

		binding.submit.onClick {
			if (binding.balanceCheck.isChecked) {
				// Both sides are BigDecimals built from strings, so a balance of 50.0 against a
				// payPrice of 58.0 stops here. A missing order counts as price zero.
				if (BigDecimal(balance.toString()) < (getOrder()?.payPrice?.let { BigDecimal(it.toString()) } ?: BigDecimal.ZERO)) {
					showToast("余额不足，请选择其他支付方式")
					return@onClick
				}
			}

			if (binding.wechatCheck.isChecked && !AppUtils.isAppInstalled("com.tencent.mm")) {
				showToast("您还未安装微信客户端")
				return@onClick
			}

			// The loading indicator is cleared by the rePayOrderSuccess or responseFail observer.
			// The second argument is 1 only when balance is chosen.
			showLoading()
			// Payment channel: 2 = Alipay, 1 = WeChat, 0 = none
			viewModel.rePay(
				getOrder()!!.id,
				if (binding.balanceCheck.isChecked) 1 else 0,
				if (binding.aliPayCheck.isChecked) 2 else if (binding.wechatCheck.isChecked) 1 else 0
			)
		}
	}

	override fun loadData() {
		super.loadData()
		viewModel.getUserInfo()
	}

	override fun createObserve() {
		super.createObserve()

		// Stores the balance that the submit check uses and shows it through a formatted string
		// resource.
		viewModel.getUserInfoSuccess.observe(this) { userInfo ->
			balance = userInfo.balance
			binding.balance.text = ResR.string.payment_balance.i18n(balance)
		}

		viewModel.rePayOrderSuccess.observe(this) { orderBean ->
			val payment = orderBean.payment
			// The branch follows the payment type the server returns. WeChat and Alipay hand off
			// to ThirdPay and keep the screen open, while PlatformPay is treated as paid and
			// closes it.
			when (payment) {
				is Payment.WechatPay -> {
					ThirdPay.weChatPay(this, "YOUR_WECHAT_APP_ID", orderBean.paymentResult!!)
				}
				is Payment.AliPay -> {
					ThirdPay.aliPay(this, orderBean.aliPayInfo!!)
				}
				is Payment.PlatformPay -> {
					ToastUtils.showShort("支付成功")
					finish()
				}
				else -> {}
			}

			// Runs after every branch, including payment types that match none of the cases.
			dismissLoading()
		}

		viewModel.responseFail.observe(this) {
			dismissLoading()
		}
	}

	override fun isRegisterEventBus(): Boolean = true

	/**
	 * Any EventWxPayResult, whatever it carries, is rebroadcast as PayOrderSuccess on the main
	 * thread before the screen closes.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onWxPayEvent(event: EventWxPayResult) {
		EventBus.getDefault().post(PayOrderSuccess())
		finish()
	}
}
