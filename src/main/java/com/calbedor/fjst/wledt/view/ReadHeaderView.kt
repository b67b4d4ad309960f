/*
 * Builds a header view that holds a two-column ranking grid and a four-column category grid,
 * filled by setRanking and setCategory. setCategory must run before any category tap, because the
 * click handler reads the lateinit category list that setCategory stores. Tapping "更多" switches
 * between a short list and the full list, with isOpenFilter tracking which one is shown. Other
 * category taps and ranking taps open other activities.
 */
package com.calbedor.fjst.wledt.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.calbedor.fjst.wledt.activity.BookDetailActivity
import com.calbedor.fjst.wledt.activity.NewReaderAllBookActivity
import com.calbedor.fjst.wledt.activity.ReadBookRankingActivity
import com.calbedor.fjst.wledt.adapter.BookCategoryAdapter
import com.calbedor.fjst.wledt.adapter.NewBookRankingAdapter
import com.calbedor.fjst.wledt.bean.BookCategoryDataBean
import com.calbedor.fjst.wledt.bean.BookRankingBean
import com.calbedor.fjst.wledt.databinding.HeaderReaderMainBinding
import com.calbedor.fjst.wledt.util.ViewUtils

class ReadHeaderView(context: Context) : FrameLayout(context) {
    private val mBinding: HeaderReaderMainBinding by lazy {
        HeaderReaderMainBinding.inflate(
            LayoutInflater.from(context),
            this,
            false
        )
    }
    private val mRankingAdapter: NewBookRankingAdapter by lazy { NewBookRankingAdapter() }
    private val mCategoryAdapter: BookCategoryAdapter by lazy { BookCategoryAdapter() }
    /**
     * This is not set at construction: setListener must be called before tvChange is tapped, or
     * reading this field throws.
     */
    private lateinit var listener: ChangeLikeListener
    /**
     * True while the category grid shows the full list rather than the short one.
     */
    private var isOpenFilter = false
    private lateinit var mCategories:MutableList<BookCategoryDataBean>
    init {
        addView(mBinding.root)
        initView()
        initListener()
    }

    fun setListener(listener: ChangeLikeListener) {
        this.listener = listener
    }

    private fun initListener() {
        // dataId is parsed as an Int, so a non-numeric id throws NumberFormatException when the
        // item is tapped.
        mRankingAdapter.setOnItemClickListener { adapter, view, position ->
            BookDetailActivity.start(
                context,
                Integer.parseInt(mRankingAdapter.getItem(position).dataId),
                mRankingAdapter.getItem(position).type
            )
        }
        // The "更多" entry toggles between the first seven categories and the full list
        mCategoryAdapter.setOnItemClickListener { adapter, view, position ->
            if (mCategoryAdapter.getItem(position).name=="更多"){
                if (isOpenFilter){
                    mCategories.remove(mCategoryAdapter.getItem(position))
                    // To collapse the list with ten categories, the grid goes back to the first
                    // seven plus "更多": eight cells, or two rows of four.
                    val newData = mCategories.subList(0, minOf(7, mCategories.size))
                    newData.add(BookCategoryDataBean("更多"))
                    mCategoryAdapter.setNewInstance(newData)
                    isOpenFilter=false
                }else{
                    mCategories.remove(mCategoryAdapter.getItem(position))
                    // When the list is expanded, "更多" is moved to the end of the full list so that
                    // it can collapse the list again.
                    mCategories.add(BookCategoryDataBean("更多"))
                    mCategoryAdapter.setNewInstance(mCategories)
                    isOpenFilter = true
                }
            }else{
                NewReaderAllBookActivity.start(context,mCategories,position)
            }

        }

        ViewUtils.onClick(mBinding.tvMoreTwo) {
            ReadBookRankingActivity.start(context)
        }
    }

    private fun initView() {
        mBinding.rvHot.layoutManager = GridLayoutManager(mBinding.rvHot.context, 2)
        // Nested scrolling is turned off so the grid scrolls with its parent instead of on its
        // own.
        mBinding.rvHot.isNestedScrollingEnabled = false
        mBinding.rvHot.adapter = mRankingAdapter

        mBinding.rvCategory.layoutManager = GridLayoutManager(mBinding.rvCategory.context, 4)
        mBinding.rvCategory.adapter = mCategoryAdapter

        ViewUtils.onClick(mBinding.tvChange) {
            listener.change()
        }
    }

    fun setCategory(data: List<BookCategoryDataBean>) {
        mCategories = data as MutableList<BookCategoryDataBean>
        val newData = mCategories.subList(0, minOf(7, mCategories.size))
        newData.add(BookCategoryDataBean("更多"))
        mCategoryAdapter.setNewInstance(newData)
    }

    fun setRanking(obj: List<BookRankingBean>) {
        // Only the first four rankings are shown, and toMutableList copies that slice so the
        // adapter gets its own list.
        mRankingAdapter.setNewInstance(obj.subList(0, minOf(4, obj.size)).toMutableList())
    }

    interface ChangeLikeListener {
        fun change()
    }
}
