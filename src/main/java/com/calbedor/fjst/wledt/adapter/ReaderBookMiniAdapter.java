/*
 * Binds ReadAudioInfo items as compact ranked book rows. Each bind loads the cover image with
 * Glide, then styles and numbers the rank badge from the row's layout position, and fills the name
 * and author from the item's document.
 */
package com.calbedor.fjst.wledt.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.fjst.wledt.R;
import com.calbedor.fjst.wledt.bean.ReadAudioInfo;

public class ReaderBookMiniAdapter extends BaseQuickAdapter<ReadAudioInfo, BaseViewHolder> {

    public ReaderBookMiniAdapter() {
        super(R.layout.item_book_mini);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReadAudioInfo item) {
        Glide.with(getContext())
                .load(item.document.imgurl)
                .placeholder(getContext().getDrawable(R.mipmap.img_default))
                .error(getContext().getDrawable(R.mipmap.home_background_default))
                .into((ImageView) helper.getView(R.id.iv_cover));
        // Positions 0 to 2 (ranks 1 to 3) get the orange badge with white text, and position 3
        // onward gets the gray badge. Both branches set the background and the color, so a
        // recycled row never keeps the other style.
        if (helper.getLayoutPosition() > 2) {
            helper.setBackgroundResource(R.id.tv_rank, R.drawable.shape_gray_round);
            helper.setTextColor(R.id.tv_rank, getContext().getResources().getColor(R.color.color_666));
        } else {
            helper.setBackgroundResource(R.id.tv_rank, R.drawable.shape_orange_round);
            helper.setTextColor(R.id.tv_rank, getContext().getResources().getColor(R.color.color_white));
        }
        // The shown rank is the position plus one, so position 0 shows 1.
        helper.setText(R.id.tv_rank, String.valueOf(helper.getLayoutPosition() + 1));
        helper.setText(R.id.tv_book_name, item.document.bookname);
        helper.setText(R.id.tv_book_author, item.document.bookauthor);
    }
}
