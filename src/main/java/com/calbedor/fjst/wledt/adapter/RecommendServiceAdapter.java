/*
 * Binds ServerBean groups into recommendation cells with a round avatar, a follow button and the
 * group name. The avatar request is cropped to a circle. When the avatar string is empty, a
 * bundled drawable is loaded instead of a remote image. The follow button's text, color and
 * background all switch on isHadAttention. The button is registered as a child-click view, so the
 * hosting screen receives its taps.
 */
package com.calbedor.fjst.wledt.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.fjst.wledt.R;
import com.calbedor.fjst.wledt.bean.ServerBean;

public class RecommendServiceAdapter extends BaseQuickAdapter<ServerBean, BaseViewHolder> {

    public RecommendServiceAdapter() {
        super(R.layout.item_recommend_server);
        addChildClickViewIds(R.id.tv_focus);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServerBean item) {
        // CircleCrop rounds the image, and DiskCacheStrategy.RESOURCE caches the decoded,
        // transformed result on disk rather than the source data.
        RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop()).diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        // TextUtils.isEmpty treats null and "" alike, so both fall back to the bundled drawable.
        if (TextUtils.isEmpty(item.getAvatar())) {
            Glide.with(getContext())
                    .load(getContext().getResources().getDrawable(R.drawable.audiovisual_001))
                    .error(getContext().getDrawable(R.mipmap.home_background_default))
                    .apply(options)
                    .placeholder(getContext().getDrawable(R.mipmap.home_backgroud_loading))
                    .into((ImageView) helper.getView(R.id.iv_item_server));
        } else {
            Glide.with(getContext())
                    .load(item.getAvatar())
                    .error(getContext().getDrawable(R.mipmap.home_background_default))
                    .apply(options)
                    .placeholder(getContext().getDrawable(R.mipmap.home_backgroud_loading))
                    .into((ImageView) helper.getView(R.id.iv_item_server));
        }
        // Followed groups get the border background with df003 text, and the others get the round
        // background with white text. Text, color and background change in both branches, so a
        // recycled cell never mixes the two states.
        if (item.isHadAttention()) {
            helper.setText(R.id.tv_focus, "已关注");
            helper.setTextColor(R.id.tv_focus, getContext().getResources().getColor(R.color.df003));
            helper.setBackgroundResource(R.id.tv_focus, R.drawable.shape_red_border);
        } else {
            helper.setText(R.id.tv_focus, "关注");
            helper.setTextColor(R.id.tv_focus, getContext().getResources().getColor(R.color.color_white));
            helper.setBackgroundResource(R.id.tv_focus, R.drawable.shape_red_round);
        }
        helper.setText(R.id.tv_item_server, item.getGroupName());
    }
}
