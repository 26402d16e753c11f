/*
 * Lets the user add a withdrawal card, or edit one when the launching intent carries card JSON
 * under "data". initView prefills the inputs from that card and keeps save enabled only while all
 * three fields are non-empty. Save sends the trimmed values and the card id to ChargeViewModel.
 * When the result arrives, createObserve shows a toast and closes the screen.
 */
package com.midalio.anmo.usercenter.ui.withdraw

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.ViewModelLazy
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.statusbar.immersive
import com.midalio.anmo.base.extension.onClick
import com.midalio.anmo.base.ui.BaseActivity
import com.midalio.anmo.base.util.viewbinding.ActivityViewBindingDelegate
import com.midalio.anmo.network.entities.user.NetworkWithdrawCard
import com.midalio.anmo.usercenter.databinding.WithdrawUpdateSceneBinding
import com.midalio.anmo.usercenter.viewmodel.ChargeViewModel

class WithdrawUpdateCardScene : BaseActivity() {

    private val binding: WithdrawUpdateSceneBinding by ActivityViewBindingDelegate(WithdrawUpdateSceneBinding::class.java, this)
    /**
     * Resolved lazily on first use through the three producer classes, so it lives in this
     * activity's ViewModelStore and is built by the default factory.
     */
    private val viewModel: ChargeViewModel by ViewModelLazy(
        ChargeViewModel::class,
        ViewModelStoreProducer(this),
        ViewModelFactoryProducer(this),
        ViewModelExtrasProducer(null, this),
    )

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setContentView(binding.root)
        immersive()

        // Only an edit launch prefills; the watchers are attached after this, so the prefill
        // itself triggers no enableSave.
        model?.let {
            binding.apply {
                inputName.setText(it.name)
                inputBankBelong.setText(it.belong)
                inputBankNumber.setText(it.bankId)
            }
        }

        // Sets the initial button state: enabled for a fully filled existing card, disabled for a
        // blank new form.
        enableSave()

        // Each watcher re-checks all three fields after every edit.
        binding.inputName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                enableSave()
            }
        })
        binding.inputBankBelong.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                enableSave()
            }
        })
        binding.inputBankNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                enableSave()
            }
        })
    }

    private fun enableSave() {
        // Tests the raw editable text; trimming happens only when save is tapped.
        binding.save.isEnabled =
            binding.inputName.text.isNotEmpty() &&
                binding.inputBankBelong.text.isNotEmpty() &&
                binding.inputBankNumber.text.isNotEmpty()
    }

    override fun initListener() {
        binding.ivLeft.onClick { finish() }
        binding.save.onClick {
            val name = binding.inputName.text.toString().trim()
            val belong = binding.inputBankBelong.text.toString().trim()
            val number = binding.inputBankNumber.text.toString().trim()
            // A null id marks an add rather than an edit; the argument order puts number before
            // belong.
            viewModel.updateWithdrawCard(model?.id, name, number, belong)
        }
    }

    override fun createObserve() {
        // The branch re-reads model from the intent to pick the toast, then closes the screen on
        // any emitted value.
        viewModel.updateWithdrawCard.observe(this) {
            if (model != null) {
                ToastUtils.showShort("信息编辑成功")
            } else {
                ToastUtils.showShort("信息添加成功")
            }
            finish()
        }
    }

    // Card passed in as JSON under "data"; null when adding a new card
    private val model: NetworkWithdrawCard?
        get() {
            // Parsed again on every read; missing extras or a missing "data" key yield null.
            val data = intent.extras?.getString("data")
            data?.let { return GsonUtils.fromJson(it, NetworkWithdrawCard::class.java) }
            return null
        }
}
