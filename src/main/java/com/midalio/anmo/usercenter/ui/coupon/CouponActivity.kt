/*
 * Shows the user's coupons in a two-page swipeable pager with a tab indicator. onCreate inflates
 * the view binding and makes it the content view. initView then attaches a lazily built adapter
 * and links the indicator using two localized titles. Each page is a CouponFragment built with a
 * different first argument.
 */
package com.midalio.anmo.usercenter.ui.coupon

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.midalio.anmo.base.extension.getI18n
import com.midalio.anmo.base.ui.BaseActivity
import com.midalio.anmo.base.util.viewbinding.ActivityViewBindingDelegate
import com.midalio.anmo.usercenter.R
import com.midalio.anmo.usercenter.databinding.ActivityCouponBinding
import com.midalio.anmo.usercenter.ui.setupViewPager2

class CouponActivity : BaseActivity(), View.OnClickListener{

    private val binding by ActivityViewBindingDelegate(ActivityCouponBinding::class.java, this)

    /**
     * Built on first access, inside initView, and tied to this activity's lifecycle through
     * FragmentStateAdapter.
     */
    private val viewPagerAdapter by lazy { PagerAdapter(this@CouponActivity) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding root must be the content view before initView touches the pager and
        // indicator views.
        setContentView(binding.root)
        initView()
    }

    private fun initView(){
        // The title order must match the page order: index 0 labels page 0 (pending) and index 1
        // labels page 1 (expired).
        val title = listOf(
            getI18n(com.midalio.anmo.res.R.string.coupon_pending),
            getI18n(com.midalio.anmo.res.R.string.coupon_expired)
        )

        binding.viewPager.adapter = viewPagerAdapter

        binding.indicator.setupViewPager2(binding.viewPager, title)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back -> {finish()}
        }
    }

    private class PagerAdapter(activity: FragmentActivity): FragmentStateAdapter(activity){
        override fun getItemCount(): Int {
            // Fixed at two pages, one for each title passed to the indicator.
            return 2
        }

        override fun createFragment(position: Int): Fragment {
            // Page 0 uses first argument 1 and page 1 uses 3. Any other position falls back to
            // page 0's arguments.
            return when(position){
                0 -> CouponFragment.newInstance(1, 0)
                1 -> CouponFragment.newInstance(3, 0)
                else -> CouponFragment.newInstance(1, 0)
            }
        }
    }

    companion object{
        fun launch(context: Context, listType: Int = 0){
            val intent = Intent(context, CouponActivity::class.java)
            // listType is stored under the key "data" and defaults to 0 when the caller omits it.
            intent.putExtra("data", listType)
            context.startActivity(intent)
        }
    }
}
