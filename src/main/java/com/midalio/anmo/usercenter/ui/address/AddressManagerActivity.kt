/*
 * Shows the user's saved addresses and lets the user pick, edit, delete or add one. Page 1 is
 * fetched again on every resume. Each result refills addressList, which the BRV adapter uses as
 * its models, and switches between the empty layout and the list. A successful delete or update
 * fetches the list again. When the activity is started with the boolean extra "selected_mode",
 * tapping a row returns that address and finishes, while backing out posts a null selection.
 */
package com.midalio.anmo.usercenter.ui.address

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.midalio.anmo.base.MidalioPrefs
import com.midalio.anmo.base.extension.onClick
import com.midalio.anmo.base.extension.pt
import com.midalio.anmo.base.pop.MidalioConfirmPopup
import com.midalio.anmo.base.ui.BaseActivity
import com.midalio.anmo.base.util.viewbinding.ActivityViewBindingDelegate
import com.midalio.anmo.event.RefreshAddress
import com.midalio.anmo.network.entities.user.Address
import com.midalio.anmo.usercenter.R
import com.midalio.anmo.usercenter.databinding.ActivityAddressManagerBinding
import com.midalio.anmo.usercenter.viewmodel.AddressViewModel
import org.greenrobot.eventbus.EventBus

/**
 * 地址管理
 */
class AddressManagerActivity : BaseActivity() {

    /**
     * Shared with the adapter as its model list; each fetch clears and refills it in place rather
     * than replacing it.
     */
    private val addressList = mutableListOf<Address>()
    private val binding: ActivityAddressManagerBinding by ActivityViewBindingDelegate(
        ActivityAddressManagerBinding::class.java,
        this
    )
    private val viewModel: AddressViewModel by viewModels()
    private lateinit var bindingAdapter: BindingAdapter
    /**
     * Recorded when delete is tapped, but the confirmed delete call passes item.id directly rather
     * than reading this field.
     */
    private var deleteAddressId = 0

    /**
     * Evaluates to false when the activity has no extras or lacks the flag, so selection mode is
     * off by default.
     */
    private fun isSelectedMode() = intent.extras?.getBoolean("selected_mode", false) == true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Both the system back gesture and the title bar's back button end up here, so selection
        // mode always reports a null choice before finishing.
        onBackPressedDispatcher.addCallback {
            if (isSelectedMode()) {
                EventBus.getDefault().post(RefreshAddress(null))
            }
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetching in onResume reloads the list after the user returns from the add or edit
        // screens.
        initData()
    }

    private fun initData() {
        // Only the first page is ever requested.
        viewModel.addressList(1)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleLayout.tvTitle.text = "地址管理"
        initRv()
    }

    private fun initRv() {
        bindingAdapter = binding.recyclerView
            .linear()
            .dividerSpace(10.pt)
            .setup {
                addType<Address>(R.layout.item_address)
                onBind {
                    val item = getModel<Address>()
                    findView<TextView>(R.id.tv_name).text = item.userName
                    findView<TextView>(R.id.tv_phone).text = item.mobile
                    // Removes "<img>" markers and turns object replacement characters into spaces
                    // before showing the address text.
                    findView<TextView>(R.id.tv_address).text =
                        item.address.replace("<img>", "").replace(0xFFFC.toChar(), ' ')
                }
                onClick(id = R.id.itemView) {
                    // Outside selection mode, tapping a row does nothing.
                    if (isSelectedMode()) {
                        val item = getModel<Address>()
                        val intent = Intent().apply {
                            putExtra("result", item)
                        }
                        // The chosen address is delivered in two ways: as the "result" extra in
                        // the activity result and as a RefreshAddress event.
                        setResult(RESULT_OK, intent)
                        EventBus.getDefault().post(RefreshAddress(item))
                        finish()
                    }
                }
                onClick(id = R.id.tv_delete) {
                    val item = getModel<Address>()
                    deleteAddressId = item.id
                    MidalioConfirmPopup.show(
                        this@AddressManagerActivity,
                        "请确认是否要删除此数据？"
                    ) {
                        // The delete request is sent only after the popup is confirmed, and the
                        // list is refreshed later by the deleteAddressSuccess observer.
                        viewModel.deleteAddress(item.id)
                        it.dismiss()
                    }
                }
                onClick(id = R.id.tv_edit) {
                    val item = getModel<Address>()
                    UpdateAddressScene.launch(this@AddressManagerActivity, item.id)
                }
            }
        bindingAdapter.models = addressList
    }

    override fun initListener() {
        binding.titleLayout.ivLeft.onClick {
            // Routing through the dispatcher runs the same back callback as the system back
            // action.
            onBackPressedDispatcher.onBackPressed()
        }
        binding.tvAddAddress.onClick {
            AddAddressActivity.launch(this)
        }
    }

    override fun createObserve() {
        viewModel.addressListSuccess.observe(this) {
            // Stores in preferences whether the user has at least one address.
            MidalioPrefs.hasAddress = it.data.isNotEmpty()
            if (it.data.isEmpty()) {
                binding.layoutEmpty.isVisible = true
                binding.recyclerView.isVisible = false
            } else {
                binding.layoutEmpty.isVisible = false
                binding.recyclerView.isVisible = true
            }
            addressList.clear()
            addressList.addAll(it.data)
            // Reassigning the models after the in-place update makes the adapter redraw.
            bindingAdapter.models = addressList
        }
        viewModel.deleteAddressSuccess.observe(this) {
            viewModel.addressList(1)
        }
        viewModel.updateAddressSuccess.observe(this) {
            viewModel.addressList(1)
        }
        viewModel.responseFail.observe(this) {
            ToastUtils.showShort(it)
        }
    }
}
