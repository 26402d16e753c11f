/*
 * Shows a list of invitees grouped under date headers, with a year-month picker that reloads the
 * list for the chosen month. The activity keeps the chosen year and month in two nullable fields.
 * The picker callback sets them and calls loadData, which passes them to the view model. The
 * observer registered in createObserve turns each result into either the pager's empty state or a
 * flat list of header strings, each followed by its invitees. The recycler view binds String
 * models as date rows and Invitees models as invitee rows.
 */
package com.midalio.anmo.usercenter.ui.invitation

import android.os.Bundle
import android.util.TypedValue
import androidx.activity.viewModels
import com.blankj.utilcode.util.ColorUtils
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter
import com.midalio.anmo.base.MidalioPrefs
import com.midalio.anmo.base.extension.getAsColorInt
import com.midalio.anmo.base.extension.getPt
import com.midalio.anmo.base.extension.loadCircleImage
import com.midalio.anmo.base.extension.onClick
import com.midalio.anmo.base.ui.BaseActivity
import com.midalio.anmo.base.util.viewbinding.ActivityViewBindingDelegate
import com.midalio.anmo.network.entities.Invitees
import com.midalio.anmo.usercenter.R
import com.midalio.anmo.usercenter.databinding.InvitationRecordsSceneBinding
import com.midalio.anmo.usercenter.databinding.ItemInvitationBinding
import com.midalio.anmo.usercenter.databinding.ItemInvitationDateBinding
import com.noober.background.drawable.DrawableCreator
import android.view.View
import java.util.Calendar
import com.midalio.anmo.res.R as ResR

class InvitationRecordsScene : BaseActivity() {
    private val binding: InvitationRecordsSceneBinding by ActivityViewBindingDelegate(InvitationRecordsSceneBinding::class.java, this)
    private val viewModel: InvitationViewModel by viewModels()

    /**
     * Null until a month is picked in the date picker, so loadData sends null for both until then;
     * year and month are always assigned together in the picker callback.
     */
    private var year: Int? = null
    private var month: Int? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setContentView(binding.root)

        binding.toolbar.tvTitle.text = "我的邀请"

        // Refresh and load-more are both switched off, so the pager only switches between the
        // empty and content states in createObserve.
        binding.pager.setEnableRefresh(false)
        binding.pager.setEnableLoadMore(false)

        binding.recyclerView.linear().dividerSpace(getPt(10)).setup {
            // These two registrations must match the model types built in createObserve: group
            // keys are Strings and group entries are Invitees; a model of any other type has no
            // layout registered.
            addType<String>(R.layout.item_invitation_date)
            addType<Invitees>(R.layout.item_invitation)

            onBind {
                when (val model = model) {
                    is String -> {
                        val itemInvitationDateBinding = getBinding<ItemInvitationDateBinding>()
                        itemInvitationDateBinding.date.text = model
                    }

                    is Invitees -> {
                        val itemInvitationBinding = getBinding<ItemInvitationBinding>()
                        // Only horizontal padding is set, in pt units from getPt, and it is
                        // reapplied on every bind.
                        itemInvitationBinding.item.setPadding(getPt(16), 0, getPt(16), 0)

                        itemInvitationBinding.avatar.loadCircleImage(model.avatar)
                        itemInvitationBinding.content.text = model.nickName
                        itemInvitationBinding.value.text = model.registerTime
                    }
                }
            }
        }
    }

    override fun initListener() {
        binding.toolbar.ivLeft.onClick {
            finish()
        }

        binding.calendar.onClick {
            val picker = DatePicker(this)
            picker.setBackgroundColor(ResR.color.translucent.getAsColorInt())
            picker.headerView.background =
                DrawableCreator.Builder().setCornersRadius(0f, 0f, getPt(8f), getPt(8f)).setSolidColor(ResR.color.color_white.getAsColorInt()).build()
            picker.cancelView.setTextColor(ResR.color.black.getAsColorInt())
            picker.cancelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getPt(14f))
            picker.okView.setTextColor(ColorUtils.string2Int("#5DC07A"))
            picker.okView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getPt(14f))
            picker.bodyView.setBackgroundColor(ResR.color.color_white.getAsColorInt())
            picker.topLineView.visibility = View.GONE
            val wheelLayout = picker.wheelLayout
            // year and month only
            wheelLayout.setDateMode(1)
            wheelLayout.setTextColor(ColorUtils.string2Int("#888888"))
            wheelLayout.setSelectedTextColor(ResR.color.color_333333.getAsColorInt())
            wheelLayout.setCurtainEnabled(false)
            wheelLayout.setCurtainColor(ResR.color.color_F6F6F6.getAsColorInt())
            wheelLayout.setCurtainRadius(getPt(10f))
            wheelLayout.setAtmosphericEnabled(false)
            // The earliest selectable month is the first of the sign-up month. signUpAt is read
            // positionally: its first four characters are the year and the characters at indices 5
            // and 6 are the month. toInt throws if these are not digits, and substring throws if
            // the text is shorter than 7 characters.
            val startAt = DateEntity().apply {
                year = MidalioPrefs.signUpAt.take(4).toInt()
                month = MidalioPrefs.signUpAt.substring(startIndex = 5, endIndex = 7).toInt()
                day = 1
            }
            val calendar = Calendar.getInstance()
            // The latest selectable month is the current one, taken from the device calendar when
            // the picker opens.
            val endAt = DateEntity().apply {
                year = calendar.get(Calendar.YEAR) // 当前年份
                month = calendar.get(Calendar.MONTH) + 1 // 当前月份，从0开始，所以需要加1
                day = 2
            }
            wheelLayout.setRange(startAt, endAt)
            wheelLayout.setDateFormatter(UnitDateFormatter())
            wheelLayout.setTextSize(getPt(16f))
            wheelLayout.setSelectedTextSize(getPt(16f))
            wheelLayout.setPadding(getPt(0), 0, getPt(0), 0)
            // The day argument is ignored; only year and month are stored before the list is
            // reloaded.
            picker.setOnDatePickedListener { year: Int, month: Int, _: Int ->
                this.year = year
                this.month = month

                loadData()
            }

            picker.show()
        }
    }

    override fun loadData() {
        viewModel.invitees(year = year, month = month)
    }

    override fun createObserve() {
        viewModel.invitees.observe(this) {
            // An empty result shows the empty state and leaves the recycler's previous models
            // untouched.
            if (it.data.isEmpty()) {
                binding.pager.showEmpty()
            } else {
                binding.pager.showContent()

                // groupBy keeps keys in first-seen order and items in their original order, and
                // flatMap puts each key before its items. For example, A(d1), B(d2), C(d1) becomes
                // ["d1", A, C, "d2", B]. Headers come from createTime, while each row shows
                // registerTime.
                val data = it.data.groupBy {
                    it.createTime
                }.flatMap {
                    val list = mutableListOf<Any>(it.key)
                    list.addAll(it.value)

                    list
                }

                // Replaces the whole model list with the headers and invitees built above.
                binding.recyclerView.setModels(data)
            }
        }
    }
}
