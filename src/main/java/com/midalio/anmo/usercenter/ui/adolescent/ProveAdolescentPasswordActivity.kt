/*
 * Asks for the current adolescent-mode password and, once the view model accepts it, opens the
 * set-password screen with the entered value. The password widget's callback sends each entry to
 * checkPassword. The observers then either move on or show the error, and originalPassword links
 * the callback to the success observer.
 */
package com.midalio.anmo.usercenter.ui.adolescent

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.midalio.anmo.base.extension.onClick
import com.midalio.anmo.base.ui.BaseActivity
import com.midalio.anmo.base.util.viewbinding.ActivityViewBindingDelegate
import com.midalio.anmo.usercenter.databinding.ActivityProveAdolescentPasswordBinding
import com.midalio.anmo.usercenter.viewmodel.AdolescentViewModel

class ProveAdolescentPasswordActivity : BaseActivity() {

  companion object {
    fun launch(context: Context) {
      context.startActivity(Intent(context, ProveAdolescentPasswordActivity::class.java))
    }
  }

  private val viewModel by viewModels<AdolescentViewModel>()
  private val binding by ActivityViewBindingDelegate(ActivityProveAdolescentPasswordBinding::class.java, this)
  /**
   * Empty until the password widget first calls back.
   */
  private var originalPassword = ""

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    initView()
    initListener()
    createObserver()
  }

  private fun initView() {
    binding.password.performClick()
  }

  override fun initListener() {
    binding.titleLayout.ivLeft.onClick {
      finish()
    }

    // Store the entry before checking it, because the success observer reads originalPassword when
    // the result arrives.
    binding.password.callbacks = {
      originalPassword = it
      viewModel.checkPassword(it)
    }

    binding.forgotPassword.onClick {
      CheckSmsCodeActivity.launch(this)
      // Finishing here means Back from the SMS screen does not return to this prompt.
      finish()
    }
  }

  private fun createObserver() {
    viewModel.checkPasswordSuccess.observe(this) {
      SetAdolescentPasswordActivity.launch(this, 1, originalPassword)
      finish()
    }
    viewModel.responseFail.observe(this) {
      ToastUtils.showShort(it)
      // Clearing the input lets the user retry straight away after a rejected password.
      binding.password.clear()
    }
  }
}
