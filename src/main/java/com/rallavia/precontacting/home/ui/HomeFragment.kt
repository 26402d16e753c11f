/*
 * Shows a home screen with an auto-rolling image banner above a pager of four list pages, and
 * offers a new-user coupon popup. The view model is asked for data in initData and again on each
 * resume, and createObserve reacts to the results. A banner result installs a new BannerAdapter
 * and starts a three-second roll timer on mHandler. A non-empty coupon list opens a popup whose
 * confirmation asks the view model to claim the coupons. The handler re-posts its own roll message
 * after each page change, so the banner keeps rolling until onDestroy removes the message.
 */
package com.rallavia.precontacting.home.ui

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.rallavia.precontacting.home.R
import com.rallavia.precontacting.home.databinding.FragmentHomeBinding
import com.rallavia.precontacting.home.viewmodel.HomeViewModel
import com.lxj.xpopup.XPopup
import com.midalio.anmo.base.MidalioPrefs
import com.midalio.anmo.base.extension.loadUrl
import com.midalio.anmo.base.extension.onClick
import com.midalio.anmo.base.pop.PopNewUserCoupon
import com.midalio.anmo.base.router.MidalioRouter
import com.midalio.anmo.base.ui.BaseFragment
import com.midalio.anmo.base.util.viewbinding.FragmentViewBindingDelegate
import com.midalio.anmo.network.entities.home.BannerBean

class HomeFragment : BaseFragment() {

    private val binding by FragmentViewBindingDelegate(FragmentHomeBinding::class.java, this)
    internal val viewModel: HomeViewModel by viewModels()
    private lateinit var viewPagerAdapter: VpAdapter
    private lateinit var linkUrl: ArrayList<String>
    /**
     * Holds the latest coupon popup; each non-empty coupon result replaces it with a new one.
     */
    private var popNewUserCoupon: PopNewUserCoupon? = null

    companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }

        /**
         * Message code used both to post and to cancel the banner roll on mHandler.
         */
        private const val AUTO_ROLL_PAGE = 2
    }

    override fun getLayout(): Int = R.layout.fragment_home

    override fun initView() {
        initTab()

        binding.download.onClick {

        }
    }

    override fun initData() {
        viewModel.banner()
        viewModel.newCouponList()
    }

    fun refreshBanner() {
        viewModel.banner()
    }

    fun refreshCoupons() {
        viewModel.newCouponList()
    }

    override fun onResume() {
        super.onResume()
        retry()
    }

    /**
     * Reloads the banner and asks every MidalioListScene held by the child fragment manager at
     * this moment to retry.
     */
    private fun retry() {
        refreshBanner()
        childFragmentManager.fragments.filterIsInstance<MidalioListScene>().forEach {
            it.retry()
        }
    }

    override fun createObserve() {
        viewModel.newCouponListSuccess.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                // The popup can only be closed from its own controls: touches outside, the back
                // key and dragging are all disabled, and it is destroyed once dismissed.
                popNewUserCoupon = XPopup.Builder(requireActivity())
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .enableDrag(false)
                    .asCustom(PopNewUserCoupon(requireActivity(), it)) as PopNewUserCoupon

                popNewUserCoupon?.setGetOnListener(object : PopNewUserCoupon.OnGetListener {
                    override fun onGetConfirm(couponId: List<Int>) {
                        // The id list is sent in Kotlin's list text form, so ids 3 and 7 become
                        // "[3, 7]".
                        viewModel.receiveCoupon(couponId.toString())
                    }
                })
                popNewUserCoupon?.show()
            }
        }

        viewModel.userGetCouponSuccess.observe(viewLifecycleOwner) {
            ToastUtils.showLong("领取成功")
        }

        viewModel.bannerSuccess.observe(viewLifecycleOwner) {
            // A new list is built for every banner result, so links from an earlier response do
            // not carry over.
            linkUrl = ArrayList()
            // The non-null assertion makes a response with a null banner list throw here instead
            // of showing an empty banner.
            for (bean in it.banner!!) {
                linkUrl.add(bean.link)
            }
            binding.banner.adapter = BannerAdapter(it.banner!!, linkUrl, requireActivity())
            // Runs on each banner result, so the timer restarts from a full three seconds whenever
            // the adapter is replaced.
            sendRollPageMessage()
        }
    }

    private fun initTab() {
        val ss = arrayOf(
            resources.getString(com.midalio.anmo.res.R.string.synthesize_sort),
            resources.getString(com.midalio.anmo.res.R.string.price),
            resources.getString(com.midalio.anmo.res.R.string.sales),
            resources.getString(com.midalio.anmo.res.R.string.good_score)
        )

        viewPagerAdapter = VpAdapter()
        binding.viewPager.adapter = viewPagerAdapter
        binding.tl.setViewPager(binding.viewPager, ss)
        binding.viewPager.offscreenPageLimit = binding.tl.tabCount
    }

    /**
     * Advances the banner one page per message and wraps to the start. With three banners the
     * pages go 0, 1, 2, and then, since 2 + 1 is not below 3, jump back to 0 without animation.
     * Posting the next message at the end keeps the cycle going, and the adapter is always set
     * before the first message is posted.
     */
    private val mHandler = Handler { msg ->
        when (msg.what) {
            AUTO_ROLL_PAGE -> {
                //判断是否到了最后一个item
                if (binding.banner.currentItem + 1 < binding.banner.adapter!!.itemCount) {
                    //不是最后一页，就播放到下一页
                    binding.banner.currentItem = binding.banner.currentItem + 1
                } else {
                    //是最后一页就跳回第一页
                    binding.banner.setCurrentItem(0, false)
                }
                sendRollPageMessage()
            }
        }
        true
    }

    //发送Hadler消息，进行轮播
    private fun sendRollPageMessage() {
        // Clearing any pending roll first keeps at most one roll message queued, so repeated
        // banner results do not stack timers and speed up the rotation.
        mHandler.removeMessages(AUTO_ROLL_PAGE)
        //延迟三秒播放下一项
        mHandler.sendEmptyMessageDelayed(
            AUTO_ROLL_PAGE,
            3000
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the pending roll message so the self-repeating cycle ends with the fragment.
        mHandler.removeMessages(AUTO_ROLL_PAGE)
    }

    inner class VpAdapter :
        FragmentPagerAdapter(childFragmentManager) {
        private var fragments: MutableList<MidalioListScene> = ArrayList()
        /**
         * Each page is a MidalioListScene built with its index 0 to 3. The init block reads every
         * lazy value, so all four pages are created together with the adapter.
         */
        private val homeFragment by lazy { MidalioListScene.newInstance(0) }
        private val homeFragment2 by lazy { MidalioListScene.newInstance(1) }
        private val homeFragment3 by lazy { MidalioListScene.newInstance(2) }
        private val homeFragment4 by lazy { MidalioListScene.newInstance(3) }

        init {
            fragments.add(homeFragment)
            fragments.add(homeFragment2)
            fragments.add(homeFragment3)
            fragments.add(homeFragment4)
        }

        override fun getCount(): Int {
            return fragments.size
        }

        /**
         * Returns the pre-built instance for the position, so the position must be within 0 to 3.
         */
        override fun getItem(position: Int): MidalioListScene {
            return fragments[position]
        }
    }

    /**
     * Shows one image per banner and routes taps by login state. Online users who still must bind
     * a mobile number, and offline users, go to thirdPartyLogin; other online users go to
     * applyTherapist.
     */
    class BannerAdapter(
        private val bannerList: List<BannerBean>,
        private val linkList: ArrayList<String>,
        private val context: Context
    ) : RecyclerView.Adapter<BannerAdapter.SliderViewHolder>() {

        inner class SliderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val image: ImageView = view.findViewById(R.id.image)

            init {
                image.scaleType = ImageView.ScaleType.CENTER_CROP
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SliderViewHolder {
            // The view type carries the layout resource id returned by getItemViewType, so it is
            // inflated directly as a layout.
            val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
            return SliderViewHolder(view)
        }

        override fun onBindViewHolder(
            holder: SliderViewHolder,
            position: Int
        ) {
            holder.image.loadUrl(bannerList[position].img)
            holder.image.onClick {
                if (MidalioPrefs.online) {
                    if(MidalioPrefs.shouldBindMobile){
                        MidalioRouter.thirdPartyLogin(context)
                    }else{
                        MidalioRouter.applyTherapist()
                    }
                } else {
                    MidalioRouter.thirdPartyLogin(context)
                }
            }
        }

        /**
         * Every position uses the same banner item layout, and its id doubles as the view type.
         */
        override fun getItemViewType(position: Int): Int {
            return R.layout.item_home_banner
        }

        override fun getItemCount(): Int {
            return bannerList.size
        }
    }
}
