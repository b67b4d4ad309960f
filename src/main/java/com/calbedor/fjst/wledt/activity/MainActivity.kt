/*
 * Hosts the app's main screen: a ViewPager of four tab fragments with skinnable tab icons, a top
 * bar with search, a location picker and a menu, and entry points for pushed ads and scanned QR
 * codes. After login, control runs from init through getSkin to initSkin and initData, and
 * initData builds the tabs and starts the area request. Location comes from a single-shot Baidu
 * fix or from the user's choice in LocationSelectActivity. Either way it is saved to SPUtils or
 * MMKV and published as a sticky MapEvent for other screens to read. The Tab enum's mutable icon
 * fields and the three city lists are state shared between methods, and the city lists feed the
 * teacher bill dialog.
 */
package com.calbedor.fjst.wledt.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentPagerAdapter
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.zxing.activity.CaptureActivity
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.tbruyelle.rxpermissions3.RxPermissions
import com.tencent.mmkv.MMKV
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.api.ApiListener
import com.calbedor.fjst.wledt.api.ApiService
import com.calbedor.fjst.wledt.base.BaseBean
import com.calbedor.fjst.wledt.base.BaseViewBindingActivity
import com.calbedor.fjst.wledt.base.ReadOnlyWebViewActivity
import com.calbedor.fjst.wledt.bean.AdvertisementDataBean
import com.calbedor.fjst.wledt.bean.BillRequestBean
import com.calbedor.fjst.wledt.bean.JumpInfoBean
import com.calbedor.fjst.wledt.bean.LocationAreaBean
import com.calbedor.fjst.wledt.bean.ProvinceBean
import com.calbedor.fjst.wledt.bean.ServiceCategoryDataBean
import com.calbedor.fjst.wledt.bean.SkinBean
import com.calbedor.fjst.wledt.bean.TeacherRequest
import com.calbedor.fjst.wledt.bean.test.TeacherBean
import com.calbedor.fjst.wledt.databinding.MainActivityBinding
import com.calbedor.fjst.wledt.event.MapEvent
import com.calbedor.fjst.wledt.event.RelocationEvent
import com.calbedor.fjst.wledt.fragment.AudiovisualFragment
import com.calbedor.fjst.wledt.fragment.HomeFragment
import com.calbedor.fjst.wledt.fragment.MineFragment
import com.calbedor.fjst.wledt.fragment.ServiceFragment
import com.calbedor.fjst.wledt.info.LoginInfo
import com.calbedor.fjst.wledt.manager.LoginManager
import com.calbedor.fjst.wledt.manager.UpdateManager
import com.calbedor.fjst.wledt.util.DraftRouteUtil
import com.calbedor.fjst.wledt.util.JsonDataUtil
import com.calbedor.fjst.wledt.util.SPUtils
import com.calbedor.fjst.wledt.util.SkinUtils
import com.calbedor.fjst.wledt.util.ToastUtils
import com.calbedor.fjst.wledt.view.MainMenuPopupWindow
import com.calbedor.fjst.wledt.view.TeacherBillDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray

/**
 * The activity owns the tab pager, the location client, the city lists used by the bill dialog,
 * and the routing of ad, scan and draft links to detail screens.
 */
@Suppress("UNCHECKED_CAST")
class MainActivity : BaseViewBindingActivity<MainActivityBinding>() {

    /** Tab 枚举，方便存储中文名和图标 */
    enum class Tab(var chinese: String = "", var checkedIcon: String = "", var uncheckedIcon: String = "") {
        /**
         * INSTANCE has no label or icons and acts only as the receiver for the get lookup and as
         * its fallback result. The label and icon fields are vars on enum singletons, so values
         * written by initSkin stay for the whole process and are shared by every user of Tab.
         */
        INSTANCE(),
        HOME("首页", "", ""),
        SERVICE("服务", "", ""),
        AUDIOVISUAL("视听", "", ""),
        MINE("我的", "", "");

        /**
         * Maps a tab's Chinese label back to its entry. For example, Tab.INSTANCE["服务"] returns
         * SERVICE, and any text that matches no label returns INSTANCE, whose icons are whatever
         * initSkin left there.
         */
        operator fun get(chinese: String) =
                when (chinese) {
                    HOME.chinese -> HOME
                    SERVICE.chinese -> SERVICE
                    AUDIOVISUAL.chinese -> AUDIOVISUAL
                    MINE.chinese -> MINE
                    else -> INSTANCE
                }
    }

