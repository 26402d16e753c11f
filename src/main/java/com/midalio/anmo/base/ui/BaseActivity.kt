/*
 * Base activity for screens: onCreate runs the subclass hooks, registers with ActivityManager and
 * optionally EventBus, and loads data only when a network is reported. Each resume hands the
 * activity to the token-expiry observer, whose onTokenExpire callback clears the account and shows
 * a login prompt. It also hides the keyboard on taps outside a focused EditText, scales resources
 * to a design width, and owns the loading popup that BaseFragment reaches through its host.
 */
package com.midalio.anmo.base.ui

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.statusbar.immersive
import com.lxj.xpopup.XPopup
import com.midalio.anmo.base.MidalioPrefs
import com.midalio.anmo.base.pop.PoPCenterAffirm
import com.midalio.anmo.base.pop.PoPLoading
import com.midalio.anmo.base.router.MidalioRouter
import com.midalio.anmo.base.util.ActivityManager
import com.midalio.anmo.network.observer.TokenExpireDelegate
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint(AppCompatActivity::class)
open class BaseActivity : Hilt_BaseActivity(), TokenExpireDelegate {
    
    private val _viewModel: BaseViewModel by viewModels()

    /**
     * Built lazily on first use; outside taps and the back key cannot close it, so the user must
     * press its button.
     */
    private val popCentreAffirm by lazy { XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(PoPCenterAffirm(this)) as PoPCenterAffirm }
    private val popLoading by lazy { XPopup.Builder(this).hasShadowBg(false).isLightStatusBar(true).dismissOnTouchOutside(false).asCustom(PoPLoading(this)) as PoPLoading }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val view: View? = currentFocus
            if (isHideInput(view, ev)) {
                KeyboardUtils.hideSoftInput(this)
                view?.clearFocus()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 点击EditText空白区域隐藏键盘.
     */
    private fun isHideInput(v: View?, ev: MotionEvent): Boolean {
        // Only a focused EditText counts, and a null or other view returns false. Edges are
        // strict. Example: a field at (100,200) sized 300x80 spans x 100..400 and y 200..280, so a
        // tap at (150,250) keeps the keyboard and one at (50,250) hides it.
        if (v is EditText) {
            val location = intArrayOf(0, 0)
            v.getLocationInWindow(location)
            val left = location[0]
            val top = location[1]
            val bottom = top + v.height
            val right = left + v.width
            return !(ev.x > left && ev.x < right && ev.y > top && ev.y < bottom)
        }
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hooks run in the order createObserve, initView, initListener, with loadData last.
        // Without a network, loadData is skipped and only a toast shows.
        createObserve()
        initView(savedInstanceState)
        initListener()
        ActivityManager.getAppManager().addActivity(this)
        if (isRegisterEventBus()) EventBus.getDefault().register(this)
        if (isNetWork()) {
            loadData()
        } else {
            showToast("网络未连接")
        }
    }
    
    override fun onResume() {
        super.onResume()
        // Set on every resume, so the activity is handed to the observer again whenever it returns
        // to the front.
        _viewModel.getTokenExpireObserver().setTokenExpireDelegate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityManager.getAppManager().removeActivity(this)
        // 解绑EventBus
        if (isRegisterEventBus()) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun setContentView(view: View?) {
        super.setContentView(view)
        // Only views passed through this overload get the immersive status bar.
        if (!customizeStatusBar() && view != null) {
            this.immersive(view, true)
        }
    }
    
    /**
     * Return true to skip the default immersive StatusBar setup in setContentView.
     */
    open fun customizeStatusBar(): Boolean = false
    
    override fun getResources(): Resources {
        // The screen width becomes 375 design units in portrait and 812 in landscape, so a
        // 1080-px-wide portrait screen gives 1080 / 375 = 2.88 px per unit.
        val resources: Resources = if (ScreenUtils.isPortrait()) {
            AdaptScreenUtils.adaptWidth(super.getResources(), 375)
        } else {
            AdaptScreenUtils.adaptWidth(super.getResources(), 812)
        }
        return resources
    }

    open fun initView(savedInstanceState: Bundle?) {}
    open fun initListener() {}
    open fun loadData() {}
    open fun createObserve() {}
    open fun isRegisterEventBus(): Boolean = false

    /**
     * Toast提示
     *
     * @param msg 提示消息
     */
    fun showToast(msg: String?) {
        ToastUtils.showShort(msg)
    }
    
    /**
     * 显示加载框
     */
    fun showLoading() {
        // Skipped while the activity is finishing. The tip is reset on each call, but show runs
        // only if the popup is not already up, so repeated calls do not stack popups.
        if (!isFinishing) {
            popLoading.showTip("加载中...")   // 消息内容
            if (!popLoading.isShow) {
                popLoading.show()
            }
        }
    }

    /**
     * 隐藏加载框
     */
    fun dismissLoading() {
        if (popLoading.isShow) {
            popLoading.dismiss()
        }
    }

    /**
     * 是否有网络
     */
    fun isNetWork(): Boolean {
        return _viewModel.isNetworkAvailable()
    }

    override fun onTokenExpire(context: Context) {
        // 这里处理token失效的逻辑
        MidalioPrefs.clearAccount() // 清除账号信息

        // The main dispatcher builds the dialog on the UI thread whichever thread reports the
        // expiry, and lifecycleScope drops the work once the activity is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            popCentreAffirm.onPoPClickListener = object : PoPCenterAffirm.OnpPOPClickListener {

                override fun onClick() {

                    MidalioRouter.thirdPartyLogin(this@BaseActivity)
                }
            }

            popCentreAffirm.setContent("你的登录已失效，请重新登录", "确定", "")
            popCentreAffirm.show()
        }
    }
}
