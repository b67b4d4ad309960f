/*
 * Builds a service home screen from four independently loaded sections: a category grid, a
 * two-item recommended-activity list, a horizontal venue reservation row and a single review card.
 * initData and the pull-to-refresh listener fire the same four requests. Each callback shows or
 * hides its own section and fills its adapter. initView must run before initListener, because the
 * listeners attach to adapters that initView creates and that are lateinit. The activity page
 * counter, the category list and the review row are shared between request callbacks and click
 * handlers.
 */
package com.calbedor.fjst.wledt.fragment

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.activity.ReservationDetailActivity
import com.calbedor.fjst.wledt.activity.ServiceCategoryActivity
import com.calbedor.fjst.wledt.activity.ServiceDetailActivity
import com.calbedor.fjst.wledt.activity.ServiceListActivity
import com.calbedor.fjst.wledt.activity.TeachersInterviewActivity
import com.calbedor.fjst.wledt.adapter.ReservationRecommendAdapter
import com.calbedor.fjst.wledt.adapter.ServiceCategoryAdapter
import com.calbedor.fjst.wledt.adapter.ServiceRecommendAdapter
import com.calbedor.fjst.wledt.api.ApiListener
import com.calbedor.fjst.wledt.api.ApiService
import com.calbedor.fjst.wledt.base.BaseBindingFragment
import com.calbedor.fjst.wledt.bean.RowsBean
import com.calbedor.fjst.wledt.bean.ServiceCategoryBean
import com.calbedor.fjst.wledt.bean.ServiceCategoryDataBean
import com.calbedor.fjst.wledt.bean.ServiceInfoBean
import com.calbedor.fjst.wledt.bean.ServiceRequest
import com.calbedor.fjst.wledt.databinding.FragmentServiceBinding
import com.calbedor.fjst.wledt.util.SPUtils
import com.calbedor.fjst.wledt.util.ToastUtils

import java.util.HashMap

/**
 * Implements View.OnClickListener so the three "change" views and the reply card all route through
 * the single onClick, which dispatches on view id.
 */
class ServiceFragment : BaseBindingFragment(), View.OnClickListener {

    /**
     * Set in getLayoutResource. Later access goes through safe calls, except the Glide target in
     * the review callback, which uses !!.
     */
    private var binding: FragmentServiceBinding? = null
    private lateinit var mCategoryAdapter: ServiceCategoryAdapter
    private lateinit var mRecommendActivityAdapter: ServiceRecommendAdapter
    private lateinit var mRecommendReservationAdapter: ReservationRecommendAdapter
    /**
     * Set only when the review request returns rows, which also shows the ll_reply card whose
     * click reads it.
     */
    private lateinit var reviewBean: RowsBean


    /**
     * Page last requested by getRecommendActivity. The "change" button asks for this value plus
     * one, and the success callback may reset it to 0.
     */
    private var mRecommendActivityPage = 0
    /**
     * Empty until a successful menu load; the "全部" item and the venue "change" button read it.
     */
    private var mCategoryList: List<ServiceCategoryDataBean> = emptyList()

