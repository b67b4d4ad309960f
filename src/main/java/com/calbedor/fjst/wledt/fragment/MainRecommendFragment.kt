/*
 * Builds a home recommendation screen from several independent network loads: a banner of service
 * appointments, a horizontal service list, a three-column reading grid, and four single-item cards
 * (travel, speech, exhibition, history). Each load fills its own section or hides it on failure or
 * an empty result. initView creates the adapters and layout, initListener attaches the click
 * handlers, and initData starts every load. refreshData repeats those loads with the current page
 * counters. Each card's "more" button asks for the next page, the card keeps the item it shows so
 * a tap can route to it, and actions that need an account go through checkLoginStatus.
 */
package com.calbedor.fjst.wledt.fragment

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.activity.BookDetailActivity
import com.calbedor.fjst.wledt.activity.BrandActivity
import com.calbedor.fjst.wledt.activity.LoginPhoneActivity
import com.calbedor.fjst.wledt.activity.MainShitActivity
import com.calbedor.fjst.wledt.activity.OfficialAccountsActivity
import com.calbedor.fjst.wledt.activity.ServerListActivity
import com.calbedor.fjst.wledt.activity.ServiceBillDetailActivity
import com.calbedor.fjst.wledt.adapter.MainCommonBean
import com.calbedor.fjst.wledt.adapter.MyBannerAdapter
import com.calbedor.fjst.wledt.adapter.RecommendReadAdapter
import com.calbedor.fjst.wledt.adapter.RecommendServiceAdapter
import com.calbedor.fjst.wledt.api.ApiListener
import com.calbedor.fjst.wledt.api.ApiService
import com.calbedor.fjst.wledt.base.BaseBindingFragment
import com.calbedor.fjst.wledt.bean.MainBookInfo
import com.calbedor.fjst.wledt.bean.RowsBean
import com.calbedor.fjst.wledt.bean.ServerBean
import com.calbedor.fjst.wledt.bean.ServiceInfoBean
import com.calbedor.fjst.wledt.bean.ServiceRequest
import com.calbedor.fjst.wledt.databinding.FragmentMainRecommendBinding
import com.calbedor.fjst.wledt.info.LoginInfo
import com.calbedor.fjst.wledt.info.UserInfo
import com.calbedor.fjst.wledt.util.DraftRouteUtil
import com.calbedor.fjst.wledt.util.SPUtils
import com.calbedor.fjst.wledt.util.ToastUtils
import com.calbedor.fjst.wledt.util.ViewUtils
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.listener.OnPageChangeListener

class MainRecommendFragment : BaseBindingFragment(), View.OnClickListener {
    companion object {
        @JvmStatic
        fun newInstance() = MainRecommendFragment().apply {
            arguments = Bundle()
        }
    }

    /**
     * Null until getLayoutResource inflates it; the network callbacks read it whenever their
     * responses arrive.
     */
    var binding: FragmentMainRecommendBinding? = null
    /**
     * Zero-based page numbers last requested for each paged section; the "more" handlers in
     * onClick add one and the success handlers set them back to 0.
     */
    private var mExhibitionPage = 0
    private var mHistoryPage = 0
    private var mReadPage = 0
    private var mSpeechPage = 0
    private var mTravelPage = 0
    private var mServiceAdapter: RecommendServiceAdapter? = null
    private var mReadAdapter: RecommendReadAdapter? = null
    /**
     * Item now shown on each card, kept so onClick can route a card tap to it; stays null until
     * that card's first non-empty response, and the tap does nothing until then.
     */
    private var mCurrentTravel: MainCommonBean? = null
    private var mCurrentSpeech: MainCommonBean? = null
    private var mCurrentExhibition: MainCommonBean? = null
    private var mHistory: MainCommonBean? = null
    /**
     * Banner image URLs built from mAppointments in the same order, so a banner position indexes
     * both lists.
     */
    val images: MutableList<String> = ArrayList()
    /**
     * Rows of the last non-empty appointment response; the banner click and page-change listeners
     * look up titles and ids here by banner position.
     */
    var mAppointments: List<RowsBean> = ArrayList()

