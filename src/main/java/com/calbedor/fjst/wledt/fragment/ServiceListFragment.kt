/*
 * Shows one category's paged list of activities, service items, venues or yards, chosen by
 * mCategory.screeningConditionsType, with a horizontal row of main filter chips and an all-filters
 * popup above it. newInstance puts the category into the arguments; initView reads it, wires the
 * two adapters and starts a worker thread that builds province, city and area lists from a bundled
 * JSON file for the service booking dialog. The first load waits until the fragment is both
 * resumed and visible; lazyInit then fetches the filter definitions and page 0. Refresh, load-more
 * and every filter change go through the same four-way dispatch on the type string, sharing
 * requestMap as the filter parameters and mPage as the last requested page. Row buttons open
 * booking, sign-in or cancel flows after a login check, and a successful change triggers a
 * refresh.
 */
package com.calbedor.fjst.wledt.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.activity.ActivityAppointmentActivity
import com.calbedor.fjst.wledt.activity.LoginPhoneActivity
import com.calbedor.fjst.wledt.activity.ReservationDetailActivity
import com.calbedor.fjst.wledt.activity.ServiceBillDetailActivity
import com.calbedor.fjst.wledt.activity.ServiceDetailActivity
import com.calbedor.fjst.wledt.activity.YardDetailActivity
import com.calbedor.fjst.wledt.adapter.ServiceFilterAdapter
import com.calbedor.fjst.wledt.adapter.ServiceListAdapter
import com.calbedor.fjst.wledt.api.ApiListener
import com.calbedor.fjst.wledt.api.ApiService
import com.calbedor.fjst.wledt.base.BaseBean
import com.calbedor.fjst.wledt.base.BaseBindingFragment
import com.calbedor.fjst.wledt.bean.ActivityPostBean
import com.calbedor.fjst.wledt.bean.BillRequestBean
import com.calbedor.fjst.wledt.bean.ProvinceBean
import com.calbedor.fjst.wledt.bean.RowsBean
import com.calbedor.fjst.wledt.bean.ServiceCategoryDataBean
import com.calbedor.fjst.wledt.bean.ServiceFilterBean
import com.calbedor.fjst.wledt.bean.ServiceFilterDataBean
import com.calbedor.fjst.wledt.bean.ServiceFilterDataChildBean
import com.calbedor.fjst.wledt.bean.ServiceInfoBean
import com.calbedor.fjst.wledt.bean.ServiceRequest
import com.calbedor.fjst.wledt.bean.YardPlanRequestBean
import com.calbedor.fjst.wledt.databinding.FragmentServerListBinding
import com.calbedor.fjst.wledt.info.LoginInfo
import com.calbedor.fjst.wledt.util.BaseQuickAdapterHelper
import com.calbedor.fjst.wledt.util.JsonDataUtil
import com.calbedor.fjst.wledt.util.SPUtils
import com.calbedor.fjst.wledt.util.ToastUtils
import com.calbedor.fjst.wledt.util.ViewUtils.onClick
import com.calbedor.fjst.wledt.view.BillResDialog
import com.calbedor.fjst.wledt.view.ServiceAllFilterPopupWindow
import com.calbedor.fjst.wledt.view.ServiceMainFilterPopupWindow
import com.calbedor.fjst.wledt.view.WannaBillDialog

import java.util.ArrayList
import java.util.HashMap

import org.json.JSONArray

class ServiceListFragment : BaseBindingFragment() {

    /**
     * List adapter for the result rows. It is built in initView with the list type, so the row
     * layout follows the category.
     */
    lateinit var mAdapter: ServiceListAdapter

    /**
     * Yard booking dialog from the last showResDialog call. It is kept so that a successful
     * booking can dismiss it.
     */
    private var mResDialog: BillResDialog? = null

    /**
     * Adapter for the horizontal chip row. It holds only the filter entries marked isMain.
     */
    private lateinit var mFilterAdapter: ServiceFilterAdapter

    /**
     * Filter parameters sent with every list request. A chip choice puts or overwrites one key.
     * The all-filters popup replaces the whole map. Refresh and load-more reuse whatever it holds.
     */
    private var requestMap = HashMap<String, String>()

    /**
     * Built on the first tap of the all-filters button and reused after that.
     */
    private var mAllPop: ServiceAllFilterPopupWindow? = null

