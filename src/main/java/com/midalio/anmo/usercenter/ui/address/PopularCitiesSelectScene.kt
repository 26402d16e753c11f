/*
 * Shows a city picker screen and returns the chosen city to the calling screen as a `PositionItem`
 * under the "City" extra with `RESULT_OK`, then closes. `initView` builds three lists (popular
 * labels, a letter-grouped full list, search results) and starts location detection.
 * `createObserve` requests the city data and fills the lists and the shared `allCities` cache that
 * the search box filters. Detection fills `currentPosition`, which the current-city label hands
 * back when tapped. Every pick path ends in the private `setResult(PositionItem)`.
 */
package com.midalio.anmo.usercenter.ui.address

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.amap.api.maps.model.LatLng
import com.google.android.flexbox.FlexboxLayoutManager
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.midalio.anmo.base.MidalioPrefs
import com.midalio.anmo.base.entity.CacheLocation
import com.midalio.anmo.base.extension.pt
import com.midalio.anmo.base.extension.onClick
import com.midalio.anmo.base.pop.MidalioConfirmPopup
import com.midalio.anmo.base.share.LocationDetector
import com.midalio.anmo.base.ui.BaseActivity
import com.midalio.anmo.base.util.viewbinding.ActivityViewBindingDelegate
import com.midalio.anmo.network.entities.Province
import com.midalio.anmo.network.entities.user.NetworkCity
import com.midalio.anmo.usercenter.R
import com.midalio.anmo.usercenter.databinding.ItemCityBinding
import com.midalio.anmo.usercenter.databinding.ItemCityLabelBinding
import com.midalio.anmo.usercenter.databinding.ItemCityTitleBinding
import com.midalio.anmo.usercenter.databinding.PopularCitiesSelectSceneBinding
import com.midalio.anmo.usercenter.entity.CityModel
import com.midalio.anmo.usercenter.entity.PositionItem
import com.midalio.anmo.usercenter.viewmodel.AddressViewModel

class PopularCitiesSelectScene : BaseActivity() {

    val binding: PopularCitiesSelectSceneBinding by ActivityViewBindingDelegate(
        PopularCitiesSelectSceneBinding::class.java,
        this
    )
    private val viewModel by viewModels<AddressViewModel>()
    /**
     * Stays null until detection succeeds, and re-location resets it to null; while it is null,
     * tapping the current-city label does nothing.
     */
    var currentPosition: PositionItem? = null
    /**
     * Lazy, so the detector is only built on the first `location()` call.
     */
    private val detector by lazy { LocationDetector(this) }

    /**
     * Filled only when `popularCitiesSuccess` emits; until then every search finds nothing and
     * shows the empty state.
     */
    private val allCities = mutableListOf<NetworkCity>()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setContentView(binding.root)
        initRecyclerView()
        // 开始定位
        location()

        // `indexOf` matches a `CityLetter` by equality with the tapped letter, so a letter that
        // has no cities gives -1 and nothing scrolls. The match's adapter index is used as a child
        // index of the RecyclerView, and the outer NestedScrollView is scrolled to that child's
        // top plus a fixed 280.pt offset.
        binding.indexBar.setSideBarLayout {
            //根据Indexbar的字母找到列表中对应的位置
            val index = binding.citiesRecyclerView.models?.indexOf(CityModel.CityLetter(it)) ?: -1
            if (index != -1) {
                binding.nestedScrollView.scrollTo(
                    0,
                    binding.citiesRecyclerView.getChildAt(index).top + 280.pt
                )
            }
        }

        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val str = s.toString()
                // Any non-empty text swaps the grouped list and index bar for the search pager;
                // clearing the text swaps them back.
                if (str.isNotEmpty()) {
                    binding.searchPager.visibility = View.VISIBLE
                    binding.nestedScrollView.visibility = View.GONE
                    binding.indexBar.visibility = View.GONE
                    // City names are matched case-sensitively but pinyin case-insensitively, so
                    // "BEI" and "bei" both match a pinyin of "beijing".
                    val result = allCities.filter {
                        it.cityName.contains(str) || it.pinyin.contains(
                            str,
                            true
                        )
                    }
                    // With no match only the empty state is shown; the search list keeps its
                    // previous models behind it.
                    if (result.isNotEmpty()) {
                        binding.searchPager.showContent()
                        binding.searchRecyclerView.models = result
                    } else {
                        binding.searchPager.showEmpty()
                    }

                } else {
                    binding.searchPager.visibility = View.GONE
                    binding.nestedScrollView.visibility = View.VISIBLE
                    binding.indexBar.visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
    }

