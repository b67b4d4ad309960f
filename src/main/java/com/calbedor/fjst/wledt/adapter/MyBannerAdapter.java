/*
 * Feeds a list of image URL strings into a banner carousel. onCreateHolder builds each page in
 * code as a SixteenNineImageView that fills its parent with rounded corners and center-crop
 * scaling. onBindView loads that page's string into it with Glide, showing img_default while the
 * image loads.
 */
package com.calbedor.fjst.wledt.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.calbedor.fjst.wledt.R;
import com.calbedor.fjst.wledt.view.SixteenNineImageView;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class MyBannerAdapter extends BannerAdapter<String, MyBannerAdapter.BannerViewHolder> {
    public MyBannerAdapter(List<String> mDatas) {
        super(mDatas);
    }

    //创建ViewHolder
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // No layout file is inflated, so the holder's only view is this image.
        SixteenNineImageView imageView = new SixteenNineImageView(parent.getContext());
        // Rounding is applied twice: the view's own corner radius here, and a RoundedCorners(20)
        // transform on the loaded bitmap in onBindView.
        imageView.setCornerRadius(15, 15, 15, 15);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, String data, int position, int size) {
        // Loading into the same ImageView on rebind replaces any earlier request for it, so a
        // recycled page does not keep a previous URL's image.
        Glide.with(holder.itemView)
                .load(data)
                .placeholder(R.mipmap.img_default)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                .into(holder.imageView);
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
