/*
 * Binds ServerBean groups into list rows, starting from the list passed to the constructor. Each
 * row shows a round avatar, the group name, the introduction, the fan count and a follow icon.
 * Avatars use the same circle crop and disk cache option on every bind, and an empty avatar string
 * loads a bundled drawable instead. The follow icon is a child-click view, so taps go to the
 * adapter's child-click listener. Its background is picked from isHadAttention.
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

import java.util.List;

public class ServerListAdapter extends BaseQuickAdapter<ServerBean, BaseViewHolder> {
    public ServerListAdapter(List<ServerBean> data) {
        super(R.layout.item_server_list, data);
        addChildClickViewIds(R.id.tv_server_list_attention);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServerBean item) {
        RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop()).diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        // TextUtils.isEmpty treats null and "" alike, so both fall back to the bundled drawable.
        if (TextUtils.isEmpty(item.getAvatar())) {
            Glide.with(getContext())
                    .load(getContext().getResources().getDrawable(R.drawable.audiovisual_001))
                    .error(getContext().getDrawable(R.mipmap.home_background_default))
                    .apply(options)
                    .placeholder(getContext().getDrawable(R.mipmap.home_backgroud_loading))
                    .into((ImageView) helper.getView(R.id.iv_server_list_logo));
        } else {
            Glide.with(getContext())
                    .load(item.getAvatar())
                    .error(getContext().getDrawable(R.mipmap.home_background_default))
                    .apply(options)
                    .placeholder(getContext().getDrawable(R.mipmap.home_backgroud_loading))
                    .into((ImageView) helper.getView(R.id.iv_server_list_logo));
        }
        helper.setText(R.id.tv_server_list_name, item.getGroupName());
        helper.setText(R.id.tv_server_list_source, item.getIntroduction());
        helper.setText(R.id.tv_server_list_fans, "粉丝数："+item.getFansNum());
        // Only the background changes with the follow state; no text is set on this view here.
        if(item.isHadAttention()){
            helper.setBackgroundResource(R.id.tv_server_list_attention, R.mipmap.icon_server_attention);
        }else{
            helper.setBackgroundResource(R.id.tv_server_list_attention, R.mipmap.icon_server_add_attention);
        }
    }
}
