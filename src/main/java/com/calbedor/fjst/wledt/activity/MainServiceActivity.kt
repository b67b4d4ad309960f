/*
 * Shows one service category as a row of swipeable tabs, with one tab for each of its child
 * categories. The category arrives as a Serializable "data" extra, which start() puts into the
 * intent. initView builds a ViewPager holding one MainServiceFragment per child, then a
 * MagicIndicator tab strip whose titles come from the same children list, so tab i and page i
 * always refer to the same child. The search bar opens search results scoped to the whole category
 * rather than the selected tab.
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
import com.calbedor.fjst.wledt.databinding.ActivityMainServiceBinding
import com.calbedor.fjst.wledt.fragment.MainServiceFragment
import com.calbedor.fjst.wledt.util.PagerAdapter
import com.calbedor.fjst.wledt.util.ViewUtils.onClick
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import net.lucode.hackware.magicindicator.ViewPagerHelper

class MainServiceActivity : BaseBindingActivity() {

    private val mBinding: ActivityMainServiceBinding by lazy { ActivityMainServiceBinding.inflate(layoutInflater) }
    /**
     * This is read lazily, on first use in initView; if the extra is missing or is another type,
     * the non-null cast throws there.
     */
    private val mData by lazy { intent.getSerializableExtra("data") as ServiceCategoryDataBean }

    override fun getLayoutId(): View = mBinding.root

    override fun initView() {
        showSearchView()
        initTitle(mData.title)
        setupViewPager(mData.children)
        initMagicIndicator(mData.children)
    }

    override fun initListener() {
        getSearchView().onClick {
            SearchResultActivity.startSearchService(this, "_SEARCH_TYPE_ACTIVITY", mData)
        }
    }

    override fun initData() {

    }

    /**
     * Each fragment gets its own child plus the parent title, in list order, which keeps page
     * indexes equal to the indicator's title indexes.
     */
    private fun setupViewPager(data: List<ServiceCategoryDataBean>) {
        val fragments = mutableListOf<Fragment>()
        for (index in data.indices) {
            fragments.add(MainServiceFragment.newInstance(data[index], mData.title))
        }

        val adapter = PagerAdapter(supportFragmentManager, fragments)
        mBinding.vpContent.adapter = adapter
        // With four children the limit is 3, so every page stays alive while swiping instead of
        // being rebuilt.
        mBinding.vpContent.offscreenPageLimit = fragments.size - 1
        mBinding.vpContent.currentItem = 0
    }

    private fun initMagicIndicator(data: List<ServiceCategoryDataBean>?) {
        mBinding.magicIndicator.setBackgroundColor(ContextCompat.getColor(this, R.color.color_fafa))

        val commonNavigator = CommonNavigator(this)
        //设置选中的居左
        commonNavigator.scrollPivotX = 0.35f
        commonNavigator.adapter = object : CommonNavigatorAdapter() {


            override fun getCount(): Int {
                return data?.size ?: 0
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = SimplePagerTitleView(context)
                simplePagerTitleView.text = data!![index].title
                simplePagerTitleView.textSize = 15f
                simplePagerTitleView.normalColor = ContextCompat.getColor(context, R.color.color_999)
                simplePagerTitleView.selectedColor = ContextCompat.getColor(context, R.color.color_333)
                // Tapping a title only moves the pager, and the binding at the end of this method
                // then updates the indicator from the pager's scroll.
                simplePagerTitleView.setOnClickListener { mBinding.vpContent.currentItem = index }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed 25dp width set below, whatever the
                // width of the title text.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 2.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 25.0).toFloat()
                //控制指示线的位置
                indicator.yOffset = UIUtil.dip2px(context, 5.0).toFloat()
                indicator.setColors(ContextCompat.getColor(context, R.color.color_dark_green))
                return indicator
            }
        }

        mBinding.magicIndicator.navigator = commonNavigator
        // The helper forwards the pager's scroll and selection events to the indicator, so swiping
        // recolours the titles and slides the line.
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.vpContent)
    }

    companion object {

        /**
         * A null context still builds the intent, but nothing is started.
         */
        fun start(context: Context?, data: ServiceCategoryDataBean) {
            val intent = Intent(context, MainServiceActivity::class.java)
            intent.putExtra("data", data)
            context?.startActivity(intent)
        }
    }
}
