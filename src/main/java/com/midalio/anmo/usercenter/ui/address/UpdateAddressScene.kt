/*
 * Lets the user edit one saved address. It reads the address id from the launching intent, asks
 * AddressViewModel for that address, and fills the form from the returned data. The location
 * fields lat, lng and address come either from the loaded record or from the location picker
 * result, and are sent with the form fields on save. Delete and save both close the screen on
 * success, and any failure shows a toast.
 */
package com.midalio.anmo.usercenter.ui.address

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.activity.result.launch
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.statusbar.immersive
import com.midalio.anmo.base.extension.onClick
import com.midalio.anmo.base.ui.BaseActivity
import com.midalio.anmo.base.util.viewbinding.ActivityViewBindingDelegate
import com.midalio.anmo.res.R
import com.midalio.anmo.usercenter.databinding.ActivityEditAddressBinding
import com.midalio.anmo.usercenter.viewmodel.AddressViewModel

class UpdateAddressScene : BaseActivity() {

    private val binding: ActivityEditAddressBinding by ActivityViewBindingDelegate(ActivityEditAddressBinding::class.java, this)

    private val viewModel: AddressViewModel by viewModels()

    /**
     * Defaults to 0 when the intent lacks the extra. That value is passed unchanged to
     * addressInfo, deleteAddress and updateAddress.
     */
    private var addressId: Int = 0

    /**
     * Not editable on this screen. It is copied from the loaded record and sent back unchanged on
     * save.
     */
    private var status = 0

    /**
     * Kept as strings and empty until the record loads or a location is picked, so a save before
     * either sends empty strings.
     */
    private var lng = ""
    private var lat = ""

    private var address = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        immersive(-1, true)
        // initIntent must run before initData so that addressInfo receives the real id rather than
        // the default 0.
        initIntent()
        initData()
        configureViews()
        configureViewModelObservers()
    }

    private fun initIntent() {
        intent?.let {
            addressId = it.getIntExtra(ADDRESS_ID, 0)
        }
    }

    private fun initData() {
        viewModel.addressInfo(addressId)
    }

    private fun configureViews() {
        binding.titleLayout.tvTitle.text = "编辑地址"
    }

    override fun initListener() {
        binding.titleLayout.ivLeft.onClick {
            this.finish()
        }

        binding.tvDelete.onClick {
            viewModel.deleteAddress(addressId)
        }

        binding.address.onClick {
            launcher.launch()
        }

        binding.locate.onClick {
            launcher.launch()
        }

        binding.manual.onClick {
            launcher.launch()
        }

        binding.tvSave.onClick {
            val userName = binding.inputName.text.toString()
            val phone = binding.inputPhone.text.toString()
            // Only the phone number is validated. An empty name or detail still goes to
            // updateAddress.
            if (phone.isEmpty()) {
                ToastUtils.showShort("请输入手机号")
                return@onClick
            }
            val detail = binding.inputAddress.text.toString()
            // A checked switch is encoded as 1 and anything else as 0. The observer reverses this
            // with sex == 1.
            val sex = if (binding.sex.isChecked) 1 else 0
            viewModel.updateAddress(addressId, userName, phone, address, lng, lat, detail, sex, status)
        }

        binding.clean.onClick {
            binding.inputPhone.setText("")
        }

        // The detail text is edited in a popup seeded with the current text, and its callback
        // writes the result back into the field.
        binding.inputAddress.onClick {

            AddressRemarkPopup.show(
                this@UpdateAddressScene,
                binding.inputAddress.text.toString()
            ) {
                binding.inputAddress.setText(it)
            }
        }
    }

    private fun configureViewModelObservers() {
        viewModel.addressInfoSuccess.observe(this) {
            lat = it.lat
            lng = it.lng
            status = it.status
            val drawable = ImageUtils.getBitmap(R.drawable.ic_address_edit)
            // Strip image markers and object replacement characters from the stored text
            address = it.address.replace("<img>", "").replace('\uFFFC', ' ')

            // Shows the address text followed by an inline edit icon, the same rendering the
            // picker callback uses.
            SpanUtils.with(binding.address)
                .append(address)
                .appendImage(drawable, SpanUtils.ALIGN_CENTER)
                .create()

            binding.apply {
                inputPhone.setText(it.mobile)
                inputName.setText(it.userName)
                inputAddress.setText(it.addressInfo)
                sex.isChecked = it.sex == 1
            }
        }

        viewModel.deleteAddressSuccess.observe(this) {
            finish()
        }

        viewModel.updateAddressSuccess.observe(this) {
            finish()
        }

        viewModel.responseFail.observe(this) {
            ToastUtils.showShort(it)
        }
    }

    /**
     * Registered as a property initializer so the launcher exists before the activity starts. A
     * null result, such as a cancelled picker, leaves every field unchanged.
     */
    private val launcher = registerForActivityResult(LocationSelectionContract()) {
        it?.let { item ->
            lat = item.latLng.latitude.toString()
            lng = item.latLng.longitude.toString()
            // The parts are joined with no separators, so province "A", city "B", district "C" and
            // address "D" give "ABCD".
            address = item.province + item.city + item.district + item.address

            val drawable = ImageUtils.getBitmap(R.drawable.ic_address_edit)
            SpanUtils.with(binding.address)
                .append(address)
                .appendImage(drawable, SpanUtils.ALIGN_CENTER)
                .create()
            // The picked place name overwrites whatever detail text the user had entered.
            binding.inputAddress.setText(item.poiName)
        }
    }

    companion object {
        private const val ADDRESS_ID = "addressId"

        /**
         * Callers start this screen with the id of the address to edit. The id is stored under
         * ADDRESS_ID for initIntent to read.
         */
        fun launch(context: Context, addressId: Int) {
            val intent = Intent(context, UpdateAddressScene::class.java)
            intent.putExtra(ADDRESS_ID, addressId)
            context.startActivity(intent)
        }
    }
}
