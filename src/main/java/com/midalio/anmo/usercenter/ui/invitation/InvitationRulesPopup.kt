/*
 * Shows a centred popup that lists rules, each a title and body pair shown as one row of a
 * vertical list. The companion show() builds the popup, stores the pairs in models and hands it to
 * XPopup. onCreate then binds the list once to whatever models holds at that moment, so the pairs
 * must be set before the popup is created, and later changes to models are not displayed.
 */
package com.midalio.anmo.usercenter.ui.invitation

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.midalio.anmo.base.extension.onClick
import com.midalio.anmo.base.extension.pt
import com.midalio.anmo.usercenter.R
import com.midalio.anmo.usercenter.databinding.ItemRuleBinding

/**
 * 邀请榜 - 邀请规则弹窗
 */
@SuppressLint("ViewConstructor")
class InvitationRulesPopup(context: Context) : CenterPopupView(context) {

    private val rv by lazy { findViewById<RecyclerView>(R.id.rv) }
    private val close by lazy { findViewById<View>(R.id.close) }

    /**
     * Read only in onCreate. An empty list gives a popup with no rows.
     */
    private var models = emptyList<Pair<String, String>>()

    override fun getImplLayoutId(): Int = R.layout.invitation_rules_popup


    override fun onCreate() {
        super.onCreate()

        // show() turns off closing by outside tap and by back press, so this button is the only
        // way to close the popup.
        close.onClick { dismiss() }

        // Rows are spaced 20 pt apart.
        rv.linear().dividerSpace(20.pt).setup {
            addType<Pair<String, String>>(R.layout.item_rule)
            onBind {
                getModel<Pair<String, String>>().run {
                    getBinding<ItemRuleBinding>().run {
                        title.text = first
                        content.text = second
                    }
                }
            }
        }.models = models
    }


    companion object {
        fun show(
            context: Context,
            models: List<Pair<String, String>> = emptyList(),
        ) {
            // The models are assigned before XPopup creates the view, which is the order onCreate
            // needs.
            InvitationRulesPopup(context).also {
                it.models = models
            }.let {
                XPopup.Builder(context)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(it)
                    .show()
            }
        }
    }
}
