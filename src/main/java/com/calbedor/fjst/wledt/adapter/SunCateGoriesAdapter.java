/*
 * Binds service categories to rows, showing each one's title, its count and an icon loaded through
 * Glide.
 */
package com.calbedor.fjst.wledt.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.fjst.wledt.R;
import com.calbedor.fjst.wledt.bean.ServiceCategoryDataBean;

/**
 * 服务分类适配器
 */
public class SunCateGoriesAdapter extends BaseQuickAdapter<ServiceCategoryDataBean, BaseViewHolder> {

    public SunCateGoriesAdapter() {
        super(R.layout.sun_cate_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ServiceCategoryDataBean s) {
        // The count goes through String.valueOf because an int passed to setText would be read as
        // a string resource id.
        helper.setText(R.id.tv_name,s.title)
                .setText(R.id.tv_num,String.valueOf(s.getCount()));

        // The loading drawable shows while the icon is fetched, and the default background
        // drawable replaces it if the load fails.
        Glide.with(getContext())
                .load(s.getIconName())
                .placeholder(getContext().getDrawable(R.mipmap.home_backgroud_loading))
                .error(getContext().getDrawable(R.mipmap.home_background_default))
                .into((ImageView) helper.getView(R.id.iv_cover));
    }
}
