/*
 * Lists the user's coupons in a pull-to-refresh list that loads page by page, and lets each coupon
 * be used or deleted. A refresh resets the page counter and a load-more raises it. Both then call
 * initData, which asks CouponViewModel for that page. The observer in createObserve then either
 * replaces or extends the coupons list, depending on page. That same list is the adapter's model
 * list, so loads and deletions both work by changing it and then notifying the adapter.
 */
package com.midalio.anmo.usercenter.ui.coupon

import android.graphics.Typeface
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.SpanUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.midalio.anmo.base.extension.pt
import com.midalio.anmo.base.router.MidalioRouter
import com.midalio.anmo.base.ui.BaseFragment
import com.midalio.anmo.base.util.DateUtil
import com.midalio.anmo.base.util.viewbinding.FragmentViewBindingDelegate
import com.midalio.anmo.network.entities.user.Coupon
import com.midalio.anmo.usercenter.R
import com.midalio.anmo.usercenter.databinding.FragmentCouponBinding
import com.midalio.anmo.usercenter.databinding.ItemCouponBinding
import com.midalio.anmo.usercenter.viewmodel.CouponViewModel

class CouponFragment : BaseFragment() {

    companion object {
        /**
         * Never sent with the request. It only decides whether load-more stays on: a reply of 20
         * or more items keeps it enabled, and fewer turns it off.
         */
        private const val limit = 20

        fun newInstance(
            status: Int,
            type: Int
        ): CouponFragment = CouponFragment().apply {
            // Kept in the arguments, so a fragment restored after recreation gets them back.
            arguments = bundleOf("status" to status, "type" to type)
        }
    }

    val status by lazy { requireArguments().getInt("status") }

    val type by lazy { requireArguments().getInt("type") }

    /**
     * Zero-based page index. While it is 0, the next reply replaces the list instead of being
     * appended to it.
     */
    private var page = 0

    val coupons = mutableListOf<Coupon>()

    private val binding: FragmentCouponBinding by FragmentViewBindingDelegate(FragmentCouponBinding::class.java, this)
    private val viewModel: CouponViewModel by viewModels()

    override fun getLayout(): Int = R.layout.fragment_coupon

    override fun initView() {
        binding.srl.onRefresh {
            page = 0
            initData()
        }
        binding.srl.onLoadMore {
            page++
            initData()
        }
        binding.recyclerView.linear()
            .dividerSpace(10.pt).setup {
                addType<Coupon>(R.layout.item_coupon)
                onBind {
                    val model = getModel<Coupon>()
                    val b = ItemCouponBinding.bind(itemView)
                    // isInvisible keeps the icon's layout space. Status 1 also swaps the delete
                    // button for the use button.
                    b.timePassedIcon.isInvisible = status == 1
                    b.delete.isVisible = status != 1
                    b.use.isVisible = status == 1
                    // Type-1 coupons switch the background and condition views to their selected
                    // and activated states, and their condition text is the no-threshold wording.
                    b.couponBg.isSelected = model.type == 1
                    b.couponCondition.isActivated = model.type == 1
                    // toInt drops any fractional part, so a deduction of 12.9 shows as ¥12.
                    SpanUtils.with(b.money).append("¥").setFontSize(28.pt)
                        .append(model.deduction.toInt().toString())
                        .setFontSize(37.pt).setTypeface(Typeface.DEFAULT_BOLD).create()
                    b.couponCondition.setText(
                        if (model.type == 1) "无门槛"
                        else "满${model.minimumConsumption}可用"
                    )
                    b.couponTitle.text = model.title
                    b.couponCount.text = "${model.num}张"
                    // Service titles "A" and "B" build "A/B/". The trailing slash is then removed
                    // to give "A/B". An empty service list gets the all-services text instead.
                    val sb = StringBuilder()
                    for (item in model.service) {
                        sb.append(item.title).append("/")
                    }
                    if (sb.isNotEmpty()) {
                        sb.deleteCharAt(sb.lastIndex)
                    } else {
                        sb.append("所有服务通用")
                    }
                    b.services.text = "限用服务：\n$sb"
                    // deadline is read as seconds. Multiplying by 1000L turns it into milliseconds
                    // as a Long, so large values don't overflow Int.
                    b.passTime.text =
                        "有效期至${DateUtil.timeMillisToDateTimeStr4(model.deadline * 1000L)}"
                }
                onClick(R.id.use) {
                    // Only the type 0 list navigates. For any other type the click does nothing.
                    if (type == 0) {
                        // 去使用
                        MidalioRouter.main(requireActivity(), 0)
                    }
                }
                onClick(R.id.delete) {
                    val model = getModel<Coupon>()
                    // The row leaves the local list only inside the callback passed to
                    // removeCoupon. coupons.remove matches by Coupon equality.
                    viewModel.removeCoupon(model.id) {
                        showToast("删除成功")
                        coupons.remove(model)
                        notifyDataSetChanged()
                    }
                }
            }.models = coupons
    }

    override fun initData() {
        viewModel.coupons(status, page)
    }

    override fun createObserve() {
        viewModel.coupons.observe(viewLifecycleOwner) { data ->
            if (page == 0) {
                coupons.clear()
                binding.srl.finishRefresh()
            } else {
                binding.srl.finishLoadMore()
            }
            // An empty reply leaves the load-more setting as it was.
            if (data.isNotEmpty()) {
                coupons.addAll(data)
                binding.srl.setEnableLoadMore(data.size >= limit)
            }
            binding.recyclerView.bindingAdapter.notifyDataSetChanged()
            // The empty view is chosen from the whole accumulated list, not from the latest reply.
            if (coupons.isEmpty()) {
                binding.srl.showEmpty()
            } else {
                binding.srl.showContent()
            }
        }
    }
}
