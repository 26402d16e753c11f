/*
 * Collects an intended city, phone number and WeChat ID for a merchant application and passes them
 * to MeViewModel.applyMerchant. Any value emitted by viewModel.merchant counts as success, so the
 * screen shows a "submitted" toast and closes.
 */
package com.midalio.anmo.usercenter.ui

import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.drake.statusbar.immersive
import com.midalio.anmo.base.extension.onClick
import com.midalio.anmo.base.ui.BaseActivity
import com.midalio.anmo.base.util.viewbinding.ActivityViewBindingDelegate
import com.midalio.anmo.usercenter.databinding.MerchantsBinding
import com.midalio.anmo.usercenter.viewmodel.MeViewModel

class MerchantsScene : BaseActivity() {
    private val binding: MerchantsBinding by ActivityViewBindingDelegate(MerchantsBinding::class.java, this)
    private val viewModel: MeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        immersive(Color.WHITE)
        binding.back.onClick {
            finish()
        }
        // Observed with this activity as lifecycle owner. The value's content is never inspected.
        viewModel.merchant.observe(this) {
            ToastUtils.showShort("提交成功")
            finish()
        }
        binding.submit.onClick {
            // Fields are checked in the order city, phone, WeChat. The first empty field shows its
            // prompt and stops the submit, so at most one toast appears per tap. Whitespace-only
            // text is not empty, so it passes.
            if (binding.city.text.isNullOrEmpty()) {
                ToastUtils.showShort("请输入意向城市")
                return@onClick
            }
            if (binding.phone.text.isNullOrEmpty()) {
                ToastUtils.showShort("请输入手机号")
                return@onClick
            }
            if (binding.wechat.text.isNullOrEmpty()) {
                ToastUtils.showShort("请输入微信号")
                return@onClick
            }
            // Texts are sent untrimmed via toString.
            viewModel.applyMerchant(
                binding.city.text.toString(),
                binding.phone.text.toString(),
                binding.wechat.text.toString()
            )
        }
    }
}
