/*
 * Shows one sorted, paged list of therapist service items, and the sort is chosen by the "type"
 * argument set in newInstance. Pull-to-refresh and load-more on the refresh layout both go through
 * onRefresh. onRefresh maps the type to a sort string and asks the view model for one page. The
 * view model's midalio results then come back through createObserve, where they are added to the
 * list or end paging.
 */
package com.rallavia.precontacting.home.ui

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.viewModels
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.rallavia.precontacting.home.R
import com.rallavia.precontacting.home.databinding.FragmentHomeItemBinding
import com.rallavia.precontacting.home.databinding.ItemHomeMidalioBinding
import com.rallavia.precontacting.home.handler.HomeMassagerItemBinder
import com.rallavia.precontacting.home.viewmodel.HomeViewModel
import com.midalio.anmo.base.extension.pt
import com.midalio.anmo.base.router.MidalioRouter
import com.midalio.anmo.base.ui.BaseFragment
import com.midalio.anmo.base.util.viewbinding.FragmentViewBindingDelegate
import com.midalio.anmo.network.entities.home.ServiceItemBean

/**
 * 技师列表。适用于 智选、价格、销量、评分
 */
class MidalioListScene : BaseFragment() {
    private val binding: FragmentHomeItemBinding by FragmentViewBindingDelegate(FragmentHomeItemBinding::class.java, this)
    private val viewModel: HomeViewModel by viewModels()

    companion object {
        // 综合排序
        const val TYPE_SORT = 0

        // 价格排序
        const val TYPE_PRICE = 1

        // 销量排序
        const val TYPE_SALES = 2

        // 评分排序
        const val TYPE_SCORE = 3

        // The type is stored under "type", the same key that requireListType reads back.
        fun newInstance(type: Int): MidalioListScene {
            val fragment = MidalioListScene()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var sort: String = "top desc"

    /**
     * Falls back to 0 (TYPE_SORT) when no arguments are set.
     */
    private val requireListType: Int
        get() = arguments?.getInt("type") ?: 0

    override fun getLayout(): Int = R.layout.fragment_home_item

    override fun initView() {
        configureRv()
    }

    override fun initData() {
        binding.refresh.refresh()
    }

    override fun initListener() {
        binding.refresh.onRefresh {
            // A refresh reloads page 1. If the parent is a HomeFragment, it also asks that parent
            // to reload its banner.
            onRefresh()
            (parentFragment as? HomeFragment)?.refreshBanner()
        }
        binding.refresh.onLoadMore {
            // index is the refresh layout's current page counter, and it is passed on as the page
            // to fetch.
            onRefresh(index)
        }
    }

    fun retry() {
        binding.refresh.refresh()
    }

    private fun onRefresh(page: Int = 1) {
        // A type outside the four constants matches no branch and keeps the last sort, which
        // starts as "top desc". For example, TYPE_PRICE on page 2 calls pageSort(2, "price asc").
        when (requireListType) {
            TYPE_SORT -> {
                sort = "top desc"
            }

            TYPE_PRICE -> {
                sort = "price asc"
            }

            TYPE_SALES -> {
                sort = "total_sale desc"
            }

            TYPE_SCORE -> {
                sort = "star desc"
            }
        }
        viewModel.pageSort(page, sort)
    }

    override fun createObserve() {
        viewModel.run {
            showRetry.observe(viewLifecycleOwner) {
                binding.refresh.showError()
            }
            midalio.observe(viewLifecycleOwner) {
                // An empty result shows the empty state only on page 1. On any later page it just
                // ends load-more.
                if (it.data.isEmpty()) {
                    if (binding.refresh.index == 1) {
                        binding.refresh.showEmpty()
                    } else {
                        binding.refresh.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    // The trailing lambda tells addData whether more pages remain. It always
                    // returns true, so paging stops only when an empty page arrives.
                    binding.refresh.addData(it.data) { true }
                }
            }
        }
    }

    private fun configureRv() {
        // Transparent 8.pt dividers, also placed before the first item and after the last, serve
        // as even spacing.
        binding.rv.linear().divider {
            startVisible = true
            endVisible = true
            orientation = DividerOrientation.HORIZONTAL
            setColor(Color.TRANSPARENT)
            setDivider(8.pt)
        }.setup {

            addType<ServiceItemBean> {
                R.layout.item_home_midalio
            }

            onBind {
                // creates and caches the item binding on the holder
                getBinding<ItemHomeMidalioBinding>()
                // The bind is skipped when the holder's model is not a ServiceItemBean.
                getModelOrNull<ServiceItemBean>()?.let {
                    HomeMassagerItemBinder.bind(this, it)
                }
            }

            // Tapping the row opens the details screen, while the selection view routes to
            // choosing this therapist. Both use the item's id.
            onClick(R.id.cl_root) {
                MidalioDetailsActivity.launch(requireContext(), getModel<ServiceItemBean>().id)
            }

            onClick(R.id.selection) {
                MidalioRouter.selectTherapist(requireActivity(), getModel<ServiceItemBean>().id)
            }

        }.models = emptyList()
    }
}
