/*
 * Defers setup until the first resume while visible: initArgument, initView, createObserve,
 * initListener and initData run once, and the loaded flag blocks repeats until onDestroyView
 * clears it for a new view. Toast and loading calls go to the host BaseActivity, and EventBus
 * registration follows isRegisterEventBus.
 */
package com.midalio.anmo.base.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ThreadUtils
import org.greenrobot.eventbus.EventBus

abstract class BaseFragment : Fragment() {

    /**
     * 绑定的Activity
     */
    private lateinit var activity: BaseActivity

    /**
     * 界面是否已经创建完成
     */
    private var loaded: Boolean = false

    /**
     * 获取布局文件ID
     *
     * @return layout id
     */
    abstract fun getLayout(): Int

    /**
     * 获取 BaseActivity 可用于直接引用activity
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host is not a BaseActivity; showToast, showLoading and
        // dismissLoading all rely on this reference.
        this.activity = context as BaseActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return LayoutInflater.from(context).inflate(getLayout(), null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The isRegistered check matters because onViewCreated runs again for each new view, and
        // registering the same subscriber twice makes EventBus throw.
        if (isRegisterEventBus() && !EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onResume() {
        super.onResume()
        // A fragment that is hidden when resumed is not set up here; setup waits for a resume
        // where it is visible.
        if (!loaded && !isHidden) {
            initArgument()
            initView()
            createObserve()
            initListener()
            initData()
            loaded = true
        }
    }

    /**
     * 获取View
     */
    open fun <T: View> findViewById(id: Int): T {
        // requireView throws IllegalStateException if called before the view exists or after it is
        // destroyed.
        return requireView().findViewById(id)
    }
    
    open fun isRegisterEventBus(): Boolean = false

    /**
     * 获取传递的参数
     */
    open fun initArgument() {}

    /**
     * 初始化view
     */
    open fun initView() {}

    /**
     * 创建观察者
     */
    open fun createObserve() {}

    /**
     * 设置事件监听
     */
    open fun initListener() {}

    /**
     * 设置数据
     */
    open fun initData() {}

    /**
     * 在UI线程中执行该任务，如果当前在UI线程中则直接执行，否则发送到主线程执行
     * @param runnable 需要执行的任务
     */
    open fun runOnUiThread(runnable: Runnable) {
        ThreadUtils.runOnUiThread(runnable)
    }

    /**
     * Toast提示
     *
     * @param message 提示信息
     */
    open fun showToast(message: String?) {
        activity.showToast(message)
    }

    /**
     * 显示加载框
     */
    fun showLoading() {
        activity.showLoading()
    }

    /**
     * 隐藏加载框
     */
    fun dismissLoading() {
        activity.dismissLoading()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the flag makes the next view run the whole setup chain again on its first
        // visible resume.
        loaded = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // 解绑EventBus
        if (isRegisterEventBus()) {
            EventBus.getDefault().unregister(this)
        }
    }
}
