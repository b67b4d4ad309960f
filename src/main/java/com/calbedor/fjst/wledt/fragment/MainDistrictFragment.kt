/*
 * Shows a district page of five sections for one city: a featured activity card, two activity
 * lists of up to three rows each, and two draft grids of up to four items each. initView builds
 * the adapters, sets up the lists and registers with EventBus. initData and pull-to-refresh both
 * fire the same five independent requests. Each request shows or hides its own section and calls
 * finishSmart when it replies. A sticky MapEvent with a different city replaces mCity and reloads
 * everything. Taps route to detail screens, to MainShitActivity for "more", or to an appointment
 * request that first needs a logged-in user.
 */
package com.calbedor.fjst.wledt.fragment

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.activity.LoginPhoneActivity
import com.calbedor.fjst.wledt.activity.MainShitActivity
import com.calbedor.fjst.wledt.adapter.DistrictActivityAdapter
import com.calbedor.fjst.wledt.adapter.DistrictDraftAdapter
import com.calbedor.fjst.wledt.adapter.MainCommonBean
import com.calbedor.fjst.wledt.api.ApiListener
import com.calbedor.fjst.wledt.api.ApiService
import com.calbedor.fjst.wledt.base.BaseBean
import com.calbedor.fjst.wledt.base.BaseBindingFragment
import com.calbedor.fjst.wledt.bean.ActivityPostBean
import com.calbedor.fjst.wledt.bean.ServiceInfoBean
import com.calbedor.fjst.wledt.bean.ServiceRequest
import com.calbedor.fjst.wledt.databinding.FragmentMainDistrictBinding
import com.calbedor.fjst.wledt.event.MapEvent
import com.calbedor.fjst.wledt.info.LoginInfo
import com.calbedor.fjst.wledt.util.DraftRouteUtil
import com.calbedor.fjst.wledt.util.SPUtils
import com.calbedor.fjst.wledt.util.ToastUtils
import com.calbedor.fjst.wledt.util.ViewUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The layout is inflated in getLayoutResource, and the base class is expected to call initView,
 * initListener and initData after it, since all three rely on mBinding and the adapters.
 */
class MainDistrictFragment : BaseBindingFragment() {

