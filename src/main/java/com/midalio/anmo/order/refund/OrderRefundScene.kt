/*
 * Lets the user choose goods from an order passed in as JSON, set how many of each to refund,
 * enter a reason, attach up to five pictures and submit a refund request. initView builds two BRV
 * lists. The goods list shows only goods with refundable units; its checked rows and the per-goods
 * counts in goodsRefundNumMap drive the total shown by notifyCount. The picture grid is backed by
 * showPics, whose trailing empty string is the add tile, while selectPics holds only uploaded
 * paths. Camera and gallery images are uploaded through viewModel.uploadFile and then put at the
 * front of both lists. Submitting builds a RequestOrderRefund, and createObserve closes the screen
 * once the request succeeds.
 */
package com.midalio.anmo.order.refund

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.*
import com.drake.statusbar.immersive
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.lxj.xpopup.XPopup
import com.midalio.anmo.base.GlideEngine
import com.midalio.anmo.base.extension.asColorInt
import com.midalio.anmo.base.extension.loadRoundImage
import com.midalio.anmo.base.extension.onClick
import com.midalio.anmo.base.extension.pt
import com.midalio.anmo.base.ui.BaseActivity
import com.midalio.anmo.base.util.viewbinding.ActivityViewBindingDelegate
import com.midalio.anmo.network.entities.common.FileBean
import com.midalio.anmo.network.entities.order.OrderGoods
import com.midalio.anmo.network.entities.order.OrderItemBean
import com.midalio.anmo.network.entities.order.RequestOrderRefund
import com.midalio.anmo.network.entities.order.RequestRefundGoods
import com.midalio.anmo.order.R
import com.midalio.anmo.order.databinding.ItemGoodsBinding
import com.midalio.anmo.order.databinding.ItemPictureSelectBinding
import com.midalio.anmo.order.databinding.OrderRefundSceneBinding
import com.midalio.anmo.order.viewmodel.OrderViewModel
import com.midalio.anmo.usercenter.pop.PopChooseImage
import java.io.File
import java.math.BigDecimal

/**
 * 订单退款界面
 */
class OrderRefundScene : BaseActivity() {

    private val binding: OrderRefundSceneBinding by ActivityViewBindingDelegate(OrderRefundSceneBinding::class.java, this)

    private val viewModel by viewModels<OrderViewModel>()

    /**
     * Re-parses the ORDER extra on every access, so each use of orderEntry in this class builds a
     * new OrderItemBean. When the extra is absent, an empty string is passed to the parser.
     */
    private val orderEntry: OrderItemBean?
        get() {
            val strJson = intent.extras?.getString(ORDER) ?: ""
            return GsonUtils.fromJson(strJson, OrderItemBean::class.java)
        }

    /**
     * Lazy, so the popup is created on first use; initListener touches it to register the listener
     * before any picture tile can be tapped.
     */
    private val popChooseImage by lazy {
        XPopup.Builder(this).asCustom(PopChooseImage(this)) as PopChooseImage
    }

    // 拍照申请
    private val takePicture = registerForActivityResult(ActivityResultContracts.TakePicturePreview()) {
        // TakePicturePreview yields a small bitmap, or null when the user backs out. The bitmap is
        // saved to the album first because the upload call takes files, not bitmaps.
        if (it != null) {
            // 保存图片 到相册
            ImageUtils.save2Album(it, Bitmap.CompressFormat.JPEG)?.let { file ->
                viewModel.uploadFile(this, listOf(FileBean(file))) { entities ->
                    selectPics.add(0, entities[0].attachmentPath)
                    // Only the first uploaded entity is used. Inserting at index 0 keeps the empty
                    // add tile as the last element of showPics.
                    showPics.add(0, entities[0].attachmentPath)
                    binding.pictureRecyclerView.setModels(showPics)
                }
            }
        }
    }

    // 已经选择的图片
    private val selectPics = mutableListOf<String>()
    // 显示的图片
    private  val showPics = mutableListOf("")

    /**
     * Maps goodsId to the number of units the user wants refunded. Goods sharing a goodsId would
     * share one entry.
     */
    private  val goodsRefundNumMap= mutableMapOf<Int, Int>()


