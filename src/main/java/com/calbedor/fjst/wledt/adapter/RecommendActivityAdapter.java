/*
 * Binds RowsBean activities into recommendation cards for a two-column grid. Each bind first sizes
 * the cover, then loads it from a fixed host joined to the item's relative coverImage path. It
 * fills the title, start date and quota, and shows a status badge only when the item has a status
 * name.
 */
package com.calbedor.fjst.wledt.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.fjst.wledt.R;
import com.calbedor.fjst.wledt.bean.RowsBean;
import com.calbedor.fjst.wledt.util.ScreenUtil;

public class RecommendActivityAdapter extends BaseQuickAdapter<RowsBean, BaseViewHolder> {

    public RecommendActivityAdapter() {
        super(R.layout.item_recommend_activity);
    }

    @Override
    protected void convert(BaseViewHolder helper, RowsBean item) {
        setSize((ImageView) helper.getView(R.id.iv_cover));
        Glide.with(getContext())
                .load("http://app.example" + item.coverImage)
                .placeholder(getContext().getDrawable(R.mipmap.img_default))
                .error(getContext().getDrawable(R.mipmap.home_background_default))
                .into((ImageView) helper.getView(R.id.iv_cover));
        helper.setText(R.id.tv_title, item.activityTitle);
        // Keeps the first ten characters of the start time. A shorter string throws
        // StringIndexOutOfBoundsException.
        helper.setText(R.id.tv_time, item.activityStartTime.substring(0, 10));
        helper.setText(R.id.tv_limit_num, "名额：" + item.limitNumber);

        // A null or empty status hides the badge. Both branches set visibility, so recycled cards
        // are reset.
        if (TextUtils.isEmpty(item.statusName)) {
            helper.getView(R.id.tv_state).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_state).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_state, item.statusName);
        }
    }

    private void setSize(ImageView iv) {
        ViewGroup.LayoutParams mLayoutParams = iv.getLayoutParams();
        // The width is half of the screen width left after 45dp of margins, and the height is half
        // the width. On a 1080px screen where 45dp is 135px, the width is 472 and the height is
        // 236.
        mLayoutParams.width = (ScreenUtil.getScreenWidth(getContext()) - ScreenUtil.dip2px(getContext(), 45)) / 2;
        mLayoutParams.height = mLayoutParams.width / 2;
        iv.setLayoutParams(mLayoutParams);
    }
}
