/*
 * Hosts four tab fragments in one container and switches between them when a tab view is clicked,
 * keeping the clicked tab activated. On creation it reads OpenInstall install data into
 * preferences and loads the four fragments into the container. It then asks the upgrade view model
 * for versions and shows an upgrade popup when one arrives. Intents, EventBus events and activity
 * results are routed to the tab views and fragments. The back key needs two presses within 1.5
 * seconds to exit.
 */
package com.midalio.anmo.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.drake.statusbar.immersive
import com.fm.openinstall.OpenInstall
import com.rallavia.precontacting.home.ui.HomeFragment
import com.lxj.xpopup.core.BasePopupView
import com.midalio.anmo.R
import com.midalio.anmo.artificer.ui.TherapistFragment
import com.midalio.anmo.base.MidalioPrefs
import com.midalio.anmo.base.entity.event.GotoHomeEvent
import com.midalio.anmo.base.entity.event.GotoOrderEvent
import com.midalio.anmo.base.extension.loadFragments
import com.midalio.anmo.base.extension.showHideFragment
import com.midalio.anmo.base.router.MidalioRouter
import com.midalio.anmo.base.ui.BaseActivity
import com.midalio.anmo.base.util.viewbinding.ActivityViewBindingDelegate
import com.midalio.anmo.databinding.ActivityMainBinding
import com.midalio.anmo.network.entities.user.AppVersion
import com.midalio.anmo.order.ui.OrderFragment
import com.midalio.anmo.upgrade.UpgradePopup
import com.midalio.anmo.usercenter.ui.MeFragment
import com.midalio.anmo.usercenter.ui.setting.UpgradeViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseActivity(), View.OnClickListener{
  private val binding: ActivityMainBinding by ActivityViewBindingDelegate(ActivityMainBinding::class.java, this)
  private val me by lazy { MeFragment.newInstance() }
  private val home by lazy { HomeFragment.newInstance() }
  private val orders by lazy { OrderFragment.newInstance() }
  private val therapist by lazy { TherapistFragment.newInstance() }
  
  val viewModel: UpgradeViewModel by viewModels()
  
  /**
   * Receives forwarded activity results; the me tab never sets it, so it keeps pointing at the
   * last other tab shown.
   */
  private var fragment: Fragment = home
  /**
   * Starts at 0, so the first back press always falls in the toast branch.
   */
  private var lastBackMills = 0L
  
  /**
   * The tab view now activated; onClick compares against it to ignore repeat taps and to
   * deactivate the old tab.
   */
  private var lastClickTabIndex: View? = null
  
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    immersive(darkMode = false)
    OpenInstall.getInstall { appData, _ ->
      if (appData?.data.orEmpty().isEmpty()) {
        MidalioPrefs.promoteId = ""
        return@getInstall
      }
      val config = GsonUtils.fromJson(appData?.data.orEmpty(), OpenInstallConfig::class.java)
      // Only a non-empty, all-digit pid is stored, along with its code; otherwise both prefs keep their old
      // values.
      if (!TextUtils.isEmpty(config.pid) && TextUtils.isDigitsOnly(config.pid)) {
        MidalioPrefs.promoteId = config.pid
        MidalioPrefs.invitationCode = config.code
      }
    }
    // Home starts active, so a first tap on home is treated as a repeat and ignored.
    binding.home.isActivated = true
    lastClickTabIndex = binding.home
    loadFragments(R.id.container, 0, home, therapist, orders, me)
    viewModel.versions.observe(this) { version: AppVersion ->
      if (version.overtake) {
        return@observe
      }
      upgradePopup?.let { p -> if (p.isShow) return@observe }
      upgradePopup = UpgradePopup.show(this, version, object : UpgradePopup.Callbacks {
        override fun onLaterClicked(popup: UpgradePopup) {
          viewModel.cancelUpgrade()
          popup.dismiss()
        }
  
        override fun onUpgradeClicked(popup: UpgradePopup) {
          val intent = Intent().apply {
            action = Intent.ACTION_VIEW
            data = Uri.parse(version.downloadUrl)
          }
          ActivityUtils.startActivity(intent)
          upgradePopup?.dismiss()
        }
      })
    }
    // Starts the version request whose result the observer above handles.
    viewModel.versions()
  }
  
  /**
   * Kept so a later version emission does not stack popups, and so the upgrade callback can
   * dismiss it.
   */
  var upgradePopup: BasePopupView? = null

  override fun onNewIntent(intent: Intent?) {
    super.onNewIntent(intent)
    if (intent?.extras?.getBoolean("check_coupon", false) == true) {
      home.refreshCoupons()
    }
    intent?.extras?.let {
      // A tabIndex of 2 opens orders on its first page, 0 goes home, and any other value does
      // nothing; the orders path still goes through the login check in onClick.
      val index = it.getInt("tabIndex", 0)
      if (index == 2) {
        onClick(binding.order)
        orders.setCurrentPage(0)
      }
      if (index == 0) {
        binding.home.performClick()
      }
    }
  }
  
  override fun onClick(view: View) {
    // Tapping the tab that is already active does nothing.
    lastClickTabIndex?.let { if (it.id == view.id) return }
    view.isActivated = true
    // Kept so a refused order switch can fall back to it.
    val lastTab = lastClickTabIndex
    lastTab?.isActivated = false
    lastClickTabIndex = view
  
    when (view.id) {
      R.id.artificer -> {
        immersive(darkMode = true)
        fragment = therapist
        showHideFragment(therapist)
      }
      R.id.home -> {
        immersive(darkMode = false)
        fragment = home
        showHideFragment(home)
      }
      R.id.order -> {
        // When offline, the order view is already active, so clicking the previous tab through
        // onClick activates it again and deactivates the order view before login starts.
        if (MidalioPrefs.online) {
          immersive(darkMode = true)
          fragment = orders
          showHideFragment(orders)
        } else {
          // Not logged in: go back to the previous tab and start login
          lastTab?.performClick()
          MidalioRouter.thirdPartyLogin(this)
        }
      }
      // Unlike the other tabs, this branch leaves fragment unchanged.
      R.id.me -> {
        immersive(darkMode = false)
        showHideFragment(me)
      }
    }
  }
  
  @Suppress("DEPRECATION")
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    fragment.onActivityResult(requestCode, resultCode, data)
    // fragment is never me, so me gets each result exactly once.
    me.onActivityResult(requestCode, resultCode, data)
  }
  
  override fun customizeStatusBar(): Boolean = true
  override fun isRegisterEventBus(): Boolean = true
  
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onGotoHomeEvent(event: GotoHomeEvent) {
    binding.home.performClick()
  }
  
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onGotoOrderEvent(event: GotoOrderEvent) {
    binding.order.performClick()
    // The page is set even when an offline user was sent back to the previous tab.
    orders.setCurrentPage(event.index)
  }
  
  override fun onBackPressed() {
    // Presses at t and t+1000 ms exit; presses at t and t+2000 ms only show the toast again and
    // restart the window.
    if (System.currentTimeMillis() - lastBackMills > 1500L) {
      lastBackMills = System.currentTimeMillis()
      showToast("\u518d\u6309\u4e00\u6b21\u9000\u51fa\u7a0b\u5e8f")
    } else AppUtils.exitApp()
  }
}
