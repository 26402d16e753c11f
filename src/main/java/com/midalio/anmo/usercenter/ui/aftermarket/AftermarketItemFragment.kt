/*
 * Shows a paged list of after-sales refund orders, filtered by a status code passed in through the
 * fragment arguments. The refresh layout's refresh and load-more callbacks set `page` and ask the
 * view model for that page. The result observer merges each page into `refundOrderList`, the same
 * list the adapter uses, and shows it or an empty state. Each row has its own nested goods list.
 * Cancelling a refund from a popup calls the view model, and success reloads the list from page
 * one.
 */
package com.midalio.anmo.usercenter.ui.aftermarket

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.lxj.xpopup.XPopup
import com.midalio.anmo.base.extension.asColorInt
import com.midalio.anmo.base.extension.loadRoundImage
import com.midalio.anmo.base.extension.pt
import com.midalio.anmo.base.pop.PopPhoneCall
import com.midalio.anmo.base.ui.BaseFragment
import com.midalio.anmo.base.util.viewbinding.FragmentViewBindingDelegate
import com.midalio.anmo.network.entities.user.OrderGoods
import com.midalio.anmo.network.entities.user.RefundOrder
import com.midalio.anmo.usercenter.R
import com.midalio.anmo.usercenter.databinding.FragmentAftermarkItemBinding
import com.midalio.anmo.usercenter.databinding.ItemAftermaarkListBinding
import com.midalio.anmo.usercenter.databinding.ItemOrderGoodBinding
import com.midalio.anmo.usercenter.pop.PoPCenterCancelRefund
import com.midalio.anmo.usercenter.viewmodel.AftermarketViewModel
import java.math.BigDecimal

/**
 * 售后的信息fragment
 */
class AftermarketItemFragment : BaseFragment() {

    private val binding by FragmentViewBindingDelegate(FragmentAftermarkItemBinding::class.java, this)

    // 退款状态
    private var refundStatus = 0

    /**
     * Page numbers start at 1. The refresh callback resets this to 1, and load-more raises it
     * before the request. A failed request lowers it again, so the next load-more asks for the
     * same page.
     */
    private var page = 1

    //电话弹窗
    private val popPhoneCall: PopPhoneCall by lazy {
        XPopup.Builder(requireContext())
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(PopPhoneCall(requireContext())) as PopPhoneCall
    }


    //取消退款
    private val poPCenterCancelRefund: PoPCenterCancelRefund by lazy {
        XPopup.Builder(requireContext())
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(PoPCenterCancelRefund(requireContext())) as PoPCenterCancelRefund
    }

    /**
     * 退款单列表
     */
    private val refundOrderList: MutableList<RefundOrder> = mutableListOf()

    private val viewModel: AftermarketViewModel by viewModels()

    override fun getLayout(): Int {
        return R.layout.fragment_aftermark_item
    }

    override fun initView() {
        // Reads the status code stored by newInstance. If no arguments were given, it falls back
        // to 0, which is TYPE_ALL.
        refundStatus = arguments?.getInt("type", 0) ?: 0
        initRv()
    }

    override fun initData() {
        binding.srl.refresh()
    }

    override fun onResume() {
        super.onResume()
        // Reloads every time the fragment resumes, so statuses changed elsewhere, such as on the
        // details screen, show up on return.
        binding.srl.refresh()
    }

    override fun createObserve() {
        viewModel.refundOrderListSuccess.observe(viewLifecycleOwner) { bean ->
            if (page == 1) {
                refundOrderList.clear()
                if (bean.data.isNotEmpty())
                    refundOrderList.addAll(bean.data)
            } else {
                if (bean.data.isNotEmpty())
                    refundOrderList.addAll(bean.data)
            }
            if (refundOrderList.isEmpty()) {
                binding.srl.showEmpty()
            } else {
                binding.srl.showContent()
            }
            // Finishes with success and allows more loading only while lastPage > currentPage. For
            // example, currentPage 2 and lastPage 3 gives true; 3 and 3 gives false.
            binding.srl.finish(true, bean.lastPage > bean.currentPage)
            binding.recyclerView.setModels(refundOrderList)
        }
        viewModel.responseFail.observe(viewLifecycleOwner) {
            ToastUtils.showShort(it)
            // Undoes the load-more increment, so a failure on page 3 leaves page at 2.
            if (page > 1) page--
            binding.srl.finish(false)
        }
        viewModel.cancelRefundOrderSuccess.observe(viewLifecycleOwner) {
            // Reloads from the first page, which shows the cancelled order's new status.
            binding.srl.refresh()
        }
    }

    override fun initListener() {
        binding.srl.onRefresh {
            page = 1
            onRefresh()
        }
        binding.srl.onLoadMore {
            page++
            onRefresh()
        }

        // Reading this lazy property here builds its popup and sets a listener that cancels the
        // refund by the id it receives.
        poPCenterCancelRefund.onPoPClickListener = object :
            PoPCenterCancelRefund.OnpPOPClickListener {
            override fun onClick(id: Int) {
                viewModel.cancelRefundOrder(id)
            }
        }
    }

