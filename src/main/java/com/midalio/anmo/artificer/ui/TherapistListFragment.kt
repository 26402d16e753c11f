/*
 * Shows a paged, pull-to-refresh list of therapists near a position passed in the fragment
 * arguments, and lets each row open details, preview the photo, toggle a favorite, book, or show
 * comments. Refresh, load-more, search and location changes all set the shared page counter and
 * then request the page through the view model. Observers then fill the list, patch favorite rows
 * in place, or open the order and comment popups. Row clicks store the chosen therapist or
 * therapistId in fields, and those observers read the fields when the view model answers, so the
 * click must run before its result arrives.
 */
package com.midalio.anmo.artificer.ui

import android.Manifest
import android.graphics.Color
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.amap.api.maps.model.LatLng
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.RomUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.core.BasePopupView
import com.midalio.anmo.artificer.R
import com.midalio.anmo.artificer.databinding.FragmentArtificerItemBinding
import com.midalio.anmo.artificer.handler.TherapistItemBinder
import com.midalio.anmo.artificer.pop.PopTherapistComment
import com.midalio.anmo.artificer.viewmodel.TherapistViewModel
import com.midalio.anmo.base.MidalioPrefs
import com.midalio.anmo.base.extension.pt
import com.midalio.anmo.base.pop.OrderMidalioPopup
import com.midalio.anmo.base.router.MidalioRouter
import com.midalio.anmo.base.ui.BaseFragment
import com.midalio.anmo.base.util.viewbinding.FragmentViewBindingDelegate
import com.midalio.anmo.network.entities.artificer.Therapist
import com.midalio.anmo.network.entities.home.ServiceOrderBean
import cc.shinichi.library.ImagePreview

