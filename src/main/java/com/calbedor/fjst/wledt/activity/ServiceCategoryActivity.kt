/*
 * Shows a two-pane service catalogue: a left list of categories that both follows and drives the
 * scroll position of a right list. Both lists are built from the same beans passed in through the
 * launching intent, and the isSelect flag on those beans is shared state between them. On startup,
 * a handler message starts a background thread that parses a bundled city JSON into parallel
 * province, city and area lists. The order dialog later receives those lists, along with the
 * children of the category titled 服务点单, and submits its request through ApiService.
 */
package com.calbedor.fjst.wledt.activity

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.adapter.ServiceCategoryLeftAdapter
import com.calbedor.fjst.wledt.adapter.ServiceCategoryRightAdapter
import com.calbedor.fjst.wledt.api.ApiListener
import com.calbedor.fjst.wledt.api.ApiService
import com.calbedor.fjst.wledt.base.BaseBean
import com.calbedor.fjst.wledt.base.BaseBindingActivity
import com.calbedor.fjst.wledt.bean.BillRequestBean
import com.calbedor.fjst.wledt.bean.ProvinceBean
import com.calbedor.fjst.wledt.bean.ServiceCategoryDataBean
import com.calbedor.fjst.wledt.databinding.ActivityServiceCategoryBinding
import com.calbedor.fjst.wledt.util.JsonDataUtil
import com.calbedor.fjst.wledt.util.ToastUtils
import com.calbedor.fjst.wledt.util.ViewUtils
import com.calbedor.fjst.wledt.view.MakeBillDialog

import java.io.Serializable

import org.json.JSONArray

/**
 * @description 全部服务分类列表
 */
class ServiceCategoryActivity : BaseBindingActivity() {
    /**
     * getLayoutId inflates and stores this binding, and the other methods assume it is already
     * set.
     */
    private var mBinding: ActivityServiceCategoryBinding? = null
    private lateinit var mLeftAdapter: ServiceCategoryLeftAdapter
    private lateinit var mRightAdapter: ServiceCategoryRightAdapter
    /**
     * Holds the list read from the intent, minus its last entry; it backs both adapters and the
     * dialog's service types.
     */
    private lateinit var mCategoryList: MutableList<ServiceCategoryDataBean>

    override fun getLayoutId(): View {
        mBinding = ActivityServiceCategoryBinding.inflate(layoutInflater)
        return mBinding!!.root
    }

    override fun initView() {
        initTitle("全部服务")
        // This cast is unchecked, so the extra must be written by start under this same key.
        mCategoryList = intent.getSerializableExtra("mCategoryList") as MutableList<ServiceCategoryDataBean>
        // Drops the final category before display; an empty list would make this throw
        // IndexOutOfBoundsException, because size - 1 is -1.
        mCategoryList.removeAt(mCategoryList.size - 1)

        mLeftAdapter = ServiceCategoryLeftAdapter()
        mRightAdapter = ServiceCategoryRightAdapter()
        mBinding?.rvLeft?.isNestedScrollingEnabled = false
        mBinding?.rvRight?.isNestedScrollingEnabled = false
        mBinding?.rvLeft?.adapter = mLeftAdapter
        mBinding?.rvRight?.adapter = mRightAdapter
        // Both adapters get the same list, so index n on the left and index n on the right are the
        // same category, and the click and scroll handlers rely on that mapping.
        mLeftAdapter.setNewInstance(mCategoryList)
        mRightAdapter.setNewInstance(mCategoryList)

        // 1 equals MSG_LOAD_DATA, so this starts the background city load.
        mHandler.sendEmptyMessage(1)
    }

    override fun initData() {

    }

