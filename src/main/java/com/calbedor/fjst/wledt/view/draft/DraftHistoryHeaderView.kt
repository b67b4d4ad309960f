/*
 * Shows one item's cover, title, area, two label lines, a read-only HTML description, a horizontal
 * people list and a two-column video grid. The constructor inflates the binding, sets up the
 * editor and both lists, and wires every click to DraftRouteUtil.route with the clicked document's
 * docType and docId. setData fills the views, and it picks each group from specialDoc by its name.
 * One group is kept in mDescData so the more button can later route to its first document, so the
 * button relies on setData having run first.
 */
package com.calbedor.fjst.wledt.view.draft

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.adapter.HistoryPeopleAdapter
import com.calbedor.fjst.wledt.adapter.HistoryVideoAdapter
import com.calbedor.fjst.wledt.adapter.MainCommonBean
import com.calbedor.fjst.wledt.bean.GroupsBean
import com.calbedor.fjst.wledt.databinding.LayoutHistoryHeaderViewBinding
import com.calbedor.fjst.wledt.util.DraftRouteUtil
import com.calbedor.fjst.wledt.util.ViewUtils.loadImg
import com.calbedor.fjst.wledt.util.ViewUtils.onClick
import java.util.regex.Pattern

class DraftHistoryHeaderView(context: Context) : FrameLayout(context) {
    /**
     * Set only by setData when the matching group name appears; read by the tvMore click.
     */
    private var mDescData: GroupsBean? = null
    /**
     * Inflated with attachToRoot false, so init must add its root by hand.
     */
    private val mBinding: LayoutHistoryHeaderViewBinding by lazy { LayoutHistoryHeaderViewBinding.inflate(LayoutInflater.from(context), this, false) }

    private val mPeopleAdapter: HistoryPeopleAdapter by lazy { HistoryPeopleAdapter() }
    private val mVideoAdapter: HistoryVideoAdapter by lazy { HistoryVideoAdapter() }
    init {
        addView(mBinding.root)
        mBinding.run {
            richDetail.apply {
                setEditorFontColor(ContextCompat.getColor(context, R.color.color_333))
                setEditorFontSize(14)
                // Input is turned off so the rich editor only displays the HTML.
                setInputEnabled(false)
                setHorizontalScrollBarEnabled(false)
            }
            rvHistoryPeople.apply {
                // Nested scrolling is off so the lists scroll with the enclosing parent instead of
                // by themselves.
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(context).apply { orientation = LinearLayoutManager.HORIZONTAL }
                adapter = mPeopleAdapter
            }
            rvHistoryVideo.apply {
                isNestedScrollingEnabled = false
                layoutManager = GridLayoutManager(context, 2)
                adapter = mVideoAdapter
            }

            mPeopleAdapter.setOnItemClickListener { _, _, position ->
                DraftRouteUtil.route(mPeopleAdapter.getItem(position).docType,mPeopleAdapter.getItem(position).docId.toString(),context)
            }
            mVideoAdapter.setOnItemClickListener { _, _, position ->
                DraftRouteUtil.route(mVideoAdapter.getItem(position).docType,mVideoAdapter.getItem(position).docId.toString(),context)
            }
            tvMore.onClick {
                // Routes to the first document of the stored description group, not to anything in
                // the lists.
                DraftRouteUtil.route(mDescData?.docList!![0].docType,mDescData?.docList!![0].docId.toString(),context)
            }
        }
    }
    fun setData(data: MainCommonBean) {
        mBinding.run {
            loadImg(ivCover, context,data.metaInfo.thumbnails[0] as String)
            tvTitle.text = data.metaInfo.listTitle
            // Area gets a label only when extContent exists and LOACTION has entries; otherwise it
            // is blank.
            if (data.metaInfo.extContent != null && data.metaInfo.extContent.LOACTION.isNotEmpty()) {
                tvArea.text = "地区:" + if(TextUtils.isEmpty(data.metaInfo.extContent.LOACTION[0])) "" else data.metaInfo.extContent.LOACTION[0] as String
            } else {
                tvArea.text = ""
            }
            if (data.metaInfo.extContent != null ) {
                if(data.metaInfo.extContent.fyLevel.isNotEmpty()){

                    // Strips the brackets from the list's toString, so ["A", "B"] shows as "A, B"
                    // after the label.
                    tvLevel.text = "非遗级别："+ data.metaInfo.extContent.fyLevel.toString().replace("[","").replace("]","")
                }else{
                    tvLevel.text = "非遗级别：暂无评级"
                }
                if(data.metaInfo.extContent.fyType.isNotEmpty()){

                    tvType.text = "非遗类别："+ data.metaInfo.extContent.fyType.toString().replace("[","").replace("]","")
                }else{
                    tvType.text = "非遗类别：暂无分类"
                }
            } else {
                tvLevel.text = "非遗级别：暂无评级"
                tvType.text = "非遗类别：暂无分类"
            }
            var descStr = data.metaInfo.digest ?: "暂无介绍"
            // Strip inline style attributes from the description HTML
            val p = Pattern.compile(" style=\"(.*?)\"")
            val m = p.matcher(descStr)
            val text = if (m.find()) {
                m.replaceAll("")
            } else {
                // With no style match this is the raw digest, which may be null, so the next line
                // substitutes the fallback text.
                data.metaInfo.digest
            }
            descStr = if (TextUtils.isEmpty(text)) "暂无介绍" else text
            // Adds a 100% width style to every img tag so images fit the editor width.
            richDetail.html = descStr.replace("<img ", "<img style=\"width: 100%;\" ")
            // Groups with any other name are ignored, and the more button stays in its XML
            // visibility unless the matching group exists.
            data.metaInfo.specialDoc.groups!!.forEach {
                when(it.name){
                    "简介"->{
                        tvMore.visibility = VISIBLE
                        mDescData = it
                    }
                    "视频"->{
                        // setNewInstance replaces the adapter's whole list, so calling setData
                        // again does not append.
                        mVideoAdapter.setNewInstance(it.docList!!.toMutableList())
                    }
                    "传承人"->{
                        mPeopleAdapter.setNewInstance(it.docList!!.toMutableList())
                    }
                }
            }
        }
    }

}
