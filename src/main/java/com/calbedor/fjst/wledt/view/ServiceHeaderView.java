/*
 * Shows a carousel of activity cover images, with the details of the activity on screen shown
 * beneath it. setData replaces the list, resets the position to the first entry, builds the banner
 * and fills the text fields. The banner's page listener then keeps mCurrentPos and the text in
 * step with the visible page. The join button and a tap on a banner image both open a read-only
 * web page for that activity, and the change button calls the listener's refresh.
 */
package com.calbedor.fjst.wledt.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbedor.fjst.wledt.R;
import com.calbedor.fjst.wledt.adapter.MyBannerAdapter;
import com.calbedor.fjst.wledt.base.ReadOnlyWebViewActivity;
import com.calbedor.fjst.wledt.bean.RowsBean;
import com.calbedor.fjst.wledt.databinding.ServiceHeaderBinding;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

public class ServiceHeaderView extends FrameLayout implements View.OnClickListener {

    private ServiceHeaderBinding binding;
    private List<RowsBean> infoList;
    /**
     * Index of the page in view. tv_join uses it to pick the activity, so it must stay within
     * infoList's bounds.
     */
    private int mCurrentPos = 0;
    private onRefreshListener listener;

    public void setListener(onRefreshListener listener) {
        this.listener = listener;
    }

    public ServiceHeaderView(@NonNull Context context) {
        super(context);
        init();
    }

    public ServiceHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ServiceHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflating without attaching and then calling addView adds the root exactly once, as a
        // child of this FrameLayout.
        binding = ServiceHeaderBinding.inflate(LayoutInflater.from(getContext()), ServiceHeaderView.this, false);
        addView(binding.getRoot());
        // Starts as an empty list so infoList is non-null before the first setData call.
        infoList = new ArrayList<>();
        initView();
        initListener();
    }

    private void initListener() {
        binding.tvJoin.setOnClickListener(ServiceHeaderView.this::onClick);
        binding.tvChange.setOnClickListener(ServiceHeaderView.this::onClick);
        binding.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Records the page so the join button opens the activity the user is looking at.
                mCurrentPos = position;
                setInfo(infoList, position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_change:
                if (null != listener) {
                    listener.refresh();
                }
                break;
            case R.id.tv_join:
                // Builds the activity page address from a fixed base plus the activityId of the
                // currently selected entry.
                ReadOnlyWebViewActivity.openWeb(getContext(), null, "http://app.example:80/imsh5/service/activity/" + infoList.get(mCurrentPos).activityId);
                break;
        }
    }

    public void setData(List<RowsBean> data) {
        // Keeps the caller's list itself. A null or empty list still resets the position but
        // leaves the banner and text as they were.
        this.infoList = data;
        mCurrentPos = 0;
        if (infoList != null && infoList.size() > 0) {
            initBanner(infoList);
            setInfo(infoList, 0);
        }
    }

    private void initBanner(List<RowsBean> rows) {
        List<String> imageUrls = new ArrayList<>();
        for (RowsBean row : rows) {
            // Each coverImage is treated as a path and appended to a fixed host.
            imageUrls.add("http://app.example" + row.coverImage);
        }
        binding.banner.setAdapter(new MyBannerAdapter(imageUrls));
        binding.banner.setBannerGalleryEffect(18, 10);
        // Uses the rows passed to this call and the tapped position to choose which activity to
        // open.
        binding.banner.setOnBannerListener((data, position) -> {
            ReadOnlyWebViewActivity.openWeb(this.getContext(), null, "http://app.example:80/imsh5/service/activity/" + rows.get(position).activityId);
        });
    }

    private void setInfo(List<RowsBean> rows, int position) {
        binding.tvTitle.setText(rows.get(position).activityTitle);
        // Cuts each timestamp to its first 16 characters and joins start and end with a hyphen.
        // Both strings must be at least 16 characters long.
        binding.tvTime.setText(rows.get(position).activityStartTime.substring(0, 16) + "-" + rows.get(position).activityEndTime.substring(0, 16));
        binding.tvAddress.setText(rows.get(position).activityPlace);
        // The type name is shown wrapped in square brackets.
        binding.tvType.setText("[" + rows.get(position).activityTypeName + "]");
    }


    private void initView() {
    }

    /**
     * Callback fired by the change button.
     */
    public interface onRefreshListener {
        void refresh();
    }

}
