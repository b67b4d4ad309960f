/*
 * Binds venue RowsBean items into item_area_place rows: a rounded cover image loaded with Glide,
 * plus the venue name, address and phone text.
 */
package com.calbedor.fjst.wledt.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.fjst.wledt.R;
import com.calbedor.fjst.wledt.bean.RowsBean;

public class AreaPlaceAdapter extends BaseQuickAdapter<RowsBean, BaseViewHolder> {
    public AreaPlaceAdapter() {
        super(R.layout.item_area_place);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RowsBean item) {
        // The corner radius is 20 pixels, and DiskCacheStrategy.RESOURCE keeps the decoded,
        // transformed image in the disk cache rather than the raw download.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(20)).diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        // coverImg.filePath is a relative path joined to a fixed host prefix; one drawable shows
        // while loading and a different one on failure.
        Glide.with(getContext()).load("http://images.example" + item.coverImg.filePath).apply(requestOptions).placeholder(getContext().getDrawable(R.mipmap.img_default)).error(getContext().getDrawable(R.mipmap.home_background_default)).into((ImageView)helper.getView(R.id.iv_pic));
        helper.setText(R.id.tv_title,item.venuesName);
        helper.setText(R.id.tv_location,item.address);
        helper.setText(R.id.tv_phone,item.phone);
    }
}