    /**
     * True once lazyInit has run for the current view. onDestroyView clears it, so a recreated
     * view loads again.
     */
    private var isLoaded: Boolean = false

    /**
     * Null after onDestroyView. Network callbacks reach the views through it, so a late response
     * does not touch a destroyed view.
     */
    private var mBinding: FragmentServerListBinding? = null

    /**
     * Set from setUserVisibleHint or onHiddenChanged. Together with isCallResume it gates the
     * first load.
     */
    private var isVisibleToUser = false

    //	fragment是否已经被创建它的activity调用onResume
    private var isCallResume = false
    /**
     * Must be set from the "data" argument before initView or lazyInit reads it. newInstance
     * supplies that argument.
     */
    lateinit var mCategory: ServiceCategoryDataBean
    /**
     * Set to true on the main thread once the worker has built the three city lists.
     */
    var isLoadedCity = false
    /**
     * Set when a row opens the appointment screen. The next judgeLazyInit call reloads from page 0
     * and clears it.
     */
    var mIsGoAppointment = false

    /**
     * Every filter entry from the last getServiceFilter success, main and non-main. Until that
     * arrives it stays uninitialized, and the all-filters tap checks for this.
     */
    private lateinit var allFilterData: List<ServiceFilterDataBean>
    /**
     * Service booking dialog from the last showBillDialog call. It is kept so that
     * doMakeServiceBill can dismiss it on success.
     */
    private var mBillDialog: WannaBillDialog? = null
    private var mTitle: String? = null
    /**
     * Category type, copied into each service booking request as serviceInfoType.
     */
    private var mSericeType: String? = null

    /**
     * Provinces parsed from the bundled JSON. The worker thread replaces this list in one
     * assignment.
     */
    private var options1Items = ArrayList<ProvinceBean>()
    /**
     * For province i, entry i lists its city names in the same order as options1Items[i].cityList.
     */
    private val options2Items = ArrayList<ArrayList<String>>()
    /**
     * Entry [i][c] lists the area names of city c in province i. Example: a province with two
     * cities, the first having three areas, gives options2Items[i] of size 2 and
     * options3Items[i][0] of size 3.
     */
    private val options3Items = ArrayList<ArrayList<ArrayList<String>>>()
    /**
     * Worker that runs initCityFilterData. It is never reset to null, so the city lists are built
     * at most once per fragment instance, even if the view is recreated.
     */
    var thread: Thread? = null
    /**
     * Used for the chip row. initView turns it horizontal before attaching it.
     */
    private val layoutManager = LinearLayoutManager(activity)

