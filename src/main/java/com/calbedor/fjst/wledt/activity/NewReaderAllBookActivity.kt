/*
 * Shows book categories as swipeable pages, one ReadAllBookFragment per category, with a
 * MagicIndicator title strip above them. start sends the category list and a selected position as
 * extras, and initView reads them back and drops the "更多" entry. It then builds the pager and the
 * indicator from that one list and jumps to mPos. The ViewPager is the shared state. Title clicks
 * set its current item, and ViewPagerHelper.bind makes the indicator follow its page changes.
 */
package com.calbedor.fjst.wledt.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View

import androidx.fragment.app.Fragment

import com.gyf.immersionbar.ImmersionBar
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.base.BaseBindingActivity
import com.calbedor.fjst.wledt.bean.BookCategoryDataBean
import com.calbedor.fjst.wledt.databinding.ActivityNewReaderAllBookBinding
import com.calbedor.fjst.wledt.fragment.ReadAllBookFragment
import com.calbedor.fjst.wledt.util.PagerAdapter
import com.calbedor.fjst.wledt.util.ViewUtils
import com.calbedor.fjst.wledt.view.BorderIndicator

import java.io.Serializable

import androidx.core.content.ContextCompat

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class NewReaderAllBookActivity : BaseBindingActivity() {
    private lateinit var mBinding: ActivityNewReaderAllBookBinding
    private var mPos = 0// 当前分类位置
    /**
     * Filled from the intent in initView. After trimming, index i here is page i in the pager and
     * title i in the indicator.
     */
    private var mCategories: MutableList<BookCategoryDataBean> = mutableListOf()

    override fun getLayoutId(): View {
        mBinding = ActivityNewReaderAllBookBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initView() {
        hideTitle()
        ImmersionBar.with(this).keyboardEnable(true)
            .statusBarDarkFont(true).init()
        mBinding.tvBack.text = "全部分类"
        mPos = intent.getIntExtra("position", 0)
        // The extra is cast back to a list of BookCategoryDataBean, matching what start puts in as
        // Serializable.
        mCategories = intent.getSerializableExtra("categories") as MutableList<BookCategoryDataBean>
        // The "更多" entry is dropped before the pager and indicator are built, so both get the
        // same count. mPos then indexes this trimmed list.
        mCategories.removeAll { it.name == "更多" } // 去掉"更多"
        setupViewPager(mCategories)
        initMagicIndicator(mCategories)
        // 跳转到对应的分类
        mBinding.vpContent.setCurrentItem(mPos)
    }

    override fun initData() {

    }

    override fun initListener() {
        ViewUtils.onClick(mBinding.tvBack) {
            finish()
        }
    }

    private fun setupViewPager(beans: List<BookCategoryDataBean>) {
        val mList: MutableList<Fragment> = mutableListOf()
        for (index in beans.indices) {
            // Each fragment gets only its category's id, and fragments are added in list order, so
            // fragment i belongs to beans[i].
            mList.add(ReadAllBookFragment.newInstance(beans[index].id))
        }
        val mAdapter = PagerAdapter(supportFragmentManager, mList)
        mBinding.vpContent.apply {
            adapter = mAdapter
            // Keeps every other page alive once created. For example, 5 categories give a limit of
            // 4, so swiping never destroys a page.
            offscreenPageLimit = mList.count() - 1
            // The pager starts at page 0. initView moves it to mPos only after the indicator is
            // bound, so the highlighted title follows that jump.
            currentItem = 0
        }
    }

    private fun initMagicIndicator(beans: List<BookCategoryDataBean>) {
        mBinding.magicIndicator.setBackgroundColor(Color.WHITE)
        val commonNavigator = CommonNavigator(this)
        // The navigator scrolls the strip so the selected title sits about 35% of the way across
        // from the left.
        commonNavigator.scrollPivotX = 0.35f
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            // The count comes from the same trimmed list as the pager, so titles and pages stay
            // one-to-one.
            override fun getCount(): Int = beans.size
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = SimplePagerTitleView(context).apply {
                    text = beans[index].name
                    textSize = 14f
                    normalColor = ContextCompat.getColor(
                        this@NewReaderAllBookActivity, R.color.color_333
                    )
                    selectedColor = ContextCompat.getColor(
                        this@NewReaderAllBookActivity, R.color.color_dark_green
                    )
                    setOnClickListener {
                        // A click only moves the pager. The indicator's selection then updates
                        // through the binding made at the end of initMagicIndicator.
                        mBinding.vpContent.currentItem = index
                    }
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = BorderIndicator(context).apply {
                    fillColor = ContextCompat.getColor(
                        this@NewReaderAllBookActivity,
                        R.color.color_E05658
                    )
                    roundRadius = 5f   // 设置边框圆弧半径
                }
                return indicator
            }


        }
        mBinding.magicIndicator.navigator = commonNavigator
        // Links the pager's scroll and selection events to the indicator, so both swipes and the
        // setCurrentItem call in initView move the highlighted title.
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.vpContent)
    }

    companion object {
        fun start(context: Context, categories: List<BookCategoryDataBean>, position: Int) {
            val intent = Intent(context, NewReaderAllBookActivity::class.java)
            // The list goes in as Serializable, and initView casts it back to a mutable list.
            // position is read there as an index into the pager.
            intent.putExtra("categories", categories as Serializable)
            intent.putExtra("position", position)
            context.startActivity(intent)
        }
    }
}