    override fun createObserve() {
        super.createObserve()
        // The request is made before the observer is attached; LiveData still hands the latest
        // value to an observer that attaches later.
        viewModel.popularCities()

        viewModel.popularCitiesSuccess.observe(this) {
            binding.popularCitiesRecycleView.models = it.popularCities
            // 将省市区列表集中到一起然后按首字母排序
            val sortedList = it.provinces.map { it.cities }.flatten().sortedBy { it.pinyin }
            // Keys are the upper-cased first pinyin letter, so "baoding" and "beijing" both fall
            // under "B". `groupBy` keeps keys in first-seen order, so the groups come out in
            // alphabetical order because the input is already sorted.
            val groupList = sortedList
                .groupBy({ it.pinyin.first().toString().uppercase() }, { it })
            // 所有的城市列表
            val cityList = arrayListOf<List<Any>>()
            // Each group becomes a letter header followed by its cities. Flattening then gives,
            // for example, [B, Baoding, Beijing, C, Changsha, …], which is the order the index
            // bar's `indexOf` relies on.
            groupList.forEach { entry ->
                val list = ArrayList<Any>()
                list.add(CityModel.CityLetter(entry.key))
                list.addAll(entry.value)

                cityList.add(list)
            }

            // 所有的城市列表 扁平化后将标题和内容合并到一起
            val finalList = cityList.flatten()
            // The cache is cleared before it is refilled, so a repeated emission replaces the
            // cities instead of duplicating them.
            allCities.clear()
            allCities.addAll(sortedList)
            binding.citiesRecyclerView.models = finalList
        }

    }

    /**
     * 初始化列表
     */
    private fun initRecyclerView() {
        binding.popularCitiesRecycleView.apply {
            // Flexbox lets the popular-city labels wrap across rows instead of forming a single
            // line.
            layoutManager =
                FlexboxLayoutManager(binding.popularCitiesRecycleView.context)
            dividerSpace(16.pt)
            setup {
                addType<NetworkCity>(R.layout.item_city_label)
                onBind {
                    val item: NetworkCity = getModel()
                    getBinding<ItemCityLabelBinding>().let {
                        it.title.text = item.cityName
                    }
                }

                onClick(R.id.title) {
                    val item: NetworkCity = getModel()
                    setResult(
                        PositionItem(
                            cityCode = item.cityId.toString(),
                            city = item.cityName
                        )
                    )
                }
            }
        }

        binding.citiesRecyclerView.apply {
            // Two view types share one adapter, and `onBind` picks the binding by the model's
            // runtime type; any other model type is bound with no content.
            linear().setup {
                addType<CityModel.CityLetter>(R.layout.item_city_title)
                addType<NetworkCity>(R.layout.item_city)
                onBind {
                    val item: Any = getModel()
                    when (item) {
                        is NetworkCity -> {
                            getBinding<ItemCityBinding>().let {
                                it.title.text = item.cityName

                                // The click listener is set again on every bind, so a recycled row
                                // always returns the city it currently shows.
                                it.title.onClick {
                                    setResult(
                                        PositionItem(
                                            cityCode = item.cityId.toString(),
                                            city = item.cityName
                                        )
                                    )
                                }
                            }
                        }
                        is CityModel.CityLetter -> {
                            getBinding<ItemCityTitleBinding>().letter.text = item.letter
                        }
                    }
                }
            }.models = listOf()
        }
        // Shows filtered results in the same row layout as the full list; tapping a title returns
        // that city through `setResult`.
        binding.searchRecyclerView.apply {
            linear().setup {
                addType<NetworkCity>(R.layout.item_city)
                onBind {
                    val item: NetworkCity = getModel()
                    getBinding<ItemCityBinding>().let {
                        it.title.text = item.cityName
                    }
                }
                onClick(R.id.title) {
                    val item: NetworkCity = getModel()
                    setResult(
                        PositionItem(
                            cityCode = item.cityId.toString(),
                            city = item.cityName
                        )
                    )
                }
            }.models = listOf()

        }
    }

