/*
 * Shows a two-tab pager of MineFocusFragment pages under a MagicIndicator tab strip. Both the
 * fragments and the titles come from mTabList in the same order, so a title's index always equals
 * its page position. Tapping a title moves the ViewPager2, and ViewPager2Helper.bind links the
 * strip to the pager so the indicator follows paging. The screen is opened through start, which
 * passes no extras.
 */
package com.calbedor.fjst.wledt.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.base.BaseBindingActivity
import com.calbedor.fjst.wledt.databinding.ActivityMineFocusBinding
import com.calbedor.fjst.wledt.fragment.MineFocusFragment
import com.calbedor.fjst.wledt.util.SkinUtils
import com.calbedor.fjst.wledt.util.ViewPager2Helper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class MineFocusActivity : BaseBindingActivity() {

    private val mBinding by lazy {
        ActivityMineFocusBinding.inflate(layoutInflater)
    }

    override fun getLayoutId(): View {
        return mBinding.root
    }

    override fun initView() {
        initTitle("我的关注")
        // Runs first so vpContent already has its adapter when initMagicIndicator binds the strip
        // to it.
        setUpViewPager()
        initMagicIndicator()
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    /**
     * Each title is also passed to MineFocusFragment.newInstance to build that tab's page.
     */
    private val mTabList = listOf("服务号", "名师")
    private var fragments: ArrayList<Fragment> = arrayListOf()

    private fun setUpViewPager() {
        mTabList.forEach {
            fragments.add(MineFocusFragment.newInstance(it))
        }
        // The limit is the page count minus one. With two tabs this gives 1, so the page not on
        // screen stays alive.
        mBinding.vpContent.offscreenPageLimit = fragments.size - 1
        // Returns the prebuilt fragment for each position instead of creating a new one.
        mBinding.vpContent.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }
    }

    private fun initMagicIndicator() {
        mBinding.magicIndicator.setBackgroundColor(Color.WHITE)
        val commonNavigator = CommonNavigator(this)
        commonNavigator.scrollPivotX = 0.35f
        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                return mTabList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = SimplePagerTitleView(context)
                simplePagerTitleView.text = mTabList[index]
                simplePagerTitleView.textSize = 15f
                // Unselected titles use color_999 and the selected one uses color_333.
                simplePagerTitleView.normalColor = ContextCompat.getColor(this@MineFocusActivity, R.color.color_999)
                simplePagerTitleView.selectedColor = ContextCompat.getColor(this@MineFocusActivity, R.color.color_333)
                simplePagerTitleView.setOnClickListener {
                    // This index is also the page position, because the titles and fragments share
                    // one order.
                    mBinding.vpContent.currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws a line of the fixed 25dp lineWidth, not the title's width. It
                // is 2dp high and raised 5dp by yOffset.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 2.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 25.0).toFloat()
                indicator.yOffset = UIUtil.dip2px(context, 5.0).toFloat()
                // A '#' is put in front of getMainColor, so it must return bare hex digits for
                // parseColor to accept them. Otherwise parseColor throws.
                indicator.setColors(Color.parseColor("#${SkinUtils.getMainColor()}"))
                return indicator
            }
        }
        mBinding.magicIndicator.navigator = commonNavigator
        // Page changes in vpContent drive the indicator, and the click listener above handles
        // taps.
        ViewPager2Helper.bind(mBinding.magicIndicator, mBinding.vpContent)
    }

    companion object {
        /**
         * Opens the screen with a plain intent, since nothing here reads intent extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, MineFocusActivity::class.java))
        }
    }

}
