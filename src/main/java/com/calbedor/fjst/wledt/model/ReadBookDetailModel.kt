/*
 * Fetches book, audio, chapter and reader-token data for a reading detail screen and passes each
 * result to one CallBack set by setCallBack. Each method fires one ApiService request and forwards
 * only successful results. Most failures are shown as toasts and none reach the callback. Adding a
 * book to the shelf has no callback and reports only through toasts.
 */
package com.calbedor.fjst.wledt.model

import android.util.Log
import com.calbedor.fjst.wledt.api.ApiListener
import com.calbedor.fjst.wledt.api.ApiService
import com.calbedor.fjst.wledt.base.BaseBean
import com.calbedor.fjst.wledt.bean.ChapterBean
import com.calbedor.fjst.wledt.bean.ReadAudioInfo
import com.calbedor.fjst.wledt.bean.ReadBookInfo
import com.calbedor.fjst.wledt.bean.ReaderTokenBean
import com.calbedor.fjst.wledt.util.ToastUtils

class ReadBookDetailModel {

    private var mCallBack: CallBack? = null

    fun setCallBack(callBack: CallBack?) {
        mCallBack = callBack
    }

    /**
     * A transport success is not enough on its own. The success toast appears only when the
     * returned code is 200, so a response with any other code still shows the failure toast.
     */
    fun doAddBook(id: Int, name: String, type: Int, cover: String) {
        ApiService.doMyBookShelfAdd(
            "BookCollectionAdd",
            id,
            name,
            type,
            cover,
            "",
            object : ApiListener<BaseBean> {
                override fun onFailure(code: Int, msg: String) {
                    ToastUtils.show("添加失败")
                    Log.e("doMyBookShelfAdd", msg)
                }

                override fun onSuccessful(obj: BaseBean) {
                    if (obj.code == 200) {
                        ToastUtils.show("添加成功")
                    } else {
                        ToastUtils.show("添加失败")
                    }

                }

            })
    }

    /**
     * 获取音频详情
     */
    fun getAudioDetail(id: Int) {

        ApiService.getAudioBookDetailInfo(id, 0, object : ApiListener<ReadAudioInfo> {
            override fun onFailure(code: Int, msg: String) {
                ToastUtils.show(msg)
            }

            override fun onSuccessful(obj: ReadAudioInfo) {
                mCallBack?.onAudioDetailCallBack(obj)

            }

        })
    }


    /**
     * 获取书籍详情信息
     */
    fun getReadBookDetail(id: Int) {
        ApiService.getBookDetailInfo(id, 1, object : ApiListener<ReadBookInfo> {
            override fun onFailure(code: Int, msg: String) {
                ToastUtils.show(msg)
            }

            override fun onSuccessful(obj: ReadBookInfo) {
                mCallBack?.onReadBookDetailCallBack(obj)
            }

        })
    }

    /**
     * 获取章节列表
     */
    fun getChapterData(id: String) {
        // Asks for up to 1000 chapters starting at 0 in a single call and passes only the data
        // part of the response to the callback.
        ApiService.getChapterList(id, 0, 1000, object : ApiListener<ChapterBean> {
            override fun onFailure(code: Int, msg: String) {
                ToastUtils.show(msg)
            }

            override fun onSuccessful(obj: ChapterBean) {
                mCallBack?.onChapterDataCallBack(obj.data)
            }

        })
    }

    /**
     * 获取阅读token，失败时重新请求
     */
    fun getReadToken() {
        // Each failure starts a new request immediately, so the callback only ever receives a
        // token from a successful response.
        ApiService.getReaderToken(object : ApiListener<ReaderTokenBean> {
            override fun onFailure(code: Int, msg: String) {
                getReadToken()
            }

            override fun onSuccessful(obj: ReaderTokenBean) {
                mCallBack?.onReadTokenCallBack(obj.token)
            }
        })
    }

    /**
     * Every method here is called only from a success path in this class.
     */
    interface CallBack {
        fun onChapterDataCallBack(data: ChapterBean.DataBean)

        fun onReadBookDetailCallBack(data: ReadBookInfo)

        fun onAudioDetailCallBack(data: ReadAudioInfo)

        fun onReadTokenCallBack(token: String)
    }
}
