/*
 * Runs a phone-number screen that either signs in with an SMS code or binds a phone to the
 * account, chosen by the boolean extra passed to launch. Taps on the code and submit buttons call
 * LoginViewModel, and createObserver reacts to its LiveData results. A signed-in account is copied
 * into MidalioPrefs before routing on, a bind result updates the stored phone, and API failures
 * bring back the code button. A one-second Interval drives the 60-second resend countdown and is
 * stopped in onDestroy.
 */
package com.midalio.anmo.login.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.addCallback
import androidx.activity.viewModels
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.drake.interval.Interval
import com.midalio.anmo.base.MidalioPrefs
import com.midalio.anmo.base.extension.onClick
import com.midalio.anmo.base.router.MidalioRouter
import com.midalio.anmo.base.ui.BaseActivity
import com.midalio.anmo.base.util.viewbinding.ActivityViewBindingDelegate
import com.midalio.anmo.login.R
import com.midalio.anmo.login.databinding.ActivityLoginBinding
import com.midalio.anmo.login.ui.viewmodel.LoginViewModel
import java.util.concurrent.TimeUnit

class LoginActivity : BaseActivity(), View.OnClickListener {

    companion object {

        /**
         * 启动入口
         * context 启动Context对象
         * isBind 是否为绑定手机号
         */
        fun launch(context: Context, isBind: Boolean = false) {
            val intent = Intent(context, LoginActivity::class.java)
            // Stores the flag under "data", which is the key requireBindMobile reads back.
            intent.putExtra("data", isBind)
            context.startActivity(intent)
        }
    }

    /**
     * Holds the digits with spaces removed. It is set when a code is requested, or filled from the
     * input on the first submit tap, and reused after that.
     */
    private var phone: String = ""
    private val binding by ActivityViewBindingDelegate(ActivityLoginBinding::class.java, this)
    private val viewModel by viewModels<LoginViewModel>()

    /**
     * Read from the intent on every access, and false when there are no extras or no "data" key.
     */
    private val requireBindMobile: Boolean
        get() = intent.extras?.getBoolean("data", false) ?: false

    /**
     * Ticks once a second. At count 15 the label shows "45s", and at 60 the countdown stops and
     * the request button comes back.
     */
    private val timer =
        Interval(1, TimeUnit.SECONDS).subscribe { run, _ ->
            if (run.count.toInt() >= 60) {
                run.stop()
                binding.requestCode.visibility = View.VISIBLE
                binding.cutDown.visibility = View.GONE
            } else {
                binding.cutDown.text = "${60 - run.count.toInt()}s"
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // 标题部分
        if (requireBindMobile) {
            binding.titleLayout.tvTitle.text = "绑定手机号"
        } else {
            binding.titleLayout.tvTitle.text = "手机号登录"
        }
        // Goes through the dispatcher so the title arrow runs the same back callback as the system
        // back action.
        binding.titleLayout.ivLeft.onClick { onBackPressedDispatcher.onBackPressed() }

        // Only edits to the code field recompute the submit button, which needs both fields to be
        // non-empty.
        binding.codeInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.login.isEnabled =
                    binding.phoneInput.text.isNotEmpty() && binding.codeInput.text.isNotEmpty()
            }

            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        createObserver()

        onBackPressedDispatcher.addCallback {
            // In bind mode, leaving routes to the main screen with -1 before finishing.
            if (requireBindMobile) {
                MidalioRouter.main(this@LoginActivity, -1)
            }
            finish()
        }

        // 显示键盘
        binding.phoneInput.postDelayed({
            KeyboardUtils.showSoftInput(binding.phoneInput)
        }, 200)
    }

    override fun onDestroy() {
        // Stops the ticks so the callback no longer writes to this activity's views.
        timer.stop()
        super.onDestroy()
    }

    private fun createObserver() {
        // 验证码发送状态
        viewModel.captchaSuccess.observe(this) {
        }

        // 登录结果
        viewModel.account.observe(this) { resp ->
            resp.data?.let { user ->
                MidalioPrefs.accountId = user.id
                MidalioPrefs.accessToken = resp.autograph
                MidalioPrefs.signUpAt = user.createTime
                MidalioPrefs.nickname = user.nickName
                MidalioPrefs.avatar = user.avatarUrl
                MidalioPrefs.phone = user.phone

                // Passes the same autograph stored above to the view model before routing away.
                viewModel.updateApiToken(resp.autograph)

                MidalioRouter.main(this, 0, true)
                finish()
            }
            // A response with null data shows a failure toast and keeps the screen open.
            if (resp.data == null) {
                showToast("登录失败")
            }
        }

        // API调用错误回调,恢复验证码按钮
        viewModel.responseFail.observe(this) {
            binding.requestCode.visibility = View.VISIBLE
            binding.cutDown.visibility = View.GONE
        }

        // 绑定手机号
        viewModel.bind.observe(this) {
            // A null bind result keeps the screen open; otherwise only the phone in MidalioPrefs
            // is updated.
            if (it != null) {
                showToast("绑定成功")
                MidalioPrefs.phone = it.phone
                MidalioRouter.main(this, -1)
                finish()
            } else {
                showToast("绑定失败")
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.login -> {
                // Reuses the number captured when the code was requested, so later edits to the
                // phone field are not sent.
                if (phone.isEmpty()) {
                    phone =
                        binding.phoneInput.text.toString().replace(" ", "")
                }
                if (requireBindMobile) {
                    viewModel.bindMobile(phone, binding.codeInput.text.toString())
                } else {
                    viewModel.signIn(
                        phone,
                        binding.codeInput.text.toString(),
                        MidalioPrefs.invitationCode
                    )
                }
            }
            R.id.request_code -> {
                // Ends any running countdown before checking the number; if a check fails, the
                // timer stays stopped.
                timer.stop()
                // Spaces are stripped before validation, so "12 34" becomes "1234".
                phone =
                    binding.phoneInput.text.toString().replace(" ", "")
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号码")
                    return
                }

                // 判断手机号格式是否正确
                if (!RegexUtils.isMobileExact(phone)) {
                    showToast("请输入正确的手机号")
                    return
                }
                viewModel.captcha(phone)
                binding.requestCode.visibility = View.GONE
                binding.cutDown.text = "60s"
                binding.cutDown.visibility = View.VISIBLE
                // Resetting sets the count back to 0, so a new request counts down again from 60s.
                timer.reset()
                timer.start()
            }
        }
    }
}
