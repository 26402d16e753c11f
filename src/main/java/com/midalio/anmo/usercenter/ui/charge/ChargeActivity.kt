/*
 * Shows a two-page pager, with a charge fragment at index 0 and an income fragment at index 1,
 * linked to a tab strip and paired with back and bill buttons. launch passes the starting page
 * index as the "data" extra. initView reads that index and selects the page only after the adapter
 * and tab delegate are installed. User info is requested from the view model on every resume, not
 * just once at creation.
 */
package com.midalio.anmo.usercenter.ui.charge

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.drake.statusbar.immersive
import com.midalio.anmo.base.extension.asColorInt
import com.midalio.anmo.base.extension.pt
import com.midalio.anmo.base.ui.BaseActivity
import com.midalio.anmo.base.util.viewbinding.ActivityViewBindingDelegate
import com.midalio.anmo.usercenter.R
import com.midalio.anmo.usercenter.databinding.ActivityChargeBinding
import com.midalio.anmo.usercenter.viewmodel.ChargeViewModel
import com.noober.background.drawable.DrawableCreator

class ChargeActivity : BaseActivity(), View.OnClickListener {
  companion object {
    /**
     * position becomes the initial pager index. 0 opens the charge page and 1 opens the income
     * page.
     */
    fun launch(context: Context, position: Int) {
      val intent = Intent(context, ChargeActivity::class.java)
      intent.putExtra("data", position)
      context.startActivity(intent)
    }
  }

  private val binding: ActivityChargeBinding by ActivityViewBindingDelegate(
    ActivityChargeBinding::class.java, this
  )
  private val viewModel: ChargeViewModel by viewModels()

  private val titles = arrayOf("充值", "收益")
  /**
   * Built on first access in initView, with this activity as the adapter's host.
   */
  private val viewPagerAdapter: ViewPagerFragmentAdapter by lazy {
    ViewPagerFragmentAdapter(this)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    immersive(darkMode = true)
    initView()
  }

  override fun onResume() {
    super.onResume()
    viewModel.getUserInfo()
  }

  private fun initView() {
    // A missing intent, missing extras or missing key each fall back to page 0.
    val data = intent?.extras?.getInt("data", 0) ?: 0
    binding.viewPager.adapter = viewPagerAdapter
    binding.back.setOnClickListener(this)
    binding.bill.setOnClickListener(this)
    binding.tabLayout.tabIndicator.setIndicatorDrawable(
      DrawableCreator.Builder().setSolidColor(com.midalio.anmo.res.R.color.color_333333.asColorInt)
        .setCornersRadius(3f.pt)
        .build()
    )
    ViewPager2Delegate.install(binding.viewPager, binding.tabLayout)
    // Set last, once the adapter holds pages and the tabs are linked, so the jump has somewhere to
    // go.
    binding.viewPager.currentItem = data
  }

  override fun onClick(v: View?) {
    when (v?.id) {
      R.id.back -> {
        finish()
      }
      R.id.bill -> {
        // Forwards the visible page index, so the bill screen opens for the same tab.
        BillActivity.launch(this, binding.viewPager.currentItem)
      }
    }
  }

  /**
   * Both fragments are created once with the adapter, and createFragment hands back those same
   * instances.
   */
  private class ViewPagerFragmentAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {
    val chargeFragment = ChargeFragment.newInstance()
    val incomeFragment = IncomeFragment.newInstance()

    override fun getItemCount(): Int = 2

    /**
     * Position 0 maps to the charge fragment, and every other position maps to the income
     * fragment.
     */
    override fun createFragment(position: Int): Fragment {
      return when (position) {
        0 -> {
          chargeFragment
        }
        else -> {
          incomeFragment
        }
      }
    }
  }
}