    /**
     * Handles the steps of the city-list load on the main thread. Message 1 starts the worker and
     * shows a non-dismissable progress. Message 2 marks the load done. Message 3, sent when
     * parsing fails, only hides the progress.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    // The null check keeps a second initView from starting another worker, which
                    // would append a second copy of the lists.
                    if (thread == null) {
                        thread = Thread(Runnable { initCityFilterData() })
                        thread?.start()
                        showProgress("加载中", false)
                    }
                }
                2 -> {
                    // The worker sends message 2 after all three lists are filled, so they are
                    // complete from here on.
                    isLoadedCity = true
                    dismissProgress()
                }
                3 -> {
                    // Parse failure. The worker still goes on and sends message 2 with whatever
                    // was parsed.
                    dismissProgress()
                }
            }
        }
    }

    override fun getLayoutResource(): View {
        // The binding is stored so that initView, initListener and the callbacks can reach the
        // views. onDestroyView nulls it.
        mBinding = FragmentServerListBinding.inflate(layoutInflater)
        return mBinding!!.root
    }

    override fun initView() {
        //从arguments获取传递过来的数据
        if (arguments != null) {
            // Throws if "data" is missing or is not a ServiceCategoryDataBean. With no arguments
            // at all, mCategory stays unset and the next line throws.
            mCategory = requireArguments().getSerializable("data") as ServiceCategoryDataBean
            mTitle = requireArguments().getString("title").toString()
        }
        mSericeType = mCategory.type
        mFilterAdapter = ServiceFilterAdapter()
        // Falls back to "activity" when the category has no type, the same default that is written
        // into mCategory a few lines below.
        mAdapter = ServiceListAdapter(mCategory.screeningConditionsType ?: "activity", true)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        mBinding?.apply {
            rvFilter.isNestedScrollingEnabled = false
            rvFilter.layoutManager = layoutManager
            rvFilter.adapter = mFilterAdapter
            // Both lists turn off nested scrolling, so they do not drive the scrolling of an outer
            // container.
            rvFragmentServer.isNestedScrollingEnabled = false
            rvFragmentServer.adapter = mAdapter
        }
        if (null == mCategory.screeningConditionsType) {
            mCategory.screeningConditionsType = "activity"
        }
        // Only starts the city-list worker. The list itself is not loaded until judgeLazyInit
        // finds the fragment resumed and visible.
        mHandler.sendEmptyMessage(1)
    }

    override fun initListener() {
        mBinding?.apply {
            tvFilterAll.onClick {
                // The filter definitions arrive asynchronously from getServiceFilter. A tap before
                // that, or after a failed fetch, does nothing.
                if (::allFilterData.isInitialized) {
                    showAllPop(allFilterData)
                }
            }
            smartLayout.setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(it: RefreshLayout) {
                    // Pull-to-refresh always restarts at page 0, with the current requestMap. Each
                    // getter also stores its page in mPage, so this reset only matters for the
                    // dispatch below.
                    mPage = 0
                    // A type outside these four strings matches no branch, and no request is sent.
                    when (mCategory.screeningConditionsType) {
                        "activity" -> {
                            getServiceData(mPage, SPUtils.getString("city"), requestMap)
                        }
                        "serviceinfo" -> {
                            getServiceAppointment(mPage, requestMap)
                        }
                        "venues" -> {
                            getReservationData(mPage, SPUtils.getString("city"), requestMap)
                        }
                        "yard" -> {
                            getYardData(mPage, SPUtils.getString("city"), requestMap)
                        }
                    }
                }
            })
            smartLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore(it: RefreshLayout) {
                    when (mCategory.screeningConditionsType) {
                        "activity" -> {
                            // Load-more asks for the page after the last one requested. Example:
                            // after pages 0 and 1, mPage is 1 and this requests 2. A success then
                            // passes mPage == 0 as false to the helper.
                            getServiceData(mPage + 1, SPUtils.getString("city"), requestMap)
                        }
                        "serviceinfo" -> {
                            getServiceAppointment(mPage + 1, requestMap)
                        }
                        "venues" -> {
                            getReservationData(mPage + 1, SPUtils.getString("city"), requestMap)
                        }
                        "yard" -> {
                            getYardData(mPage + 1, SPUtils.getString("city"), requestMap)
                        }
                    }
                }
            })
        }
        mFilterAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int,
            ) {
                // The chip position is passed on so that the chosen value can be written back into
                // that chip.
                showMainPop(mFilterAdapter.getItem(position), position)
            }
        })
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view?.id) {
                R.id.tv_bill -> {
                    // The booking action runs only when logged in. Otherwise checkLoginStatus
                    // opens the login screen.
                    checkLoginStatus {
                        when (mCategory.screeningConditionsType) {
                            "venues" -> {

                            }
                            "yard" -> {
                                // Yard rows open the time-slot booking dialog for that row.
                                showResDialog(mAdapter.getItem(position))
                            }
                        }
                    }
                }
                R.id.tv_service_bill -> {
                    checkLoginStatus {
                        when (mCategory.screeningConditionsType) {
                            "activity" -> {
                                var mPostBean = ActivityPostBean()
                                mPostBean.activityId = mAdapter.getItem(position).activityId
                                // Activity row button, by status. 1 opens the appointment screen,
                                // 2 cancels the appointment, 4 signs in at the activity. Any other
                                // status does nothing.
                                when (mAdapter.getItem(position).status) {
                                    1 -> {
                                        // Flags a reload of the list from page 0 when this
                                        // fragment resumes after the appointment screen.
                                        mIsGoAppointment = true
                                        ActivityAppointmentActivity.start(
                                            requireContext(), mAdapter.getItem(position)
                                        )
                                    }
                                    2 -> {
                                        doingActivityAppointment(mPostBean, "cancel")
                                    }
                                    4 -> {
                                        doSignActivity(mPostBean)
                                    }
                                }
                            }
                            "serviceinfo" -> {
                                // Service rows open the booking dialog with the province, city and
                                // area lists.
                                showBillDialog(mAdapter.getItem(position))
                            }
                        }
                    }
                }
            }
        }
        mAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int,
            ) {
                // Opens the detail screen for the row, using the id field that matches the list
                // type, as a string.
                when (mCategory.screeningConditionsType) {
                    "serviceinfo" -> {
                        ServiceBillDetailActivity.start(
                            activity,
                            mAdapter.getItem(position).serviceId.toString()
                        )
                    }
                    "activity" -> {
                        ServiceDetailActivity.start(
                            activity,
                            mAdapter.getItem(position).activityId.toString()
                        )
                    }
                    "venues" -> {
                        ReservationDetailActivity.start(
                            activity,
                            mAdapter.getItem(position).venuesId.toString()
                        )
                    }
                    "yard" -> {
                        YardDetailActivity.start(
                            activity,
                            mAdapter.getItem(position).settingId.toString()
                        )
                    }
                }
            }
        })
    }

    /**
     * Sends the activity post for type "cancel" or "do". Any other type sends nothing. On success
     * it shows the server message and auto-refreshes, which runs the refresh listener and reloads
     * page 0.
     */
    fun doingActivityAppointment(mPostBean: ActivityPostBean, type: String) {
        when (type) {
            "cancel" -> {
                ApiService.doCancelActivity(
                    mPostBean,
                    object : ApiListener<BaseBean> {
                        override fun onSuccessful(obj: BaseBean) {
                            ToastUtils.show("${obj.msg}")
                            mBinding?.apply {
                                // autoRefresh goes through the refresh listener, so mPage is reset
                                // to 0 and the current filters are kept.
                                smartLayout?.autoRefresh()
                            }
                        }

                        override fun onFailure(code: Int, msg: String) {
                            ToastUtils.show("${msg}")
                        }
                    })
            }
            "do" -> {
                ApiService.doPostActivity(
                    mPostBean,
                    object : ApiListener<BaseBean> {
                        override fun onSuccessful(obj: BaseBean) {
                            ToastUtils.show("${obj.msg}这个什么鬼")
                            mBinding?.apply {
                                smartLayout?.autoRefresh()
                            }
                        }

                        override fun onFailure(code: Int, msg: String) {
                            ToastUtils.show("$msg")
                        }
                    })
            }
        }
    }

