/*
 * Collects a feedback report and posts it. init() loads the feedback types into a popup whose
 * choice sets mTypeId, keeps a live character count under the text, and sets up a four-column
 * screenshot grid that holds only the add tile. Tapping that tile picks one image, which upload()
 * sends at once; the returned binaryIds gather in mAnnexes while the local paths go into the grid.
 * send() posts the type, text, contact and mAnnexes together and closes the page on success. Every
 * callback checks mIsAlive before touching views, so a reply that arrives after the page is gone
 * is only logged.
 */
package com.calbedor.fjst.wledt.activity

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jakewharton.rxbinding2.widget.RxTextView
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.api.ApiListener
import com.calbedor.fjst.wledt.api.BaseApiService
import com.calbedor.fjst.wledt.base.BaseViewBindingActivity
import com.calbedor.fjst.wledt.bean.FeedbackTypeBean
import com.calbedor.fjst.wledt.bean.UploadBean
import com.calbedor.fjst.wledt.databinding.ActivityFeedbackBinding
import com.calbedor.fjst.wledt.popup.FeedbackTypePopup
import com.calbedor.fjst.wledt.util.LogUtils
import com.calbedor.fjst.wledt.util.MediaUtils
import com.calbedor.fjst.wledt.util.ToastUtils
import com.calbedor.fjst.wledt.util.ViewUtils

/**
 * 意见反馈: a type, the text with its count, screenshots (uploaded as they are picked), a contact.
 */
class FeedbackActivity : BaseViewBindingActivity<ActivityFeedbackBinding>() {

    companion object {
        fun go(context: Context?) = context?.startActivity(Intent(context, FeedbackActivity::class.java))
    }

    /**
     * Stays empty until a type is picked; send() posts whatever it holds at that moment.
     */
    private var mTypeId = ""
    /** binaryIds of the uploaded screenshots */
    private val mAnnexes = mutableListOf<String>()
    /** Screenshot paths; the trailing "" is the add tile. */
    private val mAdapter = ScreenshotAdapter()
    /**
     * Built on first use. The chosen item's id goes to mTypeId and its name to the type row's end
     * text.
     */
    private val mTypePopup by lazy {
        FeedbackTypePopup(this).setOnItemSelectedListener {
            mTypeId = it.id
            mBinding.stvType.endText = it.name
        }
    }

    override fun init() {
        mBinding.baseToolbar.setOnBackListener { finish() }
        BaseApiService.feedbackGetType(object : ApiListener<FeedbackTypeBean> {
            override fun onFailure(code: Int, msg: String) {
                LogUtils.onFailure("获取反馈类型失败", code, msg)
            }

            override fun onSuccessful(obj: FeedbackTypeBean) {
                LogUtils.onSuccessful("获取反馈类型成功")
                // A reply that arrives after the page is gone leaves the popup without data.
                if (!mIsAlive) return
                mTypePopup.setData(obj.datas)
            }
        })
        ViewUtils.onClick(mBinding.stvType) { mTypePopup.show(mBinding.stvType) }
        // Each change rewrites the counter with the current length; for example, 37 characters
        // shows "37/200".
        RxTextView.textChanges(mBinding.etFeedback).subscribe { mBinding.tvCount.text = "${it.length}/200" }
        mBinding.rvScreenshot.layoutManager = GridLayoutManager(this, 4)
        mBinding.rvScreenshot.adapter = mAdapter
        mAdapter.setNewInstance(mutableListOf(""))
        // Only the add tile, the single empty item, opens the picker; tapping a screenshot already
        // shown does nothing.
        mAdapter.setOnItemClickListener { _, _, position ->
            if (mAdapter.getItem(position).isEmpty()) {
                MediaUtils.setType(MediaUtils.Type.IMG).setCount(1).start(this) { upload(it) }
            }
        }
        ViewUtils.onClick(mBinding.btnSend) { send() }
    }

    private fun upload(paths: List<String>) {
        showProgressDialog()
        BaseApiService.uploadFiles(paths, object : ApiListener<List<UploadBean>> {
            override fun onFailure(code: Int, msg: String) {
                LogUtils.onFailure("上传截图失败", code, msg)
                if (!mIsAlive) return
                dismissProgressDialog()
                ToastUtils.show("上传截图失败")
            }

            override fun onSuccessful(obj: List<UploadBean>) {
                LogUtils.onSuccessful("上传截图成功")
                if (!mIsAlive) return
                dismissProgressDialog()
                // The paths are then inserted at data.size - 1. With two screenshots and the tile,
                // size is 3, so the new image lands at index 2 and the tile moves to index 3.
                mAnnexes.addAll(obj.map { it.binaryId })
                // The picked images go before the add tile.
                mAdapter.addData(mAdapter.data.size - 1, paths)
            }
        })
    }

    /**
     * On failure the dialog closes and the form stays filled for another try; on success the page
     * finishes.
     */
    private fun send() {
        showProgressDialog()
        BaseApiService.feedback(mTypeId, mBinding.etFeedback.text.toString(), mBinding.etContact.text.toString(), mAnnexes,
            object : ApiListener<String> {
                override fun onFailure(code: Int, msg: String) {
                    LogUtils.onFailure("提交反馈失败", code, msg)
                    if (!mIsAlive) return
                    dismissProgressDialog()
                    ToastUtils.show("提交失败")
                }

                override fun onSuccessful(obj: String) {
                    LogUtils.onSuccessful("提交反馈成功")
                    if (!mIsAlive) return
                    dismissProgressDialog()
                    ToastUtils.show("提交成功")
                    finish()
                }
            })
    }

    /**
     * Draws one grid cell. A non-empty item is a local image path loaded into iv_annex; the empty
     * item is the add tile, with its plus icon showing.
     */
    private inner class ScreenshotAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.mine_feedback_item_screenshot) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setGone(R.id.iv_plus, item.isNotEmpty())
            if (item.isNotEmpty()) ViewUtils.loadImg(holder.getView<ImageView>(R.id.iv_annex), context, item)
        }
    }
}
