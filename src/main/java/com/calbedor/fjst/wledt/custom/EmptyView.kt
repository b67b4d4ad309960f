/*
 * Placeholder view for an empty list: it inflates its layout into itself and shows the given tips
 * text.
 */
package com.calbedor.fjst.wledt.custom

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.calbedor.fjst.wledt.databinding.RecyclerEmptyViewBinding

/**
 * 控件：暂无数据
 */
class EmptyView(context: Context?, tips: String) : RelativeLayout(context) {
    init {
        RecyclerEmptyViewBinding.inflate(LayoutInflater.from(context), this, true).run {
            tvTips.text = tips
        }
    }
}
