/*
 * Shows one service offer, fetched by the id passed in, and lets the user book it or phone its
 * contact. initView posts message 1 to the main-thread handler, which starts one background
 * thread. That thread parses a bundled city JSON into three index-aligned lists, then posts 2, or
 * 3 on a parse error, to hide the progress dialog. initData requests the detail, and a successful
 * response fills mData and the header view. The submit and contact clicks do nothing until mData
 * is set. The booking dialog receives the three lists, and its send callback posts the request.
 */
package com.calbedor.fjst.wledt.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.view.View
import com.google.gson.Gson
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.adapter.DetailEvluationAdapter
import com.calbedor.fjst.wledt.api.ApiListener
import com.calbedor.fjst.wledt.api.ApiService
import com.calbedor.fjst.wledt.base.BaseBean
import com.calbedor.fjst.wledt.base.BaseBindingActivity
import com.calbedor.fjst.wledt.bean.ActivityInfoBean
import com.calbedor.fjst.wledt.bean.BillRequestBean
import com.calbedor.fjst.wledt.bean.EvluationBean
import com.calbedor.fjst.wledt.bean.ProvinceBean
import com.calbedor.fjst.wledt.bean.RowsBean
import com.calbedor.fjst.wledt.bean.ServiceRequest
import com.calbedor.fjst.wledt.databinding.ActivityServiceBillDetailBinding
import com.calbedor.fjst.wledt.info.LoginInfo
import com.calbedor.fjst.wledt.util.JsonDataUtil
import com.calbedor.fjst.wledt.util.ToastUtils
import com.calbedor.fjst.wledt.util.ViewUtils
import com.calbedor.fjst.wledt.view.ConfirmDialog
import com.calbedor.fjst.wledt.view.ServiceBillDetailHeaderView
import com.calbedor.fjst.wledt.view.WannaBillDialog
import org.json.JSONArray

class ServiceBillDetailActivity : BaseBindingActivity(){

    private var mId: String? = null
    lateinit var mData: RowsBean
    private var mBinding: ActivityServiceBillDetailBinding? = null
    private var mAdapter: DetailEvluationAdapter? = null
    private lateinit var mHeaderView: ServiceBillDetailHeaderView
    private var mBillDialog: WannaBillDialog? = null

    var thread: Thread? = null
    var isLoadedCity = false
    /**
     * Message 1 starts the parse, 2 marks the cities as loaded and 3 only hides the progress
     * dialog; all three are handled on the thread that created this handler.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // Because thread stays non-null once assigned, a repeated message 1 never starts a
                // second parse or a second progress dialog.
                1 -> if (thread == null) { //如果已创建就不再重新创建子线程了
                    thread = Thread { initCityFilterData() }
                    (thread as Thread).start()
                    // 子线程中解析省市区数据
                    showProgress("加载中", false)
                }

                2 -> {
                    // When parsing fails, parseData sends 3 and returns an empty list, and the
                    // build loop then still sends 2, so this flag becomes true with empty lists.
                    isLoadedCity = true
                    dismissProgress()
                }

                3 -> {
                    dismissProgress()
                }
            }
        }
    }
    /**
     * The lists share indexes: options2Items[i] holds the city names of province i, and
     * options3Items[i][c] holds the area names of city c in province i.
     */
    private var options1Items: ArrayList<ProvinceBean> = ArrayList<ProvinceBean>()
    private val options2Items: ArrayList<ArrayList<String>> = ArrayList<ArrayList<String>>()
    private val options3Items: ArrayList<ArrayList<ArrayList<String>>> = ArrayList<ArrayList<ArrayList<String>>>()

    companion object{
        // With a null context the intent is built but no activity is started.
        fun start(context: Context?, serviceId: String) {
            val intent = Intent(context, ServiceBillDetailActivity::class.java)
            intent.putExtra("serviceId", serviceId)
            context?.startActivity(intent)
        }
    }

    override fun getLayoutId(): View {
        mBinding = ActivityServiceBillDetailBinding.inflate(layoutInflater)
        return mBinding!!.root
    }

    override fun initView() {
        hideTitle()
        // If the extra is absent, mId stays null and is still sent as the serviceId of the detail
        // request.
        mId = intent.getStringExtra("serviceId")
        mHeaderView = ServiceBillDetailHeaderView(this)
        mAdapter = DetailEvluationAdapter()

        mBinding?.rvEvluation?.setNestedScrollingEnabled(false)
        mBinding?.rvEvluation?.setAdapter(mAdapter)
        mAdapter?.addHeaderView(mHeaderView)
        // The adapter starts with an empty list in initData, so this keeps the header visible
        // before any evaluations load.
        mAdapter?.headerWithEmptyEnable = true //无论是否有数据都显示head

        mHandler.sendEmptyMessage(1)
    }

