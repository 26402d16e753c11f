/*
 * Shows the user's collected therapists in a paged, pull-to-refresh list, and lets them book one,
 * remove one, view a photo, read comments or open the detail page. onCreate asks for fine
 * location; once it is granted and a position arrives, the list reloads from page 1 with those
 * coordinates, otherwise requests carry "0". Row taps only send view-model requests, and the
 * observers in createObserve handle each reply by refilling the list or opening a popup. The
 * shared page field is set by refresh, load-more and removal, and the list observer reads it to
 * decide between replacing and appending. The fields therapist and artisanId hold the tapped row
 * until its reply arrives.
 */
package com.midalio.anmo.usercenter.ui.artificer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import cc.shinichi.library.ImagePreview
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.core.BasePopupView
import com.midalio.anmo.base.extension.onClick
import com.midalio.anmo.base.pop.OrderMidalioPopup
import com.midalio.anmo.base.router.MidalioRouter
import com.midalio.anmo.base.share.LocationDetector
import com.midalio.anmo.base.ui.BaseActivity
import com.midalio.anmo.base.util.viewbinding.ActivityViewBindingDelegate
import com.midalio.anmo.network.entities.artificer.Therapist
import com.midalio.anmo.usercenter.R
import com.midalio.anmo.usercenter.databinding.ActivityCollectArtificerBinding
import com.midalio.anmo.usercenter.handler.CollectArtificerListHandler
import com.midalio.anmo.usercenter.viewmodel.ApplyArtificerViewModel

