/*
 * Binds comment entries into item_evluation rows: author, text, formatted time, like count and
 * liked state, and reply count. The reply label and the like area are registered as child clicks,
 * so a child-click listener set on the adapter receives taps on them with the row position.
 */
package com.calbedor.fjst.wledt.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.fjst.wledt.R;
import com.calbedor.fjst.wledt.bean.EvluationBean;
import com.calbedor.fjst.wledt.util.TimeUtils;

public class DetailEvluationAdapter extends BaseQuickAdapter<EvluationBean, BaseViewHolder> {
    /**
     * Applies to every row alike, and a change only affects rows bound after it.
     */
    private boolean isReplyEnable = true;
    public DetailEvluationAdapter() {
        super(R.layout.item_evluation);
        addChildClickViewIds(R.id.tv_evluation);
        addChildClickViewIds(R.id.ll_like);
    }

    public void setReplyEnable(boolean isReplyEnable) {
        this.isReplyEnable = isReplyEnable;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, EvluationBean item) {
        if (isReplyEnable){
            helper.getView(R.id.tv_evluation).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.tv_evluation).setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_name,item.publisherFullname);
        helper.setText(R.id.tv_content,item.content);
        // The raw timestamp passes through TimeUtils twice, first dealDateFormat and then
        // formatDate, to produce the displayed text.
        helper.setText(R.id.tv_time,TimeUtils.formatDate(TimeUtils.dealDateFormat(item.timestamp)));
        helper.setText(R.id.tv_like_num,String.valueOf(item.priseCount));
        helper.setText(R.id.tv_evluation,item.replyCount+"回复");
        // Both branches set the icon, so a recycled row never keeps the previous item's liked
        // state.
        if (item.hadPrise){
            helper.setImageResource(R.id.iv_like,R.mipmap.audiovisual_ic_liked);
        }else {
            helper.setImageResource(R.id.iv_like,R.mipmap.audiovisual_ic_like);
        }
    }
}
