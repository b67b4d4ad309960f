/*
 * Binds one draft-box article row: comment count, time, group and title, then one of four image
 * layouts. convert first runs dealDraftImageType, which stores a layout code in the bean's type
 * field, then reads that field to toggle ivBigImg, ivImage and rvImages and calls loadImg. loadImg
 * checks the image sources in the same order as convert (appendixs, then doc.contentPic, then
 * thumbnails), so the list that chose the layout is the one it loads.
 */
package com.calbedor.fjst.wledt.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.calbedor.fjst.wledt.databinding.LayoutDraftCommonItemBinding
import com.calbedor.fjst.wledt.util.TimeUtils
import com.calbedor.fjst.wledt.util.VBViewHolder
import com.calbedor.fjst.wledt.util.ViewUtils

class DraftCommonAdapter :
    VBViewHolder.BaseBindingAdapter<LayoutDraftCommonItemBinding, MainCommonBean>() {

    override fun convert(holder: VBViewHolder<LayoutDraftCommonItemBinding>, item: MainCommonBean) {
        val mBinding = holder.vb
        with(mBinding) {
            tvComment.text = "${item.commentCount}评论"
            tvTime.text = TimeUtils.getTimeFormatText(TimeUtils.dealDateFormat(item.docPubTime))
            tvGroup.text = item.metaInfo.groupName
            tvTitle.text = item.listTitle
            // 处理内容是文件还是图集的业务判断
            if (item.metaInfo.appendixs?.size ?: 0 > 0) {
                dealDraftImageType(item, item.metaInfo.appendixs?.size ?: 0)
            } else if (item.metaInfo.doc?.contentPic?.size ?: 0 > 0) {
                dealDraftImageType(item, item.metaInfo.doc?.contentPic?.size ?: 0)
            } else if (item.metaInfo.thumbnails?.size ?: 0 > 0) {
                dealDraftImageType(item, item.metaInfo.thumbnails?.size ?: 0)
            } else {
                dealDraftImageType(item, 0)
            }
            // 处理布局显示
            when (item.type) {
                0 -> { // 无图片
                    ivBigImg.visibility = View.GONE
                    ivImage.visibility = View.GONE
                    rvImages.visibility = View.GONE
                    loadImg(0, item, mBinding)
                }

                1 -> {// 只有1个
                    ivBigImg.visibility = View.GONE
                    ivImage.visibility = View.VISIBLE
                    rvImages.visibility = View.GONE
                    loadImg(1, item, mBinding)
                }

                2 -> { // 超过1个
                    ivBigImg.visibility = View.GONE
                    ivImage.visibility = View.GONE
                    rvImages.visibility = View.VISIBLE
                    loadImg(2, item, mBinding)
                }

                4 -> { // 大图

                    ivBigImg.visibility = View.VISIBLE
                    ivImage.visibility = View.GONE
                    rvImages.visibility = View.GONE
                    loadImg(4, item, mBinding)
                }
            }
        }
    }

    /**
     * Shows the images for layout code type from the same source order as convert; types 1 and 4
     * load only the first image of the source, while type 2 copies the whole source into the
     * horizontal list.
     */
    private fun loadImg( type: Int, item: MainCommonBean, mBinding: LayoutDraftCommonItemBinding) {
        // As a local, this adapter and the layout manager below are created anew on every bind and
        // replace whatever rvImages held before.
        val mAdapter by lazy {
            DraftListImgAdapter()
        }
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        mBinding.rvImages.layoutManager = manager
        mBinding.rvImages.adapter = mAdapter

        val list = mutableListOf<String>()
        if (item.metaInfo.appendixs?.size ?: 0 > 0) {
            when (type) {
                1 -> {
                    // The first appendix's appfile is asserted non-null, so a null one throws
                    // here.
                    ViewUtils.loadImg(
                        mBinding.ivImage,
                        context,
                        item.metaInfo.appendixs!![0].appfile!!
                    )
                }

                2 -> {
                    // Every appfile is asserted non-null, so a single null entry throws before the
                    // list is set.
                    item.metaInfo.appendixs!!.forEach {
                        list.add(it.appfile!!)
                    }
                    mAdapter.setNewInstance(list)
                }

                4 -> {
                    ViewUtils.loadImg(
                        mBinding.ivBigImg,
                        context,
                        item.metaInfo.appendixs!![0].appfile!!
                    )
                }
            }
        } else if (item.metaInfo.doc?.contentPic?.size ?: 0 > 0) {
            when (type) {
                1 -> {
                    ViewUtils.loadImg(mBinding.ivImage, context, item.metaInfo.doc!!.contentPic!![0])
                }

                2 -> {
                    item.metaInfo.doc!!.contentPic!!.forEach {
                        list.add(it)
                    }
                    mAdapter.setNewInstance(list)
                }

                4 -> {
                    ViewUtils.loadImg(mBinding.ivBigImg, context, item.metaInfo.doc!!.contentPic!![0])
                }
            }
        } else if (item.metaInfo.thumbnails?.size ?: 0 > 0) {
            when (type) {
                1 -> {
                    ViewUtils.loadImg(mBinding.ivImage, context, item.metaInfo.thumbnails!![0])
                }

                2 -> {
                    item.metaInfo.thumbnails!!.forEach {
                        list.add(it)
                    }
                    mAdapter.setNewInstance(list)
                }

                4 -> {
                    ViewUtils.loadImg(mBinding.ivBigImg, context, item.metaInfo.thumbnails!![0])
                }
            }
        } else {
            // Reached only when all three sources are empty; focusPic serves the single and big
            // layouts, and type 2 loads nothing here.
            when (type) {
                4 -> {
                    ViewUtils.loadImg(mBinding.ivBigImg, context, item.metaInfo.focusPic)
                }
                1 -> {
                    ViewUtils.loadImg(mBinding.ivImage, context, item.metaInfo.focusPic)
                }
            }
        }
    }

    /**
     * 处理草稿箱文章的4种布局显示
     * */
    private fun dealDraftImageType(data: MainCommonBean, size: Int) {
        // Size 0 gives type 0 whatever the docType; otherwise docType 2, 7 or 8 always gives the
        // big-image type 4, e.g. docType 7 with three appendixs gives 4, while docType 1 gives 2
        // with three images and 1 with one.
        if (size == 0) { // 无图
            data.type = 0
        } else if (data.docType == 2
            || data.docType == 7
            || data.docType == 8
        ) {
            data.type = 4
        } else {
            if (size == 1) {
                data.type = 1
            } else {
                data.type = 2
            }
        }
    }
}
