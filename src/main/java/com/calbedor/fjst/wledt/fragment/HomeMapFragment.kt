/*
 * Shows a map of venue points in two categories, library points of type LIBRARYTYPE and culture
 * points of type CULTURETYPE, each drawn as an icon marker plus a text label. A sticky MapEvent
 * drives the flow: onGetMessage looks up the city's coordinates in the areas list stored in MMKV
 * and centers the map, then getPoint fetches the points. getPoint sorts them by type into the two
 * lists and calls initData to draw both. The two buttons clear the map and redraw only one
 * category, and tapping a marker opens a web page keyed by that marker's title.
 */
package com.calbedor.fjst.wledt.fragment

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.TextOptions
import com.baidu.mapapi.model.LatLng
import com.tencent.mmkv.MMKV
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.api.ApiListener
import com.calbedor.fjst.wledt.api.ApiService
import com.calbedor.fjst.wledt.base.BaseBindingFragment
import com.calbedor.fjst.wledt.base.ReadOnlyWebViewActivity
import com.calbedor.fjst.wledt.bean.LocationAreaBean
import com.calbedor.fjst.wledt.bean.MapBean
import com.calbedor.fjst.wledt.databinding.FragmentHomeMapBinding
import com.calbedor.fjst.wledt.event.MapEvent
import com.calbedor.fjst.wledt.util.ToastUtils
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeMapFragment : BaseBindingFragment() {

    /**
     * Library points from the latest accepted response. Only getPoint fills this list, and
     * addLibrary reads it each time it draws.
     */
    private val libraries = mutableListOf<MapBean.DataBean.PointsBean>()
    /**
     * Culture points, filled and replaced in the same way as libraries and drawn by addCulture.
     */
    private val cultures = mutableListOf<MapBean.DataBean.PointsBean>()
    /**
     * The binding is inflated on first access, which getLayoutResource triggers. Every later call
     * works on that same view tree and map.
     */
    private val mBinding: FragmentHomeMapBinding by lazy {
        FragmentHomeMapBinding.inflate(
            layoutInflater
        )
    }


    companion object {
        /**
         * These codes are compared with each response group's type field. Groups with any other
         * type are dropped.
         */
        const val LIBRARYTYPE = "61"
        const val CULTURETYPE = "62"
        @JvmStatic
        fun newInstance(newsType: String): HomeMapFragment {
            val fragment = HomeMapFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutResource(): View {
        return mBinding.root
    }

    override fun initView() {
        // The check avoids registering twice, which EventBus would reject if initView ran again.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        // This is the starting center, and onGetMessage falls back to the same point when the city
        // name has no match.
        val point = LatLng(26.08, 119.28)
        val update = MapStatusUpdateFactory.newLatLng(point)
        mBinding.homeItemMap.map.setMapStatus(update)

        //设置地图 Marker 覆盖物点击事件监听者
        mBinding.homeItemMap.map.setOnMarkerClickListener(object : BaiduMap.OnMarkerClickListener {
            override fun onMarkerClick(marker: Marker): Boolean {
                return false
            }
        })
    }

    override fun initListener() {
        mBinding.apply {
            btMapLibrary.setOnClickListener {
                // Clearing removes every overlay, culture markers and labels included, so only
                // library points stay after the redraw.
                mBinding.homeItemMap.map.clear()
                addLibrary()
                btMapCulture.background = null
                mBinding.btMapLibrary.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_ef_alpha
                    )
                )
            }
            btMapCulture.setOnClickListener {
                // Clearing first matters here too, so culture points are not drawn on top of the
                // library overlays already on the map.
                mBinding.homeItemMap.map.clear()
                btMapLibrary.background = null
                mBinding.btMapCulture.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_ef_alpha
                    )
                )
                addCulture()
            }

        }

        //设置地图 Marker 覆盖物点击事件监听者
        mBinding.homeItemMap.map.setOnMarkerClickListener(object : BaiduMap.OnMarkerClickListener {
            // marker.title is the point id plus a trailing space, set when the marker is built. A
            // point with id 12 therefore opens a path ending in "12 ".
            override fun onMarkerClick(marker: Marker): Boolean {
                // jump web
                ReadOnlyWebViewActivity.openWeb(
                    activity,
                    "",
                    "http://venue-host.example:80/imsh5/venue/" + marker.title
                )
                return false
            }
        })
    }

    /**
     * Both lists start empty, so the first call draws nothing. Points appear only after getPoint
     * has filled the lists and calls this again.
     */
    override fun initData() {
        addLibrary()
        addCulture()
    }

    private fun initMap(latLng: LatLng) {
        val update = MapStatusUpdateFactory.newLatLng(latLng)
        mBinding.homeItemMap.map.setMapStatus(update)
    }

    /**
     * Because the subscription is sticky, a MapEvent posted before initView registered is still
     * delivered when registration happens, and it runs on the main thread so the map can be
     * changed directly.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onGetMessage(mapEvent: MapEvent) {
        Log.d("homemapfragment", "eventbus in ")
        var latLng: LatLng? = null
        val data = MMKV.defaultMMKV()
            .decodeParcelable("areaslocation", LocationAreaBean::class.java)
        // The scan stops at the first area whose name equals the event's city name.
        for (locationInfo in data.data) {
            if (locationInfo.name == mapEvent.cityName) {
                val location = locationInfo.position
                latLng =
                    LatLng(location.lat.toDouble(), location.lng.toDouble())
                break
            }
        }
        if (latLng == null) {
            latLng = LatLng(26.08, 119.28)
        }
        Log.d("homemapfragment", latLng.latitude.toString() + " " + latLng.longitude)
        initMap(latLng)
        // The API call does not depend on the chosen city, because getPoint sends an empty string
        // where this argument would go.
        getPoint("MapList", "", mapEvent.trueCity)
    }

    private fun getPoint(tcType: String, venuesType: String, param: String) {
        ApiService.getMapInfo(tcType, venuesType, "", object :
            ApiListener<MapBean> {
            override fun onSuccessful(obj: MapBean) {
                // The check stops the callback once the fragment is detached. Drawing after that
                // would fail at requireContext.
                if (!isAdded) return
                // A response is accepted only when its code is not CODE_REJECT and the data list
                // is non-null and non-empty. Anything else shows the server message and leaves the
                // current points on the map.
                if (obj.code != ApiService.CODE_REJECT && obj.data != null && obj.data.size != 0) {
                    // Each successful response replaces the earlier points and their overlays.
                    libraries.clear()
                    cultures.clear()
                    mBinding.homeItemMap.map.clear()
                    for (datum in obj.data) {
                        if (datum.type == LIBRARYTYPE) {
                            for (point in datum.points) {
                                libraries.add(point);
                            }
                        } else if (datum.type == CULTURETYPE) {
                            for (point in datum.points) {
                                cultures.add(point);
                            }
                        }
                    }
                    // This draws both categories, whichever button was last selected.
                    initData()
                } else {
                    ToastUtils.show(obj.msg)
                }
            }

            // On failure nothing is shown or changed, so the earlier points stay visible.
            override fun onFailure(code: Int, msg: String) {
            }
        })
    }

    private fun addLibrary() {
        var latLng: LatLng
        for (library in libraries) {
            // A point with an empty lat or lng string is skipped and gets neither a marker nor a
            // label.
            if (!TextUtils.isEmpty(library.position.lat) && !TextUtils.isEmpty(library.position.lng)) {
                latLng = LatLng(
                    library.position.lat.toDouble(),
                    library.position.lng.toDouble()
                )
                //创建 BitmapDescriptor 对象
                val icon = BitmapDescriptorFactory
                    .fromResource(R.mipmap.home_library)

                //创建 MarkerOption，用Mark内居覆盖物、Bitmap信息，Tittle等信息
                val marker = MarkerOptions()
                    .position(latLng)
                    .title(library.id + " ")
                    .icon(icon)
                // The marker and the text label go at the same LatLng, so each point adds two
                // overlays.
                mBinding.homeItemMap.map.addOverlay(marker)

                val label = TextOptions()
                    .position(latLng)
                    .text(library.title)
                    .bgColor(requireContext().getColor(R.color.color_ef_alpha))
                    .fontColor(requireContext().getColor(R.color.color_333))
                    .fontSize(25)
                mBinding.homeItemMap.map.addOverlay(label)
            }
        }
    }

    private fun addCulture() {
        var latLng: LatLng
        for (culture in cultures) {
            if (!TextUtils.isEmpty(culture.position.lat) && !TextUtils.isEmpty(culture.position.lng)) {
                latLng = LatLng(
                    culture.position.lat.toDouble(),
                    culture.position.lng.toDouble()
                )
                //创建 BitmapDescriptor 对象
                val icon = BitmapDescriptorFactory
                    .fromResource(R.mipmap.home_culture)

                //创建 MarkerOption，用Mark内居覆盖物、Bitmap信息，Tittle等信息
                val marker = MarkerOptions()
                    .position(latLng)
                    .title(culture.id + " ")
                    .icon(icon)

                // Culture labels use a smaller font, 20 instead of 25, and the opaque background
                // color rather than the alpha one used for libraries.
                val label = TextOptions()
                    .position(latLng)
                    .text(culture.title)
                    .bgColor(requireContext().getColor(R.color.color_ef))
                    .fontColor(requireContext().getColor(R.color.color_333))
                    .fontSize(20)
                mBinding.homeItemMap.map.addOverlay(marker)
                mBinding.homeItemMap.map.addOverlay(label)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The map view has to be given the fragment's resume, pause and destroy calls so it can
        // start and stop rendering in step.
        mBinding.homeItemMap.onResume()

    }

    override fun onPause() {
        super.onPause()
        mBinding.homeItemMap.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.homeItemMap.onDestroy()
        // Unregistering here matches the registration in initView. Without it EventBus would keep
        // a reference to this destroyed fragment.
        EventBus.getDefault().unregister(this)
    }

}
