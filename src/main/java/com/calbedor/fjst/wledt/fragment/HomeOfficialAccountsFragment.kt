/*
 * Home tab fragment with a horizontal strip of followed servers above a pageable list of
 * official-account drafts, all inside a pull-to-refresh layout. A load or refresh fetches the
 * followed servers through ApiService when the user is logged in, then requests draft page 0 from
 * DraftListModel. Load-more raises mPage and requests the next page. Results come back through
 * onDraftListCallBack, which reads mPage, so mPage has to be set before each request goes out.
 * Tapping an item opens a detail activity, and the "more" link first checks login.
 */
package com.calbedor.fjst.wledt.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.activity.LoginPhoneActivity
import com.calbedor.fjst.wledt.activity.OfficialAccountsActivity
import com.calbedor.fjst.wledt.activity.ServerListActivity
import com.calbedor.fjst.wledt.adapter.DraftCommonAdapter
import com.calbedor.fjst.wledt.adapter.MainCommonBean
import com.calbedor.fjst.wledt.adapter.ServerAdatper
import com.calbedor.fjst.wledt.api.ApiListener
import com.calbedor.fjst.wledt.api.ApiService
import com.calbedor.fjst.wledt.base.BaseBindingFragment
import com.calbedor.fjst.wledt.bean.ServerBean
import com.calbedor.fjst.wledt.databinding.FragmentHomeOfficialAccountsBinding
import com.calbedor.fjst.wledt.info.LoginInfo
import com.calbedor.fjst.wledt.info.UserInfo
import com.calbedor.fjst.wledt.model.DraftListModel
import com.calbedor.fjst.wledt.util.BaseQuickAdapterHelper
import com.calbedor.fjst.wledt.util.DraftRouteUtil
import com.calbedor.fjst.wledt.util.ToastUtils
import com.calbedor.fjst.wledt.util.ViewUtils

class HomeOfficialAccountsFragment : BaseBindingFragment(), DraftListModel.CallBack {

    /**
     * Inflated on first use, which is normally getLayoutResource. Every view access in this
     * fragment goes through this binding.
     */
    private val mBinding: FragmentHomeOfficialAccountsBinding by lazy {
        FragmentHomeOfficialAccountsBinding.inflate(layoutInflater)
    }
    private val mAccountsAdapter by lazy { ServerAdatper() }
    private val mDraftAdapter by lazy { DraftCommonAdapter() }
    private val mModel by lazy { DraftListModel() }


    override fun getLayoutResource(): View {
        return mBinding.root
    }

    override fun initView() {
        // Registers this fragment as the draft-result receiver before initData or load-more can
        // send a request.
        mModel.setCallBack(this)
        mBinding.rvAccounts.apply {
            layoutManager = LinearLayoutManager(requireActivity()).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            isNestedScrollingEnabled = false
            adapter = mAccountsAdapter
        }
        mBinding.rvContent.apply {
            isNestedScrollingEnabled = false
            adapter = mDraftAdapter
        }
    }

    override fun initListener() {
        mBinding.smartLayout.apply {
            setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Pull-to-refresh reruns the whole initial load, which also resets paging to
                    // 0.
                    initData()
                }
            })
            setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // The page is raised before the request so the callback sees a nonzero page.
                    // For example, after a refresh at page 0, the first load-more asks for page 1.
                    mPage += 1
                    mModel.getOfficialAccountsDraft(mPage)
                }
            })
        }
        ViewUtils.onClick(mBinding.tvMoreAccounts) {
            checkLoginStatus {
                ServerListActivity.go(activity)
            }
        }
        mAccountsAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAccountsAdapter.getItem(position)
            // Opens the detail screen for the tapped server, keyed by its groupId.
            OfficialAccountsActivity.start(requireActivity(), bean.groupId)
        }
        mDraftAdapter.setOnItemClickListener { _, _, position ->
            val bean = mDraftAdapter.getItem(position)
            DraftRouteUtil.routeTo(bean, requireActivity())
        }
    }

    override fun initData() {
        // When logged in, the strip is shown at once and hidden again if the fetched list is
        // empty. When logged out, it stays hidden and no request is made.
        if (LoginInfo.isLogin) {
            mBinding.rvAccounts.visibility = View.VISIBLE
            getUserAttention { servers ->
                if (servers.isNotEmpty()) {
                    mBinding.rvAccounts.visibility = View.VISIBLE
                    mAccountsAdapter.setNewInstance(servers.toMutableList())
                } else {
                    mBinding.rvAccounts.visibility = View.GONE
                }
            }
        } else {
            mBinding.rvAccounts.visibility = View.GONE
        }
        // Must come before the request, because onDraftListCallBack uses mPage == 0 to spot a
        // first-page result.
        mPage = 0
        mModel.getOfficialAccountsDraft(mPage)
    }

    private fun getUserAttention(onNext: (List<ServerBean>) -> Unit) {
        ApiService.getUserAttention(UserInfo.bean.username, object : ApiListener<List<ServerBean>> {
            override fun onSuccessful(obj: List<ServerBean>) {
                onNext(obj)
            }

            // A failure shows the message and passes an empty list, so initData hides the server
            // strip.
            override fun onFailure(code: Int, msg: String) {
                ToastUtils.show(msg)
                onNext(emptyList())
            }
        })
    }

    override fun onDraftListCallBack(data: List<MainCommonBean>) {
        // Passes whether this result is the first page (mPage == 0), plus the adapter, the refresh
        // layout and an empty view built for rvContent.
        BaseQuickAdapterHelper.setData(
            (mPage == 0),
            data,
            mDraftAdapter,
            mBinding.smartLayout,
            initEmptyView(requireActivity(), mBinding.rvContent),
        )
    }

    /**
     * Runs onNext only when logged in. Otherwise it shows a not-logged-in toast, falling back to
     * an empty string if the fragment has no context, and opens the phone login screen.
     */
    private fun checkLoginStatus(onNext: () -> Unit) {
        if (LoginInfo.isLogin) {
            onNext.invoke()
        } else {
            ToastUtils.show(
                context?.resources?.getString(R.string.mine_toast_not_login) ?: ""
            )
            LoginPhoneActivity.go(context)
        }
    }
}
