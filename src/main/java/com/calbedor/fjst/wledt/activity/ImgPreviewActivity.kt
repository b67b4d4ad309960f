/*
 * Shows image URLs full screen in a ViewPager2, with Glide loading each page. go() puts the URLs
 * into the intent as a string array along with a start index. init reads them back, drops a
 * trailing "+" entry and builds an inline adapter over a copy of the list. A page-change callback
 * remembers the last selected page and rebinds it once the pager starts settling, so its image is
 * loaded again.
 */
package com.calbedor.fjst.wledt.activity

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.base.BaseViewBindingActivity
import com.calbedor.fjst.wledt.databinding.ActivityImgPreviewBinding

/**
 * 图片预览界面
 *
 */
class ImgPreviewActivity: BaseViewBindingActivity<ActivityImgPreviewBinding>() {

    companion object {

        private const val INTENT_KEY_URLS = "Urls"
        private const val INTENT_KEY_POSITION = "Position"

        /**
         * 打开图片浏览页面
         *
         * @param position 显示的起始位置
         */
        fun go(context: Context?, urls: List<String>, position: Int = 0) {
            val intent = Intent(context, ImgPreviewActivity::class.java)
            intent.putExtra(INTENT_KEY_URLS, urls.toTypedArray())
            intent.putExtra(INTENT_KEY_POSITION, position)
            context?.startActivity(intent)
        }
    }

    private lateinit var mUrls: MutableList<String>
    private var mPosition = 0

    override fun init() {
        // With no URL array, init returns before the toolbar, adapter and callback are set up.
        val urls = intent.getStringArrayExtra(INTENT_KEY_URLS) ?: return
        mUrls = urls.toMutableList()
        // The array must not be empty, since last() throws on an empty list.
        if (mUrls.last() == "+")
            mUrls.removeLast()
        mPosition = intent.getIntExtra(INTENT_KEY_POSITION, 0)

        mBinding.baseToolbar.setOnBackListener {
            finish()
        }

        val adapter: BaseQuickAdapter<String, BaseViewHolder> =
            object : BaseQuickAdapter<String, BaseViewHolder>(
                R.layout.view_img_preview,
                mUrls.toMutableList()
            ) {
                override fun convert(holder: BaseViewHolder, item: String) {
                    Glide.with(context)
                        .load(item)
                        .into(holder.getView<ImageView>(R.id.photo_view))
                }
            }
        mBinding.viewPager.adapter = adapter

        // 页面开始归位时刷新选中页
        mBinding.viewPager.registerOnPageChangeCallback(object: OnPageChangeCallback() {

            // Stays 0 until the first onPageSelected call.
            private var previousPosition: Int = 0

            override fun onPageSelected(position: Int) {
                previousPosition = position
            }

            override fun onPageScrollStateChanged(state: Int) {
                // A value of 2 is ViewPager2.SCROLL_STATE_SETTLING, so the rebind runs as the
                // scroll settles and reruns convert for the remembered page.
                if (state == 2)
                    adapter.notifyItemChanged(previousPosition)
            }
        })

        // Set last, so the adapter already holds the items and the callback is registered when the
        // start page is selected.
        mBinding.viewPager.currentItem = mPosition
    }
}
