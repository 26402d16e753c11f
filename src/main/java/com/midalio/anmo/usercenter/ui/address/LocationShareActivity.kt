/*
 * Lets the user pick a location on a map and returns it to the caller. A marker pinned to the
 * screen centre marks the chosen point. Each time the camera stops, the centre is
 * reverse-geocoded, and the nearby POIs fill a list. A search mode swaps the map for keyword POI
 * search and a history of earlier picks. Keyword search is limited to the city of the last
 * reverse-geocoded centre, and its results are sorted by distance from the device location.
 * Picking from any list goes through result(), which returns the item, saves it to the MMKV
 * history as JSON and finishes. Picking a city moves the camera, which triggers a new reverse
 * geocode.
 */
package com.midalio.anmo.usercenter.ui.address

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.result.launch
import androidx.core.view.isVisible
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapOptions
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.geocoder.GeocodeQuery
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.drake.brv.utils.divider
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.google.android.flexbox.FlexboxLayoutManager
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.midalio.anmo.base.extension.asColorInt
import com.midalio.anmo.base.extension.onClick
import com.midalio.anmo.base.extension.pt
import com.midalio.anmo.base.pop.MidalioConfirmPopup
import com.midalio.anmo.base.share.LocationDetector
import com.midalio.anmo.base.ui.BaseActivity
import com.midalio.anmo.base.util.viewbinding.ActivityViewBindingDelegate
import com.midalio.anmo.usercenter.R
import com.midalio.anmo.usercenter.databinding.ActivityLocationBinding
import com.midalio.anmo.usercenter.databinding.ItemLocationHistoryBinding
import com.midalio.anmo.usercenter.databinding.ItemLocationPoiBinding
import com.midalio.anmo.usercenter.entity.PositionItem
import com.noober.background.drawable.DrawableCreator
import com.tencent.mmkv.MMKV
import java.text.DecimalFormat
import com.midalio.anmo.res.R as ResR

/**
 * The map view's lifecycle is forwarded by hand in onCreate, onResume, onPause and onDestroy, so
 * every one of these overrides must keep its binding.map call.
 */
class LocationShareActivity : BaseActivity() {

    private val binding by ActivityViewBindingDelegate(ActivityLocationBinding::class.java, this)

    /**
     * Loaded once in initView from the JSON stored under LOCATION_HISTORY. It feeds the history
     * chips and is written back to MMKV after each change.
     */
    private val historyPositionItems: MutableList<PositionItem> = mutableListOf()

    /**
     * The callback gets null when the city picker returns nothing. Otherwise it forward-geocodes
     * the city, and onGeocodeSearched then moves the camera. Leaving search mode returns to the
     * map, so the refreshed nearby list is visible.
     */
    private val launcher = registerForActivityResult(CitySelectContract()) { pair ->
        pair?.let {
            binding.tvCustomLocation.text = it.city
            geoCodeSearchByCity(it.city, cityCode = it.cityCode)
            search(false)
        }
    }

    /**
     * Lazy, so the detector is first built when onCreate checks the location service.
     */
    private val detector: LocationDetector by lazy {
        LocationDetector(this)
    }

    /**
     * Set only by addCenterMarker once the map has loaded. onRegeocodeSearched reads its position,
     * so it must exist before the first reverse-geocode result arrives.
     */
    private lateinit var centerMarker: Marker
    private lateinit var geocodeSearch: GeocodeSearch
    /**
     * Holds the last reverse-geocoded map centre. Its cityCode limits keyword search, and it stays
     * null until the first result, so early searches pass an empty city code.
     */
    private var positionItem: PositionItem? = null
    /**
     * Stays null until initView reads the map from the view. Every use is null-safe, so calls made
     * before that silently do nothing.
     */
    private var alibabaMap: AMap? = null

    companion object {
        const val LOCATION_HISTORY = "location_history"

        fun launch(context: Context) {
            context.startActivity(Intent(context, LocationShareActivity::class.java))
        }
    }

