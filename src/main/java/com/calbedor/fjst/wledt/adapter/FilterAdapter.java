/*
 * Shows ServiceCategoryDataBean options in filter_item rows, marking those whose isSelect is true
 * with a green title and a visible check icon.
 */
package com.calbedor.fjst.wledt.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.fjst.wledt.R;
import com.calbedor.fjst.wledt.bean.ServiceCategoryDataBean;

public class FilterAdapter extends BaseQuickAdapter<ServiceCategoryDataBean, BaseViewHolder> {
    public FilterAdapter() {
        super(R.layout.filter_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ServiceCategoryDataBean item) {
        helper.setText(R.id.tv_name,item.title);
        // Each branch sets both the color and the icon visibility, because RecyclerView reuses row
        // views and a selected look would otherwise carry over to unselected items.
        if (item.isSelect){
            helper.setTextColor(R.id.tv_name,getContext().getResources().getColor(R.color.color_dark_green));
            helper.getView(R.id.iv_select).setVisibility(View.VISIBLE);
        }else {
            helper.setTextColor(R.id.tv_name,getContext().getResources().getColor(R.color.color_333));
            helper.getView(R.id.iv_select).setVisibility(View.GONE);
        }
    }
}
