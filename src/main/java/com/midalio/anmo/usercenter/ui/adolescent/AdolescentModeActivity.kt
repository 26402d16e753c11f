/*
 * Shows whether adolescent mode is on and lets the user turn it on or off or change its password.
 * On every resume it asks AdolescentViewModel for the current state. The observed answer is cached
 * in hasAdolescent and sets the tips, the change-password row and the button label. The same
 * cached value decides what a tap on tvOpen does. Back and the title's left icon both route to the
 * main screen instead of just finishing.
 */
package com.midalio.anmo.usercenter.ui.adolescent

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.midalio.anmo.base.MidalioPrefs
import com.midalio.anmo.base.extension.onClick
import com.midalio.anmo.base.router.MidalioRouter
import com.midalio.anmo.base.ui.BaseActivity
import com.midalio.anmo.base.util.viewbinding.ActivityViewBindingDelegate
import com.midalio.anmo.usercenter.databinding.ActivityAdolescentModeBinding
import com.midalio.anmo.usercenter.viewmodel.AdolescentViewModel

class AdolescentModeActivity : BaseActivity() {
    private val binding by ActivityViewBindingDelegate(ActivityAdolescentModeBinding::class.java, this)
    private val viewModel: AdolescentViewModel by viewModels()
    /**
     * Stays false until the first hasAdolescentSuccess value arrives, so a tap before then opens
     * password setup.
     */
    private var hasAdolescent: Boolean = false

    /**
     * Falls back to false when the intent has no extras or no "show_done" key.
     */
    private fun requireShowDone() = intent.extras?.getBoolean("show_done", false) ?: false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
        initListener()
        createObserver()
        // Replaces the default back handling, which would pop this screen, with navigation to the
        // main screen.
        onBackPressedDispatcher.addCallback {
            MidalioRouter.main(this@AdolescentModeActivity, -1)
        }

    }

    /**
     * Only a new intent applies "show_done": true shows status and hides tvOpen, and false or
     * missing reverses both. onCreate does not apply it, so on first launch both views keep their
     * layout defaults.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val showDone = intent?.extras?.getBoolean("show_done", false) == true
        if (showDone) {
            binding.status.visibility = View.VISIBLE
            binding.tvOpen.visibility = View.GONE
        } else {
            binding.status.visibility = View.GONE
            binding.tvOpen.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so changes made on the password screens show up on return.
        initData()
    }

    private fun initData() {
        viewModel.hasAdolescent()
    }

    private fun initView() {
        binding.titleLayout.tvTitle.text = "青少年模式"
    }

    override fun initListener() {
        binding.titleLayout.ivLeft.onClick { MidalioRouter.main(this@AdolescentModeActivity, -1) }
        binding.changePassword.onClick { ProveAdolescentPasswordActivity.launch(this@AdolescentModeActivity) }
        binding.tvOpen.onClick {
            if (hasAdolescent) {
                viewModel.closeAdolescent()
                // The pref is cleared at once, without waiting for closeAdolescentSuccess or
                // responseFail.
                MidalioPrefs.adolescent = false
            } else {
                SetAdolescentPasswordActivity.launch(this@AdolescentModeActivity, 0)
            }
        }
    }

    private fun createObserver() {
        viewModel.closeAdolescentSuccess.observe(this) {
            finish()
        }
        viewModel.responseFail.observe(this) {
            ToastUtils.showShort(it)
        }
        viewModel.hasAdolescentSuccess.observe(this) {
            hasAdolescent = it
            if (hasAdolescent) {
                binding.tvTips.visibility = View.GONE
                binding.changePassword.visibility = View.VISIBLE
                binding.tvOpen.text = "关闭青少年模式"
            } else {
                binding.tvTips.visibility = View.VISIBLE
                binding.changePassword.visibility = View.GONE
                binding.tvOpen.text = "开启"
            }
        }

    }

    companion object {
        fun launch(context: Context, showDone: Boolean = false) {
            val intent = Intent(context, AdolescentModeActivity::class.java)
            // Always set, so onNewIntent reads an explicit value.
            intent.putExtra("show_done", showDone)
            context.startActivity(intent)
        }
    }

}
