/*
 * A four-digit PIN lock screen: the digit and delete buttons edit an in-memory string, which is
 * copied into the password field after every change. The field's text watcher lights one indicator
 * per digit and, at four digits, asks the view model to check the password. Success opens the main
 * screen and closes this one, while failure clears the entry for another try.
 */
package com.midalio.anmo.usercenter.ui.adolescent

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.drake.statusbar.immersive
import com.midalio.anmo.base.extension.onClick
import com.midalio.anmo.base.router.MidalioRouter
import com.midalio.anmo.base.ui.BaseActivity
import com.midalio.anmo.base.util.viewbinding.ActivityViewBindingDelegate
import com.midalio.anmo.usercenter.databinding.AdolescentModeLockSceneBinding
import com.midalio.anmo.usercenter.viewmodel.AdolescentViewModel

/**
 * 青少年模式解锁页面
 */
class AdolescentModeLockScene : BaseActivity() {

    private val binding: AdolescentModeLockSceneBinding by ActivityViewBindingDelegate(AdolescentModeLockSceneBinding::class.java, this)

    private val viewModel: AdolescentViewModel by viewModels()

    /**
     * Holds the entered digits; the text field only shows it, and the watcher reads this string's
     * length, not the field's text.
     */
    private var inputPassword = ""

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setContentView(binding.root)
        this.immersive();

    }

    override fun initListener() {
        binding.tvOne.setOnClickListener {
            input("1")
        }
        binding.tvTwo.setOnClickListener {
            input("2")
        }
        binding.tvThree.setOnClickListener {
            input("3")
        }
        binding.tvFour.setOnClickListener {
            input("4")
        }
        binding.tvFive.setOnClickListener {
            input("5")
        }
        binding.tvSix.setOnClickListener {
            input("6")
        }
        binding.tvSeven.setOnClickListener {
            input("7")
        }
        binding.tvEight.setOnClickListener {
            input("8")
        }
        binding.tvNine.setOnClickListener {
            input("9")
        }
        binding.tvZero.setOnClickListener {
            input("0")
        }
        binding.ivDelete.setOnClickListener {
            if (inputPassword.isNotEmpty()) {
                // Drops the last digit, so "123" becomes "12". When empty, nothing is removed but
                // the field is still reset.
                inputPassword = inputPassword.substring(0, inputPassword.length-1)
            }
            binding.inputPassword.setText(inputPassword)
        }
        binding.tvForget.onClick {
            CheckSmsCodeActivity.launch(this)
        }
        binding.inputPassword.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
            // Runs after each setText call from input, delete or the failure reset. With "12",
            // indicators 1 and 2 are selected and 3 and 4 are cleared.
            override fun afterTextChanged(s: Editable?) {
                val password = inputPassword.length
                binding.viewPassword1.isSelected = password >= 1
                binding.viewPassword2.isSelected = password >= 2
                binding.viewPassword3.isSelected = password >= 3
                binding.viewPassword4.isSelected = password >= 4
                // Only a length of exactly four starts the check, and input never lets the string
                // grow past four.
                if (password == 4) {
                    viewModel.checkPassword(inputPassword)
                }
            }

        })
    }

    private fun input(number: String) {
        // Ignores taps once four digits are in, so a full PIN is checked only once until it is
        // cleared.
        if (inputPassword.length >= 4) {
            return
        }
        inputPassword = "$inputPassword$number"
        binding.inputPassword.setText(inputPassword)
    }

    override fun createObserve() {
        super.createObserve()
        viewModel.checkPasswordSuccess.observe(this) {
            MidalioRouter.main(this)
            finish()
        }
        viewModel.responseFail.observe(this) {
            dismissLoading()
            // Clearing the string and the field runs the watcher again, which deselects all four
            // indicators.
            inputPassword = ""
            binding.inputPassword.setText(inputPassword)
        }
    }

    /**
     * Never calls super, so back never closes the lock screen; the whole task moves to the
     * background instead.
     */
    override fun onBackPressed() {
        moveTaskToBack(true)
    }

}
