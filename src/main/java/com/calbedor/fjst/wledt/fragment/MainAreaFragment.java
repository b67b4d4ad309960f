/*
 * Lists area news for one channel, with a header view above the list that shows activities and
 * places for the selected city. initData starts three independent requests: main content pages go
 * into DraftCommonAdapter, and activities and places go into the header. When a MapEvent carries a
 * city name, area changes and all three are reloaded. EventBus registration happens only when an
 * area argument was given, and the fragment unregisters in onDestroy. Paging for the main list
 * uses the inherited mPage, while separate counters track the header requests.
 */
package com.calbedor.fjst.wledt.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.calbedor.fjst.wledt.adapter.DraftCommonAdapter;
import com.calbedor.fjst.wledt.adapter.MainCommonBean;
import com.calbedor.fjst.wledt.api.ApiListener;
import com.calbedor.fjst.wledt.api.ApiService;
import com.calbedor.fjst.wledt.base.BaseBindingFragment;
import com.calbedor.fjst.wledt.bean.ServiceInfoBean;
import com.calbedor.fjst.wledt.bean.ServiceRequest;
import com.calbedor.fjst.wledt.databinding.FragmentMainAreaBinding;
import com.calbedor.fjst.wledt.event.MapEvent;
import com.calbedor.fjst.wledt.util.BaseQuickAdapterHelper;
import com.calbedor.fjst.wledt.util.DraftRouteUtil;
import com.calbedor.fjst.wledt.util.ToastUtils;
import com.calbedor.fjst.wledt.view.HomeAreaHeaderView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainAreaFragment extends BaseBindingFragment {

    /**
     * Argument keys for the area name and the channel id, both stored by newInstance.
     */
    private static final String AREA = "isarea";

    private static final String CHANNELID = "channelid";

    private FragmentMainAreaBinding binding;

    /**
     * The city sent with every request. initView replaces it with the area argument, which may be
     * null, and later MapEvent city names replace it again.
     */
    private String area = "福州市";

    private String channelId;

    private DraftCommonAdapter mAdapter;

    private HomeAreaHeaderView headerView;

    public static MainAreaFragment newInstance(String channelId, String is_area) {
        MainAreaFragment fragment = new MainAreaFragment();
        Bundle args = new Bundle();
        args.putString(CHANNELID, channelId);
        args.putString(AREA, is_area);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View getLayoutResource() {
        binding = FragmentMainAreaBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * Page counters for the header's activity and place requests. Both reset to 0 when the city
     * changes.
     */
    private int mServicePage = 0;

    private int mPlacePage = 0;

    @Override
    protected void initView() {
        if (getArguments() != null) {
            area = getArguments().getString(AREA);
            channelId = getArguments().getString(CHANNELID);
        }
        // Subscribes to MapEvent only when an area is set, so fragments created without one ignore
        // city changes.
        if (!TextUtils.isEmpty(area)) {
            EventBus.getDefault().register(this);
        }
        mAdapter = new DraftCommonAdapter();
        binding.rvContent.setAdapter(mAdapter);
        headerView = new HomeAreaHeaderView(getContext());
        mAdapter.addHeaderView(headerView);
    }

    @Override
    protected void initListener() {
        binding.rvContent.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // At the top of the list, only channel 6139 re-enables nested scrolling; in every
                // other case it stays off. channelId must be non-null here.
                if (!binding.rvContent.canScrollVertically(-1)) {
                    if (channelId.equals("6139")) {
                        binding.rvContent.setNestedScrollingEnabled(true);
                    } else {
                        binding.rvContent.setNestedScrollingEnabled(false);
                    }
                } else {
                    binding.rvContent.setNestedScrollingEnabled(false);
                }
            }
        });
        // A refresh always restarts at page 0. Load more asks for the page after the last one
        // requested.
        binding.smartLayout.setOnRefreshListener(refreshLayout -> {
            getMainInfo(0, PAGE_SIZE, channelId);
        });

        binding.smartLayout.setOnLoadMoreListener(
                refreshLayout -> getMainInfo(mPage + 1, PAGE_SIZE, channelId));
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Reports the read without waiting for the result, then routes. countUserRead ignores
            // both success and failure.
            countUserRead(mAdapter.getItem(position).id);
            DraftRouteUtil.Companion.routeTo(mAdapter.getItem(position), getActivity());
        });
        headerView.setClick(getActivity());
    }

    private static final String TAG = "homemapfragment";

    @Override
    protected void initData() {
        // The header's activity request asks for 2 items per page with type "01". The main list
        // and the places use PAGE_SIZE.
        getServiceInfo(mServicePage, 2, "01");
        getMainInfo(mPage, PAGE_SIZE, channelId);
        getPlaceInfo(mPlacePage, PAGE_SIZE);
    }

    private void getMainInfo(int page, int pageCount, String channelId) {
        // Shows progress only for the first page, so load-more requests run without the dialog.
        if (page == 0) {
            showProgress("加载中", false);
        }
        // mPage records the requested page before the response arrives, whether or not the request
        // succeeds.
        mPage = page;
        ApiService.getMainInfo(String.valueOf(page), String.valueOf(pageCount),
                channelId, area, new ApiListener<List<MainCommonBean>>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.Companion.show(msg);
                        dismissProgress();
                        // On failure the helper gets an empty list, flagged as a first-page load
                        // only when page is 0.
                        BaseQuickAdapterHelper.setData(page == 0 ? true : false,
                                new ArrayList<>(), mAdapter, binding.smartLayout, null);
                    }

                    @Override
                    public void onSuccessful(List<MainCommonBean> data) {
                        // Sets each item's view type. Items with a focus picture keep their type,
                        // and items without thumbnails get 0. DocTypes 1 to 4 get 0, 1 or 2 from
                        // the thumbnail count, docTypes 5, 7 and 8 get 4, and other docTypes are
                        // left as they are. metaInfo must be non-null.
                        for (MainCommonBean bean : data) {
                            if (!TextUtils.isEmpty(bean.metaInfo.focusPic)) {
                                continue;
                            }
                            if (bean.metaInfo.thumbnails == null) {
                                bean.type = 0;
                                continue;
                            }
                            switch (bean.metaInfo.docType) {
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                    dealNormalDraft(bean);
                                    break;
                                case 5:
                                case 7:
                                case 8:
                                    bean.type = 4;
                                    break;
                            }
                        }
                        // The first-page flag is true only for page 0, for example after a
                        // refresh.
                        BaseQuickAdapterHelper.setData(page == 0 ? true : false, data, mAdapter, binding.smartLayout, null);
                        dismissProgress();
                    }
                });
    }

    private void countUserRead(String mainId) {
        ApiService.userRead(mainId, new ApiListener<String>() {
            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onSuccessful(String data) {
            }
        });
    }

    //一般稿件处理
    private void dealNormalDraft(MainCommonBean bean) {
        // Example: two or more thumbnails give type 2, one gives type 1, and an empty list gives
        // type 0.
        switch (bean.metaInfo.thumbnails.size()) {
            case 0:
                bean.type = 0;
                break;
            case 1:
                bean.type = 1;
                break;
            default:
                bean.type = 2;
                break;
        }
    }

    /**
     * Runs on the main thread for each MapEvent, and an empty city name is ignored. Otherwise area
     * is replaced, and autoRefresh fires the refresh listener to reload page 0 of the main list.
     * The header's activity and place data are then reloaded from page 0 for the new city.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MapEvent event) {
        Log.d(TAG, "eventbus in " + event.getCityName());
        if (TextUtils.isEmpty(event.getCityName())) {
            return;
        }
        area = event.getCityName();
        binding.smartLayout.autoRefresh();
        mServicePage = 0;
        mPlacePage = 0;
        headerView.setArea(area);
        getPlaceInfo(mPlacePage, PAGE_SIZE);
        getServiceInfo(mServicePage, 2, "01");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }



    /**
     * Fills the header's activity row. A response with fewer than 2 rows, or with none, sets
     * mServicePage back to 0, and an empty response leaves the header unchanged.
     */
    private void getServiceInfo(int page, int pageSize, String activityType) {
        mServicePage = page;
        ApiService.getServiceInfo(page, pageSize, null,
                area, null, null, new ApiListener<ServiceInfoBean>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.Companion.show(msg);
                        dismissProgress();
                    }

                    @Override
                    public void onSuccessful(ServiceInfoBean data) {
                        dismissProgress();
                        if (data.rows != null&&data.rows.size()>0) {
                            headerView.setActivityData(data.rows);
                            if (data.rows.size() < 2) {
                                mServicePage = 0;
                            }
                        } else {
                            mServicePage = 0;
                        }
                    }
                });
    }

    /**
     * Builds a place request for the current area. The header changes only when the response has
     * rows.
     */
    private void getPlaceInfo(int pageNum, int pageSize) {
        ServiceRequest serviceRequest = new ServiceRequest();
        serviceRequest.pageNum = pageNum;
        serviceRequest.pageSize = pageSize;
        serviceRequest.city = area;
        ApiService.getPlaceInfo(serviceRequest, new ApiListener<ServiceInfoBean>() {
            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.Companion.show(msg);
                dismissProgress();
            }

            @Override
            public void onSuccessful(ServiceInfoBean data) {
                dismissProgress();
                if (data.rows != null&&data.rows.size()>0) {
                    headerView.setPlaceData(data.rows);
                }
            }
        });
    }
}
