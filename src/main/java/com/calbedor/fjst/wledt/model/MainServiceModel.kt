/*
 * Loads service listings and keyword-filtered drafts and delivers them through one CallBack set
 * with setCallBack. Each method builds its request, hands it to ApiService, and forwards the
 * listener's result. Nothing is kept between calls.
 */
package com.calbedor.fjst.wledt.model

import com.calbedor.fjst.wledt.adapter.MainCommonBean
import com.calbedor.fjst.wledt.api.ApiListener
import com.calbedor.fjst.wledt.api.ApiService
import com.calbedor.fjst.wledt.bean.RowsBean
import com.calbedor.fjst.wledt.bean.ServiceCategoryDataBean
import com.calbedor.fjst.wledt.bean.ServiceInfoBean
import com.calbedor.fjst.wledt.bean.ServiceRequest
import com.calbedor.fjst.wledt.util.SPUtils
import com.calbedor.fjst.wledt.util.ToastUtils

import java.util.HashMap

class MainServiceModel {

    private var mCallBack: CallBack? = null

    fun setCallBack(callback: CallBack) {
        mCallBack = callback
    }

    /**
     * Asks for a single page of up to 100 rows. For the category titled 全部, only the parent id
     * filters the results, so activityType2 stays unset. Any other category is also narrowed by
     * its own id. A failure delivers an empty list instead of an error.
     */
    fun getMainService(data: ServiceCategoryDataBean) {
        val param = HashMap<String, String>()
        val request = ServiceRequest()
        request.pageNum = 0
        request.pageSize = 100
        request.params = param

        if (data.title == "全部") {
            request.activityType = data.parentId
        } else {
            request.activityType = data.parentId
            request.activityType2 = data.id
        }

        ApiService.getServiceInfo2(request, object : ApiListener<ServiceInfoBean> {
            override fun onFailure(code: Int, msg: String) {
                mCallBack?.onServiceCallBack(emptyList())
            }

            override fun onSuccessful(obj: ServiceInfoBean) {
                mCallBack?.onServiceCallBack(obj.rows)
            }
        })
    }

    /**
     * The city filter is read from SPUtils under the key city. On failure only a toast is shown
     * and onDraftCallBack is not called.
     */
    fun getMainDraft(page: Int, channelId: String, keyword: String) {
        ApiService.getNewDraftFromKeyWord3(
            page.toString(),
            "4",
            channelId,
            SPUtils.getString("city"),
            keyword,
            object : ApiListener<List<MainCommonBean>> {
                override fun onFailure(code: Int, msg: String) {
                    ToastUtils.show(msg)
                }

                override fun onSuccessful(obj: List<MainCommonBean>) {
                    mCallBack?.onDraftCallBack(obj)
                }
            })
    }

    interface CallBack {
        fun onServiceCallBack(data: List<RowsBean>)

        fun onDraftCallBack(data: List<MainCommonBean>)
    }
}
