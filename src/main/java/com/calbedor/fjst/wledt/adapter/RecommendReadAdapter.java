/*
 * Binds ReadAudioInfo books into a three-column recommendation grid. Each bind sizes the cover
 * from the screen width before Glide loads the document's image url, then shows the book name as
 * the title.
 */
package com.calbedor.fjst.wledt.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.fjst.wledt.R;
import com.calbedor.fjst.wledt.bean.ReadAudioInfo;
import com.calbedor.fjst.wledt.util.ScreenUtil;

public class RecommendReadAdapter extends BaseQuickAdapter<ReadAudioInfo, BaseViewHolder> {

    public RecommendReadAdapter () {
        super(R.layout.item_recommend_read);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReadAudioInfo item) {
        setSize((ImageView) helper.getView(R.id.iv_cover));
        Glide.with(getContext())
                .load(item.document.imgurl)
                .placeholder(getContext().getDrawable(R.mipmap.img_default))
                .error(getContext().getDrawable(R.mipmap.home_background_default))
                .into((ImageView) helper.getView(R.id.iv_cover));
        helper.setText(R.id.tv_title, item.document.bookname);
    }

    private void setSize(ImageView iv) {
        ViewGroup.LayoutParams mLayoutParams = iv.getLayoutParams();
        // The width is a third of the screen after 60dp of margins. The height keeps a 104:150
        // ratio, multiplying before dividing to limit integer rounding. With 1080px and 60dp as
        // 180px, the width is 300 and the height is 300*150/104 = 432.
        mLayoutParams.width = (ScreenUtil.getScreenWidth(getContext()) - ScreenUtil.dip2px(getContext(), 60)) / 3;
        mLayoutParams.height = mLayoutParams.width * 150 / 104;
        iv.setLayoutParams(mLayoutParams);
    }
}
