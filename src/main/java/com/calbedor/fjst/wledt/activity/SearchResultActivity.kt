/*
 * Runs a keyword search over one of six result categories, keeps a saved search history, and opens
 * a detail screen when a result is tapped. The launching intent's "type" extra picks the category.
 * Typing, pressing search, tapping a history entry, pull-to-refresh and load-more all go through
 * getData, which shows the matching list and asks SearchModel for page mPage. SearchModel answers
 * through the CallBack methods, which read mPage to tell a first page from a later one, so mPage
 * has to be set before each getData call. History is held in mSearchHistory and saved in MMKV
 * under "searchwords".
 */
package com.calbedor.fjst.wledt.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import com.library.flowlayout.FlowLayoutManager
import com.library.flowlayout.SpaceItemDecoration
import com.tencent.mmkv.MMKV
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.adapter.DraftCommonAdapter
import com.calbedor.fjst.wledt.adapter.MainCommonBean
import com.calbedor.fjst.wledt.adapter.NewBookGuessAdapter
import com.calbedor.fjst.wledt.adapter.SearchAdapter
import com.calbedor.fjst.wledt.adapter.ServiceListAdapter
import com.calbedor.fjst.wledt.base.BaseBindingActivity
import com.calbedor.fjst.wledt.bean.NewBookBean
import com.calbedor.fjst.wledt.bean.RowsBean
import com.calbedor.fjst.wledt.bean.ServiceCategoryDataBean
import com.calbedor.fjst.wledt.databinding.ActivitySearchResultBinding
import com.calbedor.fjst.wledt.model.SearchModel
import com.calbedor.fjst.wledt.util.BaseQuickAdapterHelper
import com.calbedor.fjst.wledt.util.DraftRouteUtil
import com.calbedor.fjst.wledt.util.ToastUtils
import com.calbedor.fjst.wledt.util.ViewUtils
import com.calbedor.fjst.wledt.view.ConfirmDialog

class SearchResultActivity : BaseBindingActivity(), SearchModel.CallBack {
    override fun getLayoutId(): View {
        return mBinding.root
    }

    /**
     * getLayoutId returns this binding's root, so the first access inflates the layout.
     */
    private val mBinding by lazy {
        ActivitySearchResultBinding.inflate(layoutInflater)
    }
    private val mModel by lazy {
        SearchModel()
    }

