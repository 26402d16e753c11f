/*
 * Screen for adding a new address. The location picker registered in `launcher` is the only code
 * that fills `lat`, `lng` and `address`. The save button reads those fields together with the form
 * inputs and passes them to `viewModel.addAddress`. Two LiveData observers handle the outcome: on
 * success the screen closes, and in selection mode it first returns the saved value to the caller.
 * On failure the error message is shown as a toast.
 */
package com.midalio.anmo.usercenter.ui.address

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.statusbar.immersive
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.midalio.anmo.base.MidalioPrefs
import com.midalio.anmo.base.extension.onClick
import com.midalio.anmo.base.ui.BaseActivity
import com.midalio.anmo.base.util.viewbinding.ActivityViewBindingDelegate
import com.midalio.anmo.res.R
import com.midalio.anmo.usercenter.databinding.ActivityAddAddressBinding
import com.midalio.anmo.usercenter.viewmodel.AddressViewModel

/**
 * 添加新地址
 */
class AddAddressActivity : BaseActivity() {

    companion object {

        /**
         * `selectedModel` is stored under the "selection_mode" extra, which `requireSelectionMode`
         * reads back.
         */
        fun launch(context: Context, selectedModel: Boolean = false) {
            context.startActivity(Intent(context, AddAddressActivity::class.java).apply {
                putExtra("selection_mode", selectedModel)
            })
        }
    }

    private val binding: ActivityAddAddressBinding by ActivityViewBindingDelegate(ActivityAddAddressBinding::class.java, this)

    private val viewModel: AddressViewModel by viewModels()

    /**
     * `lng`, `lat` and `address` start empty and are changed only by the picker callback, so a
     * save without a prior pick stops at the empty-address check.
     */
    private var lng = ""

    private var lat = ""

    private var address = ""

    /**
     * Returns false when the intent, its extras or the key are missing.
     */
    private fun requireSelectionMode() = intent?.extras?.getBoolean("selection_mode") ?: false

    /**
     * This is a property initializer, so registration happens during construction, before the
     * activity starts, as `registerForActivityResult` requires. A null result leaves every field
     * and view unchanged.
     */
    private val launcher = registerForActivityResult(LocationSelectionContract()) {
        if (it != null) {
            binding.empty.visibility = View.GONE
            binding.icon.visibility = View.VISIBLE
            binding.address.visibility = View.VISIBLE
            lat = it.latLng.latitude.toString()
            lng = it.latLng.longitude.toString()
            // The parts are joined with no separator, so province "A", city "B", district "C" and
            // address "D" give "ABCD".
            address = it.province + it.city + it.district + it.address
            val icon: Bitmap = ImageUtils.getBitmap(R.drawable.ic_address_edit)
            // 地址文字后追加编辑图标
            SpanUtils.with(binding.address).append(address).appendImage(icon, 2).create()
            // The picked place's `poiName` prefills the house-number field, which the user can
            // still edit through the remark popup.
            binding.inputAddress.setText(it.poiName)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        immersive(Color.WHITE, true)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleLayout.tvTitle.text = "添加新地址"
        // Defaults the contact name to the last three characters of the stored phone:
        // "13800001234" gives "234".
        binding.inputName.setText(MidalioPrefs.phone.takeLast(3))
        binding.inputPhone.setText(MidalioPrefs.phone)
    }

    override fun initListener() {
        binding.titleLayout.ivLeft.onClick { //返回
            finish()
        }
        // Both shortcuts route through the address click handler, so they get the same permission
        // branch.
        binding.locate.onClick {
            binding.address.performClick()
        }
        binding.manual.onClick {
            binding.address.performClick()
        }
        binding.inputAddress.onClick {
            // The popup is seeded with the current text, and its callback replaces that text.
            AddressRemarkPopup.show(this, binding.inputAddress.text.toString()) {
                binding.inputAddress.text = it
            }
        }
        binding.address.onClick {
            // The permission request runs only when coarse location is permanently denied. In
            // every other case the picker is launched directly, and the request callbacks never
            // launch it.
            if (XXPermissions.isPermanentDenied(this, Permission.ACCESS_COARSE_LOCATION)) {
                XXPermissions.with(this)
                    .permission(Permission.ACCESS_COARSE_LOCATION)
                    .request(object : OnPermissionCallback {

                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                            if (!all) {
                                ToastUtils.showShort("获取部分权限成功，但部分权限未正常授予")
                            }
                        }

                        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                            // `never` means the user must change the permission in system
                            // settings, so the settings page is opened for the denied permissions.
                            if (never) {
                                ToastUtils.showShort("被永久拒绝授权，请手动授予权限")
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(this@AddAddressActivity, permissions)
                            } else {
                                ToastUtils.showShort("获取权限失败")
                            }
                        }
                    })

            } else {
                launcher.launch(Unit)
            }
        }
        binding.tvSave.onClick {
            val name: String = binding.inputName.text.toString()
            val phone: String = binding.inputPhone.text.toString()
            val detailAddress: String = address
            val houseNumber: String = binding.inputAddress.text.toString()
            // A checked `sex` switch is sent as 1, and unchecked as 0.
            val isMale: Int = if (binding.sex.isChecked) 1 else 0
            val checked = 0
            // Only address and phone are validated, address first, so at most one toast appears
            // per tap. Name and house number may be empty.
            if (detailAddress.isEmpty()) {
                ToastUtils.showShort("请输入详细地址")
                return@onClick
            }
            if (phone.isEmpty()) {
                ToastUtils.showShort("请输入手机号")
                return@onClick
            }
            viewModel.addAddress(name, phone, detailAddress, lng, lat, houseNumber, isMale, checked)
        }
        binding.clean.onClick {
            binding.inputPhone.setText("")
        }
    }

    override fun createObserve() {
        viewModel.addAddressSuccess.observe(this) {
            // In selection mode, the emitted value is returned under "result" with `RESULT_OK`.
            // Otherwise the screen just closes.
            if (requireSelectionMode()) {
                //挑选模式提供返回数据
                val intent = Intent()
                intent.putExtra("result", it)
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                finish()
            }
        }
        // On failure the screen stays open, so the user can correct the form and save again.
        viewModel.responseFail.observe(this) {
            ToastUtils.showShort(it)
        }
    }

}
