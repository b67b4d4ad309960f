/*
 * Shows a list of status options by writing each entry's label into the name text of a row.
 */
package com.calbedor.fjst.wledt.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.fjst.wledt.R;
import com.calbedor.fjst.wledt.bean.StatusBean;

/**
 * 状态选择适配器
 */
public class StatusSelectAdapter extends BaseQuickAdapter<StatusBean, BaseViewHolder> {

    /**
     * Reuses the city item layout and starts with no data; entries are supplied later through the
     * base adapter.
     */
    public StatusSelectAdapter() {
        super(R.layout.item_city);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, StatusBean s) {
        helper.setText(R.id.tv_name,s.label);
    }
}