    /**
     * Signs in at an activity with the saved latitude and longitude attached to the post.
     */
    fun doSignActivity(mPostBean: ActivityPostBean) {
        mPostBean.latitude = SPUtils.getString("lat")
        mPostBean.longitude = SPUtils.getString("lon")
        ApiService.doSignActivity(
            mPostBean,
            object : ApiListener<BaseBean> {
                override fun onSuccessful(obj: BaseBean) {
                    // A 500 code inside a successful response is shown as a message only. The list
                    // refreshes only for other codes.
                    if (obj.code == 500) {
                        ToastUtils.show("${obj.msg}")
                    } else {
                        ToastUtils.show("${obj.msg}")
                        mBinding?.apply {
                            smartLayout?.autoRefresh()
                        }
                    }

                }

                override fun onFailure(code: Int, msg: String) {
                    ToastUtils.show("$msg")
                }
            })
    }

    /**
     * Runs on the worker thread. It parses the province list, then builds the city and area name
     * lists index by index so that all three stay parallel. Message 2 hands control back to the
     * main thread.
     */
    fun initCityFilterData() {
        //添加省份数据
        options1Items = parseData(
            JsonDataUtil.getJson(requireContext(), "BRCity.json")
        )
        //遍历省份
        for (i in options1Items.indices) {
            // New lists per province, so each index of options2Items and options3Items holds its
            // own data.
            val CityList: ArrayList<String> = ArrayList<String>()
            val Province_AreaList = ArrayList<ArrayList<String>>()
            for (c in options1Items[i].cityList.indices) {
                val CityName = options1Items[i].cityList[c].name
                CityList.add(CityName)
                val City_AreaList: ArrayList<String> = ArrayList<String>()
                for (d in options1Items[i].cityList[c].areaList.indices) {
                    val AreaName = options1Items[i].cityList[c].areaList[d].name
                    City_AreaList.add(AreaName)
                }
                Province_AreaList.add(City_AreaList)
            }
            //添加城市数据
            options2Items.add(CityList)
            //添加地区数据
            options3Items.add(Province_AreaList)
        }
        // Sent even after a parse failure, in which case the lists hold only what was parsed.
        mHandler.sendEmptyMessage(2)
    }

