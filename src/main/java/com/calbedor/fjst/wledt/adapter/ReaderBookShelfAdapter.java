/*
 * Binds shelf entries, each shown either as a book tile or as an add tile. A bind loads the cover
 * and sets the name. It shows the selection icon only in edit mode and picks a selected or
 * unselected icon from isSelect. It shows the audio label for type "0" and finally switches
 * between the add layout and the book layout using isShowAdd.
 */
package com.calbedor.fjst.wledt.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.fjst.wledt.R;
import com.calbedor.fjst.wledt.bean.ReaderBookInfo;

public class ReaderBookShelfAdapter extends BaseQuickAdapter<ReaderBookInfo, BaseViewHolder> {

    public ReaderBookShelfAdapter() {
        super(R.layout.item_book_shelf);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReaderBookInfo item) {
        Glide.with(getContext())
                .load(item.cover)
                .placeholder(getContext().getDrawable(R.mipmap.img_default))
                .error(getContext().getDrawable(R.mipmap.home_background_default))
                .into((ImageView) helper.getView(R.id.iv_my_book));
        helper.setText(R.id.tv_book_name, item.name);

        // Edit mode controls only visibility. The icon below is still set from isSelect, so
        // leaving and re-entering edit mode keeps the last selection shown.
        if (item.isEdit) {
            helper.getView(R.id.iv_select).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_select).setVisibility(View.GONE);
        }
        if (item.isSelect) {
            helper.setImageResource(R.id.iv_select, R.mipmap.icon_select);
        } else {
            helper.setImageResource(R.id.iv_select, R.mipmap.icon_un_select);
        }
        helper.getView(R.id.tv_audio).setVisibility(View.VISIBLE);
        // Type "0" shows the audio label and any other value hides it. The type is compared with
        // equals, so it must be non-null.
        if(item.type.equals("0")){
            helper.getView(R.id.tv_audio).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.tv_audio).setVisibility(View.GONE);
        }
        // When isShowAdd is true the whole book layout is hidden, so the cover and name set above
        // are not visible for that entry.
        if (item.isShowAdd) {
            helper.getView(R.id.rl_add).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_book).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.rl_add).setVisibility(View.GONE);
            helper.getView(R.id.ll_book).setVisibility(View.VISIBLE);
        }
    }
}
