/*
 * Shows each ReadAudioInfo as a cover image and book title in item_audio_list, both read from the
 * item's document field.
 */
package com.calbedor.fjst.wledt.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.fjst.wledt.R;
import com.calbedor.fjst.wledt.bean.ReadAudioInfo;

public class AudioListAdapter extends BaseQuickAdapter<ReadAudioInfo, BaseViewHolder> {
    public AudioListAdapter() {
        super(R.layout.item_audio_list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ReadAudioInfo item) {
        // imgurl is loaded as given, with no host prefix; a loading placeholder and a separate
        // error image cover slow or failed loads.
        Glide.with(getContext()).load(item.document.imgurl).placeholder(getContext().getDrawable(R.mipmap.img_default)).error(getContext().getDrawable(R.mipmap.home_background_default)).into((ImageView) helper.getView(R.id.iv_cover));
        helper.setText(R.id.tv_title,item.document.bookname);
    }
}