    /**
     * Expects a JSON array of objects, each mapped by Gson to a ProvinceBean. On any exception it
     * stops there and returns the provinces parsed so far, possibly none.
     */
    private fun parseData(result: String): ArrayList<ProvinceBean> {
        val detail = ArrayList<ProvinceBean>()
        try {
            val data = JSONArray(result)
            val gson = Gson()
            for (i in 0 until data.length()) {
                val entity = gson.fromJson(data.optJSONObject(i).toString(),
                    ProvinceBean::class.java)
                detail.add(entity)
            }

        } catch (e: Exception) {
            e.printStackTrace()
            // Hides the progress from the worker thread by going through the handler.
            mHandler.sendEmptyMessage(3)
        }
        return detail
    }

    /**
     * 显示全部筛选
     */
    private fun showAllPop(data: List<ServiceFilterDataBean>) {
        // The popup is built once, from the filter data available on the first tap. Later taps
        // reuse it with that same data. allFilterData is only set after getServiceFilter succeeds;
        // a tap before that is ignored.
        if (null == mAllPop) {
            mAllPop = ServiceAllFilterPopupWindow(activity, data)
            mAllPop!!.setAlignBackground(true)
        }
        // A new listener is set on each tap. It replaces the previous one, so only one is active.
        mAllPop!!.showPopupWindow(mBinding?.tvFilterAll)
        mAllPop!!.setListener(object : ServiceAllFilterPopupWindow.setParamsListener {
            // The popup's own map is sent, and a copy replaces requestMap, so a later refresh or
            // load-more keeps these parameters.
            override fun setParams(requestMap: HashMap<String, String>) {
                this@ServiceListFragment.requestMap = HashMap(requestMap)
                when (mCategory.screeningConditionsType) {
                    "activity" -> {
                        // Filter changes reload from page 0. The getters set mPage to 0, so the
                        // response replaces the list.
                        getServiceData(0, SPUtils.getString("city"), requestMap)
                    }
                    "serviceinfo" -> {
                        getServiceAppointment(0, requestMap)
                    }
                    "venues" -> {
                        getReservationData(0, SPUtils.getString("city"), requestMap)
                    }
                    "yard" -> {
                        getYardData(0, SPUtils.getString("city"), requestMap)
                    }
                }
            }
        })
    }

    /**
     * Chip popup from the last chip tap. A new one is built on every tap, with that chip's filter
     * data.
     */
    private var mMainPop: ServiceMainFilterPopupWindow? = null

    /**
     * Opens the options of one main filter under the chip row. The chosen value becomes the chip's
     * label and the value of key in requestMap, and the list reloads from page 0.
     */
    private fun showMainPop(data: ServiceFilterDataBean, position: Int) {
        mMainPop = ServiceMainFilterPopupWindow(activity, data)
        mMainPop!!.setAlignBackground(true)
        mMainPop!!.showPopupWindow(mBinding?.rvFilter)
        mMainPop!!.setFilterListener(object : ServiceMainFilterPopupWindow.onFilterListener {
            override fun onFilter(filter: ServiceFilterDataChildBean, key: String) {
                // The chip now shows the chosen value in place of the filter's name, until
                // getServiceFilter resets the chip list.
                mFilterAdapter.getItem(position).name = filter.value
                mFilterAdapter.notifyItemChanged(position)
                // put overwrites an earlier choice for the same key, so each key holds one value
                // at a time.
                requestMap.put(key, filter.value.toString())
                when (mCategory.screeningConditionsType) {
                    "activity" -> {
                        getServiceData(0, SPUtils.getString("city"), requestMap)
                    }
                    "serviceinfo" -> {
                        getServiceAppointment(0, requestMap)
                    }
                    "venues" -> {
                        getReservationData(0, SPUtils.getString("city"), requestMap)
                    }
                    "yard" -> {
                        getYardData(0, SPUtils.getString("city"), requestMap)
                    }
                }


            }
        })
    }

