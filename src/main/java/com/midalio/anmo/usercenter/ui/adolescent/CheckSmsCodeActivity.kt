/*
 * Verifies a phone number by SMS code and then moves on to setting an adolescent password. Tapping
 * request_code checks the phone number and asks AdolescentViewModel for a code. It then swaps the
 * button for a countdown label driven by the shared timer. Tapping login sends the phone and code
 * for checking. Success opens SetAdolescentPasswordActivity and finishes this screen, while any
 * failure shows a toast and brings the request button back.
 */
package com.midalio.anmo.usercenter.ui.adolescent

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.RegexUtils
import com.drake.interval.Interval
import com.midalio.anmo.base.extension.onClick
import com.midalio.anmo.base.ui.BaseActivity
import com.midalio.anmo.base.util.viewbinding.ActivityViewBindingDelegate
import com.midalio.anmo.usercenter.R
import com.midalio.anmo.usercenter.databinding.ActivityCheckSmsCodeBinding
import com.midalio.anmo.usercenter.viewmodel.AdolescentViewModel
import java.util.concurrent.TimeUnit

class CheckSmsCodeActivity : BaseActivity(), View.OnClickListener {

    private val viewModel: AdolescentViewModel by viewModels()

    private val binding by ActivityViewBindingDelegate(ActivityCheckSmsCodeBinding::class.java, this)
    /**
     * Holds the last phone value read on a click, with spaces removed; both click branches
     * overwrite it before use.
     */
    private var phone: String = ""


    companion object{

        fun launch(context: Context){

            context.startActivity(Intent(context,CheckSmsCodeActivity::class.java))

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }


    // 60-second countdown before a new code can be requested
    private val timer = Interval(1, TimeUnit.SECONDS).subscribe {
        // count is the Interval's tick count: at a count of 15 the label reads 45s, and once it
        // reaches 60 the timer stops and the request button replaces the label.
        if (count.toInt() >= 60) {
            stop()
            binding.requestCode.visibility = View.VISIBLE
            binding.cutDown.visibility = View.GONE
        } else {
            binding.cutDown.text = (60 - count.toInt()).toString() + "s"
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        binding.titleLayout.tvTitle.text="请输入手机号"
    }

    override fun initListener() {

        // One watcher is attached to both inputs, so an edit in either re-checks both, and login
        // stays disabled while either field is empty.
        val inputWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.login.isEnabled =
                    !(binding.phoneInput.text.isNullOrEmpty() || binding.codeInput.text.isNullOrEmpty())
            }

        }
        binding.phoneInput.addTextChangedListener(inputWatcher)
        binding.codeInput.addTextChangedListener(inputWatcher)

        binding.titleLayout.ivLeft.onClick {
            finish()
        }
        binding.requestCode.setOnClickListener(this)
        binding.login.setOnClickListener(this)
    }

    override fun createObserve() {

        // Nothing happens here when a code is sent; the countdown is already started in onClick.
        viewModel.captchaSuccess.observe(this){
        }

        viewModel.checkSmsCodeSuccess.observe(this){
            SetAdolescentPasswordActivity.launch(this,2)
            finish()
        }

        // Any failing request restores the request button and hides the countdown label so a new
        // code can be asked for.
        viewModel.responseFail.observe(this){
            showToast(it)
            binding.requestCode.visibility = View.VISIBLE
            binding.cutDown.visibility = View.GONE
        }


    }

    override fun onDestroy() {
        // Stopping the timer here keeps its ticks from writing to views after the activity is
        // gone.
        timer.stop()
        super.onDestroy()
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.login->{
                // Login only strips spaces; the format checks below apply only to requesting a
                // code.
                phone = binding.phoneInput.text.toString().replace(" ", "")
                viewModel.checkSmsCode(phone,binding.codeInput.text.toString())

            }
            R.id.request_code->{
                phone = binding.phoneInput.text.toString().replace(" ", "")
                // An empty phone and one failing RegexUtils.isMobileExact each get their own
                // toast, and no request is sent.
                if (TextUtils.isEmpty(phone)) showToast("请输入手机号码") else if (!RegexUtils.isMobileExact(phone)) showToast(
                    "请输入正确的手机号"
                ) else{
                    viewModel.captcha(phone)
                    binding.requestCode.visibility = View.GONE
                    binding.cutDown.text = "60s"
                    binding.cutDown.visibility = View.VISIBLE
                    // Resetting before start makes a repeated request count down from 60 again
                    // rather than carry on from the earlier count.
                    timer.reset()
                    timer.start()
                }

            }
        }


    }

}