    /**
     * Declared lateinit because its constructor argument comes from mData, which only initView
     * reads from the intent; any use before initView throws.
     */
    private lateinit var mServiceAdapter: ServiceListAdapter
    private val mHistoryAdapter by lazy {
        SearchAdapter()
    }
    private val mDraftAdapter by lazy {
        DraftCommonAdapter()
    }
    private val mBookAdapter by lazy {
        NewBookGuessAdapter()
    }
    /**
     * Tracks whether llFilter is showing; showPop and both filter items keep it in step with the
     * view.
     */
    var mIsShowFilter = false
    val mSearchHistory = ArrayList<String>()
    private var mData: ServiceCategoryDataBean? = null
    /**
     * getData and the service item click both branch on this; any value other than the six handled
     * strings shows no list and sends no request.
     */
    var mSearchType: String? = null
    override fun initView() {
        hideTitle()
        // A missing extra falls back to the draft category.
        mSearchType = intent.getStringExtra("type") ?: "_SEARCH_TYPE_DRAFT"
        when (mSearchType) {
            "_SEARCH_TYPE_DRAFT" -> {
                mBinding.tvFilter.text = "资讯"
            }
            "_SEARCH_TYPE_BOOK" -> {
                mBinding.tvFilter.text = "图书"
            }
            else -> {
                // Every type other than draft and book needs a "data" extra, as startSearchService
                // supplies; without it this cast of null throws.
                mData = intent.getSerializableExtra("data") as ServiceCategoryDataBean
                mBinding.tvFilter.visibility = View.GONE
            }
        }
        mModel.setCallBack(this)
        mBinding.rvHistory.isNestedScrollingEnabled = false

        mBinding.rvHistory.addItemDecoration(SpaceItemDecoration(15))
        mBinding.rvHistory.layoutManager = FlowLayoutManager()
        mBinding.rvHistory.adapter = mHistoryAdapter

        mBinding.rvDraftSearch.isNestedScrollingEnabled = false
        mBinding.rvDraftSearch.adapter = mDraftAdapter
        mBinding.rvBookSearch.isNestedScrollingEnabled = false
        mBinding.rvBookSearch.adapter = mBookAdapter

        // For draft and book mData is null, so the adapter gets "activity"; the service list stays
        // hidden in those modes.
        mServiceAdapter =
            ServiceListAdapter(mData?.screeningConditionsType ?: "activity", false)
        mBinding.rvServiceSearch.isNestedScrollingEnabled = false
        mBinding.rvServiceSearch.adapter = mServiceAdapter
        //处理搜索历史的显示
        val mkv = MMKV.defaultMMKV()
        // History is kept as one comma-separated string and split back into words here; a
        // cleared history is stored as "". The adapter shows mSearchHistory itself, so clearing
        // it empties the list on screen.
        val words = mkv.decodeString("searchwords")
        // In both branches the adapter is bound to the same mSearchHistory instance, so keywords
        // added later appear without rebinding.
        if (!words.isNullOrEmpty()) {
            mSearchHistory.addAll(words.split(","))
            mBinding.llHistory.visibility = View.VISIBLE
            mHistoryAdapter.setNewInstance(mSearchHistory)
        } else {
            mBinding.llHistory.visibility = View.GONE
            mHistoryAdapter.setNewInstance(mSearchHistory)
        }
    }

    override fun initData() {
    }