    override fun initView(savedInstanceState: Bundle?) {
        setContentView(binding.root)
        immersive(-1, true)
        binding.toolbar.tvTitle.text = "申请退款"
        binding.toolbar.ivLeft.onClick {
            finish()
        }
        binding.tvOrderSN.text = "订单编号：${orderEntry?.orderSN}"
        binding.tvStatus.text = orderEntry?.getProcessText()
        // 只显示可退数量大于0的商品
        val list = orderEntry?.goods?.filter { it.canRefundNum > 0 } ?: emptyList()
        // Each count starts at its maximum. For example, goods with canRefundNum 3 start at 3, and
        // the minus button can lower this to 2 or 1.
        goodsRefundNumMap.putAll(list.map { it.goodsId to it.canRefundNum })

        binding.goodsRecyclerView.run {
            // Disables item animations, so the frequent notifyItemChanged calls below redraw rows
            // without animating them.
            itemAnimator = null
            linear().dividerSpace(8.pt)
                .setup {
                    addType<OrderGoods>(R.layout.item_goods)
                    onBind {
                        val viewBinding = getBinding<ItemGoodsBinding>()
                        val model = getModel<OrderGoods>()
                        viewBinding.ivCover.loadRoundImage(model.goodsCover, 8.pt)
                        viewBinding.title.text = model.goodsName
                        viewBinding.checkbox.isVisible = true
                        viewBinding.amount.text = "¥${BigDecimal(model.price.toString()).stripTrailingZeros().toPlainString()}"
                        // Only goods with more than one refundable unit get the stepper. A single
                        // unit shows fixed "x1" text, and its map entry stays at 1.
                        if (model.canRefundNum > 1) {
                            viewBinding.count.isVisible = false
                            viewBinding.layoutRefundNum.isVisible = true
                            viewBinding.tvRefundNum.text = goodsRefundNumMap[model.goodsId].toString()
                        } else {
                            viewBinding.count.isVisible = true
                            viewBinding.layoutRefundNum.isVisible = false
                            viewBinding.count.text = "x${model.canRefundNum}"
                        }

                        // checkedPosition is BRV's set of checked positions, so the checkbox is
                        // redrawn from adapter state rather than kept in the model.
                        viewBinding.checkbox.isChecked = checkedPosition.contains(modelPosition)
                        viewBinding.time.text = "服务时间：${orderEntry?.startTime ?: ""}"
                    }
                    // Runs for each single toggle and for checkedAll. It syncs the select-all box,
                    // recomputes the total and rebinds the row so its checkbox matches.
                    onChecked { position, isChecked, isAllChecked ->
                        getModel<OrderGoods>(position)
                        binding.cbAll.isChecked = isAllChecked
                        notifyCount()
                        notifyItemChanged(position)
                    }

                    onClick(R.id.item, R.id.checkbox) {
                        // A tap on the row or on its checkbox toggles that row's checked state.
                        setChecked(modelPosition, !checkedPosition.contains(modelPosition))
                    }

                    onClick(R.id.ivAdd) {
                        val model = getModel<OrderGoods>(modelPosition)
                        // Example with canRefundNum 3: at a count of 2 this gives 3, which is
                        // stored; at 3 it gives 4, which exceeds the limit and only shows the
                        // toast.
                        val refundCount = (goodsRefundNumMap[model.goodsId] ?: 0 ) + 1
                        if (refundCount > model.canRefundNum) {
                            ToastUtils.showShort("此商品最多可退${model.canRefundNum}件")
                            return@onClick
                        }
                        goodsRefundNumMap[model.goodsId] = refundCount
                        // The total is recomputed even for unchecked rows, but notifyCount only
                        // sums checked goods, so an unchecked row's count leaves the total
                        // unchanged.
                        notifyItemChanged(modelPosition)
                        notifyCount()
                    }

                    onClick(R.id.ivMinus) {
                        val model = getModel<OrderGoods>(modelPosition)
                        val refundCount = (goodsRefundNumMap[model.goodsId] ?: 0 ) - 1
                        // The lower bound is 1, so a selected goods item can never be refunded
                        // with a count of zero.
                        if (refundCount < 1) {
                            ToastUtils.showShort("此商品最少可退1件")
                            return@onClick
                        }
                        goodsRefundNumMap[model.goodsId] = refundCount
                        notifyItemChanged(modelPosition)
                        notifyCount()
                    }
                }.setModels(list)
        }

        binding.pictureRecyclerView.run {
            grid(3)
                .dividerSpace(8.pt)
                .setup {
                    addType<String>(R.layout.item_picture_select)
                    onBind {
                        val model = getModel<String>()
                        val viewBinding = getBinding<ItemPictureSelectBinding>()
                        // An empty string marks the add tile, which shows how many pictures are
                        // uploaded out of the five allowed.
                        viewBinding.groupDefault.isVisible = model.isEmpty()
                        viewBinding.groupPicture.isVisible = model.isNotEmpty()
                        if (model.isNotEmpty()) {
                            viewBinding.ivPicture.loadRoundImage(model, 6.pt)
                        } else {
                            viewBinding.tvCount.text = "" + selectPics.size.toString() + "/5"
                        }
                    }
                    onClick(R.id.ivDelete) {
                        val url = getModel<String>()
                        // Removes by value from selectPics but by position from showPics, because
                        // only showPics contains the add tile.
                        selectPics.remove(url)
                        showPics.removeAt(modelPosition)
                        notifyItemRemoved(modelPosition)
                        // After the removal, showPics.size - 1 is the add tile's index; rebinding
                        // it refreshes its counter.
                        notifyItemChanged(showPics.size - 1)
                    }
                    onClick(R.id.item) {
                        // 上传
                        if (getModel<String>().isEmpty()) {
                            showPictureSelect()
                        }
                    }
                }.setModels(showPics)
        }
    }

