/*
 * Binds each ReadBookInfo to a large book card. Glide loads the document thumbnail into the cover,
 * showing one image while it loads and another if the load fails. The document's title and author
 * fill two text views.
 */
package com.calbedor.fjst.wledt.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.fjst.wledt.R;
import com.calbedor.fjst.wledt.bean.ReadBookInfo;

public class ReaderBookBigAdapter extends BaseQuickAdapter<ReadBookInfo, BaseViewHolder> {

    public ReaderBookBigAdapter() {
        super(R.layout.item_book_big);
        // Registers the more-label as a child-click view, so taps on it go to the adapter's
        // child-click listener.
        addChildClickViewIds(R.id.tv_new_more);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReadBookInfo item) {
        Glide.with(getContext())
                .load(item.document.thumbnail)
                .placeholder(getContext().getDrawable(R.mipmap.img_default))
                .error(getContext().getDrawable(R.mipmap.home_background_default))
                .into((ImageView) helper.getView(R.id.iv_cover));
        helper.setText(R.id.tv_book_name,item.document.title);
        helper.setText(R.id.tv_book_author,item.document.author);
    }
}