    override fun initListener() {
        ViewUtils.onClick(mBinding.searchCancel) {
            finish()
        }
        //删除搜索历史
        ViewUtils.onClick(mBinding.ivClear) {
            ConfirmDialog(
                this, getString(R.string.search_delete), object : ConfirmDialog.OnDialogLitener {
                    override fun onClickOk() {
                        val mkv = MMKV.defaultMMKV()
                        // An empty string makes the next initView take the hidden-history branch.
                        mkv.encode("searchwords", "")
                        mSearchHistory.clear()
                        mHistoryAdapter.notifyDataSetChanged()
                    }

                    override fun onClickCancel() {

                    }

                }
            ).show()
        }
        //点击enter结束搜索，记录下搜索的关键字到mmkv中
        mBinding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Blank input only shows a toast and returns false, so nothing is added to history
                // and no request is sent.
                if (TextUtils.isEmpty(v.text.toString().trim())) {
                    ToastUtils.show("请输入搜索内容")
                    return@setOnEditorActionListener false
                }
                // The on-screen list keeps repeats; only the saved string drops them.
                mSearchHistory.add(v.text.toString().trim())
                mHistoryAdapter.notifyDataSetChanged()
                val mkv = MMKV.defaultMMKV()
                mkv.encode("searchwords", changeListToString(mSearchHistory))
                mPage = 0
                getData(v.text.toString().trim())
                return@setOnEditorActionListener true
            }
            false
        }
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Clearing the field switches back to the history view; any other edit restarts at
                // page 0 with the untrimmed text, so each keystroke sends a request.
                if (TextUtils.isEmpty(s.toString())) {
                    showResult(false)
                } else {
                    mPage = 0
                    getData(s.toString())
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        //点击显示筛选小弹窗
        ViewUtils.onClick(mBinding.tvFilter) {
            showPop()
        }
        //点击资讯item
        ViewUtils.onClick(mBinding.tvFilterDraft) {
            mBinding.llFilter.visibility = View.GONE
            mIsShowFilter = false
            mSearchType = "_SEARCH_TYPE_DRAFT"
            // Switching category searches again only when the field holds non-blank text;
            // otherwise only the label changes.
            if (!TextUtils.isEmpty(mBinding.etSearch.text.toString().trim())) {
                mPage = 0
                getData(mBinding.etSearch.text.toString().trim())
            }
            mBinding.tvFilter.text = "资讯"
        }
        ViewUtils.onClick(mBinding.tvFilterBook) {
            mBinding.llFilter.visibility = View.GONE
            mIsShowFilter = false
            mSearchType = "_SEARCH_TYPE_BOOK"
            if (!TextUtils.isEmpty(mBinding.etSearch.text.toString().trim())) {
                mPage = 0
                getData(mBinding.etSearch.text.toString().trim())
            }
            mBinding.tvFilter.text = "图书"
        }
        //下拉刷新、上拉加载更多
        mBinding.smartLayout.setOnRefreshListener {
            // A refresh reloads from the first page.
            mPage = 0
            getData(
                mBinding.etSearch.text.toString().trim()
            )
        }
        mBinding.smartLayout.setOnLoadMoreListener {
            // Incremented before the request so the callback sees a nonzero page and treats the
            // rows as a later page.
            mPage++
            getData(
                mBinding.etSearch.text.toString().trim(),
            )
        }
        //点击搜索历史事件
        mHistoryAdapter.setOnItemClickListener { adapter, view, position ->
            mBinding.etSearch.setText(mSearchHistory[position])
            // setText also fires the TextWatcher, which sends its own request with the same text.
            mPage = 0
            getData(
                mBinding.etSearch.text.toString().trim()
            )
        }
        mDraftAdapter.setOnItemClickListener { adapter, view, position ->
            DraftRouteUtil.routeTo(mDraftAdapter.getItem(position), this)
        }
        mBookAdapter.setOnItemClickListener { adapter, view, position ->
            BookDetailActivity.start(this, mBookAdapter.getItem(position).id!!.toInt(),mBookAdapter.getItem(position).bookType)
        }

        //点击资料detail事件

        mServiceAdapter.setOnItemClickListener { adapter, view, position ->
            when (mSearchType) {
                "_SEARCH_TYPE_SERVICE" -> {
                    // Each service category reads a different id field from the row; a draft or
                    // book type ignores the tap.
                    ServiceBillDetailActivity.start(
                        this,
                        mServiceAdapter.getItem(position).serviceId.toString()
                    )
                }
                "_SEARCH_TYPE_ACTIVITY" -> {
                    ServiceDetailActivity.start(
                        this, mServiceAdapter.getItem(position).activityId.toString()
                    )
                }
                "_SEARCH_TYPE_YARD" -> {
                    YardDetailActivity.start(
                        this,
                        mServiceAdapter.getItem(position).settingId.toString(),
                    )
                }
                "_SEARCH_TYPE_RESERVATION" -> {
                    ReservationDetailActivity.start(
                        this, mServiceAdapter.getItem(position).venuesId.toString()
                    )
                }
            }
        }
    }

    /**
     * Shows exactly one of the three result lists for mSearchType and requests page mPage; the
     * list stays visible while the answer arrives through a CallBack method.
     */
    fun getData(keyword: String) {
        showResult(true)
        when (mSearchType) {
            "_SEARCH_TYPE_DRAFT" -> {
                mBinding.rvDraftSearch.visibility = View.VISIBLE
                mBinding.rvBookSearch.visibility = View.GONE
                mBinding.rvServiceSearch.visibility = View.GONE
                mModel.getSearchResult(mPage, keyword)
            }
            "_SEARCH_TYPE_BOOK" -> {
                mBinding.rvDraftSearch.visibility = View.GONE
                mBinding.rvBookSearch.visibility = View.VISIBLE
                mBinding.rvServiceSearch.visibility = View.GONE
                mModel.getSearchBookResult(mPage, keyword)
            }
            "_SEARCH_TYPE_SERVICE" -> {
                mBinding.rvDraftSearch.visibility = View.GONE
                mBinding.rvBookSearch.visibility = View.GONE
                mBinding.rvServiceSearch.visibility = View.VISIBLE
                mModel.getSearchAppointmentResult(mPage, keyword)
            }
            "_SEARCH_TYPE_ACTIVITY" -> {
                mBinding.rvDraftSearch.visibility = View.GONE
                mBinding.rvBookSearch.visibility = View.GONE
                mBinding.rvServiceSearch.visibility = View.VISIBLE
                mModel.getSearchActivityResult(mPage, keyword)
            }
            "_SEARCH_TYPE_YARD" -> {
                mBinding.rvDraftSearch.visibility = View.GONE
                mBinding.rvBookSearch.visibility = View.GONE
                mBinding.rvServiceSearch.visibility = View.VISIBLE
                mModel.getSearchYardResult(mPage, keyword)
            }
            "_SEARCH_TYPE_RESERVATION" -> {
                mBinding.rvDraftSearch.visibility = View.GONE
                mBinding.rvBookSearch.visibility = View.GONE
                mBinding.rvServiceSearch.visibility = View.VISIBLE
                mModel.getSearchReservationResult(mPage, keyword)
            }
        }


    }

    /**
     * Result area and history block are shown alternately, never together.
     */
    private fun showResult(isShow: Boolean) {
        if (isShow) {
            mBinding.smartLayout.visibility = View.VISIBLE
            mBinding.llHistory.visibility = View.GONE
        } else {
            mBinding.smartLayout.visibility = View.GONE
            mBinding.llHistory.visibility = View.VISIBLE
        }
    }

    /**
     * mPage == 0 tells the helper whether this is the first page, so mPage must still hold the
     * page that was requested.
     */
    override fun onDraftListCallBack(data: List<MainCommonBean>) {
        BaseQuickAdapterHelper.setData(
            mPage == 0, data, mDraftAdapter, mBinding.smartLayout,
            initEmptyView(this, mBinding.rvDraftSearch)
        )
    }

    override fun onBookListCallBack(data: List<NewBookBean>) {
        BaseQuickAdapterHelper.setData(
            mPage == 0, data, mBookAdapter, mBinding.smartLayout,
            initEmptyView(this, mBinding.rvBookSearch)
        )
    }


    /**
     * Serves all four service-style categories, since they share mServiceAdapter.
     */
    override fun onServiceCallBack(data: List<RowsBean>) {
        BaseQuickAdapterHelper.setData(
            mPage == 0, data, mServiceAdapter, mBinding.smartLayout,
            initEmptyView(this, mBinding.rvBookSearch)
        )
    }

    /**
     * Toggles the filter popup, so a second tap on tvFilter closes it.
     */
    private fun showPop() {
        if (mIsShowFilter) {
            mBinding.llFilter.visibility = View.GONE
            mIsShowFilter = false
        } else {
            mBinding.llFilter.visibility = View.VISIBLE
            mIsShowFilter = true

        }
    }

    /**
     * Joins keywords with commas, skipping any item already contained in the growing string; for
     * example ["a","b","a"] becomes "a,b," and then "a,b". The list must not be empty, since the
     * final substring would then get an end index of -1; the only caller adds a keyword first.
     */
    private fun changeListToString(list: List<String>): String {
        var mString = ""
        for (item in list) {
            if (mString.contains(item)) {
                continue
            }
            mString = "${mString}${item},"
        }
        // Drops the trailing comma left by the loop.
        return mString.substring(0, mString.length - 1)

    }

    companion object {
        /**
         * Used for draft and book searches, which need no "data" extra.
         */
        fun start(context: Context, type: String) {
            val intent = Intent(context, SearchResultActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }

        /**
         * Required for the service categories, because initView casts the "data" extra to
         * ServiceCategoryDataBean for every type other than draft and book.
         */
        fun startSearchService(
            context: Context,
            type: String,
            data: ServiceCategoryDataBean
        ) {
            val intent = Intent(context, SearchResultActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("data", data)
            context.startActivity(intent)
        }
    }
}
