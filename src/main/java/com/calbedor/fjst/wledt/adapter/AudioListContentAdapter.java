/*
 * Renders MainCommonBean entries in item_audio_content as a cover image, read count, title and
 * body text taken from metaInfo.
 */
package com.calbedor.fjst.wledt.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.fjst.wledt.R;

public class AudioListContentAdapter extends BaseQuickAdapter<MainCommonBean, BaseViewHolder> {
    public AudioListContentAdapter() {
        super(R.layout.item_audio_content);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MainCommonBean item) {
        // Only the first thumbnail is used, so the list must hold at least one entry or get(0)
        // throws.
        String imgCover = item.metaInfo.thumbnails.get(0);
        Glide.with(getContext()).load(imgCover).placeholder(getContext().getDrawable(R.mipmap.home_backgroud_loading)).into((ImageView) helper.getView(R.id.iv_cover));
        // readCount is turned into a String first, because BaseViewHolder's setText overload would
        // take a bare int as a string resource id.
        helper.setText(R.id.tv_read_num,String.valueOf(item.readCount));
        helper.setText(R.id.tv_title,item.metaInfo.videoDoc.docTitle);
        helper.setText(R.id.tv_desc,item.metaInfo.videoDoc.content);
    }
}
