/*
 * Shows an order screen whose view pager holds five OrderListFragment pages, each built with a
 * different integer argument, under a tab strip labelled by five string resources in the same
 * order. initView builds the adapter, binds the tabs to the pager and jumps to currentIndex
 * without animation. setCurrentPage stores a new index and moves the pager to it at once.
 */
package com.midalio.anmo.order.ui

import androidx.fragment.app.FragmentPagerAdapter
import com.midalio.anmo.base.ui.BaseFragment
import com.midalio.anmo.base.util.viewbinding.FragmentViewBindingDelegate
import com.midalio.anmo.order.R
import com.midalio.anmo.order.databinding.FragmentOrderBinding

class OrderFragment : BaseFragment() {

    companion object {

        fun newInstance() = OrderFragment()
    }

    private val binding: FragmentOrderBinding by FragmentViewBindingDelegate(FragmentOrderBinding::class.java, this)

    private lateinit var viewPagerAdapter: VpAdapter

    /**
     * Page selected when the tabs are built. It starts at the first tab, and setCurrentPage
     * overwrites it.
     */
    private var currentIndex = 0

    override fun getLayout(): Int {
        return R.layout.fragment_order
    }

    override fun initView() {
        initTab()
    }

    private fun initTab() {
        val ss = arrayOf(
            resources.getString(com.midalio.anmo.res.R.string.all),
            resources.getString(com.midalio.anmo.res.R.string.await_play),
            resources.getString(com.midalio.anmo.res.R.string.await_service),
            resources.getString(com.midalio.anmo.res.R.string.service_ing),
            resources.getString(com.midalio.anmo.res.R.string.service_over)
        )

        viewPagerAdapter = VpAdapter()
        binding.viewPager.apply {
            adapter = viewPagerAdapter
        }
        // Titles pair with pages by position: the i-th string labels getItem(i), so ss and the
        // adapter list must keep the same order and length.
        binding.tl.setViewPager(binding.viewPager, ss)
        // Pages within tabCount (five) of the current one stay attached. With five pages this
        // keeps every list page once it has been created, so switching tabs does not rebuild it.
        binding.viewPager.offscreenPageLimit = binding.tl.tabCount
        // Passing false skips the scroll animation, so a preset index is shown directly.
        binding.viewPager.setCurrentItem(currentIndex, false)
    }

    fun setCurrentPage(index: Int) {
        currentIndex = index
        binding.viewPager.setCurrentItem(currentIndex, false)
    }

    inner class VpAdapter :
        FragmentPagerAdapter(childFragmentManager) {

        private val mFragments = mutableListOf<OrderListFragment>()

        /**
         * The init block reads all five of these, so each page is created when the adapter is
         * built. Only the integer given to newInstance tells the lists apart.
         */
        private val mFragment by lazy {
            OrderListFragment.newInstance(
                0
            )
        }
        private val mFragment2 by lazy {
            OrderListFragment.newInstance(
                1
            )
        }
        private val mFragment3 by lazy {
            OrderListFragment.newInstance(
                5
            )
        }
        private val mFragment4 by lazy {
            OrderListFragment.newInstance(
                6
            )
        }
        private val mFragment5 by lazy {
            OrderListFragment.newInstance(
                7
            )
        }

        /**
         * The order of these adds fixes the positions. For example, position 0 gets argument 0 and
         * position 2 gets argument 5.
         */
        init {
            mFragments.add(mFragment)
            mFragments.add(mFragment2)
            mFragments.add(mFragment3)
            mFragments.add(mFragment4)
            mFragments.add(mFragment5)
        }

        override fun getCount(): Int {
            return mFragments.size
        }

        /**
         * A position outside 0..4 makes the list throw IndexOutOfBoundsException.
         */
        override fun getItem(position: Int): OrderListFragment {
            return mFragments.get(position)
        }
    }
}
