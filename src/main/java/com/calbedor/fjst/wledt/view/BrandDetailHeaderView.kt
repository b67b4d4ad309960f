/*
 * A header view that inflates its layout, attaches it during init and fills the cover, title and
 * digest from a MainCommonBean when setData is called.
 */
package com.calbedor.fjst.wledt.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.adapter.MainCommonBean
import com.calbedor.fjst.wledt.databinding.LayoutBrandDetailHeaderBinding

class BrandDetailHeaderView @JvmOverloads constructor(context: Context) : FrameLayout(context){

    private val mBinding by lazy {
        // The layout is inflated with attachToRoot false, so init must add its root by hand; the
        // first access there triggers the lazy inflation.
        LayoutBrandDetailHeaderBinding.inflate(LayoutInflater.from(context),this,false)
    }

    init {
        addView(mBinding.root)
        initView()
        initListener()
    }

    private fun initView(){

    }

    private fun initListener(){

    }

    fun setData(data:MainCommonBean){
        // Loads the first entry in appendixs, so the list needs at least one item; an empty list
        // throws. The placeholder shows until the image loads.
        Glide.with(context).load(data.metaInfo.appendixs[0].appfile)
            .placeholder(ContextCompat.getDrawable(context, R.mipmap.home_backgroud_loading))
            .into(mBinding.ivCover)
        mBinding.tvTitle.text=data.listTitle
        mBinding.tvDesc.text=data.metaInfo.digest
    }
}