    companion object {
        /**
         * Does nothing when context is null; otherwise it opens the main screen with no extras, so
         * init skips ad handling.
         */
        fun go(context: Context?) = context?.run {
            startActivity(Intent(context, MainActivity::class.java))
        }

        /**
         * The "isGoAd" and "ad_data" extras written here are read back by init, which opens the
         * ad's target before the main screen finishes loading.
         */
        fun goAdvertisement(context: Context, data: AdvertisementDataBean, isGoAd: Boolean) {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra("isGoAd", isGoAd)
            intent.putExtra("ad_data", data)
            context.startActivity(intent)
        }
    }

    /**
     * The order of steps matters. A pushed ad is routed first. Then the progress dialog is shown
     * and EventBus is registered so RelocationEvent can arrive. Only after mainLogin calls back
     * are the dialog dismissed, the update check run and the skin loaded, and loading the skin is
     * what builds the tabs. Message 1 goes to mHandler right away, without waiting for login.
     */
    override fun init() {
        if (intent.getBooleanExtra("isGoAd", false)){
            data = intent.getSerializableExtra("ad_data") as AdvertisementDataBean
            dealPush(data!!)
        }
        showProgressDialog()
        EventBus.getDefault().register(this)
        // 需要登录过
        LoginManager.mainLogin(this) {
            dismissProgressDialog()
            UpdateManager.checkUpdate(this)
            getSkin()
        }
        mHandler.sendEmptyMessage(1)
    }

    /**
     * Routes by ad type. Types 1–5, 7 and 8 go through DraftRouteUtil with tid as a string. Type 6
     * needs a numeric tid for the book screen. Type 13 opens the URL read-only, 14 opens a
     * teacher, 15 an official account, and 16 loads a draft detail first. Any other type does
     * nothing.
     */
    private fun dealPush(data: AdvertisementDataBean) {
        when(data.type){
            7, 8, 1, 2, 3, 4, 5 -> {
                DraftRouteUtil.route(data.type, data.tid.toString(), this)
            }
            6 -> BookDetailActivity.start(this, data.tid!!.toInt(), data.bookType)
            13 -> ReadOnlyWebViewActivity.openWeb(this, null, data.url)
            14 -> TeacherDetailActivity.start(this, data.tid)
            15 -> OfficialAccountsActivity.start(this, data.tid.toString())
            16 -> getDetail(this, data.tid.toString())
        }
    }

    /**
     * DraftDetailListener receives the draft id and the context, so it can act on the result
     * without referring back to this activity.
     */
    fun getDetail(context: Context, mDraftId: String) {
        ApiService.getDraftDetail(mDraftId, DraftDetailListener(mDraftId, context))
    }

