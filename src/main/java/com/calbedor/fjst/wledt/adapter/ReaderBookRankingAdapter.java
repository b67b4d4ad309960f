/*
 * Fills a ranking row with fixed placeholder text and styles its rank marker by position. The item
 * object itself is never read. The shown rank is the layout position plus one, and that number
 * alone picks the marker icon, its visibility and the number's text color.
 */
package com.calbedor.fjst.wledt.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.fjst.wledt.R;

public class ReaderBookRankingAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    public ReaderBookRankingAdapter () {
        super(R.layout.item_book_ranking);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        helper.setText(R.id.tv_ranking, String.valueOf(helper.getLayoutPosition()+1));
        helper.setText(R.id.tv_book_name,"BOOK NAME");
        helper.setText(R.id.tv_book_content,"CONTENT CONTENT CONTENT CONTENT CONTENT CONTENT CONTENT");
        helper.setText(R.id.tv_category,"CATEGORIES");
        helper.setText(R.id.tv_anthology,"ANTHOLOGY");
        // Ranks 1 to 3 show the marker with white text, and the switch below picks the gold,
        // silver or copper icon for ranks 1, 2 and 3.
        if(helper.getLayoutPosition()+1 <= 3){
            helper.getView(R.id.iv_ranking).setVisibility(View.VISIBLE);
            ((TextView)helper.getView(R.id.tv_ranking)).setTextColor(getContext().getResources().getColor(R.color.color_white));
            switch (helper.getLayoutPosition()+1){
                case 1:
                    helper.getView(R.id.iv_ranking).setBackgroundResource(R.mipmap.icon_rank_gold);
                    break;
                case 2:
                    helper.getView(R.id.iv_ranking).setBackgroundResource(R.mipmap.icon_rank_silver);
                    break;
                case 3:
                    helper.getView(R.id.iv_ranking).setBackgroundResource(R.mipmap.icon_rank_copper);
                    break;
            }
        }else{
            // Ranks 4 to 9 keep a visible marker with the normal icon. Rank 10 and beyond fail the
            // strict < 10 check, so they hide the marker with GONE and turn the number gray. Every
            // branch sets both visibility and text color, so recycled rows are reset.
            if(helper.getLayoutPosition()+1 > 3 && helper.getLayoutPosition()+1 < 10){
                ((TextView)helper.getView(R.id.tv_ranking)).setTextColor(getContext().getResources().getColor(R.color.color_white));
                helper.getView(R.id.iv_ranking).setVisibility(View.VISIBLE);
                helper.getView(R.id.iv_ranking).setBackgroundResource(R.mipmap.icon_rank_normal);
            }else{
                ((TextView)helper.getView(R.id.tv_ranking)).setTextColor(getContext().getResources().getColor(R.color.color_666));
                helper.getView(R.id.iv_ranking).setVisibility(View.GONE);
            }
        }
    }
}
