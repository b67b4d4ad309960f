/*
 * Binds book rows for a list that holds one bean class at a time, picked by the int set through
 * setType. convert casts each BaseBean to ReadAudioInfo when type is 0 and to ReadBookInfo
 * otherwise. It then fills cover, name, description and category from that class's document fields
 * and toggles tv_audio.
 */
package com.calbedor.fjst.wledt.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.fjst.wledt.R;
import com.calbedor.fjst.wledt.base.BaseBean;
import com.calbedor.fjst.wledt.bean.ReadAudioInfo;
import com.calbedor.fjst.wledt.bean.ReadBookInfo;

public class ReaderBookAdapter extends BaseQuickAdapter<BaseBean, BaseViewHolder> {
    /**
     * Defaults to 0, so without a setType call every item is cast to ReadAudioInfo.
     */
    private int type;

    /**
     * Applies to every row and does not trigger a rebind, so rows already bound keep their old
     * binding until they are rebound.
     */
    public void setType(int type) {
        this.type = type;
    }

    public ReaderBookAdapter() {
        super(R.layout.reader_item_book);
    }

    @Override
    protected void convert(BaseViewHolder holder, BaseBean infoBean) {
        // type 0: audio books, otherwise e-books
        if (type == 0) {
            // Throws ClassCastException if the list holds ReadBookInfo items while type is 0, so
            // data and type must match.
            ReadAudioInfo info = (ReadAudioInfo) infoBean;
            Glide.with(getContext())
                    .load(info.document.imgurl)
                    .placeholder(getContext().getDrawable(R.mipmap.img_default))
                    .error(getContext().getDrawable(R.mipmap.home_background_default))
                    .into((ImageView) holder.getView(R.id.iv_cover));
            holder.setText(R.id.tv_book_name, info.document.bookname);
            holder.setText(R.id.tv_book_content, info.document.productinstr);
            holder.setText(R.id.tv_category, info.document.categoryname);
            // Set in both branches so a recycled holder never keeps the other state.
            holder.getView(R.id.tv_audio).setVisibility(View.VISIBLE);
        } else {
            ReadBookInfo info = (ReadBookInfo) infoBean;
            Glide.with(getContext())
                    .load(info.document.thumbnail)
                    .placeholder(getContext().getDrawable(R.mipmap.img_default))
                    .error(getContext().getDrawable(R.mipmap.home_background_default))
                    .into((ImageView) holder.getView(R.id.iv_cover));
            holder.setText(R.id.tv_book_name, info.document.title);
            holder.setText(R.id.tv_book_content, info.document.desc);
            holder.setText(R.id.tv_category, info.document.chnlname);
            holder.getView(R.id.tv_audio).setVisibility(View.GONE);
        }
    }
}
