/*
 * Wraps the article-detail requests and forwards each server result to one registered CallBack.
 * Results that arrive while no callback is set are dropped. Analytics events still fire in that
 * case, except when collecting. Most failures show the server message as a toast. Some failures
 * also push a fallback to the callback so it hears back on both outcomes: an empty list, null, or
 * the reversed flag.
 */
package com.calbedor.fjst.wledt.model

import com.calbedor.fjst.wledt.adapter.MainCommonBean
import com.calbedor.fjst.wledt.api.ApiListener
import com.calbedor.fjst.wledt.api.ApiService
import com.calbedor.fjst.wledt.bean.EvluationBean
import com.calbedor.fjst.wledt.bean.NewsCommentBean
import com.calbedor.fjst.wledt.bean.ServerBean
import com.calbedor.fjst.wledt.info.UserInfo
import com.calbedor.fjst.wledt.util.TAUtils
import com.calbedor.fjst.wledt.util.ToastUtils

class DraftDetailModel {

    /**
     * Only one listener is held; each setCallBack replaces it, and passing null stops delivery.
     */
    private var mCallBack: CallBack? = null

    fun setCallBack(callBack: CallBack?) {
        mCallBack = callBack
    }

    /**
     * On success this logs a read event with the draft id and the returned title before passing
     * the bean on; on failure it only toasts and the callback is not called.
     */
    fun getDetail(draftId: String?) {
        ApiService.getDraftDetail(draftId, object : ApiListener<MainCommonBean> {

            override fun onSuccessful(obj: MainCommonBean) {
                TAUtils.WMNews("文章详情页", draftId, obj.listTitle, "阅读文章", "阅读文章", "A0010")
                mCallBack?.onDetailCallBack(obj)
            }

            override fun onFailure(code: Int, msg: String) {
                ToastUtils.show(msg)
            }
        })
    }

    fun getAboutData(info: MainCommonBean) {
        // Related articles come from page "0" with size "3", passed as strings, matched on this
        // article's metaInfo keywords.
        ApiService.getNewDraftFromKeyWord2(
            "0",
            "3",
            info.metaInfo.keyWords,
            object : ApiListener<List<MainCommonBean>> {
                override fun onSuccessful(obj: List<MainCommonBean>) {
                    mCallBack?.onAboutInfoCallBack(obj)
                }

                override fun onFailure(code: Int, msg: String) {
                    ToastUtils.show(msg)
                }
            })
    }

    fun getDraftComment(page: Int, size: Int, articleId: String?) {
        ApiService.getDraftComment(page, size, articleId, object : ApiListener<List<EvluationBean>> {
            override fun onSuccessful(obj: List<EvluationBean>) {
                mCallBack?.onCommentListCallBack(obj)
            }

            override fun onFailure(code: Int, msg: String) {
                ToastUtils.show(msg)
                // Sending an empty list on failure means the callback gets a reply for every
                // comment request.
                mCallBack?.onCommentListCallBack(arrayListOf())
            }
        })
    }

    fun doComment(targetType: String, targetId: String, text: String) {
        ApiService.sendComment(targetType, targetId, text, object : ApiListener<NewsCommentBean> {
            override fun onSuccessful(obj: NewsCommentBean) {
                // The callback fires for every targetType, but only "article" also logs a comment
                // event, using the title from the response.
                mCallBack?.onCommentSuccessCallBack(targetType)
                when (targetType) {
                    "article" -> {
                        TAUtils.WMNews("文章详情页", targetId, obj.title, "评论新闻", "评论新闻", "A0023")
                    }
                }
            }

            override fun onFailure(code: Int, msg: String) {
                ToastUtils.show(msg)
            }
        })
    }

    /**
     * type true collects and false removes; the request always names the target type "article".
     */
    fun doCollect(type: Boolean, draftId: String?, title: String?) {
        ApiService.doCollect(type, "article", draftId, object : ApiListener<String> {
            override fun onSuccessful(obj: String) {
                // With no callback set, the collect or uncollect analytics event is skipped as
                // well, unlike in doPrise.
                if (mCallBack != null) {
                    if (type) {
                        TAUtils.WMNews("文章详情页", draftId, title, "收藏文章", "收藏文章", "A0024")
                        mCallBack?.onCollectCallBack(true)
                    } else {
                        TAUtils.WMNews("文章详情页", draftId, title, "取消收藏文章", "取消收藏文章", "A0124")
                        mCallBack?.onCollectCallBack(false)
                    }
                }
            }

            override fun onFailure(code: Int, msg: String) {
                ToastUtils.show(msg)
                // Failure reports the state from before the request.
                mCallBack?.onCollectCallBack(!type)
            }
        })
    }

    fun doPrise(type: Boolean, draftId: String?, targetType: String, title: String?) {
        // targetType is "article" or "comment"; it is also echoed back to the callback.
        // Success reports the requested state and logs the like event for either value of type.
        ApiService.updateLikeState2(type, targetType, draftId, object : ApiListener<String> {
            // The same event code is sent whether targetType is "article" or "comment".
            override fun onSuccessful(obj: String) {
                mCallBack?.onPriseCallBack(type, targetType)
                TAUtils.WMNews("文章详情页", draftId, title, "点赞文章", "点赞文章", "A0021")
            }

            override fun onFailure(code: Int, msg: String) {
                ToastUtils.show(msg)
                // Failure reports the state from before the request.
                mCallBack?.onPriseCallBack(!type, targetType)
            }
        })
    }

    fun getServerData(groupId: String) {
        // The request carries the group id and the logged-in user's username.
        ApiService.getServerInfo(groupId, UserInfo.bean.username, object : ApiListener<List<ServerBean>> {
            override fun onSuccessful(obj: List<ServerBean>) {
                // Only the first entry is passed on, so an empty list and a failure both reach the
                // callback as null.
                if (obj.isNotEmpty()) {
                    mCallBack?.onServerDataCallBack(obj[0])
                } else {
                    mCallBack?.onServerDataCallBack(null)
                }
            }

            override fun onFailure(code: Int, msg: String) {
                ToastUtils.show(msg)
                mCallBack?.onServerDataCallBack(null)
            }
        })
    }

    /**
     * Each request method of DraftDetailModel reports through one of these methods.
     */
    interface CallBack {
        fun onDetailCallBack(obj: MainCommonBean)

        fun onAboutInfoCallBack(data: List<MainCommonBean>)

        fun onCommentListCallBack(data: List<EvluationBean>)

        fun onCommentSuccessCallBack(targetType: String)

        fun onCollectCallBack(isCollect: Boolean)

        fun onPriseCallBack(isPrise: Boolean, targetType: String)

        fun onServerDataCallBack(data: ServerBean?)
    }
}
