/*
 * Binds each skin entry to a list row, loading its cover with rounded corners and showing its
 * name. It marks the row whose id equals chooseSkinId as chosen and gives every other row the
 * not-chosen icon.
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
import com.calbedor.fjst.wledt.bean.SkinBean;

import java.util.List;

/**
 * 皮肤适配器
 */
public class SkinAdapter extends BaseQuickAdapter<SkinBean, BaseViewHolder> {

    /**
     * Id of the chosen skin, compared in convert. Rows are re-marked only when they are rebound,
     * so the list must be refreshed after changing it. While it stays empty, no row whose id is
     * non-empty is marked.
     */
    public String chooseSkinId = "";

    public SkinAdapter(List<SkinBean> data) {
        super(R.layout.item_skins,data);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SkinBean s) {
        // Corner radius is 5 pixels. RESOURCE caching keeps the transformed image on disk, so a
        // reloaded cover skips decoding and rounding again.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(5))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(getContext())
                .load(s.getCoverPic())
                .apply(options)
                .placeholder(getContext().getDrawable(R.mipmap.home_backgroud_loading))
                .into((ImageView) helper.getView(R.id.iv_background));

        helper.setText(R.id.rb_name,s.getUiName());

        // Both branches set an icon because recycled rows keep the icon from their previous item.
        if (s.getId().equals(chooseSkinId)){ //已经选择
            helper.setBackgroundResource(R.id.iv_choose, R.mipmap.icon_choosed);
        }else { //未选择
            helper.setBackgroundResource(R.id.iv_choose, R.mipmap.icon_not_choose);
        }
    }

}
