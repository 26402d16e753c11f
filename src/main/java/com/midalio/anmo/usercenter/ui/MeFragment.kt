/*
 * Drives the account page, which shows one of three layouts: visitor, user or promoter (modes 0
 * and 1), and therapist (mode 2). On startup and on each resume, fitView fills the header from
 * values cached in MMKV. loadData then asks MeViewModel for the user or coach record that matches
 * currentViewMode. The observers in createObserve cache each response, fill the header and call
 * the matching switch method, and every switch method rebuilds the function grid through
 * initFunction. A new avatar goes from PopChooseImage to the camera or gallery, then to a square
 * UCrop crop, then through onActivityResult to upload and changeAva. userId, currentViewMode,
 * userInfo and coachInfo are shared by all of these paths, and needLogin guards most click
 * handlers.
 */
package com.midalio.anmo.usercenter.ui

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.lxj.xpopup.XPopup
import com.midalio.anmo.base.GlideEngine
import com.midalio.anmo.base.MidalioPrefs
import com.midalio.anmo.base.entity.event.GotoOrderEvent
import com.midalio.anmo.base.entity.event.NickNameChangeEvent
import com.midalio.anmo.base.extension.loadUrl
import com.midalio.anmo.base.extension.pt
import com.midalio.anmo.base.extension.onClick
import com.midalio.anmo.base.router.MidalioRouter
import com.midalio.anmo.base.ui.BaseFragment
import com.midalio.anmo.base.ui.common.ShootActivity
import com.midalio.anmo.base.util.viewbinding.FragmentViewBindingDelegate
import com.midalio.anmo.base.pop.PopPhoneCall
import com.midalio.anmo.network.entities.common.FileBean
import com.midalio.anmo.network.entities.user.CoachInfoBean
import com.midalio.anmo.network.entities.user.UserInfoBean
import com.midalio.anmo.usercenter.R
import com.midalio.anmo.res.R as ResR
import com.midalio.anmo.usercenter.databinding.FragmentMeBinding
import com.midalio.anmo.usercenter.entity.FunctionBean
import com.midalio.anmo.usercenter.pop.PopChooseImage
import com.midalio.anmo.usercenter.ui.charge.BillActivity
import com.midalio.anmo.usercenter.ui.charge.ChargeActivity
import com.midalio.anmo.usercenter.ui.coupon.CouponActivity
import com.midalio.anmo.usercenter.ui.info.EditNickNameActivity
import com.midalio.anmo.usercenter.ui.notice.NoticeMessageActivity
import com.midalio.anmo.usercenter.ui.setting.SettingScene
import com.midalio.anmo.usercenter.ui.withdraw.WithdrawScene
import com.midalio.anmo.usercenter.viewmodel.MeViewModel
import com.midalio.anmo.usercenter.ui.adolescent.AdolescentModeActivity
import com.midalio.anmo.usercenter.ui.aftermarket.AftermarketActivity
import com.midalio.anmo.usercenter.ui.artificer.ApplyArtificerActivity
import com.midalio.anmo.usercenter.ui.artificer.CollectArtificerActivity
import com.midalio.anmo.usercenter.ui.feedback.FeedbackScene
import com.midalio.anmo.usercenter.ui.invitation.InvitationScene
import com.midalio.anmo.usercenter.ui.promotion.ApplyPromotionSpecialistActivity
import com.midalio.anmo.usercenter.ui.time.TimeManageActivity
import com.tencent.mmkv.MMKV
import com.yalantis.ucrop.UCrop
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MeFragment : BaseFragment(), PopChooseImage.OnPopChooseImageListener {

    private val binding by FragmentViewBindingDelegate(FragmentMeBinding::class.java, this)

    private val viewModel by viewModels<MeViewModel>()

    /**
     * Last account response from viewModel.account; null until the first one arrives. The nickname
     * click, the eye toggle in modes 0 and 1, and entry 6 of initFunction all read it.
     */
    private var userInfo: UserInfoBean? = null

    /**
     * Built on the first avatar click, so the fragment is attached by then; the listener is set
     * again before each show.
     */
    private val popChooseImage by lazy {
        XPopup.Builder(context).asCustom(PopChooseImage(requireContext())) as PopChooseImage
    }

    /**
     * Default MMKV store: user_id is read here, and the avatar and nickname keys for user and
     * coach are written by the observers and by upload.
     */
    val kv = MMKV.defaultMMKV()

    /**
     * 0 means no user is logged in; read once at construction and again in every onResume, so a
     * login done on another screen takes effect when this fragment resumes.
     */
    private var userId: Int =  kv.decodeInt("user_id")

    /**
     * Set only by the getCoachInfoSuccess observer; until then entry 11 and the mode 2 eye toggle
     * do nothing.
     */
    var coachInfo : CoachInfoBean? = null

    /**
     * 当前页面显示的是 用户/推广员 还是 技师
     * 0：用户
     * 1：推广员
     * 2：技师
     */
    var currentViewMode = 0

    override fun getLayout(): Int {
        return R.layout.fragment_me
    }

    override fun initView() {
        // Must run before switchToUserMode below, because initFunction assigns models to the grid
        // that initRV sets up.
        initRV()
        binding.refresh.refresh()
        binding.refresh.setEnableLoadMore(false)
        binding.refresh.onRefresh {
            loadData()
        }
        // Selected means balances are shown; unselected shows the mask set in the eye click
        // handler.
        binding.eye.setSelected(true)
        // The asset font goes only on the four amount views.
        val tf = Typeface.createFromAsset(resources.assets, "bold.ttf")
        binding.money.typeface = tf
        binding.income.typeface = tf
        binding.withdraw.typeface = tf
        binding.couponCount.typeface = tf
        ClickUtils.expandClickArea(binding.eye, 5.pt)
        // Starts in mode 0 with the user layout; fitView then swaps to the visitor layout when
        // there is no user id or no network.
        switchToUserMode(false)
        fitView()
    }

    private fun fitView(){
        // Visitor layout is used both when logged out and when offline, even if a user id is
        // stored.
        if (userId == 0 || !NetworkUtils.isConnected()){
            binding.avatar.setImageResource(ResR.drawable.ic_default_avatar2)
            binding.nickName.text = "点击登录"
            switchToNoLogin()
        }else{
            // Mode 2 uses the coach_* keys written by the getCoachInfoSuccess observer; other
            // modes use the keys written by the account observer and upload.
            if (currentViewMode == 2){
                binding.avatar.loadUrl(kv.decodeString("coach_avatar_url", "")!!)
                binding.nickName.text = kv.decodeString("coach_nick_name", "")
            }else{
                binding.avatar.loadUrl(kv.decodeString("avatar_url", "")!!)
                binding.nickName.text = kv.decodeString("nick_name", "")
            }
        }
    }

    fun loadData(){
        // With no user id, nothing is requested and the refresh indicator is not finished by any
        // observer. The result arrives through the observers in createObserve, not as a return
        // value.
        if (userId != 0){
            if (currentViewMode == 2){
                viewModel.getCoachInfo()
            }else{
                viewModel.getUserInfo()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        userId = kv.decodeInt("user_id")
        fitView()
        loadData()
        // When MidalioPrefs.offline is set, the amounts are zeroed after fitView, e.g. BigDecimal
        // 0 with scale 2 gives "0.00". The balance is written only while the eye is selected.
        if (MidalioPrefs.offline){
            if (binding.eye.isSelected) binding.money.text = BigDecimal.valueOf(0).setScale(2, RoundingMode.DOWN).toPlainString()
            val value = BigDecimal.valueOf(0).setScale(2, RoundingMode.DOWN).toPlainString()
            binding.income.text = value
            binding.withdraw.text = value
            binding.couponCount.text = value
        }
    }

    override fun createObserve() {
        // LiveData has already stored the value when this runs, so initFunction, reached through
        // switchToUserMode, sees the fresh flags through viewModel.account.value.
        viewModel.account.observe(viewLifecycleOwner) {
            binding.refresh.finishRefresh()
            // Assigned before switchToUserMode so that initFunction includes entry 6.
            userInfo = it
            kv.encode("avatar_url", it.avatarUrl)
            kv.encode("nick_name", it.nickName)
            binding.avatar.loadUrl(it.avatarUrl)
            binding.nickName.text = it.nickName

            // A non-null promotion selects mode 1, otherwise mode 0. This also rebuilds the grid
            // and hides noticeNum, which the lines below set again.
            switchToUserMode(it.promotion != null)

            // RoundingMode.DOWN truncates, e.g. a balance of 12.349 shows "12.34".
            if (binding.eye.isSelected) binding.money.text = BigDecimal(it.balance.toString()).setScale(2, RoundingMode.DOWN).toPlainString()
            // A value of zero or below is set to two places, e.g. 0 becomes "0.00" and -1.5
            // becomes "-1.50"; a positive value is shown as its own toString. Income and withdraw
            // show the same text.
            val value = if (BigDecimal(it.newCash.toString())<= BigDecimal.ZERO) BigDecimal(it.newCash.toString()).setScale(2, RoundingMode.DOWN).toPlainString() else it.newCash.toString()
            binding.income.text = value
            binding.withdraw.text = value
            binding.couponCount.text = it.couponCount.toString()
            binding.artificerBill.text = it.historyBillNum.toString()
            binding.noticeNum.visibility = if (it.msgNum > 0) View.VISIBLE else View.GONE
            binding.noticeNum.text = it.msgNum.toString()
            // Runs after the grid was rebuilt at switchToUserMode, so it marks the fresh list.
            // Only the item with id 14 gets the dot, and every other item's dot is cleared.
            if (it.getShowComplaintTips()) {
                (binding.recyclerView.models ?: emptyList()).filterIsInstance<FunctionBean>().map { functionItem ->
                    // 申诉，固定id=14
                    return@map if(functionItem.id == 14) functionItem.copy(showDot = true) else functionItem.copy(showDot = false)
                }.run {
                    binding.recyclerView.models = this
                }
            }
        }

        // Reached only through loadData in mode 2, i.e. after entry 9 sets the mode.
        viewModel.getCoachInfoSuccess.observe(viewLifecycleOwner) {
            coachInfo = it
            kv.encode("coach_avatar_url", it.workImg)
            kv.encode("coach_nick_name", it.coachName)
            binding.avatar.loadUrl(it.workImg)
            binding.nickName.text = it.coachName
            binding.coachLevel.text = it.coachLevel?.title
            // stripTrailingZeros with toPlainString drops trailing zeros, e.g. 120.50 shows
            // "120.5" and 100.00 shows "100".
            if (binding.eye.isSelected) binding.money.text = BigDecimal(it.servicePrice.toString()).stripTrailingZeros().toPlainString()
            binding.carPay.text = BigDecimal(it.carPrice.toString()).stripTrailingZeros().toPlainString()
            // Runs last so the header values above are already in place when the therapist rows
            // appear.
            switchToArtificerMode()
        }

        viewModel.indexCoachSuccess.observe(viewLifecycleOwner) {
            // Response to entry 6 of the grid.
            showToast("求救成功")
        }

        viewModel.responseFail.observe(viewLifecycleOwner) {
            showToast(it)
            // Also ends the pull-to-refresh indicator, since the account observer does not run on
            // failure.
            binding.refresh.finishRefresh()
        }
    }

    /**
     * Leaves currentViewMode unchanged. It hides recharge, cash-out, notices and settings, and
     * forces the balance to "0.00" with the eye selected.
     */
    private fun switchToNoLogin(){
        binding.markNormalUser.visibility = View.GONE
        binding.markPromoter.visibility = View.GONE
        binding.markArtificer.visibility = View.GONE
        binding.markVisitor.visibility = View.VISIBLE
        binding.cashOut.visibility = View.GONE
        binding.recharge.visibility = View.GONE
        binding.money.text = "0.00"
        binding.eye.setSelected(true)
        binding.line.visibility = View.VISIBLE
        binding.userBillLayout.visibility = View.VISIBLE
        binding.artificerBillLayout.visibility = View.GONE
        binding.incomeText.text = "返佣"
        binding.userOrderLayout.visibility = View.VISIBLE
        binding.artificerOrderLayout.visibility = View.GONE
        binding.notice.visibility = View.GONE
        binding.noticeNum.visibility = View.GONE
        binding.setting.visibility = View.GONE
        // The flagged entries depend on whatever account value the view model holds at this point.
        initFunction(false)
    }

    private fun switchToUserMode(isPromoter: Boolean){
        // The only place, besides grid entries 9 and 13, that writes currentViewMode.
        currentViewMode = if (isPromoter) 1 else 0
        binding.markNormalUser.visibility = if (isPromoter) View.GONE else View.VISIBLE
        binding.markPromoter.visibility = if (isPromoter) View.VISIBLE else View.GONE
        binding.markArtificer.visibility = View.GONE
        binding.markVisitor.visibility = View.GONE
        binding.cashOut.visibility = View.GONE
        binding.recharge.visibility = View.VISIBLE
        binding.line.visibility = View.VISIBLE
        binding.userBillLayout.visibility = View.VISIBLE
        binding.artificerBillLayout.visibility = View.GONE
        binding.incomeText.text = "收益"
        binding.userOrderLayout.visibility = View.VISIBLE
        binding.artificerOrderLayout.visibility = View.GONE
        binding.notice.visibility = View.VISIBLE
        // Hidden here because the account observer shows it afterwards when msgNum is above zero.
        binding.noticeNum.visibility = View.GONE
        binding.setting.visibility = View.VISIBLE
        initFunction(false)
    }

    /**
     * Mode 2: the therapist's mark, bill and order rows replace the user's.
     */
    private fun switchToArtificerMode(){
        // Does not set currentViewMode; grid entry 9 sets it to 2 before loadData. Views not
        // listed here keep the state of the previous mode.
        binding.markNormalUser.visibility = View.GONE
        binding.markPromoter.visibility = View.GONE
        binding.markArtificer.visibility = View.VISIBLE
        binding.userBillLayout.visibility = View.GONE
        binding.artificerBillLayout.visibility = View.VISIBLE
        binding.userOrderLayout.visibility = View.GONE
        binding.artificerOrderLayout.visibility = View.VISIBLE
        initFunction(true)
    }

    private fun initRV(){
        // A four-column grid with one item type; onBind copies icon, label and dot visibility from
        // each FunctionBean.
        binding.recyclerView.grid(4).setup {
            addType<FunctionBean>(R.layout.item_function)
            onBind {
                val model = getModel<FunctionBean>()
                findView<ImageView>(R.id.image).setImageResource(model.image)
                findView<TextView>(R.id.name).text = model.name
                findView<View>(R.id.dot).visibility = if (model.showDot) View.VISIBLE else View.GONE
            }
            // Dispatch is by FunctionBean id, not position, so the ids must match those built in
            // initFunction. Every entry is blocked until needLogin passes.
            R.id.view_root.onClick {
                if (needLogin()) return@onClick
                when (getModel<FunctionBean>().id) {
                    0 -> CollectArtificerActivity.launch(requireContext())
                    1 -> ActivityUtils.startActivity(InvitationScene::class.java)
                    2 -> ApplyArtificerActivity.launch(requireContext())
                    3 -> AftermarketActivity.launch(requireContext())
                    4 -> customerService()
                    5 -> MidalioRouter.gotoAddressManager(requireContext())
                    6 -> viewModel.indexCoach() // 一键求救
                    7 -> ApplyPromotionSpecialistActivity.launch(requireContext())
                    8 -> AdolescentModeActivity.launch(requireContext())
                    // Sets mode 2 first so loadData calls getCoachInfo, whose observer switches to
                    // the therapist layout.
                    9 -> { // 切换到技师
                        currentViewMode = 2
                        loadData()
                    }
                    11 -> { // 时间管理
                        // Does nothing until coachInfo has loaded.
                        coachInfo?.run {
                            TimeManageActivity.launch(requireContext(), id, isWork, startTime, endTime)
                        }
                    }
                    // Sets mode 0 so loadData calls getUserInfo; the account observer then calls
                    // switchToUserMode, which picks 0 or 1 again from promotion.
                    13 -> { // 切换到用户
                        currentViewMode = 0
                        loadData()
                    }
                    // When MidalioPrefs.online is false, this opens the login flow instead of the
                    // feedback screen.
                    14 ->{
                        if (MidalioPrefs.online)
                            ActivityUtils.startActivity(FeedbackScene::class.java)
                        else MidalioRouter.thirdPartyLogin(requireActivity())
                    }
                    15 -> { // 联系客服
                        if (MidalioPrefs.online){
                            val popPhone = PopPhoneCall(requireContext())
                            // The popup can't be dismissed by touching outside or pressing back;
                            // the phone text is set after show.
                            XPopup.Builder(requireContext()).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(popPhone).show()
                            popPhone.updatePhone("180 1234 5678")
                        }
                        else MidalioRouter.thirdPartyLogin(requireActivity())
                    }
                    16 -> ActivityUtils.startActivity(MerchantsScene::class.java) // 商家入驻
                }
            }
        }
    }

    fun customerService() {
        // Builds a dial intent with the number filled in and starts it from the top activity.
        ActivityUtils.startActivity(IntentUtils.getDialIntent("4001234567"))
    }

    /**
     * Entries 2, 9 and 16 depend on flags from the loaded account, and entry 6 appears only once
     * userInfo is set. Before the first account response these four are absent. The therapist
     * grid (isArtificer) holds only 11 and 13.
     */
    private fun initFunction(isArtificer: Boolean){
        // Example: an account with coachStatus 2, no apply flags and userInfo set gives ids 0, 1,
        // 3, 4, 5, 6, 7, 8, 9 and 14. That is ten items, three rows in the four-column grid.
        val list = arrayListOf<FunctionBean>()
        if (isArtificer) {
            list.add(FunctionBean(11, ResR.drawable.ic_time_manage, "时间管理"))
            list.add(FunctionBean(13, ResR.drawable.ic_switch_mode, "切换到用户"))
            binding.recyclerView.models = list
            return
        }
        list.add(FunctionBean(0, ResR.drawable.ic_collect_artificer, "收藏技师"))
        list.add(FunctionBean(1, ResR.drawable.ic_invite_friend, "邀请好友"))

        val showApplyTherapist = viewModel.account.value?.getShowApplyTherapist() ?: false
        if (showApplyTherapist)
            list.add(FunctionBean(2, ResR.drawable.ic_apply_artificer, "申请技师"))

        list.add(FunctionBean(3, ResR.drawable.ic_refund, "退款/售后"))
        list.add(FunctionBean(4, ResR.drawable.ic_customer_service, "联系客服"))
        list.add(FunctionBean(5, ResR.drawable.ic_address_manage, "地址管理"))
        if (userInfo != null) {
            list.add(FunctionBean(6, ResR.drawable.ic_sos, "一键求救"))
        }
        list.add(FunctionBean(7, ResR.drawable.ic_apply_promoter, "申请推广专员"))
        list.add(FunctionBean(8, ResR.drawable.ic_adolescent_mode, "青少年模式"))
        // Entry 9 appears only for coachStatus 2; any other value or a null account leaves it out.
        if (viewModel.account.value?.coachStatus == 2)
            list.add(FunctionBean(9, ResR.drawable.ic_switch_mode, "切换到技师"))
        list.add(FunctionBean(14, ResR.drawable.ic_appeal, "申诉管理"))
        val showApplyMerchant = viewModel.account.value?.getShowApplyMerchant() ?: false
        if (showApplyMerchant) {
            list.add(FunctionBean(16, ResR.drawable.merchant, "商家入驻"))
        }

        binding.recyclerView.models = list
    }

    override fun initListener() {
        binding.avatar.onClick {
            // Blocked in mode 2 because the avatar then shows the coach image.
            if (needLogin() || !NetworkUtils.isConnected()) return@onClick
            if (currentViewMode == 2) return@onClick
            popChooseImage.setOnPopChooseImageListener(this)
            popChooseImage.show()
        }
        binding.nickName.onClick {
            if (needLogin()) return@onClick
            if (currentViewMode == 2) return@onClick
            userInfo?.run {
                EditNickNameActivity.launch(requireContext(), nickName)
            }
        }
        binding.setting.onClick {
            ActivityUtils.startActivity(SettingScene::class.java)
        }
        binding.markVisitor.onClick { needLogin() }
        // Toggles first, then fills the new state. Showing again reformats from the cached
        // userInfo or coachInfo with the same rules as the observers, and hiding shows "******".
        binding.eye.onClick {
            binding.eye.setSelected(!binding.eye.isSelected)
            if (binding.eye.isSelected){
                // Same visitor test as fitView.
                if (userId == 0 || !NetworkUtils.isConnected()){
                    binding.money.text = "0.00"
                }else{
                    if (currentViewMode == 2){
                        coachInfo?.run {
                            binding.money.text = BigDecimal(servicePrice.toString()).stripTrailingZeros().toPlainString()
                        }
                    }else{
                        userInfo?.run {
                            binding.money.text = BigDecimal(balance.toString()).setScale(2, RoundingMode.DOWN).toPlainString()
                        }
                    }
                }
            }else{
                binding.money.text = "******"
            }
        }
        // The bell and its count badge both open the message list.
        listOf(binding.notice, binding.noticeNum).forEach { view ->
            view.onClick {
                NoticeMessageActivity.launch(requireContext())
            }
        }
        // Unlike most entries, this one also stays inactive when there is no network.
        listOf(binding.withdrawLabel, binding.withdraw).forEach { view ->
            view.onClick {
                if (needLogin() || !NetworkUtils.isConnected()){
                    return@onClick
                }
                ActivityUtils.startActivity(requireActivity(), WithdrawScene::class.java)
            }
        }

        binding.recharge.onClick {
            if (needLogin()) return@onClick
            // The second argument picks the screen's starting state: 0 here, 1 for the income
            // entry below.
            ChargeActivity.launch(requireContext(), 0)
        }
        listOf(binding.couponText, binding.couponCount).forEach { view ->
            view.onClick {
                if (needLogin()) return@onClick
                CouponActivity.launch(requireContext())
            }
        }
        listOf(binding.incomeText, binding.income).forEach { view ->
            view.onClick {
                if (needLogin()) return@onClick
                ChargeActivity.launch(requireContext(), 1)
            }
        }
        // The user orders entry and both therapist bill views open the same bill screen.
        listOf(binding.orders, binding.artificerBillText, binding.artificerBill).forEach { view ->
            view.onClick {
                if (needLogin()) return@onClick
                BillActivity.launch(requireContext(), 0)
            }
        }
        binding.userOrderNeedPay.onClick {
            if (needLogin()) return@onClick
            // Order shortcuts only post GotoOrderEvent with status 1 to 4 on EventBus, and this
            // fragment has no subscriber for it.
            EventBus.getDefault().post(GotoOrderEvent(1))
        }
        binding.userOrderNeedService.onClick {
            if (needLogin()) return@onClick
            EventBus.getDefault().post(GotoOrderEvent(2))
        }
        binding.userOrderServicing.onClick {
            if (needLogin()) return@onClick
            EventBus.getDefault().post(GotoOrderEvent(3))
        }
        binding.userOrderNeedComment.onClick {
            if (needLogin()) return@onClick
            EventBus.getDefault().post(GotoOrderEvent(4))
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // A fragment switched by show/hide doesn't get onResume, so data is reloaded here when it
        // becomes visible again.
        if (!hidden){
            loadData()
        }
    }

    override fun onOpenCamera() {
        // Starts ShootActivity only if all four permissions are already granted. After a grant,
        // onGranted doesn't open the camera, so the user chooses the option again.
        if (XXPermissions.isGranted(
                requireContext(),
                Permission.CAMERA,
                Permission.READ_MEDIA_IMAGES,
                Permission.READ_MEDIA_AUDIO,
                Permission.READ_MEDIA_VIDEO
            )
        ) {
            ShootActivity.actionStartForResult(requireActivity(), 257, REQUEST_CODE)
        } else {
            XXPermissions.with(requireContext())
                .permission(Permission.CAMERA)
                .permission(Permission.READ_MEDIA_IMAGES)
                .permission(Permission.READ_MEDIA_AUDIO)
                .permission(Permission.READ_MEDIA_VIDEO)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        if (!all) {
                            ToastUtils.showShort("获取部分权限成功，但部分权限未正常授予")
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        // On a permanent denial it opens the system permission settings, since the
                        // dialog won't be shown again.
                        if (never) {
                            ToastUtils.showShort("被永久拒绝授权，请手动授予权限")
                            //如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(this@MeFragment, permissions)
                        } else {
                            ToastUtils.showShort("获取权限失败")
                        }
                    }
                })
        }
    }

    override fun onOpenGallery() {
        val selectorStyle = PictureSelectorStyle()
        val selectMainStyle = SelectMainStyle()
        selectMainStyle.isSelectNumberStyle = true
        // 预览选择按钮
        selectMainStyle.isPreviewDisplaySelectGallery = true
        selectorStyle.selectMainStyle = selectMainStyle
        // Single image only. The crop engine is replaced so the selected image goes to
        // doCropImage, the selector activity is finished, and the library's destination URI is
        // ignored.
        PictureSelector.create(requireContext())
            .openGallery(SelectMimeType.ofImage()) // 全部.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
            .setMaxSelectNum(1)
            .setSelectionMode(SelectModeConfig.SINGLE) //单选或多选
            .isDirectReturnSingle(true)
            .isOriginalControl(true)
            .isDisplayCamera(false) //相机入口
            .setCropEngine { fragment, srcUri, destinationUri, _, _ ->
                doCropImage(srcUri)
                fragment.activity?.finish()
            }
            .isWithSelectVideoImage(false)
            .isMaxSelectEnabledMask(true) //已选图片在列表中达到最大数量时，是否在未选图上方添加一层灰色蒙层。配合 selectionMode 为 SelectModeConfig.MULTIPLE 时使用
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectorUIStyle(selectorStyle)
            .forResult(REQUEST_CODE)

    }

    private fun doCropImage(sourceUri: Uri){
        // Quality 100 with a fixed 1:1 ratio. The crop is started from the host activity, and
        // onActivityResult reads its output through UCrop.getOutput.
        val options = UCrop.Options()
        options.setCompressionQuality(100)
        UCrop.of(sourceUri, getDestinationUri())
            .withAspectRatio( 1f, 1f) //设置固定的宽高比
            .withOptions(options)
            .start(requireActivity())
    }

    private fun getDestinationUri(): Uri {
        // The millisecond timestamp gives each crop its own file, e.g. fr_crop_1700000000000.jpg
        // in the app's external Pictures directory.
        val fileName = String.format("fr_crop_%s.jpg", System.currentTimeMillis())
        return Uri.fromFile(File(requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The branch order matters. Any result on REQUEST_CODE with data is read as a camera
        // result, and only type "0" with a path is cropped. Other results with data are treated as
        // crop output.
        if (requestCode == REQUEST_CODE && data != null) {
            val path = data.getStringExtra("path")
            val type = data.getStringExtra("type")
            when(type){
                "0" -> path?.let { doCropImage(Uri.fromFile(File(it))) }
                else -> {}
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            showToast("操作失败")
        } else if (data != null) {
            val resultUri = UCrop.getOutput(data)
            // A crop output without a path is ignored without a message.
            if (resultUri != null && resultUri.path != null) {
                showLoading()
                val file = File(resultUri.path.toString())
                upload(listOf(FileBean(file)))
            }
        }
    }

    private fun upload(files: List<FileBean>) {
        showLoading()
        // The failure callback hides the loading dialog and shows the message. On success only the
        // first upload is used, and an empty list ends silently.
        viewModel.uploadFile(requireContext(), files, {
            dismissLoading()
            showToast(it)
        }) { uploadInfos ->
            dismissLoading()
            if (uploadInfos.isEmpty()) return@uploadFile
            viewModel.changeAva(uploadInfos[0].attachmentPath) {
                // Cached so fitView shows the new avatar on the next resume without waiting for
                // the account response.
                kv.encode("avatar_url", uploadInfos[0].attachmentPath)
                binding.avatar.loadUrl(uploadInfos[0].attachmentPath)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNickNameChangeEvent(event: NickNameChangeEvent){
        // Only the label changes; the nick_name key is rewritten on the next account response.
        binding.nickName.text = event.nickName
    }

    fun needLogin(): Boolean{
        // Both cases open the same login flow: no user id, or MidalioPrefs.shouldBindMobile. It
        // returns true when it opened it, and callers stop on true.
        if (userId == 0) MidalioRouter.thirdPartyLogin(requireContext())
        else if (MidalioPrefs.shouldBindMobile) MidalioRouter.thirdPartyLogin(requireContext())
        else return false
        return true
    }

    companion object {
        fun newInstance(): MeFragment {
            return MeFragment()
        }

        /**
         * Shared by the camera and gallery requests, which onActivityResult tells apart by the
         * type extra.
         */
        private const val REQUEST_CODE: Int = 16
    }

    /**
     * Opts in to EventBus registration, which onNickNameChangeEvent relies on.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }

}