    /**
     * Performs the first load, and also the reload after the appointment screen. It reads the
     * arguments again, fetches the filter definitions, and loads page mPage with the current
     * requestMap.
     */
    private fun lazyInit() {
        //从arguments获取传递过来的数据
        if (arguments != null) {
            mCategory = requireArguments().getSerializable("data") as ServiceCategoryDataBean
            mTitle = requireArguments().getString("title").toString()
        }
        mSericeType = mCategory.type
        if (null == mCategory.screeningConditionsType) {
            mCategory.screeningConditionsType = "activity"
        }
        // Each call fetches the filters again. On success the chip list is replaced, so chip
        // labels set by earlier choices go back to the server's names while requestMap keeps its
        // values.
        getServiceFilter(mCategory.screeningConditionsType)
        when (mCategory.screeningConditionsType) {
            "activity" -> {
                getServiceData(mPage, SPUtils.getString("city"), requestMap)
            }
            "serviceinfo" -> {
                getServiceAppointment(mPage, requestMap)
            }
            "venues" -> {
                getReservationData(mPage, SPUtils.getString("city"), requestMap)
            }
            "yard" -> {
                getYardData(mPage, SPUtils.getString("city"), requestMap)
            }
        }
    }

    /**
     * Fetches the filter definitions for the list type. All entries go to allFilterData for the
     * all-filters popup, and only those with isMain become chips.
     */
    private fun getServiceFilter(value: String?) {
        ApiService.getServiceFilter(
            value?.let {
                it
            },
            object : ApiListener<ServiceFilterBean> {
                override fun onFailure(code: Int, msg: String) {
                    ToastUtils.show("$msg")
                }

                override fun onSuccessful(obj: ServiceFilterBean) {
                    allFilterData = obj.data
                    mFilterAdapter.setNewInstance(obj.data.filter { it.isMain }.toMutableList())
                }
            })
    }

    /**
     * Loads one page of 20 activities. mPage is set before the request, so the callback treats the
     * response as page 0 only if no later request changed mPage.
     */
    private fun getServiceData(page: Int, city: String, params: MutableMap<String, String>) {
        mPage = page
        var mPostBean = ServiceRequest()
        mPostBean.pageNum = page
        mPostBean.pageSize = 20
        // A category titled "全部" sends only its parent id, so the request is not narrowed by a
        // second type. Any other category also sends its own id as activityType2.
        if (mCategory.title == "全部") {
            mPostBean.activityType = mCategory.parentId
        } else {
            mPostBean.activityType = mCategory.parentId
            mPostBean.activityType2 = mCategory.id
        }
        mPostBean.params = params
        ApiService.getServiceInfo2(
            mPostBean,
            object : ApiListener<ServiceInfoBean> {
                override fun onSuccessful(obj: ServiceInfoBean) {
                    // Once the view is destroyed, mBinding is null and a late response is dropped.
                    mBinding?.let {
                        // An empty page is passed as null, the same as a failure, so the helper is
                        // told there is no data for this page.
                        if (obj.rows.isNotEmpty()) {
                            BaseQuickAdapterHelper.setData(
                                mPage == 0,
                                obj.rows.toMutableList(),
                                mAdapter,
                                it.smartLayout,
                                initEmptyView(activity, it.rvFragmentServer)
                            )
                        } else {
                            BaseQuickAdapterHelper.setData(
                                mPage == 0,
                                null,
                                mAdapter,
                                it.smartLayout,
                                initEmptyView(activity, it.rvFragmentServer)
                            )
                        }
                    }

                }

                override fun onFailure(code: Int, msg: String) {
                    ToastUtils.show("${msg}")
                    // Failure is handled like an empty page, after showing the message.
                    BaseQuickAdapterHelper.setData(
                        mPage == 0,
                        null,
                        mAdapter,
                        mBinding?.smartLayout,
                        initEmptyView(activity, mBinding?.rvFragmentServer)
                    )
                }
            })
    }

