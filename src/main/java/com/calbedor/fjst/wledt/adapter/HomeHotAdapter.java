/*
 * Multi-type adapter for a ranked list of hot items: each HomeHotBean's item type picks the
 * layout, with type 1 using item_hot and types 5 and 7 sharing item_hot_video. For every type,
 * convert fills a title, a rounded thumbnail and a numbered rank badge, and types 5 and 7 also set
 * a description line from the article's creation date. The static dealDateFormat turns that date
 * string into a Date for type 7 and returns null when parsing fails.
 */
package com.calbedor.fjst.wledt.adapter;

import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.fjst.wledt.R;
import com.calbedor.fjst.wledt.bean.HomeHotBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class HomeHotAdapter extends BaseMultiItemQuickAdapter<HomeHotBean, BaseViewHolder> {
    public HomeHotAdapter(List<HomeHotBean> list) {
        super(list);
        addItemType(1, R.layout.item_hot);
        addItemType(5, R.layout.item_hot_video);
        addItemType(7, R.layout.item_hot_video);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HomeHotBean item) {
        // Shared by all three branches: 20-pixel rounded corners, with the transformed image kept
        // in Glide's disk cache.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(20)).diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.tv_hot_title, item.getDocTitle());
                // The first thumbnail is loaded as a full URL; the list must be non-empty or
                // get(0) throws.
                Glide.with(getContext()).load(item.getArticle().getMetaInfo().getThumbnails().get(0)).error(getContext().getDrawable(R.mipmap.home_background_default)).apply(requestOptions).placeholder(getContext().getDrawable(R.mipmap.home_backgroud_loading)).into((ImageView) helper.getView(R.id.iv_hot_state));
                // The badge background is cast to GradientDrawable, so the tv_hot_no background in
                // the layout must be a shape drawable or the cast fails.
                GradientDrawable drawable = (GradientDrawable) helper.getView(R.id.tv_hot_no).getBackground();
                // Rank color follows on-screen position: positions 0, 1 and 2 each get their own
                // color, and every later position shares a fourth.
                drawable.setColor(helper.getLayoutPosition() == 0 ? getContext().getColor(R.color.color_E05658) : helper.getLayoutPosition() == 1 ? getContext().getColor(R.color.color_E4A96A) : helper.getLayoutPosition() == 2 ? getContext().getColor(R.color.color_F1D471) : getContext().getColor(R.color.color_B0B2AF));
                // The integer sum is computed before the concatenation, so position 2 reads "3";
                // the trailing empty string turns the sum into text.
                helper.setText(R.id.tv_hot_no, helper.getLayoutPosition() + 1 + "");
                break;
            case 5:
                helper.setText(R.id.tv_hot_title, item.getDocTitle());
                // For this type, crDate is shown exactly as received, without reformatting.
                helper.setText(R.id.tv_hot_desc, item.getArticle().getCrDate());
                // Unlike types 1 and 7, the thumbnail here is a relative path joined to a fixed
                // host prefix.
                Glide.with(getContext()).load("http://images.example"+item.getArticle().getMetaInfo().getThumbnails().get(0)).error(getContext().getDrawable(R.mipmap.home_background_default)).apply(requestOptions).placeholder(getContext().getDrawable(R.mipmap.home_backgroud_loading)).into((ImageView) helper.getView(R.id.iv_hot_state));
                GradientDrawable drawableVideo = (GradientDrawable) helper.getView(R.id.tv_hot_no).getBackground();
                drawableVideo.setColor(helper.getLayoutPosition() == 0 ? getContext().getColor(R.color.color_E05658) : helper.getLayoutPosition() == 1 ? getContext().getColor(R.color.color_E4A96A) : helper.getLayoutPosition() == 2 ? getContext().getColor(R.color.color_F1D471) : getContext().getColor(R.color.color_B0B2AF));
                helper.setText(R.id.tv_hot_no, helper.getLayoutPosition() + 1 + "");
                break;
            case 7:
                helper.setText(R.id.tv_hot_title, item.getDocTitle());
                // E.g. "2021-03-05T08:30:00" displays as "2021-03-05 08:30". When dealDateFormat
                // returns null, crDate is shown as received.
                Date crDate = dealDateFormat(item.getArticle().getCrDate());
                helper.setText(R.id.tv_hot_desc, crDate == null ? item.getArticle().getCrDate() : new SimpleDateFormat("yyyy-MM-dd HH:mm").format(crDate));
                Glide.with(getContext()).load(item.getArticle().getMetaInfo().getThumbnails().get(0)).error(getContext().getDrawable(R.mipmap.home_background_default)).apply(requestOptions).placeholder(getContext().getDrawable(R.mipmap.home_backgroud_loading)).into((ImageView) helper.getView(R.id.iv_hot_state));
                GradientDrawable drawableWechat = (GradientDrawable) helper.getView(R.id.tv_hot_no).getBackground();
                drawableWechat.setColor(helper.getLayoutPosition() == 0 ? getContext().getColor(R.color.color_E05658) : helper.getLayoutPosition() == 1 ? getContext().getColor(R.color.color_E4A96A) : helper.getLayoutPosition() == 2 ? getContext().getColor(R.color.color_F1D471) : getContext().getColor(R.color.color_B0B2AF));
                helper.setText(R.id.tv_hot_no, helper.getLayoutPosition() + 1 + "");
                break;
        }
    }

    /**
     * Parses oldDateStr with the pattern yyyy-MM-dd'T'HH:mm:ss in the default time zone. It then
     * prints the result with Date.toString and parses that text again with a UK-locale pattern
     * matching the toString layout, returning the second Date. A ParseException from either step
     * is printed and null is returned, so callers must check for null, as the type 7 branch does.
     */
    public static Date dealDateFormat(String oldDateStr) {
        Date date = null;
        try {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            Date d1 = df.parse(oldDateStr);
            SimpleDateFormat df2 = new SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", Locale.UK);
            date = df2.parse(d1.toString());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }
}
