/*
 * Shows the groups the user follows and lets them unfollow one. On init the adapter is wired up,
 * then getData fetches the followed list from BaseApiService and replaces the adapter contents.
 * Tapping a row opens OfficialAccountsActivity for that item's groupId, while tapping the follow
 * button asks for confirmation and calls unsubscribe with the item's groupName. A successful
 * unsubscribe reloads the whole list through getData rather than removing the row locally. Each
 * network callback checks mIsAlive before touching the UI, so responses that arrive after the
 * activity is gone are only logged.
 */
package com.calbedor.fjst.wledt.activity

import android.content.Context
import android.content.Intent
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.api.ApiListener
import com.calbedor.fjst.wledt.api.BaseApiService
import com.calbedor.fjst.wledt.base.BaseViewBindingActivity
import com.calbedor.fjst.wledt.bean.ServerBean
import com.calbedor.fjst.wledt.custom.EmptyView
import com.calbedor.fjst.wledt.databinding.MineActivityMyFocusBinding
import com.calbedor.fjst.wledt.util.LogUtils
import com.calbedor.fjst.wledt.util.ToastUtils
import com.calbedor.fjst.wledt.view.ConfirmDialog

class MineMyFocusActivity : BaseViewBindingActivity<MineActivityMyFocusBinding>() {
    private val mAdapter = MyAdapter()

    override fun init() {
        mBinding.baseToolbar.setOnBackListener { finish() }

        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = mAdapter
        // A tap on the row opens the group page, keyed by groupId; taps on registered child views
        // go to the child listener below instead.
        mAdapter.setOnItemClickListener { _, _, position ->
            OfficialAccountsActivity.start(
                this,
                mAdapter.getItem(position).groupId,
            )
        }
        // Only ids registered through addChildClickViewIds in MyAdapter reach this listener, and
        // tv_focus is the only one registered.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tv_focus -> {
                    // The item is read at tap time, so the dialog acts on the row that was tapped.
                    val item = mAdapter.getItem(position)
                    ConfirmDialog(
                        this,
                        "取消关注？",
                        object : ConfirmDialog.OnDialogLitener {
                            override fun onClickOk() {
                                // Unfollowing is keyed by groupName, not by groupId as the row
                                // click is.
                                unsubscribe(item.groupName)
                            }

                            override fun onClickCancel() {

                            }

                        },
                    ).show()
                }
            }
        }

        getData()
    }

    private fun getData() {
        // The progress dialog stays up until one of the callbacks below dismisses it.
        showProgressDialog()
        BaseApiService.getMyFocus(
            object : ApiListener<List<ServerBean>> {
                override fun onFailure(code: Int, msg: String) {
                    LogUtils.onFailure("获取我的关注失败", code, msg)
                    // Logging runs before this check, so results are still recorded after the
                    // activity has finished.
                    if (!mIsAlive) {
                        return
                    }
                    dismissProgressDialog()
                    // A failed load shows the same message as an empty list, and any rows already
                    // in the adapter are left in place.
                    mAdapter.setEmptyView(EmptyView(this@MineMyFocusActivity, "无关注！"))
                }

                override fun onSuccessful(obj: List<ServerBean>) {
                    LogUtils.onSuccessful("获取我的关注成功")
                    if (!mIsAlive) {
                        return
                    }
                    dismissProgressDialog()
                    if (obj.isEmpty()) {
                        mAdapter.setEmptyView(EmptyView(this@MineMyFocusActivity, "无关注！"))
                    }
                    // The list is replaced even when it is empty, which clears rows from an
                    // earlier load so that the empty view can show.
                    mAdapter.setNewInstance(obj.toMutableList())
                }

            },
        )
    }

    fun unsubscribe(name: String) {
        showProgressDialog()
        BaseApiService.delMyFocus(
            name,
            object : ApiListener<String> {
                override fun onFailure(code: Int, msg: String) {
                    LogUtils.onFailure("取消关注失败", code, msg)
                    if (!mIsAlive) {
                        return
                    }
                    dismissProgressDialog()
                    ToastUtils.show("取消关注失败")
                }

                // The progress dialog is not dismissed here; the reload through getData shows it
                // again and its callbacks dismiss it.
                override fun onSuccessful(obj: String) {
                    LogUtils.onSuccessful("取消关注成功")
                    if (!mIsAlive) {
                        return
                    }
                    ToastUtils.show("取消关注成功")
                    getData()
                }

            },
        )
    }

    companion object {
        /**
         * Does nothing when context is null.
         */
        fun go(context: Context?) =
            context?.let { it.startActivity(Intent(it, MineMyFocusActivity::class.java)) }
    }

    inner class MyAdapter : BaseQuickAdapter<ServerBean, BaseViewHolder>(R.layout.mine_item_my_focus) {

        init {
            // Without this registration, taps on tv_focus would not reach the child click
            // listener.
            addChildClickViewIds(R.id.tv_focus)
        }

        override fun convert(holder: BaseViewHolder, item: ServerBean) {
            // Rows are recycled, and Glide's into replaces any earlier load still pending on the
            // same ImageView.
            Glide.with(context)
                .load(item.avatar)
                .into(holder.getView<ImageView>(R.id.iv_ic))
            val fansNum = item.fansNum
            // Counts of ten thousand or more are shown in units of 万
            val fansText = if (fansNum >= 10000) {
                "粉丝数：" + fansNum / 10000 + "万"
            } else {
                "粉丝数：" + fansNum
            }
            holder
                .setText(R.id.tv_title, item.groupName)
                .setText(R.id.tv_introduction, item.introduction)
                .setText(R.id.tv_fans_count, fansText)
        }

    }
}
