/*
 * A horizontal filter bar: it inflates a layout holding a tag flow list and fills it with one of
 * two fixed category lists, chosen by the constructor's type. Tapping a tag sends that category's
 * name to the registered OnFilterListener, or the text "null" for the "全部" entry. The init block
 * inflates first and then fills and wires the tags, so the listener can be set at any time
 * afterwards, and taps made before it is set do nothing.
 */
package com.calbedor.fjst.wledt.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.bean.CategoryBean
import com.calbedor.fjst.wledt.databinding.DraftFilterHeaderBinding
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

//筛选条件
class FilterHeaderView(context: Context,private var type:Int):FrameLayout(context) {
    val mInflater: LayoutInflater
    private var listener :OnFilterListener?=null
    /**
     * Stays empty for any type other than 1 or 7, so no tags are shown.
     */
    private var mData: List<CategoryBean> = listOf()
    /**
     * The second field of each entry is never read here; clicks report only category_name.
     */
    private val mHistoryCategoryList = mutableListOf(
            CategoryBean("全部", "0"),
            CategoryBean("传统音乐", "0"),
            CategoryBean("传统美术", "1"),
            CategoryBean("传统舞蹈", "2"),
            CategoryBean("传统技艺", "3"),
            CategoryBean("传统戏剧", "4"),
            CategoryBean("传统医药", "5"),
            CategoryBean("曲艺", "6"),
            CategoryBean("民俗", "7"),
            CategoryBean("民间文学", "8"),
            CategoryBean("传统体育,游艺与杂技", "9")

    )
    private val mTravelCategoryList= mutableListOf(
            CategoryBean("全部", "0"),
            CategoryBean("世遗","0"),
            CategoryBean("5A","1"),
            CategoryBean("4A","2"),
            CategoryBean("3A","3"),
            CategoryBean("其他","4")
    )

    private var mBinding:DraftFilterHeaderBinding?=null
    init {
        // Inflated without attaching so that the addView call below adds it exactly once.
        mBinding= DraftFilterHeaderBinding.inflate(LayoutInflater.from(context),this,false)
        mInflater = LayoutInflater.from(context)

        addView(mBinding?.root)
        initView()
        initListener()
    }
    fun setFilterListener(listener: OnFilterListener){
        this.listener=listener
    }
    private fun initView(){
        // Type 1 shows the history list and type 7 the travel list.
        when(type){
            1->mData=mHistoryCategoryList
            7->mData=mTravelCategoryList
        }
        mBinding?.flCategory?.run{
            adapter = object : TagAdapter<CategoryBean>(mData) {
                override fun getView(parent: FlowLayout?, position: Int, t: CategoryBean?): View {
                    // Each tag is a TextView from layout_category_item showing the category name.
                    val view = mInflater.inflate(R.layout.layout_category_item, this@run, false) as TextView
                    view.text = t?.category_name
                    return view
                }
            }
        }
    }
    private fun initListener(){
        mBinding?.run {
            flCategory.setOnTagClickListener(object :com.zhy.view.flowlayout.TagFlowLayout.OnTagClickListener{
                override fun onTagClick(view: View?, i: Int, layout: FlowLayout?): Boolean {
                    listener?.run {
                        // Any type other than 1 reads the travel list, whose indices match the
                        // tags only when type is 7.
                        when(type){
                            1->{
                                // For example, with type 1, tapping index 0 sends "null" and index
                                // 2 sends "传统美术".
                                if (mHistoryCategoryList[i].category_name == "全部") {
                                    filter("null")
                                } else {
                                    filter(mHistoryCategoryList[i].category_name)
                                }
                            }
                            else->{
                                if (mTravelCategoryList[i].category_name == "全部") {
                                    filter("null")
                                } else {
                                    filter(mTravelCategoryList[i].category_name)
                                }
                            }
                        }

                    }
                    // Returning true marks the tap as handled, even when no listener is set.
                    return true
                }
            })
        }
    }
    interface OnFilterListener{
        fun filter(keyword:String)
    }
}
