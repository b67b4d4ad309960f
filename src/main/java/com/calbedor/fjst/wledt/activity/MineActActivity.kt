/*
 * Shows the user's activity orders as swipeable pages, one MineActFragment per status, under a tab
 * strip. initView first fills fragments in setUpViewPager and then builds the MagicIndicator in
 * initMagicIndicator. Both read getActivityStatus, which rebuilds the same five-entry list in the
 * same order, so tab index i always matches page i. ViewPager2Helper ties the strip and the pager
 * together, and tapping a tab sets the pager's current item.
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
import com.calbedor.fjst.wledt.bean.StatusBean
import com.calbedor.fjst.wledt.databinding.ActivityMineActBinding
import com.calbedor.fjst.wledt.fragment.MineActFragment
import com.calbedor.fjst.wledt.util.SkinUtils
import com.calbedor.fjst.wledt.util.ViewPager2Helper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class MineActActivity : BaseBindingActivity() {
    /**
     * Inflated on first access; getLayoutId returns its root, and every later use of mBinding
     * reads that same instance.
     */
    private val mBinding by lazy { ActivityMineActBinding.inflate(layoutInflater) }

    /**
     * Filled once by setUpViewPager; the adapter hands out these prebuilt instances instead of
     * creating new ones, so a fragment's position in this list is its page index.
     */
    private var fragments = arrayListOf<Fragment>()

    override fun getLayoutId(): View {
        return mBinding.root
    }

    override fun initView() {
        initTitle("活动订单")
        setUpViewPager()
        initMagicIndicator()
    }

    override fun initData() {

    }

    override fun initListener() {

    }

    private fun setUpViewPager() {
        val statusList = getActivityStatus()
        for (statusBean in statusList) {
            fragments.add(MineActFragment.newInstance(statusBean))
        }

        mBinding.vpContent.apply {
            // With five statuses this is 4, so every page besides the visible one is kept alive
            // and switching tabs does not recreate fragments.
            offscreenPageLimit = fragments.size - 1
            adapter = object : FragmentStateAdapter(this@MineActActivity) {
                override fun getItemCount(): Int = fragments.size

                override fun createFragment(position: Int): Fragment {
                    return fragments[position]
                }
            }
        }
    }

    private fun initMagicIndicator() {
        mBinding.magicIndicator.setBackgroundColor(android.graphics.Color.WHITE)
        val commonNavigator = CommonNavigator(this)
        // When the strip scrolls, the selected tab's center is placed at 35% of the strip width
        // rather than in the middle.
        commonNavigator.scrollPivotX = 0.35f
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // Calls getActivityStatus again rather than reading fragments; the count matches
                // the pages only because that method always returns the same list.
                return getActivityStatus().size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = SimplePagerTitleView(context)
                // A fresh list is built for each title, and its fixed order is what keeps this
                // label aligned with fragments[index].
                val statusBean = getActivityStatus()[index]
                simplePagerTitleView.text = statusBean.label
                simplePagerTitleView.textSize = 15f
                simplePagerTitleView.normalColor = ContextCompat.getColor(this@MineActActivity,
                        R.color.color_999)
                simplePagerTitleView.selectedColor = ContextCompat.getColor(this@MineActActivity,
                        R.color.color_333)
                // The captured index switches the pager, and ViewPager2Helper then moves the
                // indicator in step.
                simplePagerTitleView.setOnClickListener { mBinding.vpContent.currentItem = index }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed lineWidth instead of the title width:
                // 25dp long, 2dp high, 5dp up from the bottom, each converted to pixels for the
                // screen density by dip2px.
                linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                linePagerIndicator.lineHeight = UIUtil.dip2px(context, 2.0).toFloat()
                linePagerIndicator.lineWidth = UIUtil.dip2px(context, 25.0).toFloat()
                linePagerIndicator.yOffset = UIUtil.dip2px(context, 5.0).toFloat()
                // SkinUtils.getMainColor must give the hex digits without a leading '#', which is
                // added here; a string parseColor cannot read throws IllegalArgumentException.
                linePagerIndicator.setColors(Color.parseColor("#${SkinUtils.getMainColor()}"))
                return linePagerIndicator
            }
        }
        mBinding.magicIndicator.navigator = commonNavigator
        ViewPager2Helper.bind(mBinding.magicIndicator, mBinding.vpContent)
    }

    /**
     * Order here defines both tab and page order. The second argument is read back as label for
     * the tab title, and the first travels inside the bean to MineActFragment.newInstance.
     */
    private fun getActivityStatus(): List<StatusBean> {
        val statusList = arrayListOf<StatusBean>()
        var statusBean = StatusBean("", "全部")
        statusList.add(statusBean)
        statusBean = StatusBean("0", "待审核")
        statusList.add(statusBean)
        statusBean = StatusBean("1", "待签到")
        statusList.add(statusBean)
        statusBean = StatusBean("3", "待评价")
        statusList.add(statusBean)
        statusBean = StatusBean("-1", "已取消")
        statusList.add(statusBean)
        return statusList
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, MineActActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * Adds FLAG_ACTIVITY_NEW_TASK so the activity can be started from a context that is not an
         * Activity, such as an application or service context.
         */
        fun startNew(context: Context) {
            val intent = Intent(context,MineActActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }
}
