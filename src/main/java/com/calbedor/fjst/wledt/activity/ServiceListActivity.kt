/*
 * Shows one category's child categories as swipeable pages under a tab strip, and opens a search
 * screen chosen by the category's title. start packs the category and a starting page index into
 * the Intent, and initView reads them back. initView then builds one ServiceListFragment per
 * child, builds the MagicIndicator tabs over the same child list, and only then jumps to the
 * requested page. Tabs and pager stay in step both ways: a tab tap sets currentItem, and
 * ViewPagerHelper.bind makes the indicator follow swipes. The search click reads mCategory, so it
 * relies on initView having run first.
 */
package com.calbedor.fjst.wledt.activity

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.base.BaseBindingActivity
import com.calbedor.fjst.wledt.bean.ServiceCategoryDataBean
import com.calbedor.fjst.wledt.databinding.ActivityServiceListBinding
import com.calbedor.fjst.wledt.fragment.ServiceListFragment
import com.calbedor.fjst.wledt.util.PagerAdapter
import com.calbedor.fjst.wledt.util.ViewUtils

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * 服务列表界面
 */
class ServiceListActivity : BaseBindingActivity() {
    /**
     * 类型
     */
    private lateinit var mCategory: ServiceCategoryDataBean
    /**
     * Index of the child page to show on open; 0 when the Intent carries no "position" extra.
     */
    private var mPosition = 0

    /**
     * Lazy, so the binding is inflated on first access and the same instance is reused by every
     * later mBinding reference.
     */
    private val mBinding by lazy { ActivityServiceListBinding.inflate(layoutInflater) }

    companion object {
        /**
         * The "data" and "position" keys must match the ones initView reads; with a null context
         * no activity is started.
         */
        fun start(context: Context?, data: ServiceCategoryDataBean, position: Int) {
            val intent = Intent(context, ServiceListActivity::class.java).apply {
                putExtra("data", data)
                putExtra("position", position)
            }
            context?.startActivity(intent)
        }
    }

    override fun getLayoutId(): View = mBinding.root

    override fun initView() {
        // 显示搜索按钮
        showSearchView()
        mPosition = intent.getIntExtra("position", 0)
        // A missing "data" extra makes this cast throw, because null cannot be cast to the
        // non-null type.
        mCategory = intent.getSerializableExtra("data") as ServiceCategoryDataBean
        initTitle(mCategory.title)
        setupViewPager(mCategory.children)
        initMagicIndicator(mCategory.children)
        // Must come after setupViewPager, which resets the page to 0; position 2, for example,
        // opens the third child tab.
        mBinding.vpContent.currentItem = mPosition
    }

    override fun initListener() {
        // 搜索点击事件
        ViewUtils.onClick(searchView) {
            // Picks the search type by exact title match; any title other than the three listed
            // falls through to the activity search.
            when (mCategory.title) {
                "服务点单" -> {
                    SearchResultActivity.startSearchService(this, "_SEARCH_TYPE_SERVICE", mCategory)
                }
                "文化场馆" -> {
                    SearchResultActivity.startSearchService(this, "_SEARCH_TYPE_RESERVATION", mCategory)
                }
                "预订场地" -> {
                    SearchResultActivity.startSearchService(this, "_SEARCH_TYPE_YARD", mCategory)
                }
                else -> {
                    SearchResultActivity.startSearchService(this, "_SEARCH_TYPE_ACTIVITY", mCategory)
                }
            }
        }
    }

    override fun initData() {

    }

    private fun setupViewPager(data: List<ServiceCategoryDataBean>) {
        val fragments = mutableListOf<Fragment>()
        for (i in data.indices) {
            val bean = data[i]
            val serviceListFragment = ServiceListFragment.newInstance(bean, mCategory.title)
            fragments.add(serviceListFragment)
        }
        val adapter = PagerAdapter(supportFragmentManager, fragments)
        mBinding.vpContent.adapter = adapter
        //设置viewpager预加载的页面
        mBinding.vpContent.offscreenPageLimit = fragments.size - 1
        // Overridden at the end of initView by the requested position.
        mBinding.vpContent.currentItem = 0
    }

    private fun initMagicIndicator(data: List<ServiceCategoryDataBean>?) {
        mBinding.magicIndicator.setBackgroundColor(ContextCompat.getColor(this, R.color.color_fafa))
        val commonNavigator = CommonNavigator(this)
        // Places the selected tab at about 35% of the strip's width when the strip scrolls.
        commonNavigator.scrollPivotX = 0.35f
        val commonNavigatorAdapter: CommonNavigatorAdapter = object : CommonNavigatorAdapter() {
            // A null list yields zero tabs, so getTitleView, which only receives indexes below
            // this count, is never reached and its !! does not run.
            override fun getCount(): Int = data?.size ?: 0

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = SimplePagerTitleView(context)
                simplePagerTitleView.text = data!![index].title
                simplePagerTitleView.textSize = 15f
                simplePagerTitleView.normalColor = ContextCompat.getColor(
                    context, R.color.color_999
                )
                simplePagerTitleView.selectedColor = ContextCompat.getColor(
                    context, R.color.color_333
                )
                simplePagerTitleView.setOnClickListener {
                    // Tapping a tab moves the pager, and the indicator then follows through the
                    // binding below.
                    mBinding.vpContent.currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed 25dp lineWidth instead of matching the
                // title's width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 2.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 25.0).toFloat()
                indicator.yOffset = UIUtil.dip2px(context, 5.0).toFloat()
                indicator.setColors(ContextCompat.getColor(context, R.color.color_dark_green))
                return indicator
            }
        }
        commonNavigator.adapter = commonNavigatorAdapter
        mBinding.magicIndicator.navigator = commonNavigator
        // Forwards the pager's scroll and page-selection events to the indicator, so swipes update
        // the highlighted tab.
        ViewPagerHelper.bind(mBinding.magicIndicator,mBinding.vpContent)
    }

}
