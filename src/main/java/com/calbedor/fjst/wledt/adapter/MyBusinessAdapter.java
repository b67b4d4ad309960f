package com.calbedor.fjst.wledt.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.fjst.wledt.R;
import com.calbedor.fjst.wledt.bean.RowsBean;

public class MyBusinessAdapter extends BaseQuickAdapter<RowsBean, BaseViewHolder> {
    public MyBusinessAdapter() {
        super(R.layout.item_my_business);
    }

    /**
     * Requires every nested object to be non-null, or binding throws; an empty yardAppendixList
     * loads no image. filePath is appended directly to the host, so it has to be a path on that
     * host.
     */
    @Override
    protected void convert(BaseViewHolder holder, RowsBean item) {
        //标题 场馆图片 开始时间 结束时间 到 活动地址
        Glide.with(getContext())
                .load(item.cultureVenuesTimeSetting.yardAppendixList.isEmpty() ? null : "http://venues.example" + item.cultureVenuesTimeSetting.yardAppendixList.get(0).filePath)
                .placeholder(getContext().getDrawable(R.mipmap.img_default))
                .error(getContext().getDrawable(R.mipmap.home_background_default))
                .into((ImageView) holder.getView(R.id.iv_image));

        holder.setText(R.id.tv_title, item.cultureVenuesTimeSetting.yardName);

        // Keeps the first 10 characters of each plan datetime, joined with "至". Either string
        // being shorter than 10 characters throws.
        holder.setText(R.id.tv_time, item.cultureVenuesTimePlan.planStartDatetime.substring(0, 10) + "至" + item.cultureVenuesTimePlan.planEndDatetime.substring(0, 10));

        // City, district and venue name are joined with no separator.
        holder.setText(R.id.tv_address, item.cultureVenues.cityName + item.cultureVenues.districtName + item.cultureVenues.venuesName);

        holder.setText(R.id.tv_tip, item.applyStatusName);


    }
}
