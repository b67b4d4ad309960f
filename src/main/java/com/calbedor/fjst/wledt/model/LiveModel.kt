/*
 * Wraps the network requests behind an article detail screen: the article detail, the first server
 * entry for a group, follow and unfollow, collect, and like. Each result goes to one registered
 * CallBack. Each public method starts one ApiService request and returns at once. The outcome
 * arrives later through an ApiListener, which forwards it to whatever callback is set at that
 * moment. Register the callback with setCallBack before making requests, because while it is null
 * every result is dropped and only the failure toasts appear.
 */
package com.calbedor.fjst.wledt.model

import com.calbedor.fjst.wledt.adapter.MainCommonBean
import com.calbedor.fjst.wledt.api.ApiListener
import com.calbedor.fjst.wledt.api.ApiService
import com.calbedor.fjst.wledt.bean.ServerBean
import com.calbedor.fjst.wledt.info.UserInfo
import com.calbedor.fjst.wledt.util.TAUtils
import com.calbedor.fjst.wledt.util.ToastUtils

class LiveModel {

    /**
     * The one listener shared by every request. Replacing it while a request is pending sends that
     * request's result to the new listener.
     */
    private var mCallBack: CallBack? = null

    fun setCallBack(callBack: CallBack?) {
        this.mCallBack = callBack
    }

    /**
     * On success, records a tracking event with the draft id and the returned title before handing
     * the detail to the callback. On failure, only a toast is shown and the callback is not
     * called.
     */
    fun getDetail(mDraftId: String?) {
        ApiService.getDraftDetail(mDraftId, object : ApiListener<MainCommonBean> {
            override fun onFailure(code: Int, msg: String) {
                ToastUtils.show(msg)
            }

            override fun onSuccessful(obj: MainCommonBean) {
                TAUtils.WMNews(
                    "文章详情页", mDraftId,
                    obj.listTitle, "阅读文章", "阅读文章", "A0010"
                )
                mCallBack?.onDetailCallBack(obj)
            }

        })
    }

    /**
     * When a callback is set, each response ends in one onServerDataCallBack call. It carries the
     * first ServerBean of a non-empty list, or null for an empty list or a failed request.
     */
    fun getServerData(groupId: String) {
        ApiService.getServerInfo(groupId, UserInfo.bean.username, object : ApiListener<List<ServerBean>> {
            override fun onFailure(code: Int, msg: String) {
                ToastUtils.show(msg)
                mCallBack?.onServerDataCallBack(null)
            }

            override fun onSuccessful(obj: List<ServerBean>) {
                if (!obj.isNullOrEmpty()) {
                    mCallBack?.onServerDataCallBack(obj[0])
                } else {
                    mCallBack?.onServerDataCallBack(null)
                }
            }

        })
    }

    /**
     * Follows when isAttention is true and unfollows otherwise. Success reports the requested
     * state. Failure reports the state from before the request: false after a failed follow, true
     * after a failed unfollow.
     */
    fun attentionAccount(groupName: String, isAttention: Boolean) {
        if (isAttention) {
            ApiService.serverAttention(groupName, object : ApiListener<ServerBean> {
                override fun onFailure(code: Int, msg: String) {
                    mCallBack?.onAttentionCallBack(false)
                    ToastUtils.show(msg)
                }

                override fun onSuccessful(obj: ServerBean) {
                    mCallBack?.onAttentionCallBack(isAttention)
                }

            })
        } else {
            ApiService.delAttention(groupName, object : ApiListener<ServerBean> {
                override fun onFailure(code: Int, msg: String) {
                    mCallBack?.onAttentionCallBack(true)
                    ToastUtils.show(msg)
                }

                override fun onSuccessful(obj: ServerBean) {
                    mCallBack?.onAttentionCallBack(isAttention)
                }
            })
        }
    }

    fun doCollect(type: Boolean, groupId: String?) {
        ApiService.doCollect(type, "attention", groupId, object : ApiListener<String> {
            // Failure reports the state from before the request. Success reports the requested
            // state.
            override fun onFailure(code: Int, msg: String) {
                ToastUtils.show(msg)
                mCallBack?.onCollectCallBack(!type)
            }

            override fun onSuccessful(obj: String) {
                if (mCallBack != null) {
                    if (type) {
                        mCallBack?.onCollectCallBack(true)
                    } else if (!type) {
                        mCallBack?.onCollectCallBack(false)
                    }
                }
            }

        })
    }

    fun doPrise(type: Boolean, groupId: String?) {
        ApiService.updateLikeState2(type, "attention", groupId, object : ApiListener<String> {
            // As in doCollect, failure reports the state from before the request.
            override fun onFailure(code: Int, msg: String) {
                ToastUtils.show(msg)
                mCallBack?.onPriseCallBack(!type)
            }

            override fun onSuccessful(obj: String) {
                mCallBack?.onPriseCallBack(type)
            }
        })
    }



    interface CallBack {
        fun onDetailCallBack(data: MainCommonBean)

        fun onServerDataCallBack(data: ServerBean?)

        fun onAttentionCallBack(isAttention: Boolean)

        fun onCollectCallBack(isCollect: Boolean)

        fun onPriseCallBack(isPrise: Boolean)
    }
}