    /**
     * Loads one page of 20 venues near the saved location, filtered by the category id as
     * venuesType.
     */
    private fun getReservationData(page: Int, city: String, params: MutableMap<String, String>) {
        mPage = page
        var mPostBean = ServiceRequest()
        mPostBean.url = "VenuesList"
        mPostBean.pageNum = page
        mPostBean.pageSize = 20
        mPostBean.latitude = SPUtils.getString("lat")
        mPostBean.longitude = SPUtils.getString("lon")
        mPostBean.venuesType = mCategory.id
        mPostBean.params = params
        ApiService.getPlaceInfo(
            mPostBean,
            object : ApiListener<ServiceInfoBean> {
                override fun onSuccessful(obj: ServiceInfoBean) {

                    // A null rows field is passed on as null. An empty list is passed on as an
                    // empty list.
                    BaseQuickAdapterHelper.setData(
                        mPage == 0,
                        obj.rows?.let {
                            obj.rows.toMutableList()
                        },
                        mAdapter,
                        mBinding?.smartLayout,
                        initEmptyView(activity, mBinding?.rvFragmentServer)
                    )
                }

                override fun onFailure(code: Int, msg: String) {
                    ToastUtils.show("${msg}")
                    BaseQuickAdapterHelper.setData(
                        mPage == 0,
                        null,
                        mAdapter,
                        mBinding?.smartLayout,
                        initEmptyView(requireContext(), mBinding?.rvFragmentServer)
                    )
                }
            })
    }

    /**
     * Loads one page of 20 yards near the saved location, filtered by the category id as yardType.
     */
    private fun getYardData(page: Int, city: String, params: MutableMap<String, String>) {
        mPage = page
        var mPostBean = ServiceRequest()
        mPostBean.pageNum = page
        mPostBean.pageSize = 20
        mPostBean.latitude = SPUtils.getString("lat")
        mPostBean.longitude = SPUtils.getString("lon")
        mPostBean.yardType = mCategory.id
        mPostBean.params = params
        ApiService.getYardList(
            mPostBean,
            object : ApiListener<ServiceInfoBean> {
                override fun onSuccessful(obj: ServiceInfoBean) {
                    // An empty rows list is passed as null, so the helper handles it like a
                    // failure.
                    BaseQuickAdapterHelper.setData(
                        mPage == 0,
                        if (obj.rows.isNotEmpty()) {
                            obj.rows.toMutableList()
                        } else {
                            null
                        },
                        mAdapter,
                        mBinding?.smartLayout,
                        initEmptyView(activity, mBinding?.rvFragmentServer)
                    )
                }

                override fun onFailure(code: Int, msg: String) {
                    ToastUtils.show("${msg}")
                    BaseQuickAdapterHelper.setData(
                        mPage == 0,
                        null,
                        mAdapter,
                        mBinding?.smartLayout,
                        initEmptyView(activity, mBinding?.rvFragmentServer)
                    )
                }
            })
    }

    /**
     * Loads service items. This request uses page and size rather than pageNum and pageSize, and
     * sends the category id as activityType.
     */
    private fun getServiceAppointment(page: Int, params: MutableMap<String, String>) {
        mPage = page
        var mPostBean = ServiceRequest()
        mPostBean.page = page
        mPostBean.size = 20
        mPostBean.params = params
        mPostBean.activityType = mCategory.id
        ApiService.getServiceAppointment(
            mPostBean,
            object : ApiListener<ServiceInfoBean> {
                override fun onSuccessful(obj: ServiceInfoBean) {
                    // Both a null and an empty rows field end as null data for the helper.
                    if (obj.rows != null) {
                        BaseQuickAdapterHelper.setData(
                            mPage == 0,
                            if (obj.rows.isNotEmpty()) {
                                obj.rows.toMutableList()
                            } else {
                                null
                            },
                            mAdapter,
                            mBinding?.smartLayout,
                            initEmptyView(activity, mBinding?.rvFragmentServer)
                        )
                    } else {
                        BaseQuickAdapterHelper.setData(
                            mPage == 0,
                            null,
                            mAdapter,
                            mBinding?.smartLayout,
                            initEmptyView(activity, mBinding?.rvFragmentServer)
                        )
                    }

                }

                // Unlike the other list loads, a failure here shows no message.
                override fun onFailure(code: Int, msg: String) {
                    BaseQuickAdapterHelper.setData(
                        mPage == 0,
                        null,
                        mAdapter,
                        mBinding?.smartLayout,
                        initEmptyView(activity, mBinding?.rvFragmentServer)
                    )
                }
            })

    }

