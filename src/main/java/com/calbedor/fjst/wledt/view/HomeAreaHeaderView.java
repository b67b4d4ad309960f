/*
 * Header for the area section of the home screen, with a two-column grid of recommended activities
 * and a horizontal row of places, both filled by the caller through setActivityData and
 * setPlaceData. Tapping an item opens its detail screen by id. The two "more" links fetch the
 * service menu and open the list screen for the category whose title matches that section. The
 * change link does not relocate by itself; it posts a RelocationEvent on the default EventBus for
 * a subscriber to handle, and is only wired once setClick has been called.
 */
package com.calbedor.fjst.wledt.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calbedor.fjst.wledt.activity.ReservationDetailActivity;
import com.calbedor.fjst.wledt.activity.ServiceDetailActivity;
import com.calbedor.fjst.wledt.activity.ServiceListActivity;
import com.calbedor.fjst.wledt.adapter.AreaPlaceAdapter;
import com.calbedor.fjst.wledt.adapter.RecommendActivityAdapter;
import com.calbedor.fjst.wledt.api.ApiListener;
import com.calbedor.fjst.wledt.api.ApiService;
import com.calbedor.fjst.wledt.bean.RowsBean;
import com.calbedor.fjst.wledt.bean.ServiceCategoryBean;
import com.calbedor.fjst.wledt.bean.ServiceCategoryDataBean;
import com.calbedor.fjst.wledt.databinding.HeaderMainAreaBinding;
import com.calbedor.fjst.wledt.event.RelocationEvent;
import com.calbedor.fjst.wledt.util.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc 街区头部
 */

public class HomeAreaHeaderView extends FrameLayout {

    private HeaderMainAreaBinding binding;
    private RecommendActivityAdapter mActivityAdapter;
    private AreaPlaceAdapter mPlaceAdapter;

    private int mServicePage = 0;
    private int mPlacePage = 0;
    /**
     * Area name last passed to setArea.
     */
    private String area = "福州市";

    public HomeAreaHeaderView(@NonNull Context context) {
        super(context);
        init();
    }

    public HomeAreaHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HomeAreaHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        binding = HeaderMainAreaBinding.inflate(LayoutInflater.from(getContext()), this, false);
        addView(binding.getRoot());

        initView();
        initListener();
    }

    private void initView() {
        mActivityAdapter = new RecommendActivityAdapter();
        binding.rvActivity.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Nested scrolling is turned off so that scroll gestures go to the enclosing scrolling
        // parent rather than to this list.
        binding.rvActivity.setNestedScrollingEnabled(false);
        binding.rvActivity.setAdapter(mActivityAdapter);

        mPlaceAdapter = new AreaPlaceAdapter();
        LinearLayoutManager plaLM = new LinearLayoutManager(getContext());
        // Places scroll sideways in one row, while activities use the two-column grid above.
        plaLM.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvPlace.setLayoutManager(plaLM);
        binding.rvPlace.setNestedScrollingEnabled(false);
        binding.rvPlace.setAdapter(mPlaceAdapter);
    }

    private void initListener() {
        mActivityAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The activity id is numeric on the bean and is converted to a String for the detail
            // screen.
            ServiceDetailActivity.Companion.start(getContext(),
                    String.valueOf(mActivityAdapter.getItem(position).activityId));
        });
        // 8 and 9 are the codes that getCategoryData switches on: 8 selects the activities
        // category and 9 the venues category.
        binding.tvActivityMore.setOnClickListener(view -> getCategoryData(8));
        binding.tvPlaceMore.setOnClickListener(view -> getCategoryData(9));

        mPlaceAdapter.setOnItemClickListener((adapter, view, position) -> ReservationDetailActivity.Companion.start(getContext(),
                mPlaceAdapter.getItem(position).venuesId));
    }

    /**
     * Requests the whole service menu on each tap, then looks in datas for the category whose
     * title matches the section picked by type and opens the list screen at index 0 for it. If no
     * title matches, nothing opens; if several match, each one starts a screen. Any type other
     * than 8 or 9 does nothing. On failure the message from the server is shown as a toast.
     */
    private void getCategoryData(int type) {
        ApiService.getServiceMenu(new ApiListener<ServiceCategoryBean>() {
            @Override
            public void onFailure(int code, String message) {
                ToastUtils.Companion.show(message);
            }

            @Override
            public void onSuccessful(ServiceCategoryBean serviceCategoryBean) {
                switch (type) {
                    case 8:
                        for (ServiceCategoryDataBean category : serviceCategoryBean.datas) {
                            if (category.title.equals("专题活动")) {
                                ServiceListActivity.Companion.start(getContext(), category, 0);
                            }
                        }
                        break;
                    case 9:
                        for (ServiceCategoryDataBean category : serviceCategoryBean.datas) {
                            if (category.title.equals("文化场馆")) {
                                ServiceListActivity.Companion.start(getContext(), category, 0);
                            }
                        }
                        break;
                }

            }
        });
    }

    public void setClick(Activity activity) {
        binding.tvChange.setOnClickListener(view -> {
            // Whatever reacts to RelocationEvent decides how the area changes; it can report the
            // result back through setArea.
            EventBus.getDefault().post(new RelocationEvent());
        });
    }

    public void setArea(String area1){
        area = area1;
        // Only the label changes here; the lists are not reloaded.
        binding.tvArea.setText(area1);
    }

    public void setActivityData(List<RowsBean> mList) {
        // Replaces the grid's items with the given list.
        mActivityAdapter.setNewInstance(mList);
    }

    public void setPlaceData(List<RowsBean> mList) {
        // Replaces the place row's items with the given list.
        mPlaceAdapter.setNewInstance(mList);
    }
}
