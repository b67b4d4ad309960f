/*
 * Shows the user's own list of either reservations or activities, chosen by the "type" extra, with
 * a city filter and a status filter above a pull-to-refresh list. initView picks the adapter for
 * the type, initListener wires up refresh, the filters and item clicks, and initData loads page 0
 * and the city list. getBusinessInfo fetches 20 rows for the given page with the current city and
 * status values and passes them to the adapter of the same type. Choosing a filter in either popup
 * stores its value, resets mPage to 0 and triggers a refresh, which reloads through
 * getBusinessInfo. initView must run before initListener, because the listeners dereference the
 * adapters that initView creates.
 */
package com.calbedor.fjst.wledt.activity

import android.content.Context
import android.content.Intent
import android.view.View

import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.adapter.MyBusinessAdapter
import com.calbedor.fjst.wledt.adapter.ServiceCommonAdapter
import com.calbedor.fjst.wledt.api.ApiListener
import com.calbedor.fjst.wledt.api.ApiService
import com.calbedor.fjst.wledt.base.BaseBindingActivity
import com.calbedor.fjst.wledt.base.ReadOnlyWebViewActivity
import com.calbedor.fjst.wledt.bean.ServiceCategories
import com.calbedor.fjst.wledt.bean.ServiceInfoBean
import com.calbedor.fjst.wledt.bean.StatusBean
import com.calbedor.fjst.wledt.databinding.ActivityMyBusinessBinding
import com.calbedor.fjst.wledt.util.BaseQuickAdapterHelper
import com.calbedor.fjst.wledt.util.ToastUtils
import com.calbedor.fjst.wledt.view.SelectCityPopupWindow
import com.calbedor.fjst.wledt.view.SelectStatusPopupWindow

import java.util.ArrayList

class MyBusinessActivity : BaseBindingActivity(), View.OnClickListener {
    private var mTitle: String? = null
    private var binding: ActivityMyBusinessBinding? = null
    private var mAdapter: ServiceCommonAdapter? = null
    private var myBusinessAdapter: MyBusinessAdapter? = null
    /**
     * The shown branches handle "_MINE_RESERVATION" and "_MINE_ACTIVITY", and this value selects
     * both the adapter and the API call.
     */
    private var mType: String? = null
    /**
     * City and status filter values stay null until a popup selection, and both are passed with
     * every list request.
     */
    private var mCityValue: String? = null
    /**
     * Starts as a freshly constructed instance and is replaced by the dictionary result in
     * getCity; its data feeds the city popup.
     */
    private var mCity: ServiceCategories = ServiceCategories()
    private var popupWindow: SelectCityPopupWindow? = null
    private var statusPopupWindow: SelectStatusPopupWindow? = null
    private var mStatus: String? = null

