/*
 * Builds the home screen as a row of channel tabs over swipeable pages. initData calls getChannel,
 * which fetches the channel list, splits it into a shown group (defaultPosition 1) and an other
 * group, caches both in MMKV, and then rebuilds the pager and the tab bar. mMyChannels is the
 * shared state: its order gives both the tab titles and the fragments list, so tab i always drives
 * page i. ChannelManagerActivity edits the cached groups, and onActivityResult reloads the shown
 * group and rebuilds. EventBus is registered in initView and unregistered in onDestroy, and a
 * sticky MapEvent renames the "地域" tab.
 */
package com.calbedor.fjst.wledt.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.google.android.material.appbar.AppBarLayout
import com.tencent.mmkv.MMKV
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.activity.ChannelManagerActivity
import com.calbedor.fjst.wledt.api.ApiListener
import com.calbedor.fjst.wledt.api.ApiService
import com.calbedor.fjst.wledt.base.BaseBindingFragment
import com.calbedor.fjst.wledt.bean.ChannelBean
import com.calbedor.fjst.wledt.bean.Constants
import com.calbedor.fjst.wledt.databinding.FragmentHomeBinding
import com.calbedor.fjst.wledt.event.MapEvent
import com.calbedor.fjst.wledt.util.SkinUtils
import com.calbedor.fjst.wledt.util.ToastUtils
import com.calbedor.fjst.wledt.util.ViewPager2Helper
import com.calbedor.fjst.wledt.util.ViewUtils.onClick
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.abs

/**
 * 首页
 */
class HomeFragment : BaseBindingFragment() {

    /**
     * Lazy, so the layout is inflated on first access (getLayoutResource) and every later view
     * lookup uses that same binding.
     */
    val mBinding: FragmentHomeBinding by lazy {
        FragmentHomeBinding.inflate(
            layoutInflater
        )
    }

    override fun getLayoutResource(): View = mBinding.root

    override fun initView() {
        // Tells the indicator's parents not to intercept its touch events, so horizontal drags on
        // the tab row stay with the tab row.
        mBinding.magicIndicator.requestDisallowInterceptTouchEvent(true)

        // Because onGetMessage is a sticky subscriber, a MapEvent posted earlier is delivered
        // during this register call.
        EventBus.getDefault().register(this)
        // Only pull-to-refresh is used; load-more stays off, and the finishLoadMore calls in
        // getChannel just reset its state.
        mBinding.smartLayout.setEnableLoadMore(false)
    }

    override fun initListener() {
        mBinding.apply {
            val layout = mBinding.smartLayout
            layout.setEnableAutoLoadMore(false)
            layout.setOnRefreshListener {
                // Refresh acts only on the first page; elsewhere it just ends. If no child fragment
                // exists yet, the whole channel list is fetched again. Otherwise the first child is
                // treated as the recommend page.
                if (vpContent.currentItem == 0) {
                    if (childFragmentManager.fragments.size == 0) getChannel()
                    else {
                        (childFragmentManager.fragments[0] as MainRecommendFragment).refreshData(
                            layout
                        )
                        mBinding.smartLayout.finishRefresh()
                    }
                } else layout.finishRefresh()
            }
            // The offset is 0 when the app bar is fully expanded and grows more negative as it
            // collapses. With hvMain 600px high, offset -600 shows the tab row and allows swiping;
            // offset -300 hides the tab row and blocks swiping.
            appBar.addOnOffsetChangedListener { appBarLayout: AppBarLayout, i: Int ->
                val abs = abs(i)
                if (abs == hvMain.height) {
                    llIndicator.visibility = View.VISIBLE
                    vpContent.setUserInputEnabled(true)
                } else {
                    llIndicator.visibility = View.GONE
                    vpContent.setUserInputEnabled(false)
                }
            }

            magicIndicator.isNestedScrollingEnabled = false

            // Reads the cached groups written by getChannel.
            ivChannelManager.onClick {
                // Both groups are parsed again from the cache instead of reusing the lists in
                // memory. They are sent under "channels" and "channels2", and the result comes
                // back to onActivityResult through REQUEST_CHANNELS.
                mMyChannels = JSON.parseArray(
                    MMKV.defaultMMKV().decodeString("mychannel"),
                    ChannelBean::class.java
                ) as ArrayList<ChannelBean>
                mOtherChannels = JSON.parseArray(
                    MMKV.defaultMMKV().decodeString("otherchannel"),
                    ChannelBean::class.java
                ) as ArrayList<ChannelBean>
                var intent = Intent(activity, ChannelManagerActivity::class.java)
                intent.putParcelableArrayListExtra("channels", mMyChannels)
                intent.putParcelableArrayListExtra("channels2", mOtherChannels)
                startActivityForResult(intent, Constants.REQUEST_CHANNELS)
            }
        }


    }

