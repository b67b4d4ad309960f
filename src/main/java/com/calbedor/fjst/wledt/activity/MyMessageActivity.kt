/*
 * Shows the user's messages page by page in a refreshable list. The first load and pull-to-refresh
 * request page 0, and load-more requests mPage + 1. getMessage() stores the page before asking, so
 * the callbacks can tell a first page from a later one. BaseQuickAdapterHelper.setData receives
 * that flag along with the list, the adapter, the refresh layout and an empty view. Tapping a
 * message turns its extras back into JSON for MyMessageReceiver.dealPush.
 */
package com.calbedor.fjst.wledt.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.calbedor.fjst.wledt.adapter.MyMessageAdapter
import com.calbedor.fjst.wledt.api.ApiListener
import com.calbedor.fjst.wledt.api.ApiService
import com.calbedor.fjst.wledt.base.BaseBindingActivity
import com.calbedor.fjst.wledt.bean.MessageBean
import com.calbedor.fjst.wledt.databinding.ActivityMyMessageBinding
import com.calbedor.fjst.wledt.info.UserInfo
import com.calbedor.fjst.wledt.jpush.MyMessageReceiver
import com.calbedor.fjst.wledt.util.BaseQuickAdapterHelper
import com.calbedor.fjst.wledt.util.ToastUtils

/**
 * 我的消息: the user's push log, paged. A message opens what its push type names, as an opened
 * push notification does.
 */
class MyMessageActivity : BaseBindingActivity() {

    private val mBinding by lazy { ActivityMyMessageBinding.inflate(layoutInflater) }
    private val mAdapter by lazy { MyMessageAdapter() }

    override fun getLayoutId(): View = mBinding.root

    override fun initView() {
        initTitle("我的消息")
        mBinding.rvContent.layoutManager = LinearLayoutManager(this)
        mBinding.rvContent.adapter = mAdapter
    }

    override fun initListener() {
        mBinding.smartLayout.setOnRefreshListener { getMessage(0) }
        // With mPage at 2, load-more requests page 3, and mPage is already 3 before the answer
        // arrives.
        mBinding.smartLayout.setOnLoadMoreListener { getMessage(mPage + 1) }
        // Gson rebuilds the JSON text from the ExtrasBean's type, id, bookType and url.
        mAdapter.setOnItemClickListener { _, _, position ->
            MyMessageReceiver().dealPush(Gson().toJson(mAdapter.getItem(position).request.extras), this)
        }
    }

    override fun initData() {
        getMessage(0)
    }

    private fun getMessage(page: Int) {
        // The callbacks read mPage == 0 to replace the list rather than append to it.
        mPage = page
        // Page and size are sent as strings; for example, page 2 is sent as "2".
        ApiService.getUserMessage(UserInfo.getUsername(), "$page", "$PAGE_SIZE", object : ApiListener<List<MessageBean>> {
            override fun onFailure(code: Int, msg: String) {
                ToastUtils.show(msg)
                // A failure still calls setData, with a null list, so the helper handles both
                // outcomes.
                BaseQuickAdapterHelper.setData(mPage == 0, null, mAdapter, mBinding.smartLayout,
                    initEmptyView(this@MyMessageActivity, mBinding.rvContent))
            }

            override fun onSuccessful(obj: List<MessageBean>) {
                BaseQuickAdapterHelper.setData(mPage == 0, obj, mAdapter, mBinding.smartLayout,
                    initEmptyView(this@MyMessageActivity, mBinding.rvContent))
            }
        })
    }

    companion object {
        /**
         * For callers that are Activities; startNew() below adds the new-task flag.
         */
        fun start(context: Context?) {
            context?.startActivity(Intent(context, MyMessageActivity::class.java))
        }

        fun startNew(context: Context?) {
            val intent = Intent(context, MyMessageActivity::class.java)
            // Started from a push receiver, whose context is not an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context?.startActivity(intent)
        }
    }
}
