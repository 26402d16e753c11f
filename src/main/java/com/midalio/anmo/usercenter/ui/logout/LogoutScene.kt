/*
 * Screen where a signed-in user deletes their account after confirming in a popup. Tapping the
 * button opens the confirmation, whose callback asks the view model to delete the account. On
 * success it clears stored account data, removes the API token from the injected interceptor, and
 * closes both popup and screen. Failures reach the screen through `responseFail` and are shown as
 * toasts.
 */
package com.midalio.anmo.usercenter.ui.logout

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.util.Consumer
import com.blankj.utilcode.util.ToastUtils
import com.midalio.anmo.base.MidalioPrefs
import com.midalio.anmo.base.extension.getI18n
import com.midalio.anmo.base.extension.onClick
import com.midalio.anmo.base.pop.MidalioConfirmPopup
import com.midalio.anmo.base.ui.BaseActivity
import com.midalio.anmo.base.util.viewbinding.ActivityViewBindingDelegate
import com.midalio.anmo.network.interceptor.ApiRequestInterceptor
import com.midalio.anmo.res.R
import com.midalio.anmo.usercenter.databinding.LogoutSceneBinding
import com.midalio.anmo.usercenter.viewmodel.MeViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Extending the Hilt-generated base lets the injected fields be filled in during `super.onCreate`.
 */
@AndroidEntryPoint(BaseActivity::class)
class LogoutScene : Hilt_LogoutScene() {

    /**
     * This shared interceptor is given a null token after deletion, so later requests no longer
     * carry the old token.
     */
    @Inject
    lateinit var interceptor: ApiRequestInterceptor
    private val binding by ActivityViewBindingDelegate(LogoutSceneBinding::class.java, this)
    private val viewModel: MeViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.toolbar.tvTitle.text = getI18n(R.string.logoutAccount)
        binding.toolbar.ivLeft.onClick { finish() }

        binding.logout.onClick {
            MidalioConfirmPopup.show(this,
                content = "您确定要注销账号吗？注销后将删除所有数据且不可恢复，请谨慎操作！",
                callback = Consumer { view ->
                    viewModel.logout {
                        ToastUtils.showShort("注销成功")
                        // Local account data and the token are cleared before `finish()`, so
                        // whatever runs next starts without the deleted account.
                        MidalioPrefs.clearAccount()
                        interceptor.apiToken = null
                        view.dismiss()
                        finish()
                    }
                })
        }
        // Observing with the activity as owner shows error toasts only while this screen's
        // lifecycle is active.
        viewModel.responseFail.observe(this) {
            ToastUtils.showShort(it)
        }
    }
}
