/*
 * Lists ServiceCategories.DataBean entries in item_city rows, each row showing only the item's
 * dictLabel text in its name field.
 */
package com.calbedor.fjst.wledt.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.fjst.wledt.R;
import com.calbedor.fjst.wledt.bean.ServiceCategories;

public class CityAdapter extends BaseQuickAdapter<ServiceCategories.DataBean, BaseViewHolder> {

    public CityAdapter() {
        super(R.layout.item_city);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ServiceCategories.DataBean item) {
        helper.setText(R.id.tv_name,item.dictLabel);
    }
}