    /**
     * The other init methods and every callback read binding, which is only assigned here.
     */
    override fun getLayoutResource(): View {
        binding = FragmentMainRecommendBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun initView() {
        // The one font loaded from assets is applied to all four section descriptions.
        val type = Typeface.createFromAsset(requireContext().assets, "fonts/HuaWenKaiTi.ttf")
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        mServiceAdapter = RecommendServiceAdapter()
        mReadAdapter = RecommendReadAdapter()
        binding?.apply {
            tvDescCulture.typeface = type
            tvDescService.typeface = type
            tvDescRead.typeface = type
            tvDescTravel.typeface = type
            rvService.layoutManager = layoutManager
            // Turned off so the list does not take part in nested scrolling with its parent; the
            // reading grid below does the same.
            rvService.isNestedScrollingEnabled = false
            rvService.adapter = mServiceAdapter

            // Three columns, matching the 3 passed to getBookList and the "fewer than 3" reset in
            // its success handler.
            rvRead.layoutManager = GridLayoutManager(context, 3)
            rvRead.isNestedScrollingEnabled = false
            rvRead.adapter = mReadAdapter

            // Each header opens the same activity with its own fixed number; only the server-list
            // entry below is gated behind login.
            ViewUtils.onClick(rlGoService) { MainShitActivity.start(requireActivity(), 11) }
            ViewUtils.onClick(rlGoRead) { MainShitActivity.start(requireActivity(), 0) }
            ViewUtils.onClick(rlGoSpeech) { MainShitActivity.start(requireActivity(), 5) }
            ViewUtils.onClick(rlGoPublish) { MainShitActivity.start(requireActivity(), 4) }
            ViewUtils.onClick(rlGoHistory) { MainShitActivity.start(requireActivity(), 1) }
            ViewUtils.onClick(rlGoTravel) { MainShitActivity.start(requireActivity(), 7) }
            ViewUtils.onClick(rlGoServer) {
                checkLoginStatus {
                    ServerListActivity.go(activity)
                }
            }
        }
    }

    override fun initListener() {
        mServiceAdapter?.apply {
            // Opens the official-accounts screen for the tapped row's groupId.
            setOnItemClickListener { _, _, i ->
                OfficialAccountsActivity.start(
                    context,
                    mServiceAdapter!!.getItem(i).groupId
                )
            }
            // Only the follow button among the row's child views is handled, and following or
            // unfollowing requires a signed-in user.
            setOnItemChildClickListener { _, view, i ->
                when (view.id) {
                    R.id.tv_focus -> {
                        checkLoginStatus { dealAttention(i) }
                    }
                }
            }
        }
        mReadAdapter?.apply {
            // Opens the book detail for the tapped cell's document id, passing 0 as the second
            // value.
            setOnItemClickListener { _, _, i ->
                BookDetailActivity.start(
                    requireContext(),
                    mReadAdapter!!.getItem(i).document.id,
                    0
                )
            }
        }
        binding?.apply {
            banner.addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Keeps the caption under the banner in step with the visible page by reading the
                // row at the same index in mAppointments.
                override fun onPageSelected(position: Int) {
                    binding!!.tvBannerTitle.text = mAppointments[position].serviceTitle
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
            // The fragment itself handles all these views; onClick dispatches on the view id.
            tvServiceMore.setOnClickListener(this@MainRecommendFragment)
            tvReadMore.setOnClickListener(this@MainRecommendFragment)
            tvTravelMore.setOnClickListener(this@MainRecommendFragment)
            tvSpeechMore.setOnClickListener(this@MainRecommendFragment)
            tvExhibitionMore.setOnClickListener(this@MainRecommendFragment)
            tvHistoryMore.setOnClickListener(this@MainRecommendFragment)
            llTravel.setOnClickListener(this@MainRecommendFragment)
            llSpeech.setOnClickListener(this@MainRecommendFragment)
            llExhibition.setOnClickListener(this@MainRecommendFragment)
            llHistory.setOnClickListener(this@MainRecommendFragment)
            rlCultureMemory.setOnClickListener(this@MainRecommendFragment)
            rlArt.setOnClickListener(this@MainRecommendFragment)
        }
    }

    /**
     * First load of every section, using the page counters, which are all 0 at this point. The
     * calls do not depend on each other, and their responses may arrive in any order.
     */
    override fun initData() {
        getServiceAppointment()
        getReadBookList(mReadPage)
        speechData(mSpeechPage)
        exhibition(mExhibitionPage)
        history(mHistoryPage)
        getTravelInfo(mTravelPage)
        getService()
    }

    /**
     * Runs onNext at once when signed in. Otherwise it shows the not-logged-in toast (an empty
     * string if the fragment has no context) and opens the phone login screen, and onNext is not
     * run afterwards.
     */
    fun checkLoginStatus(onNext: () -> Unit) {
        if (LoginInfo.isLogin) {
            onNext.invoke()
        } else {
            val notLoginTips = context?.resources?.getString(R.string.mine_toast_not_login) ?: ""
            ToastUtils.show(notLoginTips)
            LoginPhoneActivity.go(context)
        }
    }

    /**
     * Requests page 0 with size 20 for a fixed activity type and builds the banner from the rows
     * that come back.
     */
    private fun getServiceAppointment() {
        val req = ServiceRequest()
        req.page = 0
        req.size = 20
        req.activityType = "80"
        ApiService.getServiceAppointment(req, object : ApiListener<ServiceInfoBean> {
            override fun onFailure(code: Int, msg: String) {
                // A failed request hides the whole culture block, banner included.
                binding?.llCulture?.visibility = View.GONE
            }

            override fun onSuccessful(obj: ServiceInfoBean) {
                if (obj.rows.isNotEmpty()) {
                    // With three rows, for example, images gets three URLs, and banner pages 0, 1
                    // and 2 map to rows 0, 1 and 2 for both the title and the click target.
                    mAppointments = obj.rows
                    // keep the banner images in step with mAppointments on refresh
                    images.clear()
                    for (rowsBean in mAppointments) {
                        // Each cover path is appended to a fixed host prefix to form the image
                        // URL.
                        images.add("http://banner.example" + rowsBean.coverImage)
                    }
                    // The banner is set up again on every successful response, so a refresh
                    // replaces its adapter with one over the new image list.
                    binding?.apply {
                        //根据资源创建适配器
                        banner.addBannerLifecycleObserver(activity as LifecycleOwner)
                            .setAdapter(MyBannerAdapter(images))
                            .setIntercept(true)
                            .setBannerGalleryEffect(30, 10)
                        // A banner tap opens the bill detail for the serviceId of the row at that
                        // position.
                        banner.setOnBannerListener(object : OnBannerListener<Any> {
                            override fun OnBannerClick(data: Any, position: Int) {
                                ServiceBillDetailActivity.start(activity, mAppointments[position].serviceId)
                            }
                        })
                        // Sets the caption for the first page; onPageSelected updates it as the
                        // user swipes.
                        tvBannerTitle.text = mAppointments[0].serviceTitle
                        llCulture.visibility = View.VISIBLE
                    }
                } else {
                    binding?.llCulture?.visibility = View.GONE
                }
            }
        })
    }

    /**
     * Stores the page before the request, so the next "more" click builds on this number even if
     * the request fails. Only the first item of the result is shown on the card.
     */
    private fun speechData(page: Int) {
        mSpeechPage = page
        ApiService.getNewDraftFromKeyWord3(
            page.toString(),
            "1",
            "6131",
            SPUtils.getString("city"),
            null,
            object : ApiListener<List<MainCommonBean>> {
                override fun onFailure(code: Int, msg: String) {
                    binding?.llSpeech?.visibility = View.GONE
                }

                @SuppressLint("SetTextI18n")
                override fun onSuccessful(obj: List<MainCommonBean>) {
                    if (obj.size > 0) {
                        mCurrentSpeech = obj[0]
                        binding?.apply {
                            llSpeech.visibility = View.VISIBLE
                            tvSpeechTitle.text = obj[0].listTitle
                            tvSpeechName.text = obj[0].metaInfo.source
                            ivCommentsSpeech.text = obj[0].commentCount.toString() + "评论"
                            // The cover is the first thumbnail, shown with a loading placeholder
                            // and a default image on error.
                            Glide.with(context!!).load(obj[0].metaInfo.thumbnails[0])
                                .placeholder(
                                    ContextCompat.getDrawable(
                                        activity!!,
                                        R.mipmap.home_backgroud_loading
                                    )
                                )
                                .error(
                                    ContextCompat.getDrawable(
                                        activity!!,
                                        R.mipmap.home_background_default
                                    )
                                ).into(ivSpeechCover)
                        }
                        // Wraps the counter. If page 21 comes back non-empty, it is shown and the
                        // counter drops to 0, so the next "more" click requests page 1.
                        if (mSpeechPage > 20) {
                            mSpeechPage = 0
                        }
                    } else {
                        // An empty page resets the counter but leaves the card showing its
                        // previous item and visible.
                        mSpeechPage = 0
                    }
                }
            })
    }

    /**
     * Same flow as speechData, with a different category value and the cover taken from the first
     * appendix file.
     */
    private fun exhibition(page: Int) {
        mExhibitionPage = page
        ApiService.getNewDraftFromKeyWord3(
            page.toString(),
            "1",
            "6132",
            SPUtils.getString("city"),
            null,
            object : ApiListener<List<MainCommonBean>> {
                override fun onFailure(code: Int, msg: String) {
                    binding?.llExhibition?.visibility = View.GONE
                }

                @SuppressLint("SetTextI18n")
                override fun onSuccessful(obj: List<MainCommonBean>) {
                    if (obj.size > 0) {
                        mCurrentExhibition = obj[0]
                        binding?.apply {
                            llExhibition.visibility = View.VISIBLE
                            tvExhibitionTitle.text = obj[0].listTitle
                            tvExhibitionName.text = obj[0].metaInfo.source
                            ivCommentsExhibition.text = obj[0].commentCount.toString() + "评论"
                            Glide.with(context!!).load(obj[0].metaInfo.appendixs[0].appfile)
                                .placeholder(
                                    ContextCompat.getDrawable(
                                        activity!!,
                                        R.mipmap.home_backgroud_loading
                                    )
                                )
                                .error(
                                    ContextCompat.getDrawable(
                                        activity!!,
                                        R.mipmap.home_background_default
                                    )
                                ).into(ivExhibitionCover)
                        }
                        if (mExhibitionPage > 20) {
                            mExhibitionPage = 0
                        }
                    } else {
                        mExhibitionPage = 0
                    }
                }
            })
    }

    /**
     * Same paging and wrap rules as speechData, but it calls getNewDraftFromKeyWord4 and chooses
     * its cover differently.
     */
    private fun history(page: Int) {
        mHistoryPage = page
        ApiService.getNewDraftFromKeyWord4(
            page.toString(),
            "1",
            "6135",
            SPUtils.getString("city"),
            null,
            object : ApiListener<List<MainCommonBean>> {
                override fun onFailure(code: Int, msg: String) {
                    binding?.llHistory?.visibility = View.GONE
                }

                @SuppressLint("SetTextI18n")
                override fun onSuccessful(obj: List<MainCommonBean>) {
                    if (obj.size > 0) {
                        mHistory = obj[0]
                        binding?.apply {
                            llHistory.visibility = View.VISIBLE
                            tvHistoryTitle.text = obj[0].listTitle
                            tvHistoryName.text = obj[0].metaInfo.source
                            ivCommentsHistory.text = obj[0].commentCount.toString() + "评论"
                            // The cover is focusPic when it is non-null and non-empty, otherwise
                            // the first thumbnail if any exist; it stays null when neither is
                            // present.
                            var cover: String? = null
                            if (obj[0].metaInfo.focusPic != null && obj[0].metaInfo.focusPic != "") {
                                cover = obj[0].metaInfo.focusPic
                            } else if (obj[0].metaInfo.thumbnails != null && obj[0].metaInfo.thumbnails.size > 0) {
                                cover = obj[0].metaInfo.thumbnails[0]
                            }
                            Glide.with(context!!).load(cover).placeholder(
                                ContextCompat.getDrawable(
                                    activity!!,
                                    R.mipmap.home_backgroud_loading
                                )
                            )
                                .error(
                                    ContextCompat.getDrawable(
                                        activity!!,
                                        R.mipmap.home_background_default
                                    )
                                ).into(ivHistoryCover)
                        }
                        if (mHistoryPage > 20) {
                            mHistoryPage = 0
                        }
                    } else {
                        mHistoryPage = 0
                    }
                }
            })
    }

    /**
     * Same paging and wrap rules as the other cards, but no city is sent, and a failure also
     * toasts the server message.
     */
    private fun getTravelInfo(page: Int) {
        mTravelPage = page
        // The page number is sent as a string.
        ApiService.getMainInfo("" + page, "1", "6134", null, object : ApiListener<List<MainCommonBean>> {
            override fun onFailure(code: Int, msg: String) {
                ToastUtils.show(msg)
                binding!!.llTravel.visibility = View.GONE
            }

            override fun onSuccessful(obj: List<MainCommonBean>) {
                if (obj.size > 0) {
                    mCurrentTravel = obj[0]
                    binding!!.llTravel.visibility = View.VISIBLE
                    binding!!.tvTravelTitle.text = obj[0].listTitle
                    binding!!.tvTravelName.text = obj[0].metaInfo.source
                    binding!!.ivCommentsTravel.text = obj[0].commentCount.toString() + "评论"
                    Glide.with(context!!).load(obj[0].metaInfo.thumbnails[0])
                        .placeholder(context!!.getDrawable(R.mipmap.home_backgroud_loading))
                        .error(
                            context!!.getDrawable(R.mipmap.home_background_default)
                        ).into(binding!!.ivTravelCover)
                    if (mTravelPage > 20) {
                        mTravelPage = 0
                    }
                } else {
                    mTravelPage = 0
                }
            }
        })
    }

    /**
     * Loads the service list for the current username, passing 0 and 10 as strings along with a
     * fixed type and keyword.
     */
    private fun getService() {
        ApiService.getServerByType(
            0.toString(),
            10.toString(),
            "attention",
            "图书馆",
            UserInfo.bean.username,
            object : ApiListener<List<ServerBean>> {
                override fun onFailure(code: Int, msg: String) {
                    ToastUtils.show(msg)
                    binding!!.llService.visibility = View.GONE
                }

                override fun onSuccessful(serverBeanList: List<ServerBean>) {
                    // Visibility is set here first and then settled by the emptiness check below;
                    // an empty list hides the section.
                    binding!!.llService.visibility = View.VISIBLE
                    if (serverBeanList.isEmpty()) {
                        binding!!.llService.visibility = View.GONE
                    } else {
                        binding!!.llService.visibility = View.VISIBLE
                        // Replaces the adapter's data with a mutable copy of the response.
                        mServiceAdapter!!.setNewInstance(serverBeanList.toMutableList())
                    }
                }
            })
    }

    /**
     * Toggles following for the row at pos. It shows a progress dialog, calls the delete or add
     * endpoint depending on isHadAttention, and on success flips the flag locally and redraws only
     * that row instead of reloading the list. On failure the row is left unchanged.
     */
    fun dealAttention(pos: Int) {
        showProgress("请稍后..", false)
        if (mServiceAdapter!!.getItem(pos).isHadAttention) {
            val serverBean = mServiceAdapter!!.getItem(pos)
            ApiService.delAttention(serverBean.groupName, object : ApiListener<ServerBean> {
                override fun onFailure(code: Int, msg: String) {
                    dismissProgress()
                    ToastUtils.show("操作失败，请重试")
                }

                override fun onSuccessful(obj: ServerBean) {
                    dismissProgress()
                    ToastUtils.show("取消关注成功！")
                    mServiceAdapter!!.getItem(pos).isHadAttention = false
                    mServiceAdapter!!.notifyItemChanged(pos)
                }
            })
        } else {
            val serverBean = mServiceAdapter!!.getItem(pos)
            ApiService.serverAttention(serverBean.groupName, object : ApiListener<ServerBean> {
                override fun onFailure(code: Int, msg: String) {
                    dismissProgress()
                    ToastUtils.show("操作失败，请重试")
                }

                override fun onSuccessful(obj: ServerBean) {
                    dismissProgress()
                    ToastUtils.show("关注成功！")
                    mServiceAdapter!!.getItem(pos).isHadAttention = true
                    mServiceAdapter!!.notifyItemChanged(pos)
                }
            })
        }

    }

    /**
     * Stores the requested page and shows the returned books in the grid. A short or empty page
     * sends the counter back to 0, and an empty or null list hides the section.
     */
    private fun getReadBookList(page: Int) {
        mReadPage = page
        ApiService.getBookList(page, 3, 750, 0, object : ApiListener<MainBookInfo> {
            override fun onFailure(code: Int, msg: String) {
                ToastUtils.show(msg)
                binding!!.llRead.visibility = View.GONE
            }

            override fun onSuccessful(obj: MainBookInfo) {
                if (obj.audioListInfo != null && obj.audioListInfo.size > 0) {
                    binding!!.llRead.visibility = View.VISIBLE
                    mReadAdapter!!.setNewInstance(obj.audioListInfo)
                    // If page 4 returns 2 books, for example, they are shown and the counter
                    // becomes 0, so the next "more" click requests page 1.
                    if (obj.audioListInfo.size < 3) {
                        mReadPage = 0
                    }
                } else {
                    mReadPage = 0
                    binding!!.llRead.visibility = View.GONE
                }
            }
        })
    }

    /**
     * The "more" buttons advance their section's page, the card rows route to the stored item, and
     * the two fixed tiles load a draft by id.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_service_more -> {
                ServerListActivity.go(activity)
            }
            R.id.rl_culture_memory -> {
                // Loads a fixed draft and opens it in BrandActivity once the detail arrives.
                getDetail("14633")
            }

            R.id.rl_art -> {
                getDetail("14639")
            }

            R.id.tv_read_more -> {
                getReadBookList(mReadPage + 1)
            }

            R.id.tv_travel_more -> {
                getTravelInfo(mTravelPage + 1)
            }

            R.id.tv_speech_more -> {
                speechData(mSpeechPage + 1)
            }

            R.id.tv_exhibition_more -> {
                exhibition(mExhibitionPage + 1)
            }

            R.id.tv_history_more -> {
                history(mHistoryPage + 1)
            }

            // Card taps route the item the card shows; when no item has loaded yet, the null check
            // makes the tap do nothing.
            R.id.ll_travel -> {
                mCurrentTravel?.let { DraftRouteUtil.routeTo(it, requireActivity()) }
            }

            R.id.ll_speech -> {
                mCurrentSpeech?.let { DraftRouteUtil.routeTo(it, requireActivity()) }
            }

            R.id.ll_exhibition -> {
                mCurrentExhibition?.let { DraftRouteUtil.routeTo(it, requireActivity()) }
            }

            R.id.ll_history -> {
                mHistory?.let { DraftRouteUtil.routeTo(it, requireActivity()) }
            }
        }
    }

    /**
     * Fetches the draft by id and opens BrandActivity with it on success; a failure only toasts
     * the server message.
     */
    private fun getDetail(mDraftId: String) {
        ApiService.getDraftDetail(mDraftId, object : ApiListener<MainCommonBean> {
            override fun onFailure(code: Int, msg: String) {
                ToastUtils.show(msg)
            }

            override fun onSuccessful(commonBean: MainCommonBean) {
                //跳转详情界面
                BrandActivity.start(requireContext(), commonBean)
            }
        })
    }

    /**
     * Reloads every section with the current page counters, so each card stays on the page it
     * showed. finishRefresh is called right after the requests start, not after their responses
     * arrive.
     */
    fun refreshData(smartRefreshLayout: SmartRefreshLayout) {
        getServiceAppointment()
        getReadBookList(mReadPage)
        speechData(mSpeechPage)
        exhibition(mExhibitionPage)
        history(mHistoryPage)
        getTravelInfo(mTravelPage)
        getService()
        smartRefreshLayout.finishRefresh()
    }
}