    override fun initListener() {
        binding.cbAll.onClick {
            // By the time this runs, the click has already flipped cbAll, so its new state is
            // applied to every row and onChecked updates the total.
            binding.goodsRecyclerView.bindingAdapter.checkedAll(binding.cbAll.isChecked)
        }
        binding.tvAllCheck.onClick {
            // Tapping the label behaves exactly like tapping the checkbox itself.
            binding.cbAll.performClick()
        }

        // 退款原因字数监听
        binding.etRefundReason.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val selCount = s?.toString() ?: ""
                // Displays the current length against 300. This watcher does not enforce the limit
                // itself.
                binding.tvReasonCount.text = "已输入" + selCount.length + "/300"
            }
        })
        // 拍照或相册
        popChooseImage.setOnPopChooseImageListener(object : PopChooseImage.OnPopChooseImageListener {
            override fun onOpenCamera() {
                // The camera path checks the five-picture cap here; the gallery path enforces it
                // through setMaxSelectNum instead.
                if (selectPics.size >= 5) {
                    ToastUtils.showShort("最多上传5张图片")
                    return
                }
                takePicture.launch(null)
            }

            override fun onOpenGallery() {
                selectPicture()
            }
        })

        ClickUtils.applyGlobalDebouncing(binding.tvPrimaryButton) {
            // Goods are checked first, then the reason. The reason only has to be non-empty.
            if (binding.goodsRecyclerView.bindingAdapter.checkedCount <= 0) {
                ToastUtils.showShort("请选择退款商品")
                return@applyGlobalDebouncing
            }

            if (binding.etRefundReason.text.toString().isEmpty()) {
                ToastUtils.showShort("请输入退款原因")
                return@applyGlobalDebouncing
            }
            val selectGoods = binding.goodsRecyclerView.bindingAdapter.getCheckedModels<OrderGoods>()
            showLoading()
            // Each line item sends the row's id together with the count looked up by goodsId,
            // falling back to 1 when no count was recorded.
            viewModel.refundOrder(RequestOrderRefund(orderEntry!!.id, binding.etRefundReason.text.toString(), selectPics.toList(), selectGoods.map { goods ->
                RequestRefundGoods(goods.id, goodsRefundNumMap[(goods.goodsId)] ?: 1)
            }))
        }
    }

    private fun notifyCount() {
        // 计算选中总额
        val selectMoney = binding.goodsRecyclerView.bindingAdapter.getCheckedModels<OrderGoods>().sumOf {
            // The BigDecimal is built from the price's string form. Example: a price of 12.5 with
            // a count of 2 gives 25.0, which stripTrailingZeros prints as "25". The count shown
            // beside it is the number of checked rows, not the sum of units.
            BigDecimal(it.price.toString()).multiply(BigDecimal(goodsRefundNumMap[it.goodsId] ?: 1))
        }
        SpanUtils.with(binding.tvSelectCount)
            .append("共")
            .append(binding.goodsRecyclerView.bindingAdapter.checkedCount.toString())
            .setForegroundColor(com.midalio.anmo.res.R.color.color_f42918.asColorInt)
            .append("件 ")
            .append(" 退款金额：").setForegroundColor(com.midalio.anmo.res.R.color.color_333333.asColorInt).setTypeface(Typeface.DEFAULT_BOLD).setFontSize(14.pt)
            .append("￥${selectMoney.stripTrailingZeros().toPlainString()}").setForegroundColor(com.midalio.anmo.res.R.color.color_f42918.asColorInt).setTypeface(Typeface.DEFAULT_BOLD).setFontSize(16.pt)
            .create()
    }

    // 显示选择照片方式
    private fun showPictureSelect() {
        // The popup opens only if camera and storage are both granted. Otherwise a toast
        // distinguishes a permanent denial from a partial grant.
        PermissionUtils.permission(PermissionConstants.CAMERA, PermissionConstants.STORAGE)
        .callback(PermissionUtils.SingleCallback { isAllGranted, granted, deniedForever, denied ->
            if (isAllGranted) {
                // 选择照片
                popChooseImage.show()
            } else if (deniedForever.isNotEmpty()) {
                ToastUtils.showShort("被永久拒绝授权，请手动授予权限")
            } else {
                ToastUtils.showShort("获取部分权限成功，但部分权限未正常授予")
            }
        }).request()
    }

    /**
     * Configures the gallery to show selection numbers and a preview strip of the chosen images.
     */
    private fun selectPicture() {
        val selectorStyle = PictureSelectorStyle()
        val selectMainStyle = SelectMainStyle()
        selectMainStyle.isSelectNumberStyle = true
        selectMainStyle.isPreviewDisplaySelectGallery = true
        selectorStyle.selectMainStyle = selectMainStyle

        // The remaining quota is 5 - selectPics.size; for example, with two pictures already
        // uploaded, at most three more can be chosen.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(5 - selectPics.size)
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .isDirectReturnSingle(true)
            .isOriginalControl(true)
            .isDisplayCamera(false)
            .isWithSelectVideoImage(false)
            .isMaxSelectEnabledMask(true)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectorUIStyle(selectorStyle)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // The compressed path is used when present, otherwise the real path. The whole
                    // batch is uploaded in a single call.
                    result?.let { mediaList ->
                        val fileList = mediaList.map { media ->
                            FileBean(File(media.compressPath ?: media.realPath))
                        }
                        viewModel.uploadFile(this@OrderRefundScene, fileList) { data ->
                            showPics.addAll(0, data.map { it.attachmentPath })
                            // Both lists receive the paths in the same order at index 0, so the
                            // add tile stays last in showPics.
                            selectPics.addAll(0, data.map { it.attachmentPath })
                            binding.pictureRecyclerView.setModels(showPics)
                        }
                    }
                }

                override fun onCancel() {
                }
            })
    }

    companion object {
        const val ORDER = "Order"
        /**
         * order must be the JSON of an OrderItemBean, because orderEntry parses it back from this
         * extra.
         */
        fun intent(context: Context, order: String) {
            val intent = Intent(context, OrderRefundScene::class.java)
            intent.putExtra(ORDER, order)
            context.startActivity(intent)
        }
    }


    override fun createObserve() {
        super.createObserve()
        // Any emission counts as success: loading is hidden, a toast is shown and the screen
        // closes.
        viewModel.refundOrder.observe(this) {
            dismissLoading()
            ToastUtils.showShort("申请成功")
            finish()
        }
        // On failure, only the loading indicator is hidden; the screen stays open with its inputs
        // intact so the user can submit again.
        viewModel.responseFail.observe(this) {
            dismissLoading()
        }
    }
}
