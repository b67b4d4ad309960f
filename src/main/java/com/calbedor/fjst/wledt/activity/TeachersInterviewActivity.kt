/*
 * Shows a two-pane screen with categories on the left and a paged list of teachers for the
 * selected category on the right. start puts the category bean and a start index into the intent.
 * initView reads them back, marks that child selected and fills the left adapter, then initData
 * asks for page 0. Tapping a category moves the selection and calls autoRefresh, whose listener
 * loads page 0, while load-more asks for the page after the last one requested. A reply that
 * arrives for a category that is no longer selected is dropped, and the selected category is
 * loaded instead.
 */
package com.calbedor.fjst.wledt.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.calbedor.fjst.wledt.adapter.TeacherLeftAdapter
import com.calbedor.fjst.wledt.adapter.TeacherRightAdapter
import com.calbedor.fjst.wledt.api.ApiListener
import com.calbedor.fjst.wledt.api.ApiService
import com.calbedor.fjst.wledt.base.BaseBindingActivity
import com.calbedor.fjst.wledt.bean.ServiceCategoryDataBean
import com.calbedor.fjst.wledt.bean.TeacherRequest
import com.calbedor.fjst.wledt.bean.test.TeacherBean
import com.calbedor.fjst.wledt.databinding.ActivityTeachersInterviewBinding
import com.calbedor.fjst.wledt.util.BaseQuickAdapterHelper
import com.calbedor.fjst.wledt.util.ToastUtils

class TeachersInterviewActivity : BaseBindingActivity() {
    companion object {
        /**
         * The extra keys "data" and "position" must match the ones read in initView, and position
         * indexes the bean's children list.
         */
        fun start(context: Context?, data: ServiceCategoryDataBean, position: Int) {
            val intent = Intent(context, TeachersInterviewActivity::class.java)
            intent.putExtra("data", data)
            intent.putExtra("position", position)
            context?.startActivity(intent)
        }
    }

    override fun getLayoutId(): View {
        // The binding is created here, so the later !! uses of mBinding depend on getLayoutId
        // running before initListener.
        mBinding = ActivityTeachersInterviewBinding.inflate(layoutInflater)
        return mBinding!!.root
    }

    private var mBinding: ActivityTeachersInterviewBinding? = null
    private var mData: ServiceCategoryDataBean? = null
    /**
     * Index into the left adapter's items; every request takes its category id from this position.
     */
    private var mSelectPos = 0
    private lateinit var mLeftAdapter: TeacherLeftAdapter
    private lateinit var mRightAdapter: TeacherRightAdapter

    override fun initView() {
        initTitle("访名师")
        mData = intent.getSerializableExtra("data") as ServiceCategoryDataBean?
        mSelectPos = intent.getIntExtra("position", 0)
        mLeftAdapter = TeacherLeftAdapter()
        mBinding?.rvLeft?.isNestedScrollingEnabled = false
        mBinding?.rvLeft?.adapter = mLeftAdapter
        // Throws if children is null or the position is out of range; the flag is set before the
        // list goes to the adapter so the first item draws as selected.
        mData?.children!![mSelectPos].isSelect = true
        mLeftAdapter.setNewInstance(mData?.children?.toMutableList())
        // The count shown comes from the category bean, not from the rows loaded on the right.
        mBinding?.tvTeacherNum?.text = "共${mLeftAdapter.getItem(mSelectPos).count}个内容"

        mRightAdapter = TeacherRightAdapter()
        mBinding?.rvRight?.isNestedScrollingEnabled = false
        mBinding?.rvRight?.adapter = mRightAdapter
    }

    override fun initListener() {
        mLeftAdapter.setOnItemClickListener { _, _, i ->
            mBinding?.tvTeacherNum?.text = "共${(mLeftAdapter.getItem(i)).count}个内容"
            // Clearing every flag first leaves exactly one item selected.
            for (bean in mLeftAdapter.data) {
                bean.isSelect = false
            }
            mLeftAdapter.getItem(i).isSelect = true
            mLeftAdapter.notifyDataSetChanged()
            mSelectPos = i
            mPage = 0
            // autoRefresh fires onRefresh, which loads page 0 for the new mSelectPos.
            mBinding!!.smartLayout.autoRefresh()
        }

        mRightAdapter.setOnItemClickListener { _, _, i ->
            TeacherDetailActivity.start(this, (mRightAdapter.getItem(i)).teacherId)
        }

        mBinding!!.smartLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                getTeacherInterviewData(mLeftAdapter.getItem(mSelectPos).id, 0)
            }
        })
        mBinding!!.smartLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                // If mPage is 2, this requests page 3; getTeacherInterviewData then sets mPage to
                // 3 before the reply arrives.
                getTeacherInterviewData(mLeftAdapter.getItem(mSelectPos).id, mPage + 1)
            }
        })
    }

    override fun initData() {
        getTeacherInterviewData(mLeftAdapter.getItem(mSelectPos).id, 0)
    }

    /**
     * A reply for a category no longer selected ends its load-more and loads the selected one
     * instead; autoRefresh does nothing while a load runs.
     */
    private fun reloadSelected() {
        mBinding?.smartLayout?.finishLoadMore()
        // Page 0 replaces the right list instead of appending to it.
        getTeacherInterviewData(mLeftAdapter.getItem(mSelectPos).id, 0)
    }

    private fun getTeacherInterviewData(type: String?, page: Int) {
        // Stored before the request goes out. The callbacks use page: 0 replaces the right list,
        // anything else appends.
        mPage = page
        val request = TeacherRequest()
        request.page = page
        request.size = 20
        // A null category id is sent as "1,2".
        request.type = type ?: "1,2"
        ApiService.getTeacherInterviewData(request, object : ApiListener<TeacherBean> {
            override fun onSuccessful(obj: TeacherBean) {
                // Compares the id this request was made with against the current selection: a
                // request for A that returns after the user picked B is dropped, and B is loaded.
                if (type != mLeftAdapter.getItem(mSelectPos).id) return reloadSelected()
                // An empty rows list is passed as null rather than as an empty list.
                BaseQuickAdapterHelper.setData(page == 0,
                    if (obj.rows.isNotEmpty()) obj.rows.toMutableList() else null,
                    mRightAdapter,
                    mBinding?.smartLayout,
                    initEmptyView(this@TeachersInterviewActivity, mBinding?.rvRight)
                )
            }

            override fun onFailure(code: Int, msg: String) {
                if (type != mLeftAdapter.getItem(mSelectPos).id) return reloadSelected()
                ToastUtils.show(msg)
                // On failure the helper is still called, with no data, after the message is shown.
                BaseQuickAdapterHelper.setData(page == 0,
                    null,
                    mRightAdapter,
                    mBinding?.smartLayout,
                    initEmptyView(this@TeachersInterviewActivity, mBinding?.rvRight)
                )
            }

        })
    }
}
