/*
 * Centre dialog that confirms cancelling a refund. The caller passes the refund id, order code and
 * cover image into setup, and onCreate later copies the code and image into the views. Confirm
 * reports the stored refund id to onPoPClickListener and closes the dialog, while cancel only
 * closes it.
 */
package com.midalio.anmo.usercenter.pop

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.lxj.xpopup.core.CenterPopupView
import com.midalio.anmo.base.extension.pt
import com.midalio.anmo.base.extension.loadRoundImage
import com.midalio.anmo.usercenter.R

class PoPCenterCancelRefund(context: Context) : CenterPopupView(context){

    interface OnpPOPClickListener{
        fun onClick(id: Int)
    }
    /**
     * Optional; when null, confirm still dismisses the dialog without reporting anything.
     */
    var onPoPClickListener: OnpPOPClickListener? = null

    private var refundOrderId = 0
    private var orderSN = ""
    private var cover = ""
    private var headImage: AppCompatImageView ?=null
    private var tvRefundNumber: AppCompatTextView ?=null
    private var tvCancel: AppCompatTextView ?=null
    private var tvConfirm: AppCompatTextView ?=null


    override fun getImplLayoutId(): Int {
        return R.layout.pop_center_cancel_refund
    }

    override fun onCreate() {
        initView()
        initListener()
    }

    private fun initView(){
        headImage = findViewById(R.id.head_image)
        tvCancel = findViewById(R.id.tv_cancel)
        tvConfirm = findViewById(R.id.tv_confirm)
        tvRefundNumber = findViewById(R.id.tv_refund_number)
        // The order code and cover are read once, at creation, so setup must come before the popup
        // is built; later setup calls do not refresh the text or the image.
        tvRefundNumber?.text = "退款单号："+orderSN
        headImage?.loadRoundImage(this.cover, 8.pt)
    }

    private fun initListener(){
        val pop = this
        tvConfirm?.setOnClickListener {
            if (onPoPClickListener != null) {
                // The listener is called before dismiss, so it runs while the dialog is still
                // showing.
                onPoPClickListener!!.onClick(refundOrderId)
            }
            pop.dismiss()
        }
        tvCancel?.setOnClickListener {
            pop.dismiss()
        }
    }
    fun setup(refundOrderId: Int, orderCode: String, cover: String){
        this.refundOrderId = refundOrderId
        this.orderSN = orderCode
        this.cover = cover
    }
}