class CollectArtificerActivity : BaseActivity() {
    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, CollectArtificerActivity::class.java))
        }
    }

    private lateinit var bindingAdapter: BindingAdapter
    /**
     * One-based page index sent to the server; the list observer replaces the rows when it is 1
     * and appends otherwise.
     */
    private var page = 1

    @JvmField
    var therapist: Therapist? = null

    @JvmField
    var lng = "0"

    @JvmField
    var lat = "0"
    /**
     * The single backing list for the adapter; it is reassigned as models after each load.
     */
    private val coachInfoBeanList: MutableList<Therapist> = ArrayList()
    private var commentPopup: BasePopupView? = null
    private var artisanPopup: BasePopupView? = null
    /**
     * Id of the row whose book or remove button was last tapped; the service-list observer reads
     * it to build the order popup.
     */
    private var artisanId = 0
    private val binding by ActivityViewBindingDelegate(ActivityCollectArtificerBinding::class.java, this)
    private val viewModel: ApplyArtificerViewModel by viewModels()
    private val detector by lazy { LocationDetector(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // This request runs on every onCreate; a plain denial leaves the coordinates at "0", while
        // a permanent denial opens the system permission page.
        XXPermissions.with(this)
            .permission("android.permission.ACCESS_FINE_LOCATION")
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    if (allGranted) {
                        // Reloads from page 1 once the position is known.
                        detector.detect { location ->
                            lat = location.latitude.toString()
                            lng = location.longitude.toString()

                            page = 1
                            onRefresh()
                        }
                    }
                }

                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    if (doNotAskAgain) {
                        XXPermissions.startPermissionActivity(this@CollectArtificerActivity, "android.permission.ACCESS_FINE_LOCATION")
                    }
                }
            })
    }

    override fun loadData() {
        // Starts the refresh layout's refresh, which runs the onRefresh listener set in
        // initListener and so loads page 1.
        binding.srl.refresh()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleLayout.tvTitle.text = "收藏技师"
        // initRv assigns the lateinit bindingAdapter, so initView must run before initListener
        // uses it or that access throws.
        initRv()
    }

    override fun initListener() {
        binding.titleLayout.ivLeft.onClick { finish() }

        // Saves the id first because the order popup is built only when the service list arrives.
        bindingAdapter.onClick(R.id.tv_subscribe) {
            val therapist = model as Therapist
            artisanId = therapist.id
            viewModel.coachServiceList(therapist.id)
        }

        // Any of these three views removes the collection; the success observer then reloads from
        // page 1.
        bindingAdapter.onClick(R.id.tv_collect, R.id.favorite, R.id.like) {
            artisanId = (model as Therapist).id
            viewModel.delCollect(artisanId)
        }

        bindingAdapter.onClick(R.id.iv_head) {
            val therapist = model as Therapist
            ImagePreview
                .instance
                .setContext(this@CollectArtificerActivity)
                .setIndex(0)
                .setImage(therapist.workImg)
                .setShowMore(false)
                .setShowDownButton(false)
                .setEnableDragClose(true)
                .setEnableUpDragClose(true)
                .start()
        }

        binding.srl.onRefresh {
            page = 1
            onRefresh()
        }
        binding.srl.onLoadMore {
            // Advances the page before the request, so the observer appends the new rows.
            page++
            onRefresh()
        }
    }

    fun onRefresh() {
        // Refresh and load-more both use this call; only the current page value tells them apart.
        viewModel.coachCollectList(page, lng, lat)
    }

    private fun initRv() {
        bindingAdapter = binding.recyclerView.linear().setup {
            addType<Therapist> { R.layout.item_collect_artificer }

            onBind {
                // The safe cast skips binding for any row that is not a Therapist.
                val model = this._data as? Therapist
                if (model != null) {
                    CollectArtificerListHandler.convert(this, model)
                }
            }

            onClick(R.id.iconRelation, R.id.tv_relation) {
                // Kept in a field because the comments observer needs the name, photo and text for
                // the popup header.
                therapist = model as Therapist
                viewModel.therapistComments(therapist!!.id)
            }

            onClick(R.id.tv_browse) {
                val therapist = model as Therapist
                MidalioRouter.gotoArtificerDetail(this@CollectArtificerActivity, therapist.id)
            }
        }

        bindingAdapter.models = coachInfoBeanList
    }

    override fun createObserve() {
        // therapist is set by the comment click before the request. If it is null no popup is
        // built. Only the first page of the therapist's comments is passed; the popup shows three and a
        // "more" link for the rest.
        viewModel.therapistComments.observe(this@CollectArtificerActivity) { comments ->
            commentPopup = therapist?.let { therapist ->
                PopTherapistComment.create(
                    this@CollectArtificerActivity, therapist.id,
                    therapist.workImg,
                    therapist.coachName,
                    therapist.workTime,
                    therapist.text,
                    comments.data
                )
            }

            commentPopup?.show()
        }
        // Example: page 1 returning 10 rows replaces the list with those 10, and page 2 returning
        // 10 more makes 20; a null or empty page 1 clears the list and shows the empty view.
        viewModel.coachCollectListSuccess.observe(this@CollectArtificerActivity) { coachInfo ->
            if (page == 1) {
                coachInfoBeanList.clear()
                if (!coachInfo.data.isNullOrEmpty()) {
                    coachInfoBeanList.addAll(coachInfo.data!!)
                }
            } else {
                if (!coachInfo.data.isNullOrEmpty()) {
                    coachInfoBeanList.addAll(coachInfo.data!!)
                }
            }

            if (coachInfoBeanList.isEmpty()) {
                binding.srl.showEmpty()
            } else {
                binding.srl.showContent()
            }
            // The second argument says whether more pages exist: lastPage 3 with currentPage 2
            // allows load-more, while 3 with 3 ends it.
            binding.srl.finish(true, coachInfo.lastPage > coachInfo.currentPage)

            // Reassigning the same list makes the adapter redraw with its current contents.
            bindingAdapter.models = coachInfoBeanList
        }
        viewModel.delCollectSuccess.observe(this) {
            showToast("取消成功")
            // Reloading from page 1 drops the removed row, and also drops any later pages already
            // loaded.
            page = 1
            onRefresh()
        }
        viewModel.coachServiceListSuccess.observe(this@CollectArtificerActivity) { data ->
            artisanPopup = OrderMidalioPopup.create(this@CollectArtificerActivity, artisanId, data.data)
            artisanPopup?.show()
        }
        // Every request failure from the view model only shows its message as a short toast.
        viewModel.responseFail.observe(this) { messages: String ->
            ToastUtils.showShort(
                messages
            )
        }
    }
}
