/*
 * Builds the header of an activity detail screen. The init block inflates the layout and makes the
 * rich-text view a read-only display. setData then fills the cover image, text fields and HTML
 * body from one RowsBean, using fallback text for missing fields. Inline style attributes are
 * stripped from the HTML before images are forced to full width.
 */
package com.calbedor.fjst.wledt.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.bean.RowsBean
import com.calbedor.fjst.wledt.databinding.HeaderActivityDetailBinding
import java.util.regex.Matcher
import java.util.regex.Pattern

class ActivityDetailHeaderView(context: Context) : FrameLayout(context) {
    private var mBinding: HeaderActivityDetailBinding? = null

    init {
        //通过LayoutInflater布局初始化控件
        mBinding = HeaderActivityDetailBinding.inflate(LayoutInflater.from(context), this, false)
        // The binding is inflated with attachToRoot false, so its root must be added here; setData
        // asserts the binding non-null and depends on this init.
        addView(mBinding?.root)
        initListener()
        // 配置富文本编辑器：字体颜色、字号、只读、禁用横向滚动条
        mBinding?.richDetail?.setEditorFontColor(ContextCompat.getColor(context, R.color.color_666))
        mBinding?.richDetail?.setEditorFontSize(13)
        mBinding?.richDetail?.setInputEnabled(false)
        mBinding?.richDetail?.setHorizontalScrollBarEnabled(false)
    }

    fun setData(data: RowsBean?) {
        // 加载图片
        Glide.with(context).load("http://wledtapp.example${data?.coverImage}")
            .placeholder(ContextCompat.getDrawable(context, R.mipmap.img_default))
            .error(ContextCompat.getDrawable(context, R.mipmap.home_background_default))
            .into(mBinding!!.ivCover)
        mBinding?.tvTitle?.text = data?.activityTitle
        mBinding?.tvNum?.text = "可预约名额：${data?.limitNumber}"
        // Keeps only the first ten characters of each time; a non-null time shorter than ten
        // characters makes substring throw.
        mBinding?.tvTime?.text = "活动时间：${data?.activityStartTime?.substring(0, 10)}至${data?.activityEndTime?.substring(0, 10)}"
        mBinding?.tvAddress?.text = "活动地点：${data?.activityPlace}"
        mBinding?.tvGroupName?.text = "主办单位：${data?.activityOrganizer ?: "无"}"
        mBinding?.tvGroupProxyName?.text = "承办单位：${data?.activityOrganizer ?: "无"}"
        mBinding?.tvRemarks?.text = "备注：${data?.activityNotice ?: "无"}"

        // 去除内容中的内联样式，并让图片宽度占满
        if (data?.activityContent != null) {
            val pattern: Pattern = Pattern.compile(" style=\"(.*?)\"")
            val matcher: Matcher = pattern.matcher(data.activityContent)
            // replaceAll resets the matcher, so find only checks that a match exists; every
            // non-greedy style="..." is then removed, e.g. <p style="color:red">x</p> becomes
            // <p>x</p>.
            val content: String = if (matcher.find()) {
                matcher.replaceAll("")
            } else {
                data.activityContent
            }
            // The width style is added after stripping, so the removal above cannot take it out
            // again.
            mBinding?.richDetail?.setHtml(content?.replace("<img ", "<img style=\"width: 100%;\" "))
        } else {
            mBinding?.richDetail?.setHtml("<p>暂无详情</p>")
        }
    }

    private fun initListener() {}

}
