/*
 * Runs the withdrawal screen, where the user enters an amount and a destination card, and the
 * screen submits both to ChargeViewModel. The selected card id lives in withdrawTypeId, which has
 * two writers: the card-picker result and the view model's default-card observer. createObserve
 * requests user info so the available balance can be shown. Each onResume asks for the default
 * card again, and submit sends the current id with the parsed amount.
 */
package com.midalio.anmo.usercenter.ui.withdraw

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.midalio.anmo.base.extension.asColorInt
import com.midalio.anmo.base.extension.onClick
import com.midalio.anmo.base.ui.BaseActivity
import com.midalio.anmo.base.util.viewbinding.ActivityViewBindingDelegate
import com.midalio.anmo.network.entities.user.NetworkWithdrawCard
import com.midalio.anmo.res.R
import com.midalio.anmo.usercenter.databinding.WithdrawSceneBinding
import com.midalio.anmo.usercenter.viewmodel.ChargeViewModel
import java.math.BigDecimal

class WithdrawScene : BaseActivity() {
    private val binding by ActivityViewBindingDelegate(WithdrawSceneBinding::class.java, this)
    private val viewModel: ChargeViewModel by viewModels()
    /**
     * A value of -1 means no withdrawal method is chosen, and submit refuses to send while it
     * stays -1.
     */
    private var withdrawTypeId = -1
    private val launcher = registerForActivityResult(object : ActivityResultContract<Int, NetworkWithdrawCard?>() {
        override fun createIntent(context: Context, input: Int): Intent {
            val intent = Intent(this@WithdrawScene, WithdrawManagerScene::class.java)
            // The current id goes to the picker under "data", so it may receive -1 when nothing is
            // chosen.
            intent.putExtra("data", input)
            return intent
        }

        override fun parseResult(resultCode: Int, intent: Intent?): NetworkWithdrawCard? {
            intent?.run {
                extras?.run {
                    // The picked card comes back as a JSON string in "result". A missing intent,
                    // missing extras or missing key all fall through to null.
                    getString("result")?.let {
                        return GsonUtils.fromJson(it, NetworkWithdrawCard::class.java)
                    }
                }
            }
            return null
        }

    }) {
        // A null result, such as when the picker closes without a choice, leaves the current id
        // and label as they were.
        it?.run {
            withdrawTypeId = id
            binding.withdrawTypeValue.text = "$belong\n$bankId"
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setContentView(binding.root)
        binding.toolbar.tvTitle.text = "提现"
        binding.toolbar.ivLeft.onClick {
            finish()
        }

    }

    override fun initListener() {
        binding.withdrawTypeValue.onClick {
            launcher.launch(withdrawTypeId)
        }

        binding.submit.onClick {
            val string = binding.inputAmount.text.toString().trim()
            // The check runs on the trimmed text. Blank or non-numeric input like "abc" gives null
            // and is rejected, while "0" passes.
            if (string.toDoubleOrNull() == null) {
                ToastUtils.showShort("请输入提现金额")
                return@onClick
            }
            if (withdrawTypeId == -1) {
                ToastUtils.showShort("请选择提现方式")
                return@onClick
            }
            viewModel.withdraw(withdrawTypeId, string.toDouble())
        }
    }

    override fun createObserve() {
        viewModel.getUserInfo()

        viewModel.account.observe(this) {
            // Going through a string keeps the decimal value exact. For example, 100.0 becomes
            // "100" because toPlainString avoids the "1E+2" form.
            val text = BigDecimal(it.newCash.toString()).stripTrailingZeros().toPlainString()
            SpanUtils.with(binding.tvUseAmount).append("可提现余额").append(text).append("元，")
                .append("全部提现").setClickSpan(R.color.color_2AA894.asColorInt, false) {
                    binding.inputAmount.setText(text)
                }.create()
        }
        viewModel.defaultWithdrawCard.observe(this) {
            // A null default card clears any earlier id back to -1.
            if (it != null) {
                withdrawTypeId = it.id
                binding.withdrawTypeValue.text = "${it.belong}\n${it.bankId}"
            } else {
                withdrawTypeId = -1
                binding.withdrawTypeValue.text = "请选择提现方式"
            }

        }
        viewModel.withdrawRequestSuccess.observe(this) {
            ToastUtils.showShort("提现成功")
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        ThreadUtils.runOnUiThreadDelayed({
            // The request runs 100 ms after resume on the UI thread.
            viewModel.defaultWithdrawCard()
        }, 100)
    }

}