    /**
     * The shared video manager is resumed and paused along with the activity, so a playing video
     * follows the screen's lifecycle.
     */
    override fun onResume() {
        super.onResume()
        GSYVideoManager.onResume()
    }

    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
    }

    /**
     * Videos are released, EventBus is unregistered, the location client is stopped, and every
     * queued handler message is removed. This keeps callbacks from touching this activity after it
     * is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        GSYVideoManager.releaseAllVideos()
        EventBus.getDefault().unregister(this)
        mLocationClient.stop()
        mHandler.removeCallbacksAndMessages(null)
    }


    /**
     * A full-screen video consumes the first back press and returns to the normal player.
     * Otherwise a confirm dialog appears, and only its positive button calls super, which closes
     * the screen.
     */
    override fun onBackPressed() {
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        AlertDialog.Builder(this)
                .setMessage("退出${this.resources.getString(R.string.app_name)}？")
                .setNegativeButton("取消", BackCancelListener)
                .setPositiveButton("确定") { _, _ -> super.onBackPressed() }
                .show()
    }

    /**
     * A cached skin with a non-null mainColor skips the network. Otherwise the skin is fetched by
     * Android ID and stored under "skinbean" before initSkin reads it. initData runs on success
     * and on failure, so the tabs are built either way. On failure initSkin is skipped and the Tab
     * icon fields keep their previous values.
     */
    private fun getSkin() {
        if (SkinUtils.getSkinBean() != null) {
            val bean = SkinUtils.getSkinBean()
            if (bean.mainColor != null) {
                initSkin()
                initData()
                return
            }
        }
        ApiService.getUserSkin(SkinUtils.getAndroidId(this), object : ApiListener<SkinBean> {
            override fun onFailure(code: Int, msg: String) {
                initData()
            }

            override fun onSuccessful(obj: SkinBean) {
                MMKV.defaultMMKV().encode("skinbean", obj)
                initSkin()
                initData()
            }
        })
    }

    /**
     * LocationAreaListener receives this activity and handles the area list the server returns.
     */
    private fun initLocation() {
        ApiService.getLocationArea(LocationAreaListener(this))
    }

    /**
     * Paints the top bar and picks one density bucket of skin images for all four tabs, with mdpi
     * for any density that matches no other case. It also runs after SKINSSELECT, but tab views
     * already inflated only pick up the new icons when a select or unselect reloads them.
     */
    private fun initSkin() {
        if (SkinUtils.getSkinBean() != null) {
            val bean = SkinUtils.getSkinBean()
            if (bean.mainColor != null) {
                mBinding.rlTop.setBackgroundDrawable(SkinUtils.getBackGround(mBinding.rlTop))
                val skinBean = SkinUtils.getSkinBean()
                val screenDensity = SkinUtils.getDPI(this)
                when (screenDensity) {
                    SkinUtils.DRAWABLEHDPI -> {
                        // hdpi
                        Tab.HOME.checkedIcon = skinBean.homePicSelect.androidhdpi
                        Tab.HOME.uncheckedIcon = skinBean.homePic.androidhdpi
                        Tab.SERVICE.checkedIcon = skinBean.serverPicSelect.androidhdpi
                        Tab.SERVICE.uncheckedIcon = skinBean.serverPic.androidhdpi
                        Tab.AUDIOVISUAL.checkedIcon = skinBean.videoPicSelect.androidhdpi
                        Tab.AUDIOVISUAL.uncheckedIcon = skinBean.videoPic.androidhdpi
                        Tab.MINE.checkedIcon = skinBean.minePicSelect.androidhdpi
                        Tab.MINE.uncheckedIcon = skinBean.minePic.androidhdpi
                    }
                    SkinUtils.DRAWABLEXHDPI -> {
                        // xhdpi
                        Tab.HOME.checkedIcon = skinBean.homePicSelect.androidxhdpi
                        Tab.HOME.uncheckedIcon = skinBean.homePic.androidxhdpi
                        Tab.SERVICE.checkedIcon = skinBean.serverPicSelect.androidxhdpi
                        Tab.SERVICE.uncheckedIcon = skinBean.serverPic.androidxhdpi
                        Tab.AUDIOVISUAL.checkedIcon = skinBean.videoPicSelect.androidxhdpi
                        Tab.AUDIOVISUAL.uncheckedIcon = skinBean.videoPic.androidxhdpi
                        Tab.MINE.checkedIcon = skinBean.minePicSelect.androidxhdpi
                        Tab.MINE.uncheckedIcon = skinBean.minePic.androidxhdpi
                    }
                    SkinUtils.DRAWABLEXXHDPI -> {
                        // xxhdpi
                        Tab.HOME.checkedIcon = skinBean.homePicSelect.androidxxhdpi
                        Tab.HOME.uncheckedIcon = skinBean.homePic.androidxxhdpi
                        Tab.SERVICE.checkedIcon = skinBean.serverPicSelect.androidxxhdpi
                        Tab.SERVICE.uncheckedIcon = skinBean.serverPic.androidxxhdpi
                        Tab.AUDIOVISUAL.checkedIcon = skinBean.videoPicSelect.androidxxhdpi
                        Tab.AUDIOVISUAL.uncheckedIcon = skinBean.videoPic.androidxxhdpi
                        Tab.MINE.checkedIcon = skinBean.minePicSelect.androidxxhdpi
                        Tab.MINE.uncheckedIcon = skinBean.minePic.androidxxhdpi
                    }
                    SkinUtils.DRAWABLEXXXHDPI -> {
                        // xxxhdpi
                        Tab.HOME.checkedIcon = skinBean.homePicSelect.androidxxxhdpi
                        Tab.HOME.uncheckedIcon = skinBean.homePic.androidxxxhdpi
                        Tab.SERVICE.checkedIcon = skinBean.serverPicSelect.androidxxxhdpi
                        Tab.SERVICE.uncheckedIcon = skinBean.serverPic.androidxxxhdpi
                        Tab.AUDIOVISUAL.checkedIcon = skinBean.videoPicSelect.androidxxxhdpi
                        Tab.AUDIOVISUAL.uncheckedIcon = skinBean.videoPic.androidxxxhdpi
                        Tab.MINE.checkedIcon = skinBean.minePicSelect.androidxxxhdpi
                        Tab.MINE.uncheckedIcon = skinBean.minePic.androidxxxhdpi
                    }
                    else -> {
                        // mdpi
                        Tab.HOME.checkedIcon = skinBean.homePicSelect.androidmdpi
                        Tab.HOME.uncheckedIcon = skinBean.homePic.androidmdpi
                        Tab.SERVICE.checkedIcon = skinBean.serverPicSelect.androidmdpi
                        Tab.SERVICE.uncheckedIcon = skinBean.serverPic.androidmdpi
                        Tab.AUDIOVISUAL.checkedIcon = skinBean.videoPicSelect.androidmdpi
                        Tab.AUDIOVISUAL.uncheckedIcon = skinBean.videoPic.androidmdpi
                        Tab.MINE.checkedIcon = skinBean.minePicSelect.androidmdpi
                        Tab.MINE.uncheckedIcon = skinBean.minePic.androidmdpi
                    }
                }
            }
        }
    }

    /**
     * Holds the ad payload from the launch intent. It is set only when "isGoAd" is true.
     */
    private var data: AdvertisementDataBean? = null
    /**
     * Builds the pager and tabs from two parallel lists, where index i of tabs labels index i of
     * fragments. offscreenPageLimit equals the tab count, so all four fragments stay alive once
     * created.
     */
    private fun initData() {
        val tabs = listOf(Tab.HOME, Tab.SERVICE, Tab.AUDIOVISUAL, Tab.MINE)
        val fragments = listOf(fragmentHome, fragmentService, fragmentAudiovisual, fragmentMine)

        mBinding.viewPager.apply {
            // 创建adapter
            adapter = MainPagerAdapter(this@MainActivity, fragments, tabs, supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)

            // 设置ViewPager最大缓存的页面个数
            offscreenPageLimit = tabs.size
        }

        // 初始化tabLayout
        // 绑定ViewPager
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)
        // setupWithViewPager has just created one tab per adapter page, so getTabAt(index) finds
        // it. Index 0 is drawn with its checked icon and selected color because it is the page
        // shown first.
        tabs.forEachIndexed { index, tab ->
            // tab自定义布局
            val tabView = View.inflate(this, R.layout.main_tab_item_view, null).apply {
                // 设置图标
                Glide
                        .with(this)
                        .load(if (index == 0) tab.checkedIcon else tab.uncheckedIcon)
                        .dontAnimate()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(findViewById<ImageView>(R.id.image_view))

                // 设置字体
                findViewById<TextView>(R.id.text_view).text = tab.chinese
                // 设置文字颜色
                if (index == 0) {
                    findViewById<TextView>(R.id.text_view).setTextColor(Color.parseColor("#${SkinUtils.getSelectedColor()}"))
                } else {
                    findViewById<TextView>(R.id.text_view).setTextColor(Color.parseColor("#${SkinUtils.getUnselectedColor()}"))
                }
            }
            // The custom view replaces the default tab view. The select and unselect listeners
            // below find its image and text by id.
            mBinding.tabLayout.getTabAt(index)?.customView = tabView
        }
        // 设置Tab选择事件
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            // The icon is found by passing the tab's text through Tab.get. This depends on that
            // text matching one of the Chinese labels; otherwise INSTANCE's icons are loaded.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let { tab1 ->
                    tab1.customView?.let {
                        // 设置图标
                        Glide
                                .with(it)
                                .load(Tab.INSTANCE[tab1.text.toString()].uncheckedIcon)
                                .dontAnimate()
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .listener(TabUnselectedIconListener())
                                .into(it.findViewById<ImageView>(R.id.image_view))

                        // 设置文字颜色
                        it.findViewById<TextView>(R.id.text_view).setTextColor(Color.parseColor("#${SkinUtils.getUnselectedColor()}"))
                    }
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let { tab1 ->
                    tab1.customView?.let {
                        // 设置图标
                        Glide
                                .with(it)
                                .load(Tab.INSTANCE[tab1.text.toString()].checkedIcon)
                                .dontAnimate()
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .listener(TabSelectedIconListener())
                                .into(it.findViewById<ImageView>(R.id.image_view))
                        // 设置文字颜色
                        it.findViewById<TextView>(R.id.text_view).setTextColor(Color.parseColor("#${SkinUtils.getSelectedColor()}"))

                        // The top bar is hidden only on the last tab (position 3 of 4, MINE) and
                        // shown on all the others.
                        mBinding.rlTop.visibility = if (tab1.position == tabs.size - 1) View.GONE else View.VISIBLE
                    }
                }
            }
        })
        // The area request starts only once the tabs exist, so that the location label in the top
        // bar is ready to be written.
        initLocation()
        // 点击搜索框进入搜索结果页
        mBinding.etSearch.setOnClickListener {
            // Searching from page 1 (SERVICE) opens an activity search filtered by
            // screeningConditionsType "activity". Every other page opens a draft search.
            when(mBinding.viewPager.currentItem){
                1->{
                    SearchResultActivity.startSearchService(this, "_SEARCH_TYPE_ACTIVITY",
                            ServiceCategoryDataBean().also { it.screeningConditionsType = "activity" })
                }
                else->{
                    SearchResultActivity.start(this, "_SEARCH_TYPE_DRAFT")
                }
            }
        }
        mBinding.ivPlus.setOnClickListener { showMenu() }
        mBinding.llLocation.setOnClickListener(LocationClickListener(this))
        // This sets the initial visibility that onTabSelected would otherwise only set after the
        // first tab change.
        mBinding.rlTop.visibility = if (mBinding.viewPager.currentItem == tabs.size - 1) View.GONE else View.VISIBLE
    }

    /**
     * MenuChooseListener receives the popup itself as well as the activity, and it is attached
     * after the popup is already showing.
     */
    private fun showMenu() {
        val popupWindow = MainMenuPopupWindow(this)
        popupWindow.setWidth(400)
        popupWindow.setAlignBackground(true)
        popupWindow.showPopupWindow(mBinding.ivPlus)
        popupWindow.setListener(MenuChooseListener(this, popupWindow))
    }

    /**
     * Runs onNext only for a logged-in user. Otherwise it shows the not-logged-in toast, using an
     * empty text if resources are unavailable, and opens phone login.
     */
    fun checkLoginStatus(onNext: () -> Unit) =
            if (LoginInfo.isLogin) {
                onNext()
            } else {
                val toastContent = resources?.getString(R.string.mine_toast_not_login) ?: ""
                ToastUtils.show(toastContent)
                LoginPhoneActivity.go(this)
            }
    /**
     * Delivered on the main thread. It restarts the location client and opens the picker with the
     * saved choice, or with the last detected city if nothing is saved. The picker's result
     * returns through onActivityResult under TOAREASELECT.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(relocationEvent: RelocationEvent) {

        mLocationClient.start()
        LocationSelectActivity.go(this, if (MMKV.defaultMMKV().decodeString(MYSELECTLOCATION) == null) mylocationstr else MMKV.defaultMMKV().decodeString(MYSELECTLOCATION) , TOAREASELECT)
    }
    /**
     * These instances are created with the activity and handed to the pager adapter in initData.
     */
    private val fragmentHome = HomeFragment()
    private val fragmentService = ServiceFragment()
    private val fragmentAudiovisual = AudiovisualFragment()
    private val fragmentMine = MineFragment()


    /**
     * The scanner result comes back in onActivityResult under REQ_CODE with the text in
     * "qrcode_result".
     */
    fun openScan() {
        startActivityForResult(Intent(this, CaptureActivity::class.java), REQ_CODE)
    }

    /** 申请权限 */
    private val mRxPermissions: RxPermissions by lazy { RxPermissions(this) }

    /** 请求码 */
    private val REQ_CODE = 1028

    /**
     * Created when the activity is constructed. It is started by initBaiduMap and onGetMessage,
     * and stopped after the first usable fix or in onDestroy.
     */
    val mLocationClient: LocationClient = LocationClient(this)
    private val myListener: MyLocationListener = MyLocationListener()
    var isLoadedCity = false
    /**
     * Sets up a single fix (scan span 0) in bd09ll coordinates with address lookup, then starts
     * it. The second setLocOption hands the client the option after address lookup has been turned
     * on.
     */
    fun initBaiduMap() {
        mLocationClient.registerLocationListener(myListener)
        val option = LocationClientOption()
        //可选，设置定位模式：高精度
        option.locationMode = LocationClientOption.LocationMode.Hight_Accuracy
        option.setCoorType("bd09ll") //可选，设置返回经纬度坐标类型：百度经纬度坐标
        option.setScanSpan(0) //可选，设置发起定位请求的间隔，单位ms；0代表单次定位
        option.setOpenGps(true) //可选，设置是否使用gps
        option.setLocationNotify(true) //可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果
        option.setIgnoreKillProcess(false) //可选，设置是否在stop的时候不杀死定位服务进程
        option.SetIgnoreCacheException(false) //可选，设置是否收集Crash信息
        option.setWifiCacheTimeOut(5 * 60 * 1000) //可选，设置WiFi缓存有效期
        option.setEnableSimulateGps(false) //可选，设置是否需要过滤GPS仿真结果
        option.setNeedNewVersionRgc(true)
        mLocationClient.setLocOption(option)
        option.setIsNeedAddress(true) //可选，设置是否需要地址信息
        option.setNeedNewVersionRgc(true)
        mLocationClient.setLocOption(option)
        mLocationClient.start()
    }

    /**
     * These are MMKV keys for the user's chosen location name and coordinates. onActivityResult
     * writes them and MyLocationListener reads them.
     */
    private val MYSELECTLOCATION = "myselectlocation"
    /**
     * These are request codes: 201 for the area picker and 202 for the skin screen, each handled
     * in onActivityResult.
     */
    val TOAREASELECT = 201
    val SKINSSELECT = 202
    private val MYSELECTLOCATIONLATITUDE = "myselectlocationlatitude"
    private val MYSELECTLOCATIONLONGITUDE = "myselectlocationlongitude"
    /**
     * Receives Baidu fixes. Its handler writes the detected coordinates and city to SPUtils, fills
     * the top-bar location label and posts a sticky MapEvent.
     */
    inner class MyLocationListener : BDAbstractLocationListener() {
        /**
         * 定位请求回调函数
         * @param location 定位结果
         */
        override fun onReceiveLocation(location: BDLocation) {
            val district = location.city
            val latitude = location.latitude
            val longitude = location.longitude
            // A fix without a city name is dropped before anything is saved or stopped, so the
            // client keeps running.
            if (TextUtils.isEmpty(district)) {
                return
            }
            SPUtils.put("lon", longitude.toString())
            SPUtils.put("lat", latitude.toString())
            SPUtils.put("city", district)
            // The client is stopped after the first usable fix, so further results are not
            // handled.
            mLocationClient.stop()
            // A saved user choice takes priority over the detected city. The event carries the
            // saved name, the detected city and the saved coordinates.
            if (MMKV.defaultMMKV().decodeString(MYSELECTLOCATION) != null) {
                mylocationstr = MMKV.defaultMMKV().decodeString(MYSELECTLOCATION)
                mBinding.tvLocation.setText(MMKV.defaultMMKV().decodeString(MYSELECTLOCATION))
                EventBus.getDefault().postSticky(MapEvent(MMKV.defaultMMKV().decodeString(MYSELECTLOCATION), district.toString(), MMKV.defaultMMKV().decodeDouble(MYSELECTLOCATIONLATITUDE), MMKV.defaultMMKV().decodeDouble(MYSELECTLOCATIONLONGITUDE)))
            } else {
                // The detected city is used only if it appears in the cached "areaslocation" list.
                // The event then has an empty first field and the detected coordinates.
                val info = MMKV.defaultMMKV().decodeParcelable("areaslocation", LocationAreaBean::class.java)
                for (b in info.data) {
                    if (b.name == district) {
                        mBinding.tvLocation.setText(district)
                        mylocationstr = district
                        EventBus.getDefault().postSticky(MapEvent("", district.toString(), latitude, longitude))
                        return
                    }
                }
                // No match leads to a fixed default city and fixed coordinates. Sticky posting
                // lets subscribers that register later still receive the latest MapEvent.
                mylocationstr = "福州市"
                mBinding.tvLocation.setText("福州市")
                EventBus.getDefault().postSticky(MapEvent("", "福州市", "26.08".toDouble(), "119.28".toDouble()))
            }
        }
    }

    var mylocationstr = ""
    /**
     * The request code decides the branch: area picker, QR scan or skin screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK with data is acted on. Cancelling the picker keeps the old choice and
        // leaves the current MapEvent in place.
        if (requestCode == TOAREASELECT) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    MMKV.defaultMMKV().encode(MYSELECTLOCATION, data.getStringExtra("mylocation"))
                    MMKV.defaultMMKV().encode(MYSELECTLOCATIONLATITUDE, data.getStringExtra("mylatitude"))
                    MMKV.defaultMMKV().encode(MYSELECTLOCATIONLONGITUDE, data.getStringExtra("mylongitude"))
                    mBinding.tvLocation.setText(data.getStringExtra("mylocation"))
                    val stickyEvent = EventBus.getDefault().getStickyEvent(MapEvent::class.java)
                    if (stickyEvent != null) {
                        EventBus.getDefault().removeStickyEvent(stickyEvent)
                    }
                    // The chosen name fills both name fields. Latitude and longitude arrive as
                    // strings and are parsed to Double here.
                    EventBus.getDefault().postSticky(MapEvent(data.getStringExtra("mylocation"), data.getStringExtra("mylocation"), data.getStringExtra("mylatitude")!!.toDouble(), data.getStringExtra("mylongitude")!!.toDouble()))
                }
            }
        } else if (requestCode == REQ_CODE) {
            if (data != null) {
                val content = data.getStringExtra("qrcode_result")!!
                // The prefix with the slash is tested first, because the prefix without it also
                // matches such links. The remainder after the "?" is parsed as JSON. Any other
                // scanned text is treated as a login UUID.
                if (content.startsWith("http://app.library.example/appdown/")) {
                    dealWithJson(content.replace("http://app.library.example/appdown/?", "").trim())
                } else if (content.startsWith("http://app.library.example/appdown")){
                    dealWithJson(content.replace("http://app.library.example/appdown?","").trim())
                } else {
                    // 扫码登录
                    scanLogin(content)
                }
            }
        } else if (requestCode == SKINSSELECT) {
            // Only skin state is refreshed here; the tabs themselves are not rebuilt.
            initSkin()
        }
    }

    /**
     * The JSON type is parsed to Int for each comparison. Type 6 opens a book, 9 a service bill,
     * 10 the teacher bill dialog, and every other type goes through DraftRouteUtil. For example,
     * {"type":"10","id":"7"} fetches teacher 7 and then shows the bill dialog.
     */
    private fun dealWithJson(code: String) {
        val jumpInfoBean = Gson().fromJson<JumpInfoBean>(code, JumpInfoBean::class.java)
        if (jumpInfoBean.type!!.toInt() == 6) {
            BookDetailActivity.start(this, jumpInfoBean.id!!.toInt(),jumpInfoBean.bookType)
        } else if (jumpInfoBean.type!!.toInt() == 9) {
            ServiceBillDetailActivity.start(this, jumpInfoBean.id!!)
        } else if (jumpInfoBean.type!!.toInt() == 10) {
            showBillDialog(jumpInfoBean.id!!)
        } else{
            DraftRouteUtil.route(jumpInfoBean.type!!.toInt(), jumpInfoBean.id!!, this)
        }
    }

    private fun scanLogin(uuid: String) {
        ApiService.scanLogin(uuid, ScanLoginListener())
    }

    /**
     * These three lists are aligned by index. options2Items[i] holds the city names of province i,
     * and options3Items[i][c] holds the area names of city c in that province.
     */
    private var options1Items = ArrayList<ProvinceBean>()
    private val options2Items = ArrayList<ArrayList<String>>()
    private val options3Items = ArrayList<ArrayList<ArrayList<String>>>()

    /**
     * Builds the three picker lists from assets/BRCity.json. For example, a province with 2
     * cities, the first of which has 3 areas, adds a list of size 2 to options2Items and a list
     * whose element 0 has size 3 to options3Items. Message 2 is sent to mHandler once all of this
     * is done.
     */
    fun initCityFilterData() {
        val JsonData = JsonDataUtil.getJson(this, "BRCity.json") //获取assets目录下的json文件数据
        val jsonBean = parseData(JsonData) //用Gson 转成实体
        // 添加省份数据
        options1Items = jsonBean
        for (i in jsonBean.indices) { //遍历省份
            val cityList = ArrayList<String>() //该省的城市列表（第二级）
            val province_AreaList = ArrayList<ArrayList<String>>() //该省的所有地区列表（第三级）
            for (c in jsonBean[i].cityList.indices) { //遍历该省份的所有城市
                val cityName = jsonBean[i].cityList[c].name
                cityList.add(cityName) //添加城市
                val city_AreaList = ArrayList<String>() //该城市的所有地区列表

                for (d in jsonBean[i].cityList[c].areaList.indices) { //该城市对应地区所有数据
                    val areaName = jsonBean[i].cityList[c].areaList[d].name
                    city_AreaList.add(areaName) //添加该城市所有地区数据
                }
                province_AreaList.add(city_AreaList) //添加该省所有地区数据
            }

            // 添加城市数据
            options2Items.add(cityList)

            // 添加地区数据
            options3Items.add(province_AreaList)
        }
        mHandler.sendEmptyMessage(2)
    }

    /**
     * Each array element is parsed on its own. On any exception the provinces parsed so far are
     * returned, and message 3 goes to mHandler.
     */
    private fun parseData(result: String): ArrayList<ProvinceBean> { //Gson 解析
        val detail = ArrayList<ProvinceBean>()
        try {
            val data = JSONArray(result)
            val gson = Gson()
            for (i in 0 until data.length()) {
                val entity = gson.fromJson(data.optJSONObject(i).toString(), ProvinceBean::class.java)
                detail.add(entity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            mHandler.sendEmptyMessage(3)
        }
        return detail
    }

    /**
     * This handler receives what codes 1, 2 and 3 from init, initCityFilterData and parseData. All
     * its pending messages are removed in onDestroy.
     */
    private val mHandler: Handler = MainHandler(this)
    var thread: Thread? = null

    private var mBillDialog: TeacherBillDialog? = null
    /**
     * The dialog is created, and given its listener, only in the success callback of getTeacherData.
     */
    private fun showBillDialog(teacherId: String) {
        getTeacherData(teacherId)
    }

    /**
     * A failure only shows the server message. On success the dialog gets the three city lists in
     * their current state, so they are empty if initCityFilterData has not run.
     */
    private fun getTeacherData(teacherId: String) {
        ApiService.getTeacherDetail(TeacherRequest().also { it.teacherId = teacherId }, object : ApiListener<TeacherBean>{
            override fun onFailure(code: Int, msg: String) {
                ToastUtils.show(msg)
            }

            override fun onSuccessful(obj: TeacherBean) {
                mBillDialog = TeacherBillDialog(this@MainActivity, options1Items, options2Items, options3Items, this@MainActivity, obj.data!!)
                mBillDialog?.setListener(object : TeacherBillDialog.OnSendListener {
                    override fun send(requestBean: BillRequestBean) {
                        doMakeServiceBill(requestBean)
                    }
                })
                mBillDialog?.show()
            }

        })
    }

    /**
     * The dialog is dismissed only after a successful submit. On failure it stays open with a
     * toast, so the user can retry.
     */
    private fun doMakeServiceBill(requestBean: BillRequestBean) {
        ApiService.doMakeServiceBill(requestBean, object : ApiListener<BaseBean>{
            override fun onFailure(code: Int, msg: String) {
                ToastUtils.show(msg)
            }

            override fun onSuccessful(obj: BaseBean) {
                mBillDialog?.dismiss()
                ToastUtils.show("提交成功")
            }
        })
    }
}