    override fun initListener() {
        // Clears every flag, marks the tapped row, and aligns the right list so that category
        // starts at its top.
        mLeftAdapter.setOnItemClickListener { adapter, view, position ->
            mLeftAdapter.data.forEach {
                it.isSelect = false
            }
            (mLeftAdapter.getItem(position)).isSelect = true
            mLeftAdapter.notifyDataSetChanged()
            moveToPosition(position)
        }

        mRightAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_more -> {
                    // Categories titled 访名师 open TeachersInterviewActivity, and every other title
                    // opens ServiceListActivity, both with the tapped bean and 0.
                    when (mRightAdapter.getItem(position).title) {
                        "访名师" -> {
                            TeachersInterviewActivity.start(this, mRightAdapter.getItem(position), 0)
                        }
                        else -> {
                            ServiceListActivity.start(this, mRightAdapter.getItem(position), 0)
                        }
                    }
                }
                else -> {

                }
            }
        }

        // Captured once; the listener assumes rvRight uses a LinearLayoutManager, or the !! in
        // onScrolled throws.
        val mLayoutManager = mBinding!!.rvRight.layoutManager as LinearLayoutManager?
        mBinding!!.rvRight.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The first visible right item picks the left selection: scrolling until item 3 is
                // topmost highlights left row 3 and scrolls the left list to it.
                val position = mLayoutManager!!.findFirstVisibleItemPosition()
                mBinding!!.rvLeft.smoothScrollToPosition(position)
                mLeftAdapter.data.forEach {
                    it.isSelect = false
                }
                (mLeftAdapter.getItem(position)).isSelect = true
                mLeftAdapter.notifyDataSetChanged()
            }
        })
        ViewUtils.onClick(mBinding!!.tvWannaBill) {
            showBillDialog()
        }
    }

    private fun showBillDialog() {
        // Passes the current option list references. options1Items is replaced when parsing
        // finishes, while options2Items and options3Items are filled in place, so a dialog built
        // before the load completes holds the earlier, empty province list.
        mBillDialog = MakeBillDialog(
            this,
            options1Items,
            options2Items,
            options3Items,
            this,
            getServiceTypeList(mCategoryList)
        )
        mBillDialog?.show()
        mBillDialog?.setListener(object : MakeBillDialog.onSendListener {
            override fun send(requestBean: BillRequestBean) {
                doMakeServiceBill(requestBean)
            }
        })
    }

    private fun getServiceTypeList(data: List<ServiceCategoryDataBean>): List<ServiceCategoryDataBean> {
        // Returns the children of the first entry titled 服务点单; if no such entry remains after the
        // last one was dropped, the dialog gets an empty list.
        data.forEach {
            if (it.title == "服务点单") {
                return it.children
            }
        }
        return emptyList()
    }
    private var mBillDialog: MakeBillDialog?=null
    private fun doMakeServiceBill(requestBean: BillRequestBean) {
        ApiService.doMakeServiceBill(requestBean,object :ApiListener<BaseBean>{
            override fun onSuccessful(obj: BaseBean) {
                // The dialog closes only on success; on failure it stays open and the server
                // message is shown.
                if (mBillDialog != null) {
                    mBillDialog?.dismiss()
                }
                ToastUtils.show("提交成功")
            }

            override fun onFailure(code: Int, msg: String) {
                ToastUtils.show(msg)
            }

        })
    }

    /**
     * 滑动到指定位置
     */
    private fun moveToPosition(position: Int) {
        // -1 is treated as no position and ignored.
        if (position != -1) {
            mBinding?.rvRight?.scrollToPosition(position)
            val mLayoutManager = mBinding!!.rvRight.layoutManager as LinearLayoutManager?
            mLayoutManager!!.scrollToPositionWithOffset(position, 0)
        }
    }

    //城市
    var isLoadedCity = false
    private var options1Items = ArrayList<ProvinceBean>()
    private val options2Items: ArrayList<ArrayList<String>> = ArrayList()
    private val options3Items: ArrayList<ArrayList<ArrayList<String>>> = ArrayList()
    var thread: Thread? = null
    /**
     * Runs on the worker thread started by MSG_LOAD_DATA and posts MSG_LOAD_SUCCESS (2) when it
     * finishes.
     */
    fun initCityFilterData() {
        val options1Items1 = parseData(JsonDataUtil.getJson(this, "BRCity.json"))
        options1Items = options1Items1
        // Example: a province with cities A (areas a1, a2) and B (area b1) adds ["A","B"] to
        // options2Items and [["a1","a2"],["b1"]] to options3Items, so index i in all three lists
        // is the same province.
        for (i in options1Items1.indices) {//遍历省份
            val CityList1 =
                ArrayList<String>() //该省的城市列表（第二级）
            val Province_AreaList =
                ArrayList<ArrayList<String>>() //该省的所有地区列表（第三级）
            for (c in options1Items1[i].cityList.indices) {//遍历该省份的所有城市
                val CityName = options1Items1[i].cityList[c].name
                CityList1.add(CityName) //添加城市
                val City_AreaList =
                    ArrayList<String>() //该城市的所有地区列表
                for (j in options1Items1[i].cityList[c].areaList.indices) {
                    val CityAreaName = options1Items1[i].cityList[c].areaList[j].name
                    City_AreaList.add(CityAreaName) //添加该城市所有地区数据
                }
                Province_AreaList.add(City_AreaList) //添加该省所有地区数据
            }
            options2Items.add(CityList1)
            options3Items.add(Province_AreaList)
        }
        mHandler.sendEmptyMessage(2)
    }

    /**
     * Each array element is re-serialized and mapped to ProvinceBean by Gson. Any exception posts
     * MSG_LOAD_FAILED and returns the provinces parsed before the error.
     */
    private fun parseData(result: String?): ArrayList<ProvinceBean> { //Gson 解析
        val detail = ArrayList<ProvinceBean>()
        try {
            val data = JSONArray(result)
            val gson = Gson()
            for (i in 0 until data.length()) {
                val entity =
                    gson.fromJson(data.optJSONObject(i).toString(), ProvinceBean::class.java)
                detail.add(entity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED)
        }
        return detail
    }

    /**
     * Built with the no-argument Handler while the activity is constructed, so it runs on that
     * thread's looper and lets the worker thread hand results back to it.
     */
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_LOAD_DATA -> {
                    // The null check keeps a second MSG_LOAD_DATA from starting another parse.
                    if (thread == null) {
                        thread = Thread { initCityFilterData() }
                        thread?.start()
                        showProgress("加载中",false)
                    }
                }
                MSG_LOAD_SUCCESS -> {
                    isLoadedCity = true
                    dismissProgress()
                }
                MSG_LOAD_FAILED -> dismissProgress()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops pending messages so none are handled after destruction.
        mHandler.removeCallbacksAndMessages(null)
    }
    companion object {
        private const val MSG_LOAD_DATA = 0x0001
        private const val MSG_LOAD_SUCCESS = 0x0002
        private const val MSG_LOAD_FAILED = 0x0003

        fun start(context: Context?, mCategoryList: List<ServiceCategoryDataBean>) {
            val intent = Intent(context, ServiceCategoryActivity::class.java)
            // The cast throws ClassCastException unless the list's runtime class is Serializable,
            // such as ArrayList.
            intent.putExtra("mCategoryList", mCategoryList as Serializable)
            context?.startActivity(intent)
        }
    }
}
