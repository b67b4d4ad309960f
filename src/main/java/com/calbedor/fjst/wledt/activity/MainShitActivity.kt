/*
 * Opens one of several content screens, chosen by the integer "type" extra. For most types,
 * initView sets a fixed title and adds a single fragment into fl_content through one committed
 * transaction. Types 4, 5 and 11 show nothing themselves: they request the service menu, finish at
 * once, and let the callback open MainServiceActivity or ServiceListActivity for the top-level
 * category whose title matches a fixed string. The search bar's target also depends on the type,
 * so new types have to be added both in initView and in initListener.
 */
package com.calbedor.fjst.wledt.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentTransaction
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.api.ApiListener
import com.calbedor.fjst.wledt.api.ApiService
import com.calbedor.fjst.wledt.base.BaseBindingActivity
import com.calbedor.fjst.wledt.bean.ServiceCategoryBean
import com.calbedor.fjst.wledt.databinding.ActivityMainBookBinding
import com.calbedor.fjst.wledt.fragment.HomeHotFragment
import com.calbedor.fjst.wledt.fragment.MainCommonFragment
import com.calbedor.fjst.wledt.fragment.MainDistrictFragment
import com.calbedor.fjst.wledt.fragment.MainFilterCommonFragment
import com.calbedor.fjst.wledt.fragment.ReadMainFragment
import com.calbedor.fjst.wledt.fragment.ServiceFragment
import com.calbedor.fjst.wledt.util.ToastUtils
import com.calbedor.fjst.wledt.util.ViewUtils.onClick
import kotlin.jvm.JvmStatic

class MainShitActivity : BaseBindingActivity() {
    private var fragmentTransaction: FragmentTransaction? = null

    private val mBinding: ActivityMainBookBinding by lazy { ActivityMainBookBinding.inflate(layoutInflater) }
    /**
     * When the extra is absent this defaults to 0, the reading screen.
     */
    private val mType: Int by lazy { intent.getIntExtra("type", 0) }

    override fun getLayoutId(): View = mBinding.root

    override fun initView() {
        showSearchView()
        fragmentTransaction = supportFragmentManager.beginTransaction()
        // A type with no branch here, such as 8, gets no title and no fragment, and the
        // transaction begun above is never committed.
        when (mType) {
            0 -> {
                initTitle("读.好书")//（读）
                fragmentTransaction!!.add(R.id.fl_content, ReadMainFragment()).commit()
            }
            1 -> {
                initTitle("趣.非遗")
                fragmentTransaction!!.add(R.id.fl_content, MainFilterCommonFragment.start("6135", "feiyi")).commit()
            }
            2 -> {
                initTitle("搜.热榜")  //（搜）
                fragmentTransaction!!.add(R.id.fl_content, HomeHotFragment.newInstance("20")).commit()
            }
            3 -> {
                initTitle("探.地域")   // （探）
                fragmentTransaction!!.add(R.id.fl_content, MainDistrictFragment.newInstance()).commit()
            }
            4 -> {
                // The request runs asynchronously after finish() is called, so the next screen is
                // started from the callback, not from here.
                getCategoryData(4)
                finish()
            }
            5 -> {
                getCategoryData(5)
                finish()
            }
            6 -> {
                initTitle("品.文创")
                fragmentTransaction!!.add(R.id.fl_content, MainCommonFragment.newInstance("6130", null, null)).commit()
            }
            7 -> {
                initTitle("享.旅游")
                fragmentTransaction!!.add(R.id.fl_content, MainFilterCommonFragment.start("6134", "tourism")).commit()
            }
            10 -> {
                initTitle("全部活动")
                fragmentTransaction!!.add(R.id.fl_content, ServiceFragment()).commit()
            }
            11 -> {
                getCategoryData(11)
                finish()
            }
        }
    }

    //启动当前界面,调用此方法
    companion object {
        @JvmStatic
        fun start(context: Context, type: Int) {
            val intent = Intent(context, MainShitActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    /**
     * On success, every category in datas is checked, so if two categories share the matching
     * title, two screens are started, and if none matches, nothing opens and no message is shown.
     * On failure only the server message is toasted.
     */
    private fun getCategoryData(type: Int) {
        ApiService.getServiceMenu(object : ApiListener<ServiceCategoryBean> {
            override fun onFailure(code: Int, msg: String) {
                ToastUtils.show(msg)
            }

            override fun onSuccessful(obj: ServiceCategoryBean) {
                // This switches on the type parameter, not mType; the two are equal because the
                // only callers pass their own branch value.
                when (type) {
                    4 -> {
                        for (data in obj.datas) {
                            if (data.title == "逛展览") {
                                MainServiceActivity.start(this@MainShitActivity, data)
                            }
                        }
                    }
                    5 -> {
                        for (data in obj.datas) {
                            if (data.title == "听讲座") {
                                MainServiceActivity.start(this@MainShitActivity, data)
                            }
                        }
                    }
                    11 -> {
                        for (data in obj.datas) {
                            if (data.title == "服务点单") {
                                ServiceListActivity.start(this@MainShitActivity, data, 0)
                            }
                        }
                    }
                }
            }
        })
    }

    override fun initListener() {
        getSearchView().onClick {
            // Types 4, 5, 10 and 11 match no branch, so tapping search does nothing for them.
            when (mType) {
                0 -> SearchResultActivity.start(this, "_SEARCH_TYPE_BOOK")
                1, 2, 3, 6, 7 -> SearchResultActivity.start(this, "_SEARCH_TYPE_DRAFT")
            }
        }
    }

    override fun initData() {}

}
