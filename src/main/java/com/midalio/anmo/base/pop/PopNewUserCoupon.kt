/*
 * Shows a centred popup listing the given coupons in a BRV RecyclerView, with a get button and a
 * close icon. The binding is created lazily from popupImplView, so it is first touched in
 * onCreate, after the layout is inflated. Tapping get collects the id of each coupon in the
 * constructor list and passes them to the OnGetListener before dismissing.
 */
package com.midalio.anmo.base.pop

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.CenterPopupView
import com.midalio.anmo.base.R
import com.midalio.anmo.base.databinding.ItemNewUserCounponBinding
import com.midalio.anmo.base.databinding.PopNewUserCouponBinding
import com.midalio.anmo.network.entities.user.Coupon

class PopNewUserCoupon(context: Context, private val list: List<Coupon>) : CenterPopupView(context) {
    /**
     * Lazy, so bind runs only after popupImplView holds the inflated layout.
     */
    private val binding: PopNewUserCouponBinding by lazy { PopNewUserCouponBinding.bind(popupImplView) }
    private var onGetListener: OnGetListener? = null
    override fun getImplLayoutId(): Int = R.layout.pop_new_user_coupon
    interface OnGetListener {
        fun onGetConfirm(couponId: List<Int>)
    }

    override fun onCreate() {
        initLister()
        initData()
    }

    private fun initLister() {
        binding.tvGet.setOnClickListener {
            // Ids follow list order; duplicates are kept, and an empty list yields an empty id
            // list.
            val couponIds = mutableListOf<Int>()
            list.forEach {
                couponIds.add(it.id)
            }
            onGetListener?.onGetConfirm(couponIds)
            dismiss()
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    private fun initData() {
        // Each row is bound with ItemNewUserCounponBinding, and models is set to the same list
        // that the get button reads.
        binding.ryCoupon.linear().setup {
            addType<Coupon>(R.layout.item_new_user_counpon)
            onBind {
                val itemPopCouponBinding = ItemNewUserCounponBinding.bind(itemView)
                // A deduction printed as 10 gives "¥ 10"; the spans start at index 1, so the space
                // and the amount are styled and the sign is not.
                val spannableString = SpannableString("¥ ${getModel<Coupon>().deduction}")
                // Enlarge and bold the amount, leaving the currency sign as is
                val boldSpan = StyleSpan(Typeface.BOLD)
                spannableString.setSpan(boldSpan, 1, spannableString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                val sizeSpan = RelativeSizeSpan(1.5f)
                spannableString.setSpan(sizeSpan, 1, spannableString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                itemPopCouponBinding.tvMoney.movementMethod = LinkMovementMethod.getInstance()
                itemPopCouponBinding.tvMoney.text = spannableString
                // A zero minimum spend marks the coupon as usable with no threshold; any other
                // value is shown as the spend needed.
                if (getModel<Coupon>().minimumConsumption == 0) {
                    itemPopCouponBinding.tvDes.text = "无门槛"
                } else {
                    itemPopCouponBinding.tvDes.text = "满 ${getModel<Coupon>().minimumConsumption}可用"
                }
                itemPopCouponBinding.tvTitle.text = getModel<Coupon>().title
            }
        }.models = list
    }

    fun setGetOnListener(onGetListener: OnGetListener) {
        this.onGetListener = onGetListener
    }
}