    override fun initData() {
        getChannel()
    }

    /**
     * Channels shown as tabs. getCount, getTitleView and dealWithList all index into this list.
     */
    private var mMyChannels: ArrayList<ChannelBean> = ArrayList()
    /**
     * Channels not shown as tabs. They are kept only so they can be cached and passed to the
     * channel manager.
     */
    private var mOtherChannels: ArrayList<ChannelBean> = ArrayList()
    /**
     * Rebuilt by dealWithList so that fragments[i] is the page for mMyChannels[i].
     */
    var fragments: ArrayList<Fragment> = ArrayList()

    /**
     * Runs on the main thread, and because it is sticky it also receives the last event posted
     * before registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onGetMessage(mapEvent: MapEvent) {
        // 用定位城市名替换地域栏目名称
        Log.d("HomeMapFragment", "eventbus in ")
        // A null or empty city name skips the rename, so the tab keeps its current name.
        if (!TextUtils.isEmpty(mapEvent.getCityName())){
            for (channelBean in mMyChannels) {
                if (channelBean.title.equals("地域")) {
                    channelBean.chnlName = mapEvent.getCityName()
                }
            }
            commonNavigatorAdapter!!.notifyDataSetChanged()
        }

    }

    /*
    * 首页栏目接口请求
    * */
    fun getChannel() {
        // On failure the current tabs and pages stay as they are; only the refresh indicators are
        // stopped.
        ApiService.getHomeChannel(object : ApiListener<List<ChannelBean>> {
            override fun onFailure(code: Int, msg: String) {
                ToastUtils.show(msg)
                val layout = mBinding.smartLayout
                layout.finishRefresh()
                layout.finishLoadMore()
            }

            override fun onSuccessful(obj: List<ChannelBean>) {
                val layout = mBinding.smartLayout
                layout.finishRefresh()
                layout.finishLoadMore()
                // 判断栏目是否有变化，没变化时从缓存取，否则按接口数据重新分组并缓存
                if (MMKV.defaultMMKV().decodeString("historychannel")
                        ?.hashCode() == JSONObject.toJSONString(obj).hashCode()
                ) {
                    mMyChannels = JSON.parseArray(
                        MMKV.defaultMMKV().decodeString("mychannel"),
                        ChannelBean::class.java
                    ) as ArrayList<ChannelBean>
                    mOtherChannels = JSON.parseArray(
                        MMKV.defaultMMKV().decodeString("otherchannel"),
                        ChannelBean::class.java
                    ) as ArrayList<ChannelBean>
                } else {
                    // The new raw list is stored first, so the next call compares against it.
                    // Example: A(defaultPosition 1), B(0), C(1) gives shown [A, C] and other [B];
                    // any value other than 1 goes to the other group.
                    MMKV.defaultMMKV().encode("historychannel", JSON.toJSONString(obj))
                    for (channelBean in obj) {
                        if (channelBean.defaultPosition == 1) mMyChannels.add(channelBean)
                        else mOtherChannels.add(channelBean)
                    }
                    MMKV.defaultMMKV()
                        .encode("mychannel", JSON.toJSONString(mMyChannels))
                    MMKV.defaultMMKV()
                        .encode("otherchannel", JSON.toJSONString(mOtherChannels))
                }
                // The pager is rebuilt before the tab bar, and both read the same mMyChannels.
                setUpViewPager()
                initMagicIndicator()
            }
        })
    }