    /**
     * The device position from the detector or from the my-location callback. It is null until the
     * first fix, and it is the origin for the recenter button and for keyword-result distances.
     */
    private var currentLatLng: LatLng? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.toolbar.tvTitle.text = "定位地址"
        binding.toolbar.ivLeft.onClick {
            finish()
        }
        // Must follow setContentView and receive savedInstanceState so the map view can restore
        // its own state.
        binding.map.onCreate(savedInstanceState)
        // Three paths. If location services are on and permission is granted, the detector fills
        // the city label and currentLatLng. If permission is denied, a popup links to the app's
        // permission settings. If services are off, a popup opens the system location settings.
        if (detector.isLocationServiceEnable(this)) {
            XXPermissions.with(this)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        detector.detect {
                            binding.tvCustomLocation.text = it.city
                            currentLatLng = LatLng(it.latitude, it.longitude)
                            // If the map has not been read yet, alibabaMap is null and the camera
                            // does not move. currentLatLng is still stored for later use.
                            alibabaMap?.animateCamera(CameraUpdateFactory.newLatLng(currentLatLng))
                        }
                    }
                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        MidalioConfirmPopup.Companion.show(
                            this@LocationShareActivity,
                            content = "该功能需要提供您的定位服务，请打开位置信息。",
                            confirm = "去设置") {
                            XXPermissions.startPermissionActivity(
                                this@LocationShareActivity,
                                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
                            )
                        }
                    }
                })
        } else {
            MidalioConfirmPopup.Companion.show(
                this,
                content = "该功能需要提供您的定位服务，请打开位置信息。",
                confirm = "去设置"
            ) {
                ActivityUtils.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing key and an empty string both become "[]", so Gson always gets a valid array
        // and an empty history simply yields an empty list.
        val historyJson = MMKV.defaultMMKV().decodeString(LOCATION_HISTORY)
        val locationHistory = historyJson ?: ""
        historyPositionItems.addAll(
            GsonUtils.fromJson(
                locationHistory.ifEmpty { "[]" },
                GsonUtils.getListType(PositionItem::class.java)
            )
        )
        // The clear icon only makes sense when there is saved history to clear.
        binding.ivHistoryClear.isVisible = historyPositionItems.isNotEmpty()
        if (alibabaMap == null) {
            alibabaMap = binding.map.map
        }
        geocodeSearch = GeocodeSearch(this)
        alibabaMap?.apply {
            // The my-location layer is what drives setOnMyLocationChangeListener.
            // showMyLocation(false) keeps its own icon off the map, so the custom centre marker is
            // the only pin shown.
            isMyLocationEnabled = true
            val myLocationStyle: MyLocationStyle = MyLocationStyle()
            myLocationStyle.myLocationType(1)
            myLocationStyle.interval(2000)
            myLocationStyle.showMyLocation(false)
            setMyLocationStyle(myLocationStyle)

            uiSettings.apply {
                isTiltGesturesEnabled = false
                isRotateGesturesEnabled = false
                isCompassEnabled = false
                isZoomControlsEnabled = false
                isScaleControlsEnabled = true
                logoPosition = AMapOptions.LOGO_POSITION_BOTTOM_LEFT
                setLogoBottomMargin((-100).pt)
            }
            // Sets the starting zoom. Later recentering calls use newLatLng, so they keep whatever
            // zoom is current.
            moveCamera(CameraUpdateFactory.zoomTo(16.0f))
        }
        // The nearby list, filled by onRegeocodeSearched and empty until then.
        binding.recyclerView.linear().divider {
            setDivider(1)
            setMargin(12.pt, 12.pt)
            setDrawable(DrawableCreator.Builder().setSolidColor(ResR.color.color_ACACAC.asColorInt).build())
        }.setup {
            addType<PositionItem>(R.layout.item_location_poi)
            onBind {
                val binding = getBinding<ItemLocationPoiBinding>()
                getModel<PositionItem>().apply {
                    binding.tvTitle.text = poiName
                    // Only the first row shows the selection indicator, and it follows whatever
                    // order the reverse-geocode POIs arrive in.
                    binding.selection.isVisible = bindingAdapterPosition==0
                    binding.tvDesc.text = province + city + district + address
                }
            }
            // Tapping any row returns that POI at once through result().
            onClick(R.id.itemView) {
                result(getModel<PositionItem>())
            }
        }.models = emptyList()

        // Flexbox wraps the history chips onto as many lines as they need.
        binding.historyRecyclerView.layoutManager = FlexboxLayoutManager(this)
        binding.historyRecyclerView.dividerSpace(10.pt).setup {
            addType<PositionItem>(R.layout.item_location_history)
            onBind {
                val binding = getBinding<ItemLocationHistoryBinding>()
                getModel<PositionItem>().apply {
                    binding.tvTitle.text = poiName
                }
            }
            onClick(R.id.tvTitle) {
                result(getModel<PositionItem>())
            }
        }.models = historyPositionItems

        // The keyword list, filled by poiSearch after each edit.
        binding.keywordRecyclerView.linear().divider {
            setEndVisible(true)
            setDivider(1)
            setMargin(12.pt, 12.pt)
            setDrawable(DrawableCreator.Builder().setSolidColor(ResR.color.color_ACACAC.asColorInt).build())
        }.setup {
            addType<PositionItem>(R.layout.item_location_poi)
            onBind {
                val binding = getBinding<ItemLocationPoiBinding>()
                getModel<PositionItem>().apply {
                    binding.tvTitle.text = poiName
                    binding.tvDesc.text = province + city + district + address
                    binding.tvDistance.isVisible = true
                    // distance is in kilometres with two decimals. For example, 1.2345 is shown as
                    // "1.23km".
                    binding.tvDistance.text = DecimalFormat("0.00").format(distance) + "km"
                }
            }
            onClick(R.id.itemView) {
                result(getModel<PositionItem>())
            }
        }.models = emptyList()
    }

    /**
     * Runs once from the map-loaded listener, because projecting the camera target to screen
     * pixels needs a laid-out map. Positioning by pixels fixes the marker at the screen centre
     * while the map pans underneath it, so its position is always the point under the pin. The
     * bottom-centre anchor puts the pin's tip on that point.
     */
    private fun addCenterMarker(aMap: AMap) {
        val options = MarkerOptions()
        options.icon(BitmapDescriptorFactory.fromResource(ResR.drawable.ic_map_custom_market))
        options.anchor(0.5f, 1f)
        val mapTarget = aMap.cameraPosition.target //经纬度
        val point = aMap.projection.toScreenLocation(mapTarget) //经纬度转地图上的点
        centerMarker = aMap.addMarker(options)
        centerMarker.setPositionByPixels(point.x, point.y)
        centerMarker.setAnchor(0.5f, 1f)
    }


    /**
     * Relies on initView having run first: geocodeSearch is lateinit and would throw here, and a
     * null alibabaMap would silently skip the map listeners.
     */
    override fun initListener() {
        binding.tvCustomLocation.onClick {
            KeyboardUtils.hideSoftInput(binding.editText)
            // The keyboard is hidden before the city picker opens so it does not stay up over the
            // next screen.
            launcher.launch()
        }

        binding.searchLayout.onClick {
            search(true)
        }

        binding.cancel.onClick {
            search(false)
        }

        // Each edit empties the keyword list and starts a new POI search. Stale replies are
        // dropped inside poiSearch by comparing their query with the current text. For example,
        // typing "a" then "ab" fires two searches, and a late reply for "a" is ignored.
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                binding.groupHistory.isVisible = text.isEmpty() && historyPositionItems.isNotEmpty()
                binding.ivClean.isVisible = text.isNotEmpty()
                binding.keywordRecyclerView.models = emptyList()
                binding.tvSearchKeywordTips.isVisible = text.isNotEmpty()
                if (text.isNotEmpty()) {
                    binding.keywordRecyclerView.isVisible = true
                    val cityCode = positionItem?.cityCode ?: ""
                    poiSearch(text, cityCode = cityCode)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        binding.ivClean.onClick {
            // Clearing the text also runs afterTextChanged with an empty string. That hides the
            // tips and the clear icon, and shows the history again if it has items.
            binding.editText.text.clear()
            binding.ivClean.isVisible = false
        }

        binding.ivHistoryClear.onClick {
            binding.ivHistoryClear.isVisible = false
            binding.groupHistory.isVisible = false
            historyPositionItems.clear()
            // The empty list is saved as "[]", so the next initView loads no history.
            MMKV.defaultMMKV().encode(LOCATION_HISTORY, GsonUtils.toJson(historyPositionItems))
            binding.historyRecyclerView.models = historyPositionItems
        }

        binding.ivLocation.onClick {
            alibabaMap?.animateCamera(CameraUpdateFactory.newLatLng(currentLatLng))
        }

        // The centre marker needs the map's projection, so it is added only after the map reports
        // it has loaded.
        alibabaMap?.setOnMapLoadedListener {
            alibabaMap?.let { addCenterMarker(it) }
        }

        // Every location fix recenters the camera. Each finished move then triggers a reverse
        // geocode, so the nearby list follows the device as fixes arrive.
        alibabaMap?.setOnMyLocationChangeListener {
            val mCurrentLatLng = LatLng(it.latitude, it.longitude)
            currentLatLng = mCurrentLatLng
            alibabaMap?.animateCamera(CameraUpdateFactory.newLatLng(mCurrentLatLng))
        }

        alibabaMap?.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(cameraPosition: CameraPosition) {

            }

            // Only the finish callback is used, so a pan or zoom causes one reverse geocode
            // instead of one per frame.
            override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
                geoCodeSearch(cameraPosition.target)
            }
        })

        geocodeSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            // rCode is only logged. The code relies on regeocodeAddress being null to detect an
            // empty result.
            override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult, rCode: Int) {
                LogUtils.e("TAG", "code=$rCode")
                val regeocodeAddress = regeocodeResult.regeocodeAddress
                if (regeocodeAddress == null) {
                    LogUtils.e("TAG", "结果为空")
                } else {
                    LogUtils.e(
                        "TAG",
                        "地址：" + regeocodeAddress.province + regeocodeAddress.city + regeocodeAddress.district
                    )
                    //formatAddress是详细的地址
                    val shortAddress = regeocodeAddress.formatAddress
                    val address = regeocodeAddress.formatAddress
                    // The centre comes from the pinned marker rather than the query, so it is the
                    // point under the pin.
                    val center = LatLng(
                        centerMarker.position.latitude,
                        centerMarker.position.longitude
                    )
                    val province = regeocodeAddress.province
                    val city = regeocodeAddress.city
                    val cityCode = regeocodeAddress.cityCode
                    val adCode = regeocodeAddress.adCode
                    val district = regeocodeAddress.district
                    // formatAddress fills both address fields of the centre item. This item is not
                    // shown in any list; it only supplies cityCode for keyword search.
                    positionItem = PositionItem(address, shortAddress, center, province, city, cityCode, adCode, district)
                    val models = regeocodeAddress.pois.map {
                        val poiCenter = LatLng(it.latLonPoint.latitude, it.latLonPoint.longitude)
                        // Each nearby POI inherits the centre's province, city, codes and
                        // district, because the reverse-geocode POIs carry only a title, snippet
                        // and point here.
                        PositionItem(it.title, it.snippet, poiCenter, province, city, cityCode, adCode, district)
                    }
                    binding.recyclerView.models = models
                }
            }

            override fun onGeocodeSearched(geocodeResult: GeocodeResult, rCode: Int) {
                LogUtils.d(rCode)
                LogUtils.d(geocodeResult.geocodeAddressList)
                LogUtils.d(geocodeResult.geocodeQuery)
                // Failed lookups and empty result lists are ignored, so the camera stays put. On
                // success, the camera moves to the first match, which starts a reverse geocode.
                if (rCode != AMapException.CODE_AMAP_SUCCESS) return
                //值获取到结果列表的第一条数据
                val geocodeAddress = geocodeResult.geocodeAddressList?.firstOrNull() ?: return
                val center1 = LatLng(
                    geocodeAddress.latLonPoint.latitude,
                    geocodeAddress.latLonPoint.longitude
                )
                alibabaMap?.animateCamera(CameraUpdateFactory.newLatLng(center1))
            }
        })
    }

    /**
     * true switches to search mode (editor, history, cancel) and false switches back to the map.
     * Clearing the text runs the TextWatcher, which also resets the keyword list.
     */
    private fun search(isShowSearch: Boolean) {
        binding.searchLayout.isEnabled = !isShowSearch
        binding.tvEditHint.isVisible = !isShowSearch
        binding.groupMap.isVisible = !isShowSearch
        binding.editText.isVisible = isShowSearch
        binding.poiSearchScrollView.isVisible = isShowSearch
        binding.cancel.isVisible = isShowSearch
        binding.groupHistory.isVisible = isShowSearch && historyPositionItems.isNotEmpty()
        binding.editText.text.clear()
        if (isShowSearch) {
            KeyboardUtils.showSoftInput(binding.editText)
        } else {
            KeyboardUtils.hideSoftInput(binding.editText)
        }
    }

    /**
     * 地理编码查询
     */
    private fun geoCodeSearch(center: LatLng) {
        val latLonPoint = LatLonPoint(center.latitude, center.longitude)
        // 500f is the search radius passed with the point. EXTENSIONS_ALL asks for surrounding
        // POIs, which onRegeocodeSearched maps into the nearby list.
        val regeocodeQuery = RegeocodeQuery(latLonPoint, 500f, GeocodeSearch.AMAP)
        regeocodeQuery.extensions = GeocodeSearch.EXTENSIONS_ALL
        geocodeSearch.getFromLocationAsyn(regeocodeQuery)
    }

    /**
     * 根据给定的地址名和所在城市（或者城市编码）获取地址所在的经纬度信息。以经纬度坐标点的形式
     * 返回请求的地址描述的地理坐标。
     */
    private fun geoCodeSearchByCity(city: String, cityCode: String) {
        val geocodeQuery = GeocodeQuery(city, cityCode)
        // The answer arrives asynchronously in onGeocodeSearched, registered in initListener.
        geocodeSearch.getFromLocationNameAsyn(geocodeQuery)
    }

    //    query -> 关键字
    //    poiType -> POI类型
    //    cityCode城市编码
    //    cityLimit 是否返回当前城市数据
    private fun poiSearch(
        query: String,
        poiType: String = "",
        cityCode: String,
        searchBound: PoiSearchV2.SearchBound? = null,
    ) {
        val poiSearch: PoiSearchV2
        // Only the first page of 20 results is requested. isCityLimit keeps results inside
        // cityCode when one is given. A new PoiSearchV2 is built per call, so each listener
        // captures its own query for the stale check below.
        val poiRequest = PoiSearchV2.Query(query, poiType, cityCode)
        poiRequest.pageSize = 20
        poiRequest.pageNum = 1
        poiRequest.isCityLimit = true
        poiSearch = PoiSearchV2(this, poiRequest)
        searchBound?.let { poiSearch.bound = it }
        poiSearch.setOnPoiSearchListener(object : PoiSearchV2.OnPoiSearchListener {
            override fun onPoiSearched(poiResult: PoiResultV2, rCode: Int) {
                // Drops replies whose query no longer matches the editor text, so only the latest
                // search fills the list.
                if (query != binding.editText.text.toString()) return
                val models = poiResult.pois.map {
                    // calculateLineDistance returns metres, and dividing by 1000 gives kilometres.
                    // For example, 2500 m becomes 2.5. Results are then sorted nearest first.
                    val distance = AMapUtils.calculateLineDistance(
                        LatLng(
                            it.latLonPoint.latitude,
                            it.latLonPoint.longitude,
                        ),
                        currentLatLng
                    ) / 1000
                    // cityCode is not set on these items, unlike those built from reverse
                    // geocoding.
                    PositionItem(
                        poiName = it.title,
                        address = it.snippet,
                        latLng = LatLng(it.latLonPoint.latitude, it.latLonPoint.longitude),
                        province = it.provinceName,
                        city = it.cityName,
                        adCode = it.adCode,
                        district = it.adName,
                        distance = distance
                    )
                }.sortedBy { positionItem ->
                    positionItem.distance
                }
                binding.keywordRecyclerView.models = models

            }

            override fun onPoiItemSearched(poiItem: PoiItemV2, rCode: Int) {}
        })
        poiSearch.searchPOIAsyn()
    }

    /**
     * Shared by all three lists. The item is returned under the "location" extra with RESULT_OK.
     * contains uses PositionItem equality, so an item equal to a stored one is not added twice;
     * new picks go to the end. The history is saved before finish.
     */
    fun result(positionItem: PositionItem) {
        val intent = Intent()
        intent.putExtra("location", positionItem)
        setResult(Activity.RESULT_OK, intent)
        if (!historyPositionItems.contains(positionItem)) historyPositionItems.add(positionItem)
        MMKV.defaultMMKV().encode(LOCATION_HISTORY, GsonUtils.toJson(historyPositionItems))
        finish()
    }

    /**
     * The map view pauses and resumes with the activity because these calls are forwarded by hand.
     */
    override fun onResume() {
        super.onResume()
        binding.map.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.map.onPause()
    }


    /**
     * Releases the map view together with the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.map.onDestroy()
    }
}
