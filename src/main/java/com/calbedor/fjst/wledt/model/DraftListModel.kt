/*
 * Loads pages of articles, with page size 20, from several list endpoints and hands each result to
 * one CallBack. Every successful response goes through dealData. dealData takes an image count
 * from the first non-empty image source of each bean and combines it with docType to set the
 * bean's type field in place. Every failure toasts the message and delivers an empty list, so each
 * request ends in exactly one callback.
 */
package com.calbedor.fjst.wledt.model

import com.calbedor.fjst.wledt.adapter.MainCommonBean
import com.calbedor.fjst.wledt.api.ApiListener
import com.calbedor.fjst.wledt.api.ApiService
import com.calbedor.fjst.wledt.info.UserInfo
import com.calbedor.fjst.wledt.util.SPUtils
import com.calbedor.fjst.wledt.util.ToastUtils

class DraftListModel {

    private var mCallBack: CallBack? = null

    fun setCallBack(callBack: CallBack?) {
        mCallBack = callBack
    }

    /**
     * The page number is passed through unchanged; this list and the other user lists below send
     * the username from UserInfo.
     */
    fun getUserCollectData(page: Int) {
        ApiService.getUserCollectData(UserInfo.getUsername(), page, 20, object : ApiListener<List<MainCommonBean>> {
            override fun onSuccessful(obj: List<MainCommonBean>) {
                dealData(obj)
            }

            override fun onFailure(code: Int, msg: String) {
                ToastUtils.show(msg)
                mCallBack?.onDraftListCallBack(listOf())
            }
        })
    }

    fun getUserLikeData(page: Int) {
        ApiService.getUserLikeData(UserInfo.getUsername(), page, 20, object : ApiListener<List<MainCommonBean>> {
            override fun onSuccessful(obj: List<MainCommonBean>) {
                dealData(obj)
            }

            override fun onFailure(code: Int, msg: String) {
                ToastUtils.show(msg)
                mCallBack?.onDraftListCallBack(listOf())
            }
        })
    }

    /**
     * type is forwarded to the history endpoint as is, alongside page, size 20 and the username.
     */
    fun getUserHistoryData(page: Int, type: Int) {
        ApiService.getMineHistoryData(page, 20, UserInfo.getUsername(), type, object : ApiListener<List<MainCommonBean>> {
            override fun onSuccessful(obj: List<MainCommonBean>) {
                dealData(obj)
            }

            override fun onFailure(code: Int, msg: String) {
                ToastUtils.show(msg)
                mCallBack?.onDraftListCallBack(listOf())
            }
        })
    }

    fun getDraftData(page: Int, channelId: String, keyword: String) {
        // This endpoint takes page and size as strings and also sends the stored "city" preference
        // with the channel and keyword.
        ApiService.getNewDraftFromKeyWord3(
            page.toString(),
            20.toString(),
            channelId,
            SPUtils.getString("city"),
            keyword,
            object : ApiListener<List<MainCommonBean>> {
                override fun onSuccessful(obj: List<MainCommonBean>) {
                    dealData(obj)
                }

                override fun onFailure(code: Int, msg: String) {
                    ToastUtils.show(msg)
                    mCallBack?.onDraftListCallBack(listOf())
                }
            })
    }

    fun getOfficialAccountsDraftData(page: Int, type: String, groupName: String) {
        ApiService.getOfficialAccountsDraft(type, groupName, page, 20, object : ApiListener<List<MainCommonBean>> {
            override fun onSuccessful(obj: List<MainCommonBean>) {
                dealData(obj)
            }

            override fun onFailure(code: Int, msg: String) {
                ToastUtils.show(msg)
                mCallBack?.onDraftListCallBack(listOf())
            }
        })
    }

    fun getOfficialAccountsDraft(page: Int) {
        // Unlike the other user lists, this one reads the name from UserInfo.bean.username instead
        // of UserInfo.getUsername().
        ApiService.getHomeOfficialAccountsDraft(page, 20, UserInfo.bean.username, object : ApiListener<List<MainCommonBean>> {
            override fun onSuccessful(obj: List<MainCommonBean>) {
                dealData(obj)
            }

            override fun onFailure(code: Int, msg: String) {
                ToastUtils.show(msg)
                mCallBack?.onDraftListCallBack(listOf())
            }
        })
    }

    fun getSearchResult(page: Int, keyword: String) {
        // Page and size are converted to strings because this endpoint takes them that way.
        ApiService.getNewDraftFromKeyWord2(page.toString(), 20.toString(), keyword, object : ApiListener<List<MainCommonBean>> {
            override fun onSuccessful(obj: List<MainCommonBean>) {
                dealData(obj)
            }

            override fun onFailure(code: Int, msg: String) {
                ToastUtils.show(msg)
                mCallBack?.onDraftListCallBack(listOf())
            }
        })
    }

    /**
     * Image sources are tried in order: document contentPic, then appendixs, then thumbnails. The
     * first one that is non-null and non-empty gives the count. Example: no contentPic, 3
     * appendixs and 1 thumbnail gives a count of 3.
     */
    private fun dealData(data: List<MainCommonBean>) {
        for (bean in data) {
            if (bean.metaInfo.doc != null && bean.metaInfo.doc.contentPic != null && bean.metaInfo.doc.contentPic.size > 0) {
                dealDraftImageType(bean, bean.metaInfo.doc.contentPic.size)
            } else if (bean.metaInfo.appendixs != null && bean.metaInfo.appendixs.size > 0) {
                dealDraftImageType(bean, bean.metaInfo.appendixs.size)
            } else if (bean.metaInfo.thumbnails != null && bean.metaInfo.thumbnails.size > 0) {
                dealDraftImageType(bean, bean.metaInfo.thumbnails.size)
            } else {
                // With no image source the count is 0, so type becomes 0 whatever the docType.
                dealDraftImageType(bean, 0)
            }
        }
        // The same list is passed on, now with type set on each bean.
        mCallBack?.onDraftListCallBack(data)
    }

    /**
     * A count of 0 gives type 0. Otherwise docType 2, 7 and 8 map to types 6, 7 and 4. Any other
     * docType gives 1 for a single image and 2 for more. Example: docType 5 with 3 images gives 2,
     * and docType 8 with 1 image gives 4.
     */
    private fun dealDraftImageType(data: MainCommonBean, size: Int) {
        if (size == 0) {
            data.type = 0
        } else {
            when (data.docType) {
                2 -> {
                    data.type = 6
                }
                7 -> {
                    data.type = 7
                }
                8 -> {
                    data.type = 4
                }
                else -> {
                    if (size == 1) {
                        data.type = 1
                    } else {
                        data.type = 2
                    }
                }
            }
        }
    }

    /**
     * Gets each processed page. An empty list can mean either an empty response or a failed
     * request.
     */
    interface CallBack {
        fun onDraftListCallBack(data: List<MainCommonBean>)
    }
}