    override fun initListener() {
        super.initListener()
        // 关闭
        binding.ivClose.onClick {
            finish()
        }
        // 重新定位
        binding.tvReLocation.onClick {
            // The label and `currentPosition` are cleared before detecting again, so the earlier
            // city cannot be returned while the new detection is still running.
            binding.tvCurrentCityValue.text = "未知城市"
            currentPosition = null
            location()
        }

        // 选择当前城市
        binding.tvCurrentCityValue.onClick {
            currentPosition?.let { setResult(it) }
        }
    }

    /**
     * Runs three steps in order: check that location services are on, request the fine location
     * permission, then run `detector.detect`. On failure it only shows a popup; detection is not
     * retried automatically, so the user has to tap re-locate afterwards.
     */
    private fun location() {
        when {
            // 判断是否启用定位系统
            detector.isLocationServiceEnable(this) -> {
                // 获取定位权限
                XXPermissions.with(this)
                    .permission(Permission.ACCESS_FINE_LOCATION)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                            // Detection only runs when every requested permission was granted; a
                            // partial grant does nothing.
                            if (all) detector.detect {
                                binding.tvCurrentCityValue.text = it.city
                                // 获取城市ID 缓存到本地
                                Utils.getApp().assets.open("cities.json").use { stream ->
                                    val allCities = GsonUtils.fromJson<MutableList<Province>>(
                                        stream.bufferedReader().readText(),
                                        GsonUtils.getListType(Province::class.java)
                                    )
                                    // The city ID is looked up in the bundled `cities.json` by
                                    // exact match on city name. With no match, `lastCityId` keeps
                                    // its old value.
                                    val cityId = allCities.map { it.cities }.flatten()
                                        .firstOrNull { item ->
                                            item.city == it.city
                                        }?.cityId

                                    cityId?.let { id ->
                                        MidalioPrefs.lastCityId = id
                                    }
                                }

                                // The coordinates and city name are cached in prefs on every
                                // successful detection, even when no city ID was found.
                                MidalioPrefs.cacheLocation =
                                    CacheLocation(latLng = LatLng(it.latitude, it.longitude), address = it.city)
                                // Here the result uses the detector's own `cityCode`, while picks
                                // from the lists use the list city's `cityId`.
                                currentPosition = PositionItem(cityCode = it.cityCode, city = it.city)
                            }
                        }

                        // On denial the confirm button opens the app's permission settings page
                        // for fine location.
                        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                            MidalioConfirmPopup.show(
                                context = this@PopularCitiesSelectScene,
                                content = "该功能需要提供您的定位服务，请打开位置信息。",
                                confirm = "去设置"
                            ) {
                                XXPermissions.startPermissionActivity(
                                    this@PopularCitiesSelectScene,
                                    Permission.ACCESS_FINE_LOCATION
                                )
                            }
                        }

                    })
            }
            else -> {
                // When location services are off, the confirm button opens the system location
                // source settings instead.
                MidalioConfirmPopup.show(
                    context = this@PopularCitiesSelectScene,
                    content = "该功能需要提供您的定位服务，请打开位置信息。",
                    confirm = "去设置"
                ) {
                    ActivityUtils.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }
            }
        }
    }

    /**
     * 设置最终解析出来的城市给上级页面
     */
    private fun setResult(item: PositionItem) {
        // The private overload packs the city into the result Intent and calls
        // `Activity.setResult(RESULT_OK, intent)`. `finish()` is called right after, so every pick
        // closes the screen immediately.
        val intent = Intent()
        intent.putExtra("City", item)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

}
