/*
 * Binds RowsBean activities into list rows with a cover, title, date range, place, publish time,
 * status and a tag. Two display options, the tag title and whether the publish time shows, come
 * from setTitle. They are read at bind time, so a change reaches rows already on screen only once
 * those rows are bound again. The publish time is parsed from createTime with the pattern
 * yyyy-MM-dd HH:mm:ss and turned into display text by TimeUtils.
 */
package com.calbedor.fjst.wledt.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.fjst.wledt.R;
import com.calbedor.fjst.wledt.bean.RowsBean;
import com.calbedor.fjst.wledt.util.TimeUtils;

public class ServiceCommonAdapter extends BaseQuickAdapter<RowsBean, BaseViewHolder> {

    public ServiceCommonAdapter() {
        super(R.layout.item_common_service);
    }

    private String mTitle;
    private boolean isShowCreateTime;
    @Override
    protected void convert(BaseViewHolder helper, RowsBean item) {
        Glide.with(getContext())
                .load("http://app.example" + item.coverImage)
                .placeholder(getContext().getDrawable(R.mipmap.img_default))
                .error(getContext().getDrawable(R.mipmap.home_background_default))
                .into((ImageView) helper.getView(R.id.iv_image));
        helper.setText(R.id.tv_title, item.activityTitle);
        // Start and end each keep their first ten characters, joined by 至. Both strings must have
        // at least ten characters.
        helper.setText(R.id.tv_time, item.activityStartTime.substring(0, 10) + "至" + item.activityEndTime.substring(0, 10));
        helper.setText(R.id.tv_address, item.activityPlace);

        if(isShowCreateTime){
            helper.getView(R.id.tv_publish_day).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.tv_publish_day).setVisibility(View.GONE);
        }
        // Any parse or format failure is only printed. The publish-day text then stays as it was
        // before this bind.
        try {
            helper.setText(R.id.tv_publish_day,  TimeUtils.getTimeFormatText(TimeUtils.ConvertToDate(item.createTime, "yyyy-MM-dd HH:mm:ss")));
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(item.statusName)) {
            helper.getView(R.id.tv_state).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_state).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_state, item.statusName);
        }
        // An empty title lets each row show its own activity type name. A set title overrides it
        // for every row.
        if(TextUtils.isEmpty(mTitle)){
            helper.setText(R.id.tv_tip, item.activityTypeName);
        }else{
            helper.setText(R.id.tv_tip, mTitle);
        }
    }

    /**
     * @param isShowCreateTime true表示显示发表时间
     */
    public void setTitle(String title,boolean isShowCreateTime){
        mTitle = title;
        this.isShowCreateTime = isShowCreateTime;
    }
}