    /**
     * Opens the service booking dialog for a row, with the city lists shared with the worker
     * thread. Those lists are complete only once message 2 has set isLoadedCity.
     */
    fun showBillDialog(item: RowsBean) {
        mBillDialog = WannaBillDialog(
            requireContext(),
            item,
            options1Items,
            options2Items,
            options3Items,
            activity
        )
        mBillDialog?.show()
        mBillDialog?.setListener(object : WannaBillDialog.OnSendListener {
            override fun send(requestBean: BillRequestBean?) {
                // The dialog's request gets the category type before it is sent. A null request is
                // passed on as null.
                requestBean?.serviceInfoType = mSericeType
                doMakeServiceBill(requestBean)
            }
        })
    }

    /**
     * Opens the yard booking dialog for a row. Its request goes straight to doPostYardBill. On
     * success the dialog is dismissed; on failure it stays open with the message shown.
     */
    fun showResDialog(item: RowsBean) {
        mResDialog = BillResDialog(requireContext(), item, activity)
        mResDialog?.show()
        mResDialog?.setListener(object : BillResDialog.OnSendListener {
            override fun send(request: YardPlanRequestBean) {
                ApiService.doPostYardBill(
                    request,
                    object : ApiListener<BaseBean> {
                        override fun onFailure(code: Int, msg: String) {
                            ToastUtils.show(msg.toString())
                        }

                        override fun onSuccessful(obj: BaseBean) {
                            ToastUtils.show("预订成功")
                            if (mResDialog != null) {
                                mResDialog?.dismiss()
                            }
                        }
                    })
            }
        })
    }


    /**
     * Submits a service booking. Only code 200 counts as success and closes the dialog. Any other
     * code shows the server message, or a fixed fallback when the message is null, and leaves the
     * dialog open.
     */
    private fun doMakeServiceBill(requestBean: BillRequestBean?) {
        ApiService.doMakeServiceBill(
            requestBean,
            object : ApiListener<BaseBean> {
                override fun onSuccessful(obj: BaseBean) {
                    if (obj.code == 200) {
                        if (mBillDialog != null) {
                            mBillDialog?.dismiss()
                        }
                        ToastUtils.show("提交成功")
                    } else {
                        ToastUtils.show("${obj.msg ?: "提交失败"}")
                    }

                }

                override fun onFailure(code: Int, msg: String) {
                    ToastUtils.show("${msg}")
                }
            })
    }

    /**
     * 检查是否登陆
     */
    fun checkLoginStatus(onNext: () -> Unit) {
        // When not logged in, the action is dropped. It does not run after the user logs in.
        if (LoginInfo.isLogin) {
            onNext()
        } else {
            ToastUtils.show(
                context?.resources?.getString(R.string.mine_toast_not_login) ?: ""
            )
            // Opens the login screen with the fragment's context, which can be null once the
            // fragment is detached.
            LoginPhoneActivity.go(context)
        }
    }

    override fun onResume() {
        super.onResume()
        // Records the resume before the check, so that judgeLazyInit can load if the fragment is
        // already visible.
        isCallResume = true
        judgeLazyInit()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding and showing the fragment also decides visibility, for containers that use hide
        // and show rather than visibility hints.
        isVisibleToUser = !hidden
        judgeLazyInit()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Stored for judgeLazyInit.
        this.isVisibleToUser = isVisibleToUser
        judgeLazyInit()
    }

    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resets the gate flags so that a recreated view loads again. It also drops handler
        // messages still queued.
        mBinding = null
        isLoaded = false
        isVisibleToUser = false
        isCallResume = false
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * lazyInit runs once, when the fragment is both visible and resumed. Visibility can come from
     * setUserVisibleHint or from onHiddenChanged, so this is called from onResume and from both of
     * those. After a jump to the appointment screen, mIsGoAppointment is true, and the next
     * call here reloads the list from page 0 and sets it back to false.
     */
    private fun judgeLazyInit() {
        // Runs before the first-load check. If both apply on one call, lazyInit runs twice.
        if (mIsGoAppointment) {
            mIsGoAppointment = false
            mPage = 0
            lazyInit()
        }
        // Loads at most once per view, and only when resumed and visible, whichever of the three
        // callbacks arrives last.
        if (!isLoaded && isVisibleToUser && isCallResume) {
            lazyInit()
            isLoaded = true
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(data: ServiceCategoryDataBean, title: String?): ServiceListFragment {
            val mServiceListFragment = ServiceListFragment()
            val arguments = Bundle()
            arguments.putSerializable("data", data)
            arguments.putString("title", title)
            mServiceListFragment.arguments = arguments
            return mServiceListFragment
        }
    }
}