class TherapistListFragment : BaseFragment() {
    /**
     * Position set by updateLocation; once set it takes precedence over the position from the
     * arguments for every later request.
     */
    private var changedLatLng: LatLng? = null
    /**
     * Order popup currently shown; the old popup is destroyed before a new one replaces it.
     */
    private var orderMidalioPopup: BasePopupView? = null
    private var commentPopup: BasePopupView? = null
    /**
     * Row whose comments were last requested; the comments observer builds its popup from this
     * field.
     */
    private var therapist: Therapist? = null
    /**
     * Id from the last favorite or subscribe click, read back by the favorite and order observers.
     */
    private var therapistId = 0
    // 0 全部技师，1 可约技师，2 在职技师
    private var type = TYPE_ALL
    /**
     * Page requested next; 1 means the list is rebuilt from scratch when the result arrives.
     */
    private var page = 1
    /**
     * Name filter kept after search, so later refreshes and load-more pages stay filtered.
     */
    private var therapistName: String = ""
    private val binding by FragmentViewBindingDelegate(FragmentArtificerItemBinding::class.java, this)
    private val viewModel: TherapistViewModel by viewModels()
    private fun requireLatLng() = requireArguments().let { bundle ->
        LatLng(bundle.getDouble(ARG_LAT), bundle.getDouble(ARG_LNG))
    }
    private fun requireListType() = requireArguments().getInt(ARG_LIST_TYPE, TYPE_ALL)
    /**
     * Reads the "id" key that newInstance writes as massagerId; -1 means no merchant and turns
     * into a null filter in requests.
     */
    internal fun requireMidalioId() = requireArguments().getInt("id", -1)
    override fun getLayout() = R.layout.fragment_artificer_item
    override fun initView() {
        type = arguments?.getInt("type", TYPE_ALL) ?: TYPE_ALL
        configureRv()
    }
    /**
     * The first page is requested directly rather than through the refresh layout.
     */
    override fun initData() {
        page = 1
        onRefresh()
    }
    override fun initListener() {
        with(binding.refresh) {
            onRefresh {
                page = 1
                this@TherapistListFragment.onRefresh()
            }
            // Load-more requests the following page with the same position, name and list type.
            onLoadMore {
                page++
                this@TherapistListFragment.onRefresh()
            }
        }
    }
    override fun onResume() {
        super.onResume()
        // Pull-to-refresh is enabled only while fine location permission is granted, and this is
        // checked again on every resume.
        if (XXPermissions.isGranted(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            binding.refresh.setEnableRefresh(true)
        } else {
            binding.refresh.setEnableRefresh(false)
        }
    }
    fun search(therapistName: String) {
        page = 1
        this.therapistName = therapistName
        // Unlike onRefresh, this path does not skip a zero latitude.
        val latLng = changedLatLng ?: requireLatLng()

        viewModel.therapists(
            page,
            MidalioPrefs.lastCityId,
            latLng.longitude.toString(),
            latLng.latitude.toString(),
            therapistName,
            requireListType(),
            if (requireMidalioId() == -1) null else requireMidalioId(),
        )
    }
    /**
     * Resets to page 1, scrolls to the top and starts the layout's refresh, whose onRefresh
     * listener then sends the request.
     */
    fun updateLocation(latLng: LatLng) {
        changedLatLng = latLng
        page = 1
        binding.rv.smoothScrollToPosition(0)
        binding.refresh.refresh()
    }
    private fun onRefresh() {
        val latLng = changedLatLng ?: requireLatLng()
        // A latitude of exactly 0.0 is taken as having no position, so no request is sent.
        if (latLng.latitude == 0.0) {
            return
        }
        viewModel.therapists(
            page,
            MidalioPrefs.lastCityId,
            latLng.longitude.toString(),
            latLng.latitude.toString(),
            therapistName,
            requireListType(),
            if (requireMidalioId() == -1) null else requireMidalioId(),
        )
    }
    override fun createObserve() {
        viewModel.showRetry.observe(viewLifecycleOwner) {
            binding.refresh.showError()
        }
        viewModel.responseFail.observe(viewLifecycleOwner) {

        }
        // Opens the order popup for therapistId with the returned data; for example, tapping
        // subscribe on therapist 7 without a merchant id calls coachServiceList(7), and the popup
        // then opens for id 7.
        viewModel.therapists.observe(viewLifecycleOwner) {
            orderMidalioPopup?.destroy()
            orderMidalioPopup = null
            orderMidalioPopup = OrderMidalioPopup.create(requireActivity(), therapistId, it.data)
            orderMidalioPopup?.show()
        }
        viewModel.therapistComments.observe(viewLifecycleOwner) {
            // If no row was stored, commentPopup becomes null and nothing is shown.
            commentPopup = therapist?.let { therapist ->
                PopTherapistComment.create(
                    context = requireActivity(),
                    therapistId = therapist.id,
                    artisanAvatar = therapist.workImg,
                    artisanName = therapist.coachName,
                    workYear = therapist.workTime,
                    artisanDesc = therapist.text,
                    models = it.data,
                )
            }
            commentPopup?.show()
        }
        viewModel.addFavorite.observe(viewLifecycleOwner) {
            showToast("收藏成功")

            // Updates the loaded models in place instead of reloading: isCollect becomes 1,
            // collectNum goes up by one, and only the matching row is redrawn, with the model
            // passed as payload.
            binding.rv.models.orEmpty().filterIsInstance<Therapist>().forEachIndexed { index, therapist ->
                if (therapist.id == therapistId) {
                    therapist.isCollect = 1 // 更新数据
                    ++therapist.collectNum
                    binding.rv.bindingAdapter.notifyItemChanged(index, therapist)
                }
            }
        }
        viewModel.removeFavorite.observe(viewLifecycleOwner) {
            showToast("取消成功")

            // Mirror of the add case: isCollect becomes 0 and collectNum goes down by one for each
            // row with the stored id.
            binding.rv.models.orEmpty().filterIsInstance<Therapist>().forEachIndexed { index, therapist ->
                if (therapist.id == therapistId) {
                    therapist.isCollect = 0 // 更新数据
                    --therapist.collectNum
                    binding.rv.bindingAdapter.notifyItemChanged(index, therapist)
                }
            }
        }
        viewModel.paginated.observe(viewLifecycleOwner) {
            // The empty state appears only when the first page is empty; an empty later page keeps
            // the content already loaded.
            if (it.data.isEmpty() && page == 1) {
                binding.refresh.showEmpty()
            } else {
                binding.refresh.showContent()
            }
            // A non-empty first page clears the old rows before appending. The lambda tells the
            // layout whether more pages may follow, so page 3 returning an empty list ends
            // load-more.
            if (it.data.isNotEmpty() && page == 1) {
                binding.rv.models = listOf()
                binding.refresh.addData(it.data) {
                    it.data.isNotEmpty()
                }
            } else {
                binding.refresh.addData(it.data) {
                    it.data.isNotEmpty()
                }
            }
        }
    }
    private fun configureRv() {
        // Transparent 10.pt gaps between rows and also before the first and after the last row.
        binding.rv.linear().divider {
            endVisible = true
            startVisible = true
            orientation = DividerOrientation.HORIZONTAL
            setColor(Color.TRANSPARENT)
            setDivider(10.pt)
        }.setup {
            addType<Therapist>(R.layout.item_artificer_list)
            onBind {
                TherapistItemBinder.bind(this, getModel<Therapist>())
            }

            onClick(R.id.tv_browse) {
                val therapist = getModel<Therapist>()
                MidalioRouter.gotoArtificerDetail(
                    context = requireActivity(),
                    id = therapist.id,
                )
            }
            onClick(R.id.iv_head) {
                val therapist = getModel<Therapist>()
                ImagePreview
                    .instance
                    .setContext(requireContext())
                    //从开始
                    .setIndex(0)
                    //显示的图片
                    .setImage(therapist.workImg)
                    .setShowMore(false) //是否显示下载按钮，设置false，图片长按不会弹出下载框
                    .setShowDownButton(false)  //是否支持图片下载
                    //下拉关闭
                    .setEnableDragClose(true)
                    //上拉关闭
                    .setEnableUpDragClose(true)
                    //打开预览
                    .start()
            }
            // All three views toggle the favorite: a row with isCollect 0 is added, and any other
            // value is removed.
            onClick(R.id.tv_collect, R.id.favorite, R.id.like) {
                // Accounts that must still bind a mobile number are sent to login first, and
                // nothing is changed.
                if (MidalioPrefs.shouldBindMobile) {
                    MidalioRouter.thirdPartyLogin(requireActivity())
                    return@onClick
                }
                val therapist = getModel<Therapist>()
                therapistId = therapist.id
                if (therapist.isCollect == 0) {
                    viewModel.addCollect(therapistId = therapistId)
                } else {
                    viewModel.delCollect(therapistId = therapistId)
                }
            }
            // A whole-row tap opens details only on Huawei ROMs; elsewhere the row itself ignores
            // taps.
            onClick(R.id.itemView) {
                if (RomUtils.isHuawei()) {
                    val therapist = getModel<Therapist>()
                    MidalioRouter.gotoArtificerDetail(
                        context = requireActivity(),
                        id = therapist.id,
                    )
                }
            }
            onClick(R.id.tv_subscribe) {
                // Offline users, and users who still need a mobile binding, are sent to login
                // before any booking step.
                if (MidalioPrefs.offline) {
                    MidalioRouter.thirdPartyLogin(requireContext())
                    return@onClick
                }
                if (MidalioPrefs.shouldBindMobile) {
                    MidalioRouter.thirdPartyLogin(requireActivity())
                    return@onClick
                }
                val therapist = getModel<Therapist>()
                // With a merchant id, the click skips the service list and goes straight to
                // payment with one order entry (num 1) serialized to JSON.
                if (requireMidalioId() != -1) {
                    val orderBeans = listOf(
                        ServiceOrderBean(
                            therapistId = therapist.id,
                            serviceId = requireMidalioId(),
                            num = 1,
                        )
                    )
                    MidalioRouter.gotoOrderPayActivity(
                        context = requireActivity(),
                        coachId = therapist.id,
                        massagerId = requireMidalioId(),
                        carType = 0,
                        orderList = GsonUtils.toJson(orderBeans)
                    )
                } else {
                    // With no merchant, the therapist's services are fetched, and the therapists
                    // observer then opens the order popup.
                    therapistId = therapist.id
                    viewModel.coachServiceList(therapistId)
                }
            }
            // Stores the row so the comments observer can fill the popup header with its avatar,
            // name, work years and text.
            onClick(R.id.tv_relation, R.id.iconRelation) {
                therapist = getModel()
                viewModel.therapistComments(requireNotNull(therapist).id)
            }
        }.models = listOf()
    }
    /**
     * List type codes: 0 all, 1 bookable, 2 on duty, sent to the view model as the list type
     * argument.
     */
    companion object {
        const val TYPE_ALL = 0
        const val TYPE_CAN_SERVICE = 1
        const val TYPE_IN_SERVICE = 2
        /**
         * massagerId defaults to -1, read back by requireMidalioId as "no merchant".
         */
        fun newInstance(
            listType: Int,
            latLng: LatLng,
            massagerId: Int = -1,
        ) = TherapistListFragment().apply {
            // Position is stored as two separate doubles and rebuilt into a LatLng by
            // requireLatLng.
            arguments = bundleOf(
                ARG_LIST_TYPE to listType,
                ARG_LAT to latLng.latitude,
                ARG_LNG to latLng.longitude,
                "id" to massagerId,
            )
        }
        private const val ARG_LIST_TYPE = "arg_list_type"
        private const val ARG_LAT = "arg_lat"
        private const val ARG_LNG = "arg_lng"
    }
}
