/*
 * Runs keyword searches against several backend endpoints through ApiService and reports each page
 * of results to a single registered CallBack. Every search method builds its request with a fixed
 * page size of 20 and passes an anonymous ApiListener. On failure it delivers an empty list
 * instead of nothing, so while a callback is set the receiver gets one list for each request.
 * Draft and book searches have their own callback methods. The activity, reservation, yard and
 * appointment searches all report through onServiceCallBack, so a caller that runs more than one
 * of them must track which search it started.
 */
package com.calbedor.fjst.wledt.model

import com.calbedor.fjst.wledt.adapter.MainCommonBean
import com.calbedor.fjst.wledt.api.ApiListener
import com.calbedor.fjst.wledt.api.ApiService
import com.calbedor.fjst.wledt.bean.BookResponseBean
import com.calbedor.fjst.wledt.bean.NewBookBean
import com.calbedor.fjst.wledt.bean.RowsBean
import com.calbedor.fjst.wledt.bean.ServiceInfoBean
import com.calbedor.fjst.wledt.bean.ServiceRequest
import com.calbedor.fjst.wledt.util.SPUtils
import com.calbedor.fjst.wledt.util.ToastUtils

class SearchModel {
    /**
     * Holds the only receiver of results; while it is null, responses still arrive but are
     * discarded.
     */
    private var mCallBack: CallBack? = null
    fun setCallBack(callBack: CallBack?) {
        mCallBack = callBack
    }

    /**
     * Searches drafts by keyword, sending the page and the size 20 as strings; on failure the
     * message is shown as a toast before an empty list is reported.
     */
    fun getSearchResult(page: Int, keyword: String) {
        ApiService.getNewDraftFromKeyWord2(
            page.toString(),
            20.toString(),
            keyword,
            object : ApiListener<List<MainCommonBean>> {
                override fun onFailure(code: Int, msg: String) {
                    ToastUtils.show(msg)
                    if (mCallBack != null) {
                        mCallBack!!.onDraftListCallBack(emptyList())
                    }
                }

                override fun onSuccessful(obj: List<MainCommonBean>) {
                    if (mCallBack != null) {
                        mCallBack!!.onDraftListCallBack(obj)
                    }
                }
            })
    }

    /**
     * Searches books with an integer page and size, and forwards only the rows of the response.
     */
    fun getSearchBookResult(mPage: Int, keyword: String) {
        ApiService.getBookSearch(
            mPage,
            20,
            keyword,
            object : ApiListener<BookResponseBean> {
                override fun onFailure(code: Int, msg: String) {
                    ToastUtils.show(msg)
                    if (mCallBack != null) {
                        mCallBack!!.onBookListCallBack(emptyList())
                    }
                }

                override fun onSuccessful(obj: BookResponseBean) {
                    if (mCallBack != null) {
                        mCallBack!!.onBookListCallBack(obj.rows)
                    }
                }
            })
    }

    /**
     * Searches activities by title, paging with pageNum and pageSize and sending an empty params
     * map.
     */
    fun getSearchActivityResult(page: Int, keyword: String) {
        val request = ServiceRequest()
        request.pageNum = page
        request.pageSize = 20
        request.activityTitle = keyword
        request.params = HashMap()
        ApiService.getServiceInfo2(
            request,
            object : ApiListener<ServiceInfoBean> {
                override fun onFailure(code: Int, msg: String) {
                    ToastUtils.show(msg)
                    if (mCallBack != null) {
                        mCallBack!!.onServiceCallBack(emptyList())
                    }
                }

                override fun onSuccessful(obj: ServiceInfoBean) {
                    if (mCallBack != null) {
                        mCallBack!!.onServiceCallBack(obj.rows)
                    }
                }
            })
    }

    /**
     * Searches venues by name near the coordinates stored under the lat and lon keys in SPUtils;
     * unlike the activity search, a failure shows no toast.
     */
    fun getSearchReservationResult(page: Int, keyword: String) {
        val request = ServiceRequest()
        request.url = "VenuesList"
        request.pageNum = page
        request.pageSize = 20
        request.latitude = SPUtils.getString("lat")
        request.longitude = SPUtils.getString("lon")
        request.params = HashMap()
        request.venuesName = keyword
        ApiService.getPlaceInfo(request, object : ApiListener<ServiceInfoBean> {
            override fun onFailure(code: Int, msg: String) {
                if (mCallBack != null) {
                    mCallBack!!.onServiceCallBack(emptyList())
                }
            }

            override fun onSuccessful(obj: ServiceInfoBean) {
                if (mCallBack != null) {
                    mCallBack!!.onServiceCallBack(obj.rows)
                }
            }
        })
    }

    /**
     * Searches yards by name using the same stored coordinates; a failure is silent apart from the
     * empty list.
     */
    fun getSearchYardResult(page: Int, keyword: String) {
        val request = ServiceRequest()
        request.pageNum = page
        request.pageSize = 20
        request.latitude = SPUtils.getString("lat")
        request.longitude = SPUtils.getString("lon")
        request.params = HashMap()
        request.yardName = keyword
        ApiService.getYardList(request, object : ApiListener<ServiceInfoBean> {
            override fun onFailure(code: Int, msg: String) {
                if (mCallBack != null) {
                    mCallBack!!.onServiceCallBack(emptyList())
                }
            }

            override fun onSuccessful(obj: ServiceInfoBean) {
                if (mCallBack != null) {
                    mCallBack!!.onServiceCallBack(obj.rows)
                }
            }
        })
    }

    /**
     * Searches service appointments by title; this request is paged through the page and size
     * fields rather than pageNum and pageSize.
     */
    fun getSearchAppointmentResult(page: Int, keyword: String) {
        val request = ServiceRequest()
        request.page = page
        request.size = 20
        request.params = HashMap()
        request.serviceTitle = keyword
        com.calbedor.fjst.wledt.api.ApiService.getServiceAppointment(
            request,
            object : ApiListener<ServiceInfoBean> {
                override fun onFailure(code: Int, msg: String) {
                    if (mCallBack != null) {
                        mCallBack!!.onServiceCallBack(emptyList())
                    }
                }

                override fun onSuccessful(obj: ServiceInfoBean) {
                    if (mCallBack != null) {
                        mCallBack!!.onServiceCallBack(obj.rows)
                    }
                }
            })
    }

    /**
     * Implemented by the screen that shows results; each method receives an empty list when its
     * request fails.
     */
    interface CallBack {
        fun onDraftListCallBack(data: List<MainCommonBean>)
        fun onBookListCallBack(data: List<NewBookBean>)
        fun onServiceCallBack(data: List<RowsBean>)
    }
}