    companion object {
        /**
         * Creates the fragment with an empty argument bundle; nothing is read back from it.
         */
        @JvmStatic
        fun newInstance(): MainDistrictFragment {
            val fragment = MainDistrictFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The city sent with the three ServiceRequest calls and compared with each incoming MapEvent;
     * it starts from SPUtils or a fixed default.
     */
    private var mCity: String? = null

    /**
     * 当前活动id
     */
    private var mCurrentActivityId: String? = null

    /**
     * Holds the rows from the activityType "2" request; its item and child clicks are wired in
     * initListener.
     */
    private var mPublishAdapter: DistrictActivityAdapter? = null

    /**
     * Holds the rows from the activityType "1" request, with the same click handling as the
     * publish list.
     */
    private var mSpeechAdapter: DistrictActivityAdapter? = null

    /**
     * The history and travel grids share the adapter class and differ only in the code passed to
     * getNewDraftFromKeyWord4.
     */
    private var mHistoryAdapter: DistrictDraftAdapter? = null

    private var mTravelAdapter: DistrictDraftAdapter? = null

    /**
     * Stays null until getLayoutResource runs, so later code reaches views through ?. and skips
     * the work while there is no binding.
     */
    private var mBinding: FragmentMainDistrictBinding? = null

    override fun getLayoutResource(): View? {
        mBinding = FragmentMainDistrictBinding.inflate(layoutInflater)
        return mBinding!!.root
    }

    override fun initView() {
        // The city is read when the view is built; a city chosen later comes as a MapEvent.
        mCity = SPUtils.getString("city") ?: "福州市"
        mPublishAdapter = DistrictActivityAdapter()
        mSpeechAdapter = DistrictActivityAdapter()
        mHistoryAdapter = DistrictDraftAdapter()
        mTravelAdapter = DistrictDraftAdapter()
        mBinding?.apply {
            nvContent.isNestedScrollingEnabled = false
            // The activity lists are single columns, while the two draft lists are two-column
            // grids.
            rvPublish.layoutManager = LinearLayoutManager(activity)
            rvPublish.adapter = mPublishAdapter
            rvSpeech.layoutManager = LinearLayoutManager(activity)
            rvSpeech.adapter = mSpeechAdapter
            rvHistory.layoutManager = GridLayoutManager(context, 2)
            rvHistory.adapter = mHistoryAdapter
            rvTravel.layoutManager = GridLayoutManager(context, 2)
            rvTravel.adapter = mTravelAdapter
        }
        // The guard stops a second registration if initView runs again on the same instance,
        // because EventBus rejects registering a subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    /**
     * Sticky, as in HomeMapFragment: another city reloads the page with that city's rows.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onGetMessage(mapEvent: MapEvent) {
        // Because the event is sticky, the last posted MapEvent arrives right after registration;
        // when it names the city already loaded, this return avoids a duplicate fetch.
        if (mapEvent.trueCity == mCity) return
        mCity = mapEvent.trueCity
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters only in onDestroy, so events keep arriving while the fragment exists even if
        // its view is gone; the ?. on mBinding absorbs that.
        EventBus.getDefault().unregister(this)
    }

    override fun initListener() {
        mBinding?.apply {
            // Refresh reruns the same five calls as initData, each of which calls finishSmart when
            // it returns.
            smartLayout.setOnRefreshListener {
                getActivityData()
                getPublishData()
                getSpeechData()
                getHistoryData()
                getTravelData()
            }
            // All data loads at once, so there is no load-more paging.
            smartLayout.setEnableLoadMore(false)
            mPublishAdapter?.setOnItemClickListener { adapter, view, position ->
                val id = mPublishAdapter?.getItem(position)?.activityId.toString()
                DraftRouteUtil.route(5, id, requireActivity())
            }
            // Only the tv_service_bill child reacts. Its id is captured before the login check and
            // used only when the user is logged in.
            mPublishAdapter?.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.tv_service_bill) {
                    val id = mPublishAdapter?.getItem(position)?.activityId
                    checkLoginStatus {
                        val activityPostBean = ActivityPostBean()
                        activityPostBean.activityId = id!!
                        postActivityAppointment(activityPostBean)
                    }
                }
            }
            mSpeechAdapter?.setOnItemClickListener { adapter, view, position ->
                val id = mSpeechAdapter?.getItem(position)?.activityId.toString()
                DraftRouteUtil.route(5, id, requireActivity())
            }
            mSpeechAdapter?.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.tv_service_bill) {
                    val id = mSpeechAdapter?.getItem(position)?.activityId
                    checkLoginStatus {
                        val activityPostBean = ActivityPostBean()
                        activityPostBean.activityId = id!!
                        postActivityAppointment(activityPostBean)
                    }
                }
            }
            // Draft items are routed by passing the whole bean to DraftRouteUtil.routeTo rather
            // than just an id.
            mHistoryAdapter?.setOnItemClickListener { adapter, view, position ->
                mHistoryAdapter?.getItem(position)?.apply {
                    DraftRouteUtil.routeTo(this, requireActivity())
                }
            }
            mTravelAdapter?.setOnItemClickListener { adapter, view, position ->
                mTravelAdapter?.getItem(position)?.apply {
                    DraftRouteUtil.routeTo(this, requireActivity())
                }
            }
            // mCurrentActivityId is set only by a successful getActivityData with rows, so tapping
            // the card does nothing until then.
            ViewUtils.onClick(llActivity) {
                mCurrentActivityId?.apply {
                    DraftRouteUtil.route(5, this, requireActivity())
                }
            }
            // Each "more" link opens MainShitActivity with a different integer code for its
            // section.
            ViewUtils.onClick(tvPublishMore) {
                MainShitActivity.start(requireActivity(), 4)
            }
            ViewUtils.onClick(tvSpeechMore) {
                MainShitActivity.start(requireActivity(), 5)
            }
            ViewUtils.onClick(tvHistoryMore) {
                MainShitActivity.start(requireActivity(), 1)
            }
            ViewUtils.onClick(tvTravelMore) {
                MainShitActivity.start(requireActivity(), 7)
            }
            ViewUtils.onClick(tvActivityMore) {
                MainShitActivity.start(requireActivity(), 10)
            }
        }
    }

    /**
     * Shows the server's msg on success or errorMsg on failure and does not refresh any list
     * afterwards.
     */
    private fun postActivityAppointment(activityPostBean: ActivityPostBean) {
        ApiService.doPostActivity(activityPostBean, object : ApiListener<BaseBean> {
            override fun onFailure(errorCode: Int, errorMsg: String) {
                ToastUtils.show(errorMsg)
            }

            override fun onSuccessful(obj: BaseBean) {
                ToastUtils.show(obj.msg.toString())
            }
        })
    }

    /**
     * Runs onNext only for a logged-in user; otherwise it shows the not-logged-in toast and opens
     * LoginPhoneActivity, and the action is not queued for after login.
     */
    fun checkLoginStatus(onNext: () -> Unit) {
        if (LoginInfo.isLogin) onNext()
        else {
            val activity = context
            // With no context the toast text is an empty string.
            ToastUtils.show(activity?.resources?.getString(R.string.mine_toast_not_login) ?: "")
            LoginPhoneActivity.go(activity)
        }
    }

    /**
     * The five requests run in parallel with no ordering between them, so sections can appear in
     * any order.
     */
    override fun initData() {
        getActivityData()
        getPublishData()
        getSpeechData()
        getHistoryData()
        getTravelData()
    }

    /**
     * pageSize 1 asks for a single row, which fills the featured card.
     */
    private fun getActivityData() {
        val serviceRequest = ServiceRequest().apply {
            pageNum = 0
            pageSize = 1
            city = mCity
        }
        ApiService.getServiceInfo2(serviceRequest, object : ApiListener<ServiceInfoBean> {
            override fun onFailure(errorCode: Int, errorMsg: String) {
                ToastUtils.show(errorMsg)
                // On failure the card is hidden, but mCurrentActivityId keeps any earlier value,
                // so a tap can still open the previous activity.
                mBinding?.llActivity?.visibility = View.GONE
                finishSmart()
            }

            override fun onSuccessful(obj: ServiceInfoBean) {
                finishSmart()
                // An empty or null rows list hides the card.
                if (obj.rows != null && obj.rows!!.size > 0) {
                    mCurrentActivityId = obj.rows[0].activityId.toString()
                    mBinding?.apply {
                        llActivity.visibility = View.VISIBLE
                        tvActivityTitle.text = obj.rows[0].activityTitle
                        tvActivityAddress.text = obj.rows[0].activityPlace
                        tvActivityDistance.text = obj.rows[0].venuesDistanceString
                        // Builds the date span from the first ten characters of the start and end
                        // times, joined by " - ".
                        tvActivityTime.text = StringBuilder().append(
                            obj.rows[0].activityStartTime.substring(
                                0,
                                10
                            )
                        ).append(" - ").append(
                            obj.rows[0].activityEndTime.substring(
                                0,
                                10
                            )
                        ).toString()
                        // If the fragment has no activity, the image load is skipped but the text
                        // fields above are already set.
                        val act = activity ?: return@apply
                        // Loads the cover by appending coverImage to a fixed base URL, with one
                        // drawable while loading and another on error.
                        Glide.with(act)
                            .load("http://images.example" + obj.rows[0].coverImage)
                            .placeholder(
                                ContextCompat.getDrawable(
                                    act,
                                    R.mipmap.img_default
                                )
                            )
                            .error(
                                ContextCompat.getDrawable(
                                    act,
                                    R.mipmap.home_background_default
                                )
                            )
                            .into(ivActivityCover)
                    }
                } else {
                    mBinding?.llActivity?.visibility = View.GONE
                }
            }
        })
    }

    private fun getPublishData() {
        val serviceRequest = ServiceRequest().apply {
            pageNum = 0
            // Up to three rows of activityType "2" for the current city.
            pageSize = 3
            city = mCity
            activityType = "2"
        }
        ApiService.getServiceInfo2(serviceRequest, object : ApiListener<ServiceInfoBean> {
            override fun onFailure(errorCode: Int, errorMsg: String) {
                ToastUtils.show(errorMsg)
                mBinding?.llPublish?.visibility = View.GONE
                finishSmart()
            }

            override fun onSuccessful(obj: ServiceInfoBean) {
                finishSmart()
                if (obj.rows != null && obj.rows!!.size > 0) {
                    mBinding?.llPublish?.visibility = View.VISIBLE
                    // setNewInstance replaces the adapter's whole list, so a refresh never adds to
                    // old rows.
                    mPublishAdapter?.setNewInstance(obj.rows)
                } else {
                    mBinding?.llPublish?.visibility = View.GONE
                }
            }
        })
    }

    private fun getSpeechData() {
        val serviceRequest = ServiceRequest().apply {
            pageNum = 0
            // Same request as the publish list but with activityType "1".
            pageSize = 3
            city = mCity
            activityType = "1"
        }
        ApiService.getServiceInfo2(serviceRequest, object : ApiListener<ServiceInfoBean> {
            override fun onFailure(errorCode: Int, errorMsg: String) {
                ToastUtils.show(errorMsg)
                mBinding?.llSpeech?.visibility = View.GONE
                finishSmart()
            }

            override fun onSuccessful(obj: ServiceInfoBean) {
                finishSmart()
                if (obj.rows != null && obj.rows!!.size > 0) {
                    mBinding?.llSpeech?.visibility = View.VISIBLE
                    mSpeechAdapter?.setNewInstance(obj.rows)
                } else {
                    mBinding?.llSpeech?.visibility = View.GONE
                }
            }
        })
    }

    private fun getHistoryData() {
        // The city here is read from SPUtils at call time rather than from mCity, with page "0",
        // size "4" and the code "6135".
        ApiService.getNewDraftFromKeyWord4(
            "0",
            "4",
            "6135",
            SPUtils.getString("city"),
            null,
            object : ApiListener<List<MainCommonBean>> {
                override fun onFailure(t: Int, errorMsg: String) {
                    ToastUtils.show(errorMsg)
                    mBinding?.llHistory?.visibility = View.GONE
                    finishSmart()
                }

                override fun onSuccessful(obj: List<MainCommonBean>) {
                    finishSmart()
                    if (obj.isNotEmpty()) {
                        mBinding?.llHistory?.visibility = View.VISIBLE
                        // The reply is copied to a mutable list before it goes to setNewInstance.
                        mHistoryAdapter?.setNewInstance(obj.toMutableList())
                    } else {
                        mBinding?.llHistory?.visibility = View.GONE
                    }

                }
            })
    }

    private fun getTravelData() {
        // Same as the history request except for the code "6134".
        ApiService.getNewDraftFromKeyWord4(
            "0",
            "4",
            "6134",
            SPUtils.getString("city"),
            null,
            object : ApiListener<List<MainCommonBean>> {
                override fun onFailure(t: Int, errorMsg: String) {
                    ToastUtils.show(errorMsg)
                    mBinding?.llTravel?.visibility = View.GONE
                    finishSmart()
                }

                override fun onSuccessful(obj: List<MainCommonBean>) {
                    finishSmart()
                    if (obj.isNotEmpty()) {
                        mBinding?.llTravel?.visibility = View.VISIBLE
                        // A non-empty reply shows the travel grid and replaces its items; an empty
                        // one hides the section.
                        mTravelAdapter?.setNewInstance(obj.toMutableList())
                    } else {
                        mBinding?.llTravel?.visibility = View.GONE
                    }

                }
            })
    }

    /**
     * Each of the five success and failure callbacks calls this, so the refresh indicator is told
     * to finish as soon as the first reply comes back.
     */
    private fun finishSmart() {
        mBinding?.smartLayout?.apply {
            finishRefresh()
            finishLoadMore()
        }
    }

}