    private fun initRv() {
        binding.recyclerView.linear().setup {
            addType<RefundOrder> { R.layout.item_aftermaark_list }
            onBind {
                val binding = getBinding<ItemAftermaarkListBinding>()
                val model = getModel<RefundOrder>()
                binding.apply {
                    tvOrderNumber.text = "订单号：" + model.payOrderCode
                    // Goes through the value's string form so the decimal text is exact. For
                    // example, 12.50 shows as "12.5", and 100.00 turns into 1E+2 after stripping,
                    // which toPlainString prints as "100".
                    tvAmountMoney.text =
                        BigDecimal(model.applyPrice.toString()).stripTrailingZeros()
                            .toPlainString()
                    // Only statuses 1 to 3 change the row. In progress shows the cancel button,
                    // success shows the refund amount block, and failure shows the contact button.
                    when (model.status) {
                        TYPE_ALL -> {

                        }

                        TYPE_REFUND_PROGRESS -> {
                            //退款中
                            tvRefundProgress.text = "退款中"
                            tvRefundProgress.setTextColor(com.midalio.anmo.res.R.color.color_2AA894.asColorInt)
                            layoutRefund.visibility = View.GONE
                            tvCancelRefund.visibility = View.VISIBLE
                            tvContactPlatform.visibility = View.GONE
                        }

                        TYPE_REFUND_SUCCESSFUL -> {
                            //退款成功
                            tvRefundProgress.text = "退款成功"
                            tvRefundProgress.setTextColor(com.midalio.anmo.res.R.color.color_2DC440.asColorInt)
                            layoutRefund.visibility = View.VISIBLE
                            tvCancelRefund.visibility = View.GONE
                            tvContactPlatform.visibility = View.GONE
                            tvRefundMoney.text =
                                BigDecimal(model.refundPrice.toString()).stripTrailingZeros()
                                    .toPlainString()
                        }

                        TYPE_REFUND_FAILED -> {
                            //退款失败
                            tvRefundProgress.text = "退款失败"
                            tvRefundProgress.setTextColor(com.midalio.anmo.res.R.color.color_323232.asColorInt)
                            layoutRefund.visibility = View.GONE
                            tvCancelRefund.visibility = View.GONE
                            tvContactPlatform.visibility = View.VISIBLE
                        }
                    }
                }
                // A new goods adapter is set up on every bind of the outer row. Its callbacks
                // capture this row's `model`.
                binding.rvOrderGood.linear().setup {
                    addType<OrderGoods> { R.layout.item_order_good }
                    onBind {
                        val goods = getModel<OrderGoods>()
                        val goodsBinding = getBinding<ItemOrderGoodBinding>()
                        goodsBinding.apply {
                            //服务指向技师
                            tvServiceTechnician.text = "服务技师：${model.coachInfo.coachName}"
                            // Loads the cover with corners rounded by 8 pt.
                            ivHead.loadRoundImage(goods.goodsCover, 8.pt)
                            tvNum.text = "x${goods.num}"
                            tvMoney.text =
                                BigDecimal(goods.goodsPrice).stripTrailingZeros().toPlainString()
                            tvMassageStyle.text = goods.goodsName
                        }
                    }
                    // Tapping a goods row opens the details of its parent refund order, not of the
                    // single goods item.
                    onClick(R.id.item) {
                        AfterSalesDetailsActivity.launch(requireContext(), model.id)
                    }
                }.models = model.orderGoods
            }
            // The safe cast skips the click if the row's data is not a RefundOrder.
            onClick(R.id.root_view) {
                (_data as? RefundOrder)?.let {
                    //售后详情
                    AfterSalesDetailsActivity.launch(requireContext(), it.id)
                }
            }
            //联系平台
            onClick(R.id.tv_contact_platform) {
                popPhoneCall.show()
            }
            // Uses the model of the row that was clicked, so the popup cancels that order.
            onClick(R.id.tv_cancel_refund) {
                val model = getModel<RefundOrder>()
                showCancelRefund(model)
            }
        }.models = refundOrderList
    }

    //取消退款
    private fun showCancelRefund(model: RefundOrder) {
        (XPopup.Builder(requireContext())
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(
                PoPCenterCancelRefund(requireContext()).apply {
                    // Reads the first goods item's cover, so it expects the order to have at least
                    // one goods entry.
                    setup(
                        model.id,
                        model.orderCode,
                        model.orderGoods[0].goodsCover
                    )
                    // A new popup is built for each cancel tap. Its listener sends the returned id
                    // to the view model, and the cancelRefundOrderSuccess observer then refreshes
                    // the list.
                    onPoPClickListener = object : PoPCenterCancelRefund.OnpPOPClickListener {
                        override fun onClick(id: Int) {
                            viewModel.cancelRefundOrder(id)
                        }
                    }
                }
            ) as PoPCenterCancelRefund).show()
    }

    private fun onRefresh() {
        // Results come back through the refundOrderListSuccess or responseFail observers, not
        // through a return value.
        viewModel.refundOrderList(page, refundStatus)
    }

    companion object {

        //全部
        const val TYPE_ALL = 0

        //退款中
        const val TYPE_REFUND_PROGRESS = 1

        //退款成功
        const val TYPE_REFUND_SUCCESSFUL = 2

        //退款失败
        const val TYPE_REFUND_FAILED = 3


        /**
         * Stores the status code under "type", the key initView reads. Use one of the TYPE_
         * constants.
         */
        fun newInstance(type: Int): AftermarketItemFragment {
            val args = Bundle()
            args.putInt("type", type)
            val fragment = AftermarketItemFragment()
            fragment.arguments = args
            return fragment
        }

    }


}