    /*
    * 首页viewpager
    * */
    private fun setUpViewPager() {
        dealWithList()
        // This keeps every page alive once it has been created. With 5 channels the limit is 4, so
        // no page is destroyed while swiping.
        mBinding.vpContent.offscreenPageLimit = fragments.size - 1
        // The adapter hands back the prebuilt instances in fragments instead of creating new ones.
        // Its lifecycle is tied to the host activity, not to this fragment.
        mBinding.vpContent.adapter = object : FragmentStateAdapter(requireActivity()) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }
    }

    /*
    * 导航栏
    * */
    private var commonNavigatorAdapter: CommonNavigatorAdapter? = null
    private fun initMagicIndicator() {
        mBinding.magicIndicator.setBackgroundColor(Color.WHITE)
        val commonNavigator = CommonNavigator(context)
        // When a tab is selected, the row scrolls so that the tab sits about 35% of the way across
        // the navigator's width.
        commonNavigator.scrollPivotX = 0.35f
        commonNavigatorAdapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mMyChannels.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView: SimplePagerTitleView = SimplePagerTitleView(context)
                // The title comes from chnlName, so renaming a channel and calling
                // notifyDataSetChanged changes the visible text.
                simplePagerTitleView.text = mMyChannels[index].chnlName
                simplePagerTitleView.textSize = 15f
                simplePagerTitleView.normalColor =
                    ContextCompat.getColor(requireContext(), R.color.color_999)
                simplePagerTitleView.selectedColor =
                    ContextCompat.getColor(requireContext(), R.color.color_333)
                // Clicking a tab opens the page at the same index, which is correct because
                // fragments and mMyChannels are built in the same order.
                simplePagerTitleView.setOnClickListener(View.OnClickListener {
                    mBinding.vpContent.setCurrentItem(
                        index
                    )
                })
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator =
                    LinePagerIndicator(context)
                // MODE_EXACTLY draws the fixed 25dp lineWidth under each tab, whatever the title's
                // width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 2.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 25.0).toFloat()
                indicator.yOffset = UIUtil.dip2px(context, 5.0).toFloat()
                // The theme color from SkinUtils is given a "#" prefix here, so it is expected as
                // bare hex digits.
                indicator.setColors(Color.parseColor("#" + SkinUtils.getMainColor()))
                return indicator
            }
        }
        commonNavigator.adapter = commonNavigatorAdapter
        mBinding.magicIndicator.setNavigator(commonNavigator)
        ViewPager2Helper.bind(mBinding.magicIndicator, mBinding.vpContent)
        // Gives the "地域" tab a fixed default name. onGetMessage replaces it whenever a MapEvent
        // with a non-empty city name arrives.
        for (channelBean in mMyChannels) {
            if (channelBean.title.equals("地域")) {
                channelBean.chnlName = "福州市"
            }
        }
        // After the loop above, the adapter is notified so that the renamed title is drawn.
        if (commonNavigatorAdapter != null) {
            commonNavigatorAdapter!!.notifyDataSetChanged()
        }
    }

    private fun dealWithList() {
        fragments.clear()
        // Channels are dispatched by chnlName. Known names get their own fragment type, and every
        // other channel gets MainCommonFragment keyed by its id. One fragment is added per
        // channel, in order, so the pager and the tab row stay aligned.
        for (i in 0 until mMyChannels.size) {
            when (mMyChannels[i].chnlName) {
                "推荐" -> {
                    fragments.add(MainRecommendFragment.newInstance())
                }
                "关注" -> {
                    fragments.add(HomeOfficialAccountsFragment())
                }
                "热榜" -> {
                    fragments.add(HomeHotFragment.newInstance("20"))
                }
                "旅游" -> {
                    // Both filter channels use the same fragment type and differ only in the fixed
                    // id and key passed to it.
                    fragments.add(MainFilterCommonFragment.start("6134", "tourism"))
                }
                "非遗" -> {
                    fragments.add(MainFilterCommonFragment.start("6135", "feiyi"))
                }
                "品牌" -> {
                    fragments.add(
                        BrandFragment()
                    )
                }
                "地域" -> {
                    fragments.add(MainDistrictFragment.newInstance())
                }
                "志愿者" -> {
                    fragments.add(
                        WebViewFragment.newInstance(
                            "志愿者",
                            "http://app.example:80/imsh5/volunteer", 0
                        )
                    )
                }
                "读书" -> {
                    fragments.add(ReadMainFragment.newInstance())
                }
                "文化地图" -> {
                    fragments.add(HomeMapFragment.newInstance(""))
                }
                else -> {
                    // Fallback for any channel name without its own case; the page is built from
                    // the channel id alone.
                    fragments.add(MainCommonFragment.newInstance(mMyChannels[i].id, null, null))
                }
            }
        }
    }

    /**
     * resultCode is not checked, so the rebuild also runs when the user leaves the channel manager
     * without saving.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 从栏目管理返回后刷新
        if (requestCode == Constants.REQUEST_CHANNELS) {
            // The list is cleared and refilled in place rather than replaced, so the navigator
            // adapter, whose getCount reads mMyChannels, sees the new contents.
            mMyChannels.clear()
            mMyChannels.addAll(
                JSON.parseArray(
                    MMKV.defaultMMKV().decodeString("mychannel"),
                    ChannelBean::class.java
                )
            )
            // The navigator re-reads mMyChannels through getCount, and a new pager adapter takes
            // the rebuilt fragments list (page ids are positions, so the old adapter would keep
            // the old pages). Selection then returns to the first page.
            setUpViewPager()
            // This re-reads getCount and the titles from the refilled list. The tab bar is not
            // rebuilt, so the "地域" rename in initMagicIndicator does not run again here.
            mBinding.magicIndicator.navigator.notifyDataSetChanged()
            // The selection is reset to the first page, because the old index may not exist or may
            // point to a different channel after editing.
            mBinding.vpContent.currentItem = 0
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the register call in initView, so no events are delivered to a destroyed
        // fragment.
        EventBus.getDefault().unregister(this)
    }


}