    override fun initListener() {
        mBinding?.ivBack?.apply {
            ViewUtils.onClick(this) {
                finish()
            }
        }

        mBinding?.tvSubmit?.apply {
            ViewUtils.onClick(this) {
                checkLoginStatus {
                    // Before the detail request succeeds mData is uninitialised, so a logged-in
                    // tap opens no dialog.
                    if (this@ServiceBillDetailActivity::mData.isInitialized) showBillDialog(mData)
                }
            }
        }

        mBinding?.tvContact?.apply {
            ViewUtils.onClick(this) {
                if (!this@ServiceBillDetailActivity::mData.isInitialized) return@onClick
                // Both null and empty phone numbers fall through to the toast instead of the
                // confirm dialog.
                if(mData.contactPhone != null && mData.contactPhone!="") {
                    ConfirmDialog(
                        this@ServiceBillDetailActivity,
                        "拨打给" + mData.contactName + ":" + mData.contactPhone + "?",
                        object : ConfirmDialog.OnDialogLitener {
                            override fun onClickOk() {
                                val intent = Intent()
                                // ACTION_DIAL only opens the dialer with the number filled in and
                                // does not place the call.
                                intent.action = Intent.ACTION_DIAL //准备拨号页面
                                intent.data = Uri.parse("tel:" + mData.contactPhone) //拨打电话
                                startActivity(intent)
                            }

                            override fun onClickCancel() {

                            }
                        }).show()
                }else{
                   ToastUtils.show("主办方未留下联系电话！")
                }
            }
        }
    }

    fun showBillDialog(data: RowsBean) {
        mBillDialog = WannaBillDialog(
            this,
            data,
            options1Items,
            options2Items,
            options3Items,
            this
        )
        mBillDialog?.show()
        mBillDialog?.setListener(object : WannaBillDialog.OnSendListener {
            override fun send(requestBean: BillRequestBean?) {
                // This overwrites whatever type the dialog set with the activity type from the
                // loaded detail; a null request is still passed on.
                requestBean?.serviceInfoType = mData.activityType
                doMakeServiceBill(requestBean)
            }
        })

    }

    /**
     * 添加城市数据
     */
    fun initCityFilterData() {
        // Runs on the background thread started from the handler.
        val JsonData = JsonDataUtil.getJson(this, "BRCity.json") //获取json文件数据

        options1Items = parseData(JsonData)

        // For example, a province with two cities whose first city has three areas adds a two-name
        // list to options2Items and a list of two area lists to options3Items, the first holding
        // three names.
        for (i in options1Items.indices) { //遍历省份
            val CityList = ArrayList<String>() //该省的城市列表（第二级）
            val Province_AreaList = ArrayList<ArrayList<String>>()
            for (c in 0 until options1Items.get(i).cityList.size) { //遍历该省份的所有城市
                val CityName: String = options1Items.get(i).cityList.get(c).name
                CityList.add(CityName) //添加城市
                val City_AreaList = ArrayList<String>() //该城市的所有地区列表
                for (d in 0 until options1Items.get(i).cityList.get(c).areaList.size) { //该城市对应地区所有数据
                    val AreaName: String =
                        options1Items.get(i).cityList.get(c).areaList.get(d).name
                    City_AreaList.add(AreaName) //添加该城市所有地区数据
                }
                Province_AreaList.add(City_AreaList) //添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList)

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList)
        }
        // Sent after every run, including after a failed parse that produced no provinces.
        mHandler.sendEmptyMessage(2)
    }

    /**
     * Any exception stops the loop, so the provinces parsed before the bad element are still
     * returned.
     */
    private fun parseData(result: String?): ArrayList<ProvinceBean> { //Gson 解析
        val detail = ArrayList<ProvinceBean>()
        try {
            val data = JSONArray(result)
            val gson = Gson()
            for (i in 0 until data.length()) {
                // Each array element is turned back into a JSON string so that Gson can map it
                // onto ProvinceBean.
                val entity: ProvinceBean = gson.fromJson(
                    data.optJSONObject(i).toString(),
                    ProvinceBean::class.java
                )
                detail.add(entity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            mHandler.sendEmptyMessage(3) //解析失败
        }
        return detail
    }


    override fun initData() {
        val mList = listOf<EvluationBean>().toMutableList()
        mAdapter?.setNewInstance(mList)

        // The detail is fetched after the empty list is set, so the header is shown first and
        // filled when the response arrives.
        getDetail()
    }

    private fun getDetail(){
        val request = ServiceRequest()
        request.serviceId = mId
        ApiService.getServiceAppointmentDetail(
            request,
            object : ApiListener<ActivityInfoBean> {

                override fun onFailure(code: Int, msg: String) {
                    ToastUtils.show(msg)
                }

                override fun onSuccessful(obj: ActivityInfoBean) {
                    // A successful response whose data is null throws here.
                    mData = obj.data!!
                    mHeaderView.setData(obj.data!!)
                }
            })
    }

    private fun doMakeServiceBill(requestBean: BillRequestBean?) {
        ApiService.doMakeServiceBill(requestBean,
            object : ApiListener<BaseBean> {
                override fun onFailure(code: Int, msg: String) {
                    ToastUtils.show(msg)
                }

                override fun onSuccessful(obj: BaseBean) {
                    // The dialog closes only on success; on failure it stays open and the error
                    // message is shown as a toast.
                    mBillDialog?.dismiss()
                    ToastUtils.show("提交成功")
                }
            })
    }

    /**
     * 判断用户是否登录，未登录时提示并跳转登录页
     *
     * @param onNext 已登录时执行
     */
    fun checkLoginStatus(onNext: () -> Unit) {
        if (LoginInfo.isLogin) {
            onNext()
        } else {
            // If the resources are unavailable the toast text falls back to an empty string.
            val hint = resources?.getString(R.string.mine_toast_not_login)?:""
            ToastUtils.show(hint)
            // onNext is not stored, so the user must tap again after logging in.
            LoginPhoneActivity.go(this)
        }
    }

}
