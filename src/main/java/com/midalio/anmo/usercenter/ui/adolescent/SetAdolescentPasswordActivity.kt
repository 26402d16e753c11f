/*
 * Runs a two-step password entry: the first value from the password view is stored and the view
 * cleared, and the second must match it before the AdolescentViewModel is called. The intent
 * chooses which view-model call the matching value goes to and which prompt text appears.
 * Observers on the view model's success LiveData show a toast and then either finish or open
 * AdolescentModeActivity.
 */
package com.midalio.anmo.usercenter.ui.adolescent

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.midalio.anmo.base.MidalioPrefs
import com.midalio.anmo.base.extension.onClick
import com.midalio.anmo.base.ui.BaseActivity
import com.midalio.anmo.base.util.viewbinding.ActivityViewBindingDelegate
import com.midalio.anmo.usercenter.databinding.ActivitySetAdolescentPasswordBinding
import com.midalio.anmo.usercenter.viewmodel.AdolescentViewModel

/**
 * @description ：设置青少年模式密码
 */
class SetAdolescentPasswordActivity : BaseActivity() {

    private val binding: ActivitySetAdolescentPasswordBinding by ActivityViewBindingDelegate(
        ActivitySetAdolescentPasswordBinding::class.java,
        this
    )

    private val viewModel by viewModels<AdolescentViewModel>()

    /**
     * Read from the intent. 0 calls addAdolescent, 1 calls changePassword, and any other value
     * calls setNewPassword. Only 0 gets the first-setup prompt wording.
     */
    private var modeType = 0

    /**
     * An empty value means the first entry has not been taken yet. Once set, it is never reset
     * here.
     */
    private var firstPassword = ""

    /**
     * Only used when modeType is 1, where it is passed as the old password. It is empty if the
     * extra is missing.
     */
    private var originalPassword = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initIntent()
        initView()
        initListener()
        createObserver()
    }

    private fun initIntent() {
        intent?.let {
            modeType = it.getIntExtra(MODE_TYPE, 0)
            originalPassword = it.getStringExtra(ORIGINAL_PASSWORD)?:""
        }
    }

    private fun initView() {
        if (modeType == 0) {
            binding.tvPasswordTips.text = "设置锁屏密码"
        } else {
            binding.tvPasswordTips.text = "设置新的锁屏密码"
        }

        // On the first callback the text is saved and the view cleared for confirmation. Later
        // callbacks compare against that saved text.
        binding.password.callbacks = { text ->
            if (firstPassword.isEmpty()) {
                if (modeType == 0) {
                    binding.tvPasswordTips.text = "确认锁屏密码"
                } else {
                    binding.tvPasswordTips.text = "确认新的锁屏密码"
                }
                firstPassword = text
                binding.password.clear()
            } else {
                // On a mismatch, only a toast is shown. firstPassword keeps the first entry, so
                // the next entry is checked against it again.
                if (firstPassword == text) {
                    when (modeType) {
                        0 -> viewModel.addAdolescent(text)
                        1 -> {
                            viewModel.changePassword(originalPassword, text)
                        }
                        else -> viewModel.setNewPassword(text)
                    }
                } else {
                    ToastUtils.showShort("两次密码不一致")
                }
            }
        }
        binding.password.performClick()
    }

    override fun initListener() {
        binding.titleLayout.ivLeft.onClick { finish() }
    }

    private fun createObserver() {
        viewModel.setNewPasswordSuccess.observe(this) {
            ToastUtils.showShort("设置成功")
            AdolescentModeActivity.launch(this, true)
        }

        viewModel.changePasswordSuccess.observe(this) {
            ToastUtils.showShort("设置成功")
            finish()
        }

        viewModel.addAdolescentSuccess.observe(this) {
            // The preference is set only after a successful add, not for password changes.
            MidalioPrefs.adolescent = true
            ToastUtils.showShort("设置成功")
            AdolescentModeActivity.launch(this, true)
        }

        viewModel.responseFail.observe(this) {
            // The failure message is shown as given, and the screen stays open so the user can
            // retry.
            ToastUtils.showShort(it)
        }
    }

    companion object {
        private const val MODE_TYPE = "modeType"

        private const val ORIGINAL_PASSWORD = "originalPassword"

        fun launch(context: Context, modeType: Int, originalPassword: String = "") {
            with(Intent(context, SetAdolescentPasswordActivity::class.java)) {
                putExtra(ORIGINAL_PASSWORD, originalPassword)
                putExtra(MODE_TYPE, modeType)
                context.startActivity(this)
            }
        }
    }
}
