/*
 * Displays LocationAreaBean.DataBean entries in item_location rows, one area name per row, from
 * the list handed to the constructor.
 */
package com.calbedor.fjst.wledt.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.fjst.wledt.R;
import com.calbedor.fjst.wledt.bean.LocationAreaBean;

import java.util.List;

public class LocationAdapter extends BaseQuickAdapter<LocationAreaBean.DataBean, BaseViewHolder> {
    public LocationAdapter(List<LocationAreaBean.DataBean> list) {
        // This is the same row layout ChannelAdapter uses, but here only tv_area is bound and the
        // delete icon is never touched.
        super(R.layout.item_location,list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LocationAreaBean.DataBean item) {
        helper.setText(R.id.tv_area,item.getName());
    }
}