    companion object {
        fun start(context: Context, title: String?, type: String?) {
            val intent = Intent(context, MyBusinessActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }

        /**
         * Same as start, but adds FLAG_ACTIVITY_NEW_TASK, which Android requires when the context
         * is not an Activity.
         */
        fun startNew(context: Context, title: String?, type: String?) {
            val intent = Intent(context, MyBusinessActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("type", type)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /**
     * Inflates and keeps the binding, so every later binding!! in this class assumes this method
     * has already run.
     */
    override fun getLayoutId(): View {
        binding = ActivityMyBusinessBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun initView() {
        mTitle = intent.getStringExtra("title")
        mType = intent.getStringExtra("type")
        initTitle(mTitle)

        mAdapter = ServiceCommonAdapter()
        mAdapter!!.setTitle(null, false)
        myBusinessAdapter = MyBusinessAdapter()
        binding!!.rvContent.isNestedScrollingEnabled = false
        // The type extra decides which list is shown
        when (mType) {
            "_MINE_RESERVATION" -> binding!!.rvContent.adapter = myBusinessAdapter
            "_MINE_ACTIVITY" -> binding!!.rvContent.adapter = mAdapter
        }
    }

    override fun initListener() {
        binding!!.llLocation.setOnClickListener { onClick(it) }
        binding!!.llState.setOnClickListener { onClick(it) }
        binding!!.smartLayout.setEnableLoadMore(false)
        // A refresh always restarts at page 0, while load-more asks for the page after mPage; for
        // example, mPage 2 requests page 3.
        binding!!.smartLayout.setOnRefreshListener { mPage = 0; getBusinessInfo(mPage, mType) }
        binding!!.smartLayout.setOnLoadMoreListener { getBusinessInfo(mPage + 1, mType) }
        // Reservation rows open the venue detail screen for the time setting id of the tapped row.
        myBusinessAdapter!!.setOnItemClickListener { _, _, position ->
            YardDetailActivity.start(
                this@MyBusinessActivity,
                myBusinessAdapter!!.getItem(position).cultureVenuesTimeSetting.settingId
            )
        }
        // Activity rows open a read-only web page titled with the activity title, whose address is
        // a fixed base plus the activityId.
        mAdapter!!.setOnItemClickListener { _, _, position ->
            ReadOnlyWebViewActivity.openWeb(this@MyBusinessActivity,
                mAdapter!!.getItem(position).activityTitle,
                "http://app.example:80/imsh5/service/activity/"
                        + mAdapter!!.getItem(position).activityId
            )
        }
    }

    override fun initData() {
        getBusinessInfo(mPage, mType)
        getCity()
    }

    /**
     * mPage is set to the requested page before the call, so paging advances before the result
     * arrives. The first setData argument tells the helper whether this is page 0.
     */
    private fun getBusinessInfo(page: Int, type: String?) {
        mPage = page
        showProgress(null, false)
        when (type) {
            "_MINE_RESERVATION" -> {
                ApiService.getMineReservation(
                    page, 20, mCityValue, mStatus,
                    object : ApiListener<ServiceInfoBean> {
                        override fun onSuccessful(obj: ServiceInfoBean) {
                            dismissProgress()
                            BaseQuickAdapterHelper.setData(
                                page == 0, obj.rows, myBusinessAdapter,
                                binding!!.smartLayout, initEmptyView(this@MyBusinessActivity, binding!!.rvContent)
                            )
                        }

                        override fun onFailure(code: Int, msg: String) {
                            dismissProgress()
                            // A failed page after the first rolls mPage back; for example, a
                            // failed page 3 leaves mPage at 2, so the next load-more retries page
                            // 3. Both finish calls stop whichever indicator is running.
                            if (page > 0) mPage = page - 1
                            binding!!.smartLayout.finishLoadMore()
                            binding!!.smartLayout.finishRefresh()
                            ToastUtils.show(msg)
                        }
                    }
                )
            }
            "_MINE_ACTIVITY" -> {
                ApiService.getMineActivity(
                    page, 20, mCityValue, mStatus,
                    object : ApiListener<ServiceInfoBean> {
                        override fun onSuccessful(obj: ServiceInfoBean) {
                            dismissProgress()
                            BaseQuickAdapterHelper.setData(
                                page == 0, obj.rows, mAdapter, binding!!.smartLayout,
                                initEmptyView(this@MyBusinessActivity, binding!!.rvContent)
                            )
                        }

                        override fun onFailure(code: Int, msg: String) {
                            dismissProgress()
                            // Applies the same rollback and indicator stop as the reservation
                            // branch.
                            if (page > 0) mPage = page - 1
                            binding!!.smartLayout.finishLoadMore()
                            binding!!.smartLayout.finishRefresh()
                            ToastUtils.show(msg)
                        }
                    })
            }
        }
    }


    /**
     * Loads the city dictionary once from initData; data!! assumes that the response carries a
     * list.
     */
    private fun getCity() {
        ApiService.getDictype("sys_province_195",
            object : ApiListener<ServiceCategories> {
                override fun onSuccessful(obj: ServiceCategories) {
                    // Inserts an all-cities entry at index 0 with only a label set, so it appears
                    // first in the popup.
                    val bean = ServiceCategories.DataBean()
                    bean.dictLabel = "全部城市"
                    mCity = obj
                    mCity.data!!.add(0, bean)
                }

                override fun onFailure(code: Int, msg: String) {
                    ToastUtils.show(msg)
                    dismissProgress()
                }
            })
    }

    /**
     * Both filter rows route here through the click listeners set in initListener.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll_location -> showCitySelectPop()
            R.id.ll_state -> showStatusSelectPop()
        }
    }

    private fun showStatusSelectPop() {
        // A new popup is built on every tap from the fixed status list.
        statusPopupWindow = SelectStatusPopupWindow(this, getActivityStatus())
        statusPopupWindow!!.setAlignBackground(true)
        statusPopupWindow!!.showPopupWindow(binding!!.llState)
        statusPopupWindow!!.setListener(object : SelectStatusPopupWindow.onSelectListener {
            override fun select(statusBean: StatusBean) {
                binding!!.tvState.text = statusBean.label
                mStatus = statusBean.value
                // Resetting mPage and calling autoRefresh runs the refresh listener, which reloads
                // page 0 with the new status.
                mPage = 0
                binding!!.smartLayout.autoRefresh()
            }

        })
    }

    private fun showCitySelectPop() {
        // Uses whatever city list mCity holds at tap time; before getCity succeeds, that is the
        // data of the initial ServiceCategories().
        popupWindow = SelectCityPopupWindow(this, mCity.data)
        popupWindow!!.setAlignBackground(true)
        popupWindow!!.showPopupWindow(binding!!.llLocation)
        popupWindow!!.setListener(object : SelectCityPopupWindow.onSelectListener {
            override fun select(dataBean: ServiceCategories.DataBean) {
                binding!!.tvLocation.text = dataBean.dictLabel
                mCityValue = dataBean.dictValue
                // The city selection reloads page 0 in the same way as a status selection.
                mPage = 0
                binding!!.smartLayout.autoRefresh()
            }

        })
    }

    /**
     * Builds the status options as value and label pairs: the first is the "all" entry, followed
     * by codes 0 to 4 in order.
     */
    private fun getActivityStatus(): List<StatusBean> {
        val list: MutableList<StatusBean> = ArrayList()
        list.add(StatusBean("", "全部"))
        list.add(StatusBean("0", "申请中"))
        list.add(StatusBean("1", "已预约"))
        list.add(StatusBean("2", "预约失败"))
        list.add(StatusBean("3", "已签到"))
        list.add(StatusBean("4", "已取消"))
        return list
    }
}
