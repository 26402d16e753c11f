/*
 * Collects a review for one order and submits it through OrderViewModel: an overall star rating,
 * free text, the ids of the chosen tags, and a star rating for each goods item. The order id comes
 * from the intent extra "id". loadData asks the view model for the order details and the tag list,
 * and the observers then fill the goods list and the tag flow layout. Submitting runs in onClick
 * for tv_sel, which first checks that the order has loaded, that an overall star is set and that
 * text was entered. When the comment succeeds, the activity finishes and shows a toast.
 */
package com.midalio.anmo.order.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.statusbar.darkMode
import com.midalio.anmo.base.extension.onClick
import com.midalio.anmo.base.ui.BaseActivity
import com.midalio.anmo.base.util.viewbinding.ActivityViewBindingDelegate
import com.midalio.anmo.network.entities.order.OrderGoods
import com.midalio.anmo.network.entities.order.OrderItemBean
import com.midalio.anmo.network.entities.order.OrderServiceStarBean
import com.midalio.anmo.network.entities.user.Tag
import com.midalio.anmo.order.R
import com.midalio.anmo.order.databinding.ActivityOrderCommentBinding
import com.midalio.anmo.order.databinding.ItemOrderStarBinding
import com.midalio.anmo.order.viewmodel.OrderViewModel
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class OrderCommentActivity : BaseActivity(), View.OnClickListener {

    private val binding by ActivityViewBindingDelegate(ActivityOrderCommentBinding::class.java, this)
    private val viewModel : OrderViewModel by viewModels()

    /**
     * Keeps -1 only when the intent has no extras; if extras exist without "id", Bundle.getInt
     * gives 0 instead.
     */
    private var orDerId = -1

    /**
     * Holds the ids of the tags the user chose, kept in step with each Tag's isSelect by the tag
     * click listener, and passed as is to addComment.
     */
    private val selectTags = ArrayList<Int>()

    // 评价星级
    private var star = 0.0

    /**
     * Set only when orderInfoSuccess fires, so onClick checks isInitialized and ignores taps that
     * come before the order loads.
     */
    private lateinit var orderItemBean : OrderItemBean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        darkMode(true)

        binding.titleLayout.tvTitle.text = "订单评价"
        binding.titleLayout.ivLeft.onClick {
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val bundle = intent.extras
        if (bundle != null) {
            orDerId = bundle.getInt("id")
        }
    }

    override fun loadData() {
        // The loading indicator is dismissed only in the tag-list observer, not when the order
        // info arrives.
        showLoading()
        viewModel.orderInfo(orDerId)
        viewModel.laBleList()
    }

    override fun initListener() {

        // star stays 0.0 until the user rates, and that blocks submitting. A rating that is not a
        // whole number from 1 to 5, such as 3.5, stores the value but leaves the label text
        // unchanged.
        binding.rbAll.setOnRatingChangeListener { rating ->
            star = rating.toDouble()

            if (rating == 1f) {
                binding.tvAll.text = "不满意"
            } else if (rating == 2f) {
                binding.tvAll.text = "一般"
            } else if (rating == 3f) {
                binding.tvAll.text = "满意"
            } else if (rating == 4f) {
                binding.tvAll.text = "很满意"
            } else if (rating == 5f) {
                binding.tvAll.text = "非常满意"
            }
        }

        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Counts characters, so typing "好评" shows "已输入2/300".
                binding.tvHint.text = "已输入" + s.toString().length + "/300"
            }

        })
    }

    override fun createObserve() {
        viewModel.addCommentSuccess.observe(this) {
            finish()
            ToastUtils.showLong("评价成功")
        }

        viewModel.laBleListSuccess.observe(this) {
            dismissLoading()
            // Each tag view starts activated from isSelect, so the list's current selection state
            // shows when the adapter is set.
            binding.tagFlowLayout.adapter = object : TagAdapter<Tag>(it) {
                override fun getView(parent: FlowLayout, position: Int, bean: Tag): View {
                    val tv = layoutInflater.inflate(R.layout.view_text_tag_comment, parent, false) as TextView
                    tv.text = bean.title
                    tv.isActivated = bean.isSelect
                    return tv
                }
            }
            // Toggles both the id list and the flag. Tapping the tag with id 7 twice adds 7 and
            // then removes it, leaving selectTags empty. Returning true consumes the click.
            binding.tagFlowLayout.setOnTagClickListener(TagFlowLayout.OnTagClickListener { view, position, _ ->
                if (!it[position].isSelect) {
                    selectTags.add(it[position].id)
                } else {
                    selectTags.remove(it[position].id)
                }
                it[position].isSelect = !it[position].isSelect
                view.isActivated = it[position].isSelect
                true
            })
        }

        viewModel.orderInfoSuccess.observe(this) {
            orderItemBean = it

            initRv()
        }
    }

    private fun initRv() {
        // Runs on every orderInfoSuccess emission, so a repeat emission resets all goods to 5.0
        // and drops earlier per-item ratings.
        orderItemBean.goods.forEach { it.star = 5.0 }
        binding.ryOrder.linear().setup {
            addType<OrderGoods> {
                R.layout.item_order_star
            }

            onBind {
                val model = getModel<OrderGoods>()
                val itemBinding = ItemOrderStarBinding.bind(itemView)

                itemBinding.tvName.text = model.goodsName

                // Each goods starts at 5 stars (set in initRv), so an item the user never touches is
                // still sent as 5.0. The listener below overwrites it, and submit reads model.star.

                itemBinding.rbStar.setOnRatingChangeListener { rating ->
                    model.star = rating.toDouble()
                }
                // Reapplied on every bind, so a recycled row shows the rating stored on its own
                // goods model.
                itemBinding.rbStar.setStar(model.star)

            }
        }.models = orderItemBean.goods
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_sel -> {

                if (!::orderItemBean.isInitialized) {
                    return
                }

                if (star <= 0) {
                    ToastUtils.showLong("请选择整体评价星级")
                    return
                }

                if (TextUtils.isEmpty(binding.etContent.text)) {
                    ToastUtils.showLong("请输入评价内容")
                    return
                }

                val text = binding.etContent.text.toString()

                // Builds one OrderServiceStarBean per goods item in the order, pairing its goodsId
                // with its current star.
                val andMutableList = orderItemBean.goods.map {
                    OrderServiceStarBean(
                        it.goodsId,
                        it.star
                    )
                }
                viewModel.addComment(orDerId, star, text, selectTags, andMutableList)
            }
        }
    }
}
