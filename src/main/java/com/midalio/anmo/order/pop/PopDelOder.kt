/*
 * Asks the user to confirm deleting one order, showing its first item's cover and its order
 * number. onCreate wires the buttons, then fills the views. Cancel only dismisses; delete passes
 * order.id to the listener registered through setDelOnListener and then dismisses. If no listener
 * has been set when delete is tapped, the tap just closes the popup.
 */
package com.midalio.anmo.order.pop

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.midalio.anmo.base.ext.loadRoundImg
import com.midalio.anmo.base.extension.onClick
import com.midalio.anmo.network.entities.order.OrderItemBean
import com.midalio.anmo.order.R
import com.midalio.anmo.order.databinding.PopDelOrderBinding

class PopDelOder(context: Context,private val order: OrderItemBean) : CenterPopupView(context){
    /**
     * Bound to popupImplView lazily, so it is first read in onCreate, after the layout exists.
     */
    private val binding by lazy { PopDelOrderBinding.bind(popupImplView) }
    override fun getImplLayoutId(): Int  = R.layout.pop_del_order

    interface OnDelListener{
        fun onDelConfirm(orDerId:Int)
    }

    private var onDelListener: OnDelListener? = null
    override fun onCreate() {
        initLister()
        initData()
    }

    private fun initLister() {
        binding.tvCancel.onClick {
            dismiss()
        }
        binding.tvDel.onClick {
            onDelListener?.onDelConfirm(order.id)
            dismiss()
        }

    }

    private fun initData() {
        val ivCover = binding.ivCover
        // Requires order.goods to hold at least one entry; the cover gets rounded corners of the
        // pt_4 dimension.
        context.loadRoundImg(ivCover,order.goods[0].goodsCover,resources.getDimension(com.midalio.anmo.res.R.dimen.pt_4))
        binding.tvOrderNumber.text = "系统单号:${order.orderSN}"
    }


    fun setDelOnListener(onDelListener: OnDelListener){
        this.onDelListener = onDelListener
    }


}
