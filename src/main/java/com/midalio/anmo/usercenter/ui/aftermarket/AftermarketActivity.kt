/*
 * Shows a refund and after-sales screen with four tabs. onCreate sets the bound layout and calls
 * initView, which sets the title and builds the tabs. initTab attaches a VpAdapter to the view
 * pager, links the tab strip to it with four titles, and keeps every page alive offscreen.
 * VpAdapter supplies four AftermarketItemFragment instances, built with indices 0 to 3 in the same
 * order as the titles.
 */
package com.midalio.anmo.usercenter.ui.aftermarket

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentPagerAdapter
import com.midalio.anmo.base.extension.onClick
import com.midalio.anmo.base.ui.BaseActivity
import com.midalio.anmo.base.util.viewbinding.ActivityViewBindingDelegate
import com.midalio.anmo.res.R
import com.midalio.anmo.usercenter.databinding.ActivityAftermarketBinding

class AftermarketActivity : BaseActivity() {

    companion object {
        /**
         * Starts the screen with a plain intent that carries no extras.
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, AftermarketActivity::class.java))
        }
    }

    private val binding by ActivityViewBindingDelegate(
        ActivityAftermarketBinding::class.java,
        this
    )
    private lateinit var viewPagerAdapter: VpAdapter

    /**
     * The suppression covers the literal title string set directly below.
     */
    @SuppressLint("SetTextI18n")
    private fun initView() {
        binding.titleLayout.tvTitle.text = "退款/售后"
        initTab()
    }

    override fun initListener() {
        binding.titleLayout.ivLeft.onClick { finish() }
    }

    private fun initTab() {
        // Title order must match the adapter, so title i labels the fragment built with
        // newInstance(i).
        val ss = arrayOf(
            resources.getString(R.string.all),
            resources.getString(R.string.refund_progress),
            resources.getString(R.string.refund_successful),
            resources.getString(R.string.refund_failed)
        )
        viewPagerAdapter = VpAdapter()
        binding.viewPager.adapter = viewPagerAdapter
        binding.tl.setViewPager(binding.viewPager, ss)

        // With four tabs, a limit of four is more than the three pages any tab can be away from,
        // so no page is torn down when switching tabs.
        binding.viewPager.offscreenPageLimit = binding.tl.tabCount
    }

    inner class VpAdapter : FragmentPagerAdapter(supportFragmentManager) {
        private val mFragments: MutableList<AftermarketItemFragment> = mutableListOf()
        private val mFragment by lazy { AftermarketItemFragment.newInstance(0) }//全部
        private val mFragment2 by lazy { AftermarketItemFragment.newInstance(1) }//进行中
        private val mFragment3 by lazy { AftermarketItemFragment.newInstance(2) }//已完成
        private val mFragment4 by lazy { AftermarketItemFragment.newInstance(3) }//已终止

        /**
         * Reading the lazy properties here builds all four fragments as soon as the adapter is
         * constructed, so the lazy delegates delay nothing.
         */
        init {
            mFragments.add(mFragment)
            mFragments.add(mFragment2)
            mFragments.add(mFragment3)
            mFragments.add(mFragment4)

        }

        override fun getCount(): Int = mFragments.size

        /**
         * Returns the prebuilt instance; a position outside 0 to 3 throws
         * IndexOutOfBoundsException.
         */
        override fun getItem(position: Int): AftermarketItemFragment {
            return mFragments[position]
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(binding.root)
        initView()
    }
}
