/*
 * Works like the brand detail header, but also keeps the last bound item so its "more" link can
 * open BrandDetailActivity for that item's docId. setData both stores the item and fills the
 * cover, title and digest.
 */
package com.calbedor.fjst.wledt.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.activity.BrandDetailActivity
import com.calbedor.fjst.wledt.adapter.MainCommonBean
import com.calbedor.fjst.wledt.databinding.LayoutBrandHeaderBinding
import com.calbedor.fjst.wledt.util.ViewUtils

class BrandHeaderView @JvmOverloads constructor(context: Context) : FrameLayout(context){

    /**
     * Null until setData runs; the click handler reads it each time it fires.
     */
    private var mData:MainCommonBean?=null

    private val mBinding by lazy {
        LayoutBrandHeaderBinding.inflate(LayoutInflater.from(context),this,false)
    }

    init {
        addView(mBinding.root)
        initView()
        initListener()
    }

    private fun initView(){

    }

    private fun initListener(){
        ViewUtils.onClick(mBinding.tvMore){
            // If the link is tapped before setData, the id passed is the string "null", because
            // toString is called on a null value.
            BrandDetailActivity.start(context,mData?.docId.toString())
        }
    }

    fun setData(data:MainCommonBean){
        // The item is stored first, so the link always opens the most recently bound item.
        mData=data
        Glide.with(context).load(data.metaInfo.appendixs[0].appfile)
            .placeholder(ContextCompat.getDrawable(context, R.mipmap.home_backgroud_loading))
            .into(mBinding.ivCover)
        mBinding.tvTitle.text=data.listTitle
        mBinding.tvDesc.text=data.metaInfo.digest
    }
}
