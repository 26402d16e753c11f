/*
 * Settings screen that shows the signed-in account's phone and avatar, a six-row menu and a
 * sign-out button. onCreate builds the menu in a fixed order, and the click handler picks its
 * action by adapter position, so the models list and the position numbers must stay in step.
 * createObserve calls viewModel.versions() and observes the versions LiveData. When a result has
 * showDot set, it swaps row 4 for a version entry with a visible dot, and clicking that row later
 * reads the same LiveData value to open the upgrade popup.
 */
package com.midalio.anmo.usercenter.ui.setting

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.statusbar.immersive
import com.midalio.anmo.base.MidalioPrefs
import com.midalio.anmo.base.extension.getI18n
import com.midalio.anmo.base.extension.loadCircleImage
import com.midalio.anmo.base.extension.onClick
import com.midalio.anmo.base.router.MidalioRouter
import com.midalio.anmo.base.ui.BaseActivity
import com.midalio.anmo.base.ui.common.HSWebViewActivity
import com.midalio.anmo.base.util.viewbinding.ActivityViewBindingDelegate
import com.midalio.anmo.network.interceptor.ApiRequestInterceptor
import com.midalio.anmo.res.R
import com.midalio.anmo.upgrade.UpgradePopup
import com.midalio.anmo.usercenter.databinding.ItemMenuBinding
import com.midalio.anmo.usercenter.databinding.SettingSceneBinding
import com.midalio.anmo.usercenter.ui.logout.LogoutScene
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
class SettingScene : Hilt_SettingScene() {

    private val binding: SettingSceneBinding by ActivityViewBindingDelegate(SettingSceneBinding::class.java, this)
    
    internal val viewModel: UpgradeViewModel by viewModels()

    @Inject
    lateinit var interceptor: ApiRequestInterceptor

    override fun customizeStatusBar(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
        // Checked on every return to the screen, for example after LogoutScene, so the page closes
        // once the stored account is no longer online.
        if (!MidalioPrefs.online) finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        immersive(Color.WHITE, true)

        binding.titleLayout.tvTitle.text = StringUtils.getString(R.string.setting)
        binding.titleLayout.ivLeft.onClick { finish() }
        binding.phone.text = MidalioPrefs.phone
        binding.avatar.loadCircleImage(MidalioPrefs.avatar)

        // The stored account and the interceptor's token are cleared together so the saved and
        // in-memory credentials agree before the app routes back to the main screen.
        binding.signOut.onClick {
            MidalioPrefs.clearAccount()
            interceptor.apiToken = null
            ToastUtils.showShort("当前账号退出成功")
            finish()
            MidalioRouter.main(this)
        }

        binding.rv.linear().setup {
            addType<MenuItem>(com.midalio.anmo.usercenter.R.layout.item_menu)
            onBind {
                val model = getModel<MenuItem>()
                val itemBinding = getBinding<ItemMenuBinding>()
                when (model) {
                    is MenuItem.Entry -> {
                        itemBinding.title.text = model.title
                        itemBinding.value.text = model.value
                        // Value text and chevron are mutually exclusive. A row with a non-empty
                        // value, such as the version name, shows the text and hides the chevron,
                        // while a row whose value is empty shows only the chevron.
                        itemBinding.value.visibility = if (model.value.isNotEmpty()) View.VISIBLE else View.GONE
                        itemBinding.chevron.visibility = if (model.value.isEmpty()) View.VISIBLE else View.GONE
                        itemBinding.dot.visibility = if (model.showDot) View.VISIBLE else View.GONE
                    }

                    is MenuItem.Switcher -> {
                        itemBinding.title.text = model.title
                        itemBinding.switcher.visibility = View.VISIBLE
                        itemBinding.switcher.setCheckedImmediatelyNoEvent(model.checked)
                    }
                }
            }
            onClick(com.midalio.anmo.usercenter.R.id.itemView) {
                // Positions index the models list below: 0 nickname, 1 sign-up date, 2 user
                // agreement, 3 privacy agreement, 4 version, 5 logout. Rows 0 and 1 have no
                // branch, so tapping them does nothing.
                when (bindingAdapterPosition) {
                    2 -> HSWebViewActivity.launch(this@SettingScene, getModel<MenuItem.Entry>().website)
                    3 -> HSWebViewActivity.launch(this@SettingScene, getModel<MenuItem.Entry>().website)
                    4 -> {
                        val model = getModel<MenuItem>()
                        if (model is MenuItem.Entry) {
                            // showDot is true only after the versions observer has replaced row 4.
                            // Before that, or when no result arrived with showDot set, the tap
                            // shows the no-new-version toast.
                            if (model.showDot) {
                                // If the LiveData has no value yet, the click returns without
                                // showing anything.
                                val versions = viewModel.versions.value ?: return@onClick
                                UpgradePopup.show(this@SettingScene, versions, object : UpgradePopup.Callbacks {
                                    override fun onLaterClicked(popup: UpgradePopup) {
                                        popup.dismiss()
                                    }

                                    override fun onUpgradeClicked(popup: UpgradePopup) {
                                        // The download URL from the version details is handed to
                                        // whatever app handles ACTION_VIEW for that URI, and the
                                        // popup is then dismissed.
                                        val uri = Uri.parse(versions.details.downloadUrl)
                                        ActivityUtils.startActivity(Intent(Intent.ACTION_VIEW, uri))
                                        popup.dismiss()
                                    }
                                })
                            } else {
                                ToastUtils.showShort(getI18n(R.string.no_new_version))
                            }
                        }
                    }
                    5 -> ActivityUtils.startActivity(LogoutScene::class.java)
                }
            }
        }.models = listOf(
            MenuItem.Entry(
                title = getI18n(R.string.nickname),
                value = MidalioPrefs.nickname,
            ),
            MenuItem.Entry(
                title = getI18n(R.string.sign_up_at),
                value = MidalioPrefs.signUpAt,
            ),
            MenuItem.Entry(
                title = getI18n(R.string.user_agreement),
                website = "https://docs.example/docx/user-agreement"
            ),
            MenuItem.Entry(
                title = getI18n(R.string.privacy_agreement),
                website = "https://docs.example/docx/privacy-agreement"
            ),
            MenuItem.Entry(
                title = getI18n(R.string.version),
                value = AppUtils.getAppVersionName(),
                showDot = false,
            ),
            MenuItem.Entry(
                title = getI18n(R.string.logoutAccount),
            ),
        )
    }

    override fun createObserve() {
        super.createObserve()
        viewModel.versions()
        viewModel.versions.observe(this) {
            // A result with showDot false leaves the list untouched, so the version row keeps its
            // plain state.
            if (it.showDot) {
                // Show the update dot on the version entry
                binding.rv.models = binding.rv.models.orEmpty().filterIsInstance<MenuItem>().mapIndexed { index, item ->
                    when (index) {
                        // The whole list is rebuilt and reassigned, with only index 4 replaced.
                        // For example, with six models, items 0 to 3 and 5 are kept as they are,
                        // and item 4 becomes a new version entry with showDot true. If models is
                        // null, orEmpty gives an empty list and nothing is replaced.
                        4 -> MenuItem.Entry(
                            title = getI18n(R.string.version),
                            value = AppUtils.getAppVersionName(),
                            showDot = true,
                        )

                        else -> item
                    }
                }
            }
        }
    }

}