    /**
     * Inflates the binding that every other method reads, and returns its root as the fragment's
     * view.
     */
    override fun getLayoutResource(): View {
        binding = FragmentServiceBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun initView() {
        // 分类
        mCategoryAdapter = ServiceCategoryAdapter()
        // Five columns, so category items fill the grid five per row.
        binding?.rvCategory?.layoutManager = GridLayoutManager(activity, 5)
        binding?.rvCategory?.isNestedScrollingEnabled = false
        binding?.rvCategory?.adapter = mCategoryAdapter

        //推荐活动
        mRecommendActivityAdapter = ServiceRecommendAdapter()
        binding?.rvRecommendService?.isNestedScrollingEnabled = false
        binding?.rvRecommendService?.adapter = mRecommendActivityAdapter


        // 推荐场馆预约
        mRecommendReservationAdapter = ReservationRecommendAdapter()
        binding?.rvRecommendReservation?.isNestedScrollingEnabled = false

        // The venue row scrolls sideways rather than stacking vertically.
        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding?.rvRecommendReservation?.layoutManager = linearLayoutManager
        binding?.rvRecommendReservation?.adapter = mRecommendReservationAdapter

    }

    override fun initListener() {
        // Load-more is off, so pull-to-refresh is the only gesture the layout handles.
        binding?.smartLayout?.setEnableLoadMore(false)
        // Only the activity and review callbacks call finishRefresh, on both success and failure.
        // The spinner therefore stops when the first of those two returns; the menu and venue
        // requests never end it.
        binding?.smartLayout?.setOnRefreshListener {
            //刷新
            getServiceMenu()
            // Refresh reloads the current recommendation page rather than returning to page 0.
            getRecommendActivity(mRecommendActivityPage, SPUtils.getString("city"))
            getRecommendReservation()
            getServiceReview()
        }
        //Category点击事件
        mCategoryAdapter.setOnItemClickListener { _, _, position ->
            when (mCategoryAdapter.getItem(position).title) {
                "访名师" -> {
                    // Titles are matched as literal strings. "访名师" opens the teacher interview
                    // screen with the tapped item and 0.
                    TeachersInterviewActivity.start(
                        activity,
                        mCategoryAdapter.getItem(position),
                        0
                    )
                }
                "全部" -> {
                    // The grid can only be tapped after it has items, and setting its items also
                    // sets mCategoryList. The guard still stops an empty list from being passed
                    // on.
                    if (mCategoryList.isEmpty()) {
                        return@setOnItemClickListener
                    }
                    ServiceCategoryActivity.start(activity, mCategoryList)
                }
                else -> {
                    // Every other title opens the generic service list for that category, starting
                    // at 0.
                    ServiceListActivity.start(
                        activity,
                        mCategoryAdapter.getItem(position),
                        0
                    )
                }
            }
        }
        //推荐活动点击
        mRecommendActivityAdapter.setOnItemClickListener { _, _, position ->
            ServiceDetailActivity.start(
                context, mRecommendActivityAdapter.getItem(
                    position
                ).activityId.toString()
            )
        }
        //推荐预约点击
        mRecommendReservationAdapter.setOnItemClickListener { _, _, position ->
            ReservationDetailActivity.start(activity, mRecommendReservationAdapter.getItem(
                position).venuesId)
        }
        // All four views share one listener, so onClick must handle each of their ids.
        binding?.tvChangeRecommendService?.setOnClickListener(this)
        binding?.tvChangeRecommendReservation?.setOnClickListener(this)
        binding?.tvChangeServiceReply?.setOnClickListener(this)
        binding?.llReply?.setOnClickListener(this)
    }

    /**
     * The first load requests recommendation page 0, because mRecommendActivityPage starts at 0.
     */
    override fun initData() {
        //获取服务栏目
        getServiceMenu()
        //获取推荐活动
        getRecommendActivity(mRecommendActivityPage, SPUtils.getString("city"))
        // 获取推荐预约
        getRecommendReservation()
        // 获取服务回顾
        getServiceReview()
    }

    /**
     * 获取服务栏目
     */
    private fun getServiceMenu() {

        // On success, the same rows go to mCategoryList and, as a mutable copy, to the adapter. On
        // failure, only a toast is shown, and the earlier list and grid stay as they were.
        ApiService.getServiceMenu(object : ApiListener<ServiceCategoryBean> {
            override fun onSuccessful(obj: ServiceCategoryBean) {
                mCategoryList = obj.datas
                mCategoryAdapter.setNewInstance(obj.datas.toMutableList())
            }

            override fun onFailure(code: Int, msg: String) {
                ToastUtils.show(msg)
            }
        })
    }

    /**
     * 获取推荐活动
     * @param pageNum 页码
     */
    private fun getRecommendActivity(pageNum: Int, city: String) {

        // Filters the query to activities whose enrollment status is "正在报名".
        val params = HashMap<String, String>()
        params["enrollStatus"] = "正在报名"


        // Stored before the request is sent, so the counter holds the requested page even if the
        // request fails.
        this.mRecommendActivityPage = pageNum


        val request = ServiceRequest()
        request.pageNum = pageNum
        // Two rows per page. The success callback treats fewer than two rows as the last page.
        request.pageSize = 2
        // A stored city equal to the literal text "null" is sent as no city.
        request.city = if (city == "null") null else city
        request.params = params


        ApiService.getServiceInfo2(request, object : ApiListener<ServiceInfoBean> {
            override fun onFailure(code: Int, msg: String) {
                ToastUtils.show(msg)
                // Failure hides the module and keeps the counter at the requested page. For
                // example, if page 3 fails, the next click asks for page 4.
                binding?.llRecommendService?.visibility = View.GONE//隐藏模块
                binding?.smartLayout?.finishRefresh()
            }

            override fun onSuccessful(obj: ServiceInfoBean) {
                binding?.smartLayout?.finishRefresh()
                // Non-empty rows show the module and replace the adapter's rows with this page.
                if (obj.rows.isNotEmpty()) {
                    binding?.llRecommendService?.visibility = View.VISIBLE//显示模块
                    mRecommendActivityAdapter.setNewInstance(obj.rows)
                    //当页数大于5或者非完整页时重置页码到第一页
                    if (obj.rows.size < 2 || mRecommendActivityPage > 5) {
                        // A short page, or any page past 5, sends the cycle back. Example: page 6
                        // returns 2 rows and the counter becomes 0, so the next click asks for
                        // page 1.
                        mRecommendActivityPage = 0
                    }
                } else {
                    // An empty page after the first leaves the module and its old rows, and sends
                    // the cycle back as a short page does.
                    if (mRecommendActivityPage == 0) {
                        //隐藏模块
                        binding?.llRecommendService?.visibility = View.GONE
                    }
                    //设置页码为0
                    mRecommendActivityPage = 0
                }
            }
        })
    }

    /**
     * 获取推荐预约
     */
    private fun getRecommendReservation() {
        // Always asks for the first 20 venues of "VenuesList", using the stored latitude,
        // longitude and city. Unlike the activity request, the city is passed through unchanged.
        val request = ServiceRequest()
        request.url ="VenuesList"
        request.pageNum = 0
        request.pageSize = 20
        request.latitude = SPUtils.getString("lat")
        request.longitude = SPUtils.getString("lon")
        request.city = SPUtils.getString("city")


        ApiService.getPlaceInfo(request, object : ApiListener<ServiceInfoBean> {
            override fun onFailure(code: Int, msg: String) {
                ToastUtils.show(msg)
                // Failure hides this section and shows a toast. It does not end the refresh.
                binding?.llRecommendReservation?.visibility = View.GONE
            }

            override fun onSuccessful(obj: ServiceInfoBean) {
                // Null or empty rows still leave the section visible, and the method returns
                // before the adapter rows are replaced, so earlier venues stay on screen.
                if (obj.rows == null || obj.rows.size <= 0) {
                    binding?.llRecommendReservation?.visibility = View.VISIBLE
                    return
                }
                binding?.llRecommendReservation?.visibility = View.VISIBLE
                mRecommendReservationAdapter.setNewInstance(obj.rows)
            }
        })
    }


    /**
     * 服务回顾
     */
    private fun getServiceReview() {

        // Asks for a single row with status "3"; the first row fills the review card.
        val request = ServiceRequest()
        request.pageNum = 0
        request.pageSize = 1
        request.status ="3"


        ApiService.getServiceInfo2(request, object : ApiListener<ServiceInfoBean> {
            override fun onFailure(code: Int, msg: String) {
                ToastUtils.show(msg)
                binding?.llServiceReply?.visibility = View.GONE//隐藏模块
                binding?.smartLayout?.finishRefresh()
            }

            override fun onSuccessful(obj: ServiceInfoBean) {
                binding?.smartLayout?.finishRefresh()
                // The time line joins the first 16 characters of the start and end times with "-".
                // A timestamp shorter than 16 characters makes substring throw
                // StringIndexOutOfBoundsException.
                if (obj.rows.isNotEmpty()) {
                    //取第一条回顾
                    reviewBean = obj.rows[0]
                    //不为空，显示模块
                    binding?.llServiceReply?.visibility = View.VISIBLE
                    //封面图
                    val ctx = context ?: return
                    // The cover path is appended to a fixed host prefix, and a placeholder shows
                    // while the image loads. If the fragment has no context, the callback returned
                    // just before this line, leaving the card visible with its earlier contents.
                    Glide.with(ctx).load("http://media.example" + reviewBean.coverImage)
                        .placeholder(ContextCompat.getDrawable(ctx, R.mipmap.home_backgroud_loading))
                        .into(binding?.ivReplyCover!!)
                    //评论数，隐藏
                    binding?.tvCommentsNum?.visibility = View.GONE
                    //活动时间
                    binding?.tvCommentsTime?.text = reviewBean.activityStartTime.substring(0, 16).plus("-").plus(reviewBean.activityEndTime.substring(0, 16))
                    //标题
                    binding?.tvServiceReplyName?.text = reviewBean.activityTitle
                    //分类
                    binding?.tvCommonPublisher?.text = reviewBean.artTypeName
                } else {
                    // An empty result hides the card, which also removes the only way to click
                    // ll_reply, and reviewBean keeps its earlier value.
                    binding?.llServiceReply?.visibility = View.GONE
                }
            }
        })
    }

    /**
     * A null view falls through every branch and does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_change_recommend_service -> {
                // Asks for the page after the current counter. After a reset to 0, the next click
                // asks for page 1.
                getRecommendActivity(mRecommendActivityPage + 1, SPUtils.getString("city"))
            }
            R.id.tv_change_recommend_reservation -> {
                // Opens the service list for every category titled "文化场馆". It does nothing before
                // the menu has loaded, and opens one screen per match if that title appears more
                // than once.
                for (item in mCategoryList)
                    if (item.title == "文化场馆") {
                        ServiceListActivity.start(context, item, 0)
                    }
            }
            R.id.tv_change_service_reply -> {

            }
            R.id.ll_reply -> {
                ServiceDetailActivity.start(context, reviewBean.activityId.toString())
            }
        }
    }
}
