/*
 * Fragment that lists orders for one order state in a vertical list. initView sets up a linear
 * RecyclerView through the brv setup DSL with one item type: String models drawn with
 * therapist_order_item. onBind fetches each row's view binding to reach its order number view.
 */
package com.midalio.anmo.order.therapist

import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.midalio.anmo.base.ui.BaseFragment
import com.midalio.anmo.base.util.viewbinding.FragmentViewBindingDelegate
import com.midalio.anmo.order.R
import com.midalio.anmo.order.databinding.TherapistOrderItemBinding
import com.midalio.anmo.order.databinding.TherapistOrdersStateSceneBinding

class TherapistOrdersStateScene : BaseFragment() {
     private val binding by FragmentViewBindingDelegate(TherapistOrdersStateSceneBinding::class.java, this)
     override fun getLayout(): Int = R.layout.therapist_orders_state_scene

    override fun initView() {
        val recyclerView = binding.recyclerView
        recyclerView.linear().setup {
            // Only String models are registered, so any other model type needs its own addType.
            addType<String>(R.layout.therapist_order_item)
            onBind {
                val itemView = getBinding<TherapistOrderItemBinding>()
                val tvOderNumber = itemView.orderSN
            }
        }
    }
}
