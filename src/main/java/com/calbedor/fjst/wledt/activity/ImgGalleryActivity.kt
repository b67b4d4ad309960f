/*
 * Shows a list of AppendixDataBean items as a swipeable ViewPager2 gallery with a horizontal
 * RecyclerView strip of previews, opening at a chosen position. The caller passes the list and
 * start index through the intent in start(), and the lazy fields read them back. initView gives
 * each adapter its own list copy built from the same bean objects, so an isSelect change made
 * through the pager adapter is seen in the preview data too. initListener keeps the page counter,
 * the preview strip and the isSelect flags in step with the pager, and a tap on a preview jumps
 * the pager.
 */
package com.calbedor.fjst.wledt.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.ImmersionBar
import com.calbedor.fjst.wledt.adapter.ImgGalleryAdapter
import com.calbedor.fjst.wledt.adapter.ImgPreviewAdapter
import com.calbedor.fjst.wledt.base.BaseBindingActivity
import com.calbedor.fjst.wledt.bean.AppendixDataBean
import com.calbedor.fjst.wledt.databinding.ActivityImgGalleryBinding
import com.calbedor.fjst.wledt.view.SlideBackLayout
import java.io.Serializable

/**
 * @description 画廊模式（图片）
 */
class ImgGalleryActivity : BaseBindingActivity() {
    companion object {
        /**
         * The list must be Serializable at runtime, or the cast throws ClassCastException before
         * the activity starts.
         */
        fun start(context: Context, data: List<AppendixDataBean>, position: Int) {
            val intent = Intent(context, ImgGalleryActivity::class.java)
            intent.putExtra("data", data as Serializable)
            intent.putExtra("position", position)
            context.startActivity(intent);
        }
    }
    private val mBinding: ActivityImgGalleryBinding by lazy {
        ActivityImgGalleryBinding.inflate(layoutInflater);
    }
    /**
     * Read once on first use, with an unchecked cast back to the list type put in by start().
     */
    private val mData: List<AppendixDataBean> by lazy {
        intent.getSerializableExtra("data") as List<AppendixDataBean>
    }
    private val mAdapter: ImgGalleryAdapter by lazy {
        ImgGalleryAdapter()
    }
    private val mPreviewAdapter: ImgPreviewAdapter by lazy {
        ImgPreviewAdapter()
    }
    /**
     * Falls back to the first page when no position extra is present.
     */
    private val mCurrentPos: Int by lazy {
        intent.getIntExtra("position", 0)
    }

    override fun getLayoutId(): View {
        return mBinding.root
    }

    override fun initData() {
    }

    override fun initView() {
        hideTitle()
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        with(mBinding) {
            //初始化主页面内容
            vpContent.adapter = mAdapter
            mAdapter.setNewInstance(mData.toMutableList())
            // Jumps without animation, and must follow setNewInstance so the pager already has
            // items to move to.
            mBinding.vpContent.setCurrentItem(mCurrentPos, false)
            // Pads the total to two digits, e.g. 7 items shows "07" and 12 shows "12".
            tvCount.text = if (mData.size > 9) {
                mData.size.toString()
            } else {
                "0${mData.size.toString()}"
            }
            // The counter is 1-based, so position 0 shows "01" and position 9 shows "10".
            mBinding.tvCurrentIndex.text = if (mCurrentPos + 1 > 9) {
                (mCurrentPos + 1).toString()
            } else {
                "0${(mCurrentPos + 1).toString()}"
            }

            //初始化图片预览
            val layoutManager = LinearLayoutManager(this@ImgGalleryActivity);
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            rvPreview.layoutManager = layoutManager
            rvPreview.adapter = mPreviewAdapter
            mPreviewAdapter.setNewInstance(mData.toMutableList())
            mBinding.rvPreview.smoothScrollToPosition(mCurrentPos)
            //初始化滑动返回控件
            SlideBackLayout(this@ImgGalleryActivity, llContent).bind()
        }
    }

    override fun initListener() {
        mBinding.vpContent.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mBinding.tvCurrentIndex.text = if (position + 1 > 9) {
                    (position + 1).toString()
                } else {
                    "0${(position + 1).toString()}"
                }
                mBinding.rvPreview.smoothScrollToPosition(position)
                // Clears every flag first so that only the newly selected bean stays marked.
                mAdapter.data.forEach { bean ->
                    bean.isSelect = false
                }
                (mAdapter.getItem(position)).isSelect = true
            }
        })
        // Preview indexes match pager indexes because both adapters were filled from the same
        // list.
        mPreviewAdapter.setOnItemClickListener { adapter, view, position ->
            mBinding.vpContent.setCurrentItem(position, false)
        }
    }
}
