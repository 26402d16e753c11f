/*
 * Recharge screen that lets the user pick a preset package from a two-column grid or type a custom
 * amount, choose WeChat or Alipay, and send a recharge request through the activity-scoped view
 * model. initData asks for the package list and user info. The observers then fill the grid,
 * launch the matching payment SDK once the order is created, and show the balance. A package and a
 * typed amount exclude each other: typing unchecks the grid, and clearing the field checks the
 * first package again. The WeChat result comes back as an EventBus event, and a successful one
 * reloads user info so the balance updates.
 */
package com.midalio.anmo.usercenter.ui.charge

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.softinput.hasSoftInput
import com.midalio.anmo.base.MidalioPrefs
import com.midalio.anmo.base.entity.event.EventWxPayResult
import com.midalio.anmo.base.extension.ThirdPay
import com.midalio.anmo.base.extension.onClick
import com.midalio.anmo.base.extension.pt
import com.midalio.anmo.base.ui.BaseFragment
import com.midalio.anmo.base.util.KeyboardUtils
import com.midalio.anmo.base.util.viewbinding.FragmentViewBindingDelegate
import com.midalio.anmo.network.entities.common.Payment
import com.midalio.anmo.network.entities.user.ChargeSet
import com.midalio.anmo.usercenter.R
import com.midalio.anmo.usercenter.databinding.FragmentChargeBinding
import com.midalio.anmo.usercenter.databinding.ItemChargeSetBinding
import com.midalio.anmo.usercenter.viewmodel.ChargeViewModel
import com.tencent.mm.opensdk.modelbase.BaseResp
import java.math.BigDecimal
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChargeFragment : BaseFragment() {

    private val binding: FragmentChargeBinding by FragmentViewBindingDelegate(FragmentChargeBinding::class.java, this)
    private val viewModel: ChargeViewModel by activityViewModels()

    /**
     * Starts at 2 to match wechatPay being activated in initView. The value is sent as-is to
     * recharge, and only 2 triggers the WeChat install check.
     */
    private var payType = 2 // 2 微信 3 支付宝
    private var orderNo = ""

    companion object {
        fun newInstance(): ChargeFragment {
            return ChargeFragment()
        }
    }

    /**
     * Returning true opts into EventBus, which onWxPayEvent needs in order to receive payment
     * results.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun getLayout(): Int {
        return R.layout.fragment_charge
    }

    override fun initView() {
        binding.moneyInput.filters = arrayOf(DigitsInputFilter())
        binding.wechatPay.isActivated = true

        binding.recyclerView.grid(2)
            .divider {
                orientation = DividerOrientation.GRID
                color = Color.TRANSPARENT
                setDivider(10.pt)
                endVisible = true
                startVisible = true
            }.setup {
                // Single mode unchecks the old item when a new one is checked, so at most one
                // package id reaches recharge.
                singleMode = true
                addType<ChargeSet>(R.layout.item_charge_set)
                onBind {
                    val binding: ItemChargeSetBinding = getBinding()
                    getModel<ChargeSet>().let {
                        // Going through toString and BigDecimal drops trailing zeros: 100.0 shows
                        // as "100" and 9.50 as "9.5". toPlainString keeps 100 from showing as
                        // "1E+2".
                        val price = BigDecimal(it.price.toString()).stripTrailingZeros().toPlainString()
                        binding.coin.text = price
                        binding.send.text = it.title
                        if (checkedPosition.contains(modelPosition)) {
                            binding.listItem.setShadowHidden(false)
                        } else {
                            binding.listItem.setShadowHidden(true)
                        }
                    }
                    // Mirrors the checked state onto the item view so activated-state drawables
                    // follow the selection.
                    itemView.isActivated = checkedPosition.contains(modelPosition)
                }
                onChecked { position, _, _ ->
                    getModel<ChargeSet>(position).let {
                    }
                    // Rebinds the changed position so its shadow and activated state are
                    // recomputed in onBind.
                    notifyItemChanged(position)
                }
                R.id.list_item.onClick {
                    // Tapping the package that is already checked does nothing, so it cannot be
                    // unchecked.
                    if (checkedPosition.contains(modelPosition)) {
                        return@onClick
                    }
                    // Order matters here. Clearing fires afterTextChanged with empty text, which
                    // checks item 0. setChecked then moves the check to the tapped item. Done the
                    // other way round, item 0 would end up checked.
                    this@ChargeFragment.binding.moneyInput.text?.clear()
                    setChecked(modelPosition, true)
                }
            }
        // 软键盘弹出时把内容滚动到键盘高度
        KeyboardUtils.registerKeyboardHeightListener(requireActivity()) { height ->
            if (hasSoftInput() == true) {
                binding.scrollView.scrollTo(0, height)
            } else {
                binding.scrollView.scrollTo(0, 0)
            }
        }
    }

    override fun initListener() {
        binding.moneyInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) {
                    // Also runs when the field is cleared by code. Emptying the custom amount
                    // falls back to the first package.
                    binding.recyclerView.bindingAdapter.setChecked(0, true)
                } else {
                    // Any typed text unchecks all packages, so charge sends a null id together
                    // with the amount.
                    binding.recyclerView.bindingAdapter.checkedAll(false)
                }
            }

        })

        binding.wechatPay.onClick {
            payType = 2
            binding.wechatPay.isActivated = true
            binding.aliPay.isActivated = false
        }

        binding.aliPay.onClick {
            payType = 3
            binding.wechatPay.isActivated = false
            binding.aliPay.isActivated = true
        }

        binding.charge.onClick {
            // 判断是否安装微信
            if (payType == 2 && !AppUtils.isAppInstalled("com.tencent.mm")) {
                ToastUtils.showShort("您还未安装微信客户端")
                return@onClick
            }
            // Null when no package is checked, for example while a custom amount is typed.
            val id = binding.recyclerView.bindingAdapter.getCheckedModels<ChargeSet>().firstOrNull()?.id
            // Null for an empty or blank field, otherwise the trimmed text parsed as a Double.
            // Either id or money is normally null.
            val money = binding.moneyInput.text.toString().trim().let {
                if (it.isNullOrEmpty()) {
                    null
                } else {
                    it.toDouble()
                }
            }

            viewModel.recharge(id, money, payType, MidalioPrefs.lastCityId)
        }
        binding.tvTcp.onClick { }
    }

    override fun initData() {
        viewModel.chargeConfig()
        viewModel.getUserInfo()
    }

    override fun createObserve() {
        viewModel.apply {
            // Each config result replaces the grid models and checks the first package as the
            // default.
            chargeConfigSuccess.observe(viewLifecycleOwner) {
                binding.recyclerView.setModels(it)
                binding.recyclerView.bindingAdapter.setChecked(0, true)
            }

            // 支付发起成功后调起支付
            payRequestSuccess.observe(viewLifecycleOwner) {
                // WeChat uses paymentResult and Alipay uses aliPayInfo. Both are force-unwrapped,
                // so the response must carry the field that matches its payment type. PlatformPay
                // and other types start nothing here.
                when(it.payment) {
                    is Payment.WechatPay -> { ThirdPay.weChatPay(requireContext(), "YOUR_WECHAT_APP_ID", it.paymentResult!!) }
                    is Payment.AliPay -> { ThirdPay.aliPay(requireActivity(), it.aliPayInfo!!) }
                    is Payment.PlatformPay -> {  }
                    else -> {  }
                }
            }

            // 余额
            account.observe(viewLifecycleOwner) {
                // Formatted like package prices, so a balance of 50.00 shows as "50".
                val coin = BigDecimal(it.balance.toString()).stripTrailingZeros().toPlainString()
                binding.coin.text = coin
            }
        }
    }

    /**
     * Delivered on the main thread so the handler can show toasts and call the view model
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWxPayEvent(event: EventWxPayResult) {
        // ERR_OK reloads user info, which updates the balance through the account observer. User
        // cancel and a general error clear orderNo and show a failure toast. Other codes are
        // ignored.
        when(event.errorCode) {
            BaseResp.ErrCode.ERR_OK -> {
                viewModel.getUserInfo()
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                orderNo = ""
                showToast("充值失败")
            }
            BaseResp.ErrCode.ERR_COMM -> {
                orderNo = ""
                showToast("充值失败")
            }
        }
    }

}
