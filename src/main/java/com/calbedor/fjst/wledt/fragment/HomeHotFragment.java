/*
 * Shows a ranked hot list under three tabs for news, events and video, each tied to a doctype
 * code. A tab click or a pull-to-refresh clears the shared beanList, and then getHotList fetches
 * again. The event tab calls the service-info API and converts its rows through changeList; the
 * other tabs call the hot-list API and append to beanList. An item click branches on the item type
 * and opens audio playback, a service detail screen or the generic draft router. The topcount
 * argument from newInstance is sent with every request.
 */
package com.calbedor.fjst.wledt.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calbedor.fjst.wledt.R;
import com.calbedor.fjst.wledt.activity.AudioDetailActivity;
import com.calbedor.fjst.wledt.activity.ServiceDetailActivity;
import com.calbedor.fjst.wledt.adapter.HomeHotAdapter;
import com.calbedor.fjst.wledt.api.ApiListener;
import com.calbedor.fjst.wledt.api.ApiService;
import com.calbedor.fjst.wledt.base.BaseBindingFragment;
import com.calbedor.fjst.wledt.bean.DocumentBean;
import com.calbedor.fjst.wledt.bean.HomeHotBean;
import com.calbedor.fjst.wledt.bean.ReadAudioInfo;
import com.calbedor.fjst.wledt.bean.RowsBean;
import com.calbedor.fjst.wledt.bean.ServiceInfoBean;
import com.calbedor.fjst.wledt.databinding.FragmentHomeHotBinding;
import com.calbedor.fjst.wledt.util.AudioManager;
import com.calbedor.fjst.wledt.util.DraftRouteUtil;
import com.calbedor.fjst.wledt.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HomeHotFragment extends BaseBindingFragment {

    private FragmentHomeHotBinding binding;

    private HomeHotAdapter mAdapter;

    /**
     * Holds the current tab's doctype code. It starts as "1", the same value as NEWSHOT, so the
     * first load fetches the news list.
     */
    private String doctype = "1";

    /**
     * Backs mAdapter. It is cleared before each fetch, then either filled with addAll or replaced
     * by the converted event list, so the field and the adapter's data must stay the same list.
     */
    private List<HomeHotBean> beanList = new ArrayList<>();

    /**
     * Stores param1 under TOPCOUNT, and getHotList reads it back for every request. On the event
     * tab it must parse as an integer, or Integer.valueOf throws.
     */
    public static HomeHotFragment newInstance(String param1) {
        HomeHotFragment fragment = new HomeHotFragment();
        Bundle args = new Bundle();
        args.putString(TOPCOUNT, param1);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected View getLayoutResource() {
        binding = FragmentHomeHotBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        mAdapter = new HomeHotAdapter(beanList);
        // The header shows the device's current date in year.month.day form. It is set once, when
        // the view is built.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        binding.tvHotDate.setText(simpleDateFormat.format(curDate));
        binding.rvHot.setNestedScrollingEnabled(false);
        binding.rvHot.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvHot.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initListener() {
        // Only pull-to-refresh is used and paging is off. A refresh reloads the current tab from
        // scratch.
        binding.smartLayout.setEnableLoadMore(false);
        binding.smartLayout.setOnRefreshListener(refreshLayout -> {
            beanList.clear();
            mAdapter.notifyDataSetChanged();
            getHotList();
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Type 7 matches the VIDEOHOT code and type 5 the EVENTHOT code. Any other type goes
            // to the draft router as type 1.
            switch (mAdapter.getItem(position).getItemType()) {
                case 7:
                    // An .mp3 link opens the audio player with the whole list as a playlist. Every
                    // adapter item must then have metaInfo with a linkDoc, a videoDoc and at least
                    // one thumbnail, or building the list fails.
                    if (mAdapter.getItem(position).getArticle().getMetaInfo().getLinkDoc().endsWith(".mp3")) {
                        // This local list shadows the beanList field. It holds one ReadAudioInfo
                        // per adapter item, in the same order, so the clicked position points to
                        // the same entry here.
                        List<ReadAudioInfo> beanList = new ArrayList<>();
                        for (HomeHotBean bean : mAdapter.getData()) {
                            ReadAudioInfo readAudioInfo = new ReadAudioInfo();
                            DocumentBean audioEntity = new DocumentBean();
                            audioEntity.audiovideourl = bean.getArticle().getMetaInfo().getLinkDoc();
                            audioEntity.title = bean.getArticle().getMetaInfo().getVideoDoc().docTitle;
                            audioEntity.desc = bean.getArticle().getMetaInfo().getVideoDoc().content;
                            audioEntity.imgurl = (String) bean.getArticle().getMetaInfo().getThumbnails().get(0);
                            readAudioInfo.document = audioEntity;
                            readAudioInfo.id = bean.getArticle().getMetaInfo().getDocId();
                            beanList.add(readAudioInfo);
                        }
                        // The detail screen and the AudioManager singleton get the same list and
                        // start position. The floating view and detail type 1 are set after the
                        // screen is started.
                        AudioDetailActivity.start(getActivity(), beanList, position, 0);
                        AudioManager.getInstance().setAudioList(beanList);
                        AudioManager.getInstance().setPlayPos(position);
                        AudioManager.getInstance().createFloatView(getContext());
                        AudioManager.getInstance().setmDetailType(1);
                    } else {
                        // Non-audio items route as type 7, using the docId from metaInfo rather
                        // than the item's own docId.
                        DraftRouteUtil.Companion.route(7, mAdapter.getItem(position).getArticle().getMetaInfo().getDocId(), getContext());

                    }
                    break;
                case 5:
                    // Event items carry the activity id, which changeList copies into docId.
                    ServiceDetailActivity.Companion.start(getContext(), mAdapter.getItem(position).getDocId());
                    break;
                default:
                    DraftRouteUtil.Companion.route(1, mAdapter.getItem(position).getDocId(), getContext());
                    break;
            }
        });

        // Each tab highlights itself, greys the other two, clears the list and refetches with its
        // own doctype. The list stays empty until the response arrives.
        binding.tvNews.setOnClickListener(view -> {
            setChoose(binding.tvNews, true);
            setChoose(binding.tvEvent, false);
            setChoose(binding.tvVideo, false);
            doctype = NEWSHOT;
            beanList.clear();
            mAdapter.notifyDataSetChanged();
            getHotList();
        });
        binding.tvEvent.setOnClickListener(view -> {
            setChoose(binding.tvEvent, true);
            setChoose(binding.tvNews, false);
            setChoose(binding.tvVideo, false);
            beanList.clear();
            mAdapter.notifyDataSetChanged();
            doctype = EVENTHOT;
            getHotList();
        });
        binding.tvVideo.setOnClickListener(view -> {
            setChoose(binding.tvVideo, true);
            setChoose(binding.tvEvent, false);
            setChoose(binding.tvNews, false);
            beanList.clear();
            mAdapter.notifyDataSetChanged();
            doctype = VIDEOHOT;
            getHotList();
        });
    }

    @Override
    protected void initData() {
        getHotList();
    }

    public static final String TOPCOUNT = "topcount";

    private void getHotList() {
        // Every fetch shows a progress dialog. Each callback dismisses it and stops the refresh
        // animation.
        showProgress(null, false);
        // This compares by reference. It is true because the event tab assigns the EVENTHOT
        // constant object itself to doctype.
        if (doctype == EVENTHOT) {
            // Requests page 0 with the topcount as the second argument, the slot where
            // MainAreaFragment passes its page size, and "1" as the sixth argument.
            ApiService.getServiceInfo(0, Integer.valueOf(getArguments().getString(TOPCOUNT)),
                    null, null, null, "1", new ApiListener<ServiceInfoBean>() {
                @Override
                public void onFailure(int code, String msg) {
                    ToastUtils.Companion.show(msg);
                    dismissProgress();
                    // beanList was cleared before the request, so this redraws an empty list.
                    mAdapter.notifyDataSetChanged();
                    binding.smartLayout.finishRefresh();
                }

                @Override
                public void onSuccessful(ServiceInfoBean data) {
                    dismissProgress();
                    // The converted list replaces the field and becomes the adapter's data. Later
                    // clear and addAll calls therefore act on the list handed to the adapter.
                    beanList = changeList(data);
                    mAdapter.setNewInstance(beanList);
                    binding.smartLayout.finishRefresh();

                }
            });
        } else {
            ApiService.getHotList(getArguments().getString(TOPCOUNT),
                    doctype, new ApiListener<List<HomeHotBean>>() {
                        @Override
                        public void onFailure(int code, String msg) {
                            ToastUtils.Companion.show(msg);
                            dismissProgress();
                            mAdapter.notifyDataSetChanged();
                            binding.smartLayout.finishRefresh();
                        }

                        @Override
                        public void onSuccessful(List<HomeHotBean> data) {
                            dismissProgress();
                            // Appends to the list that was cleared just before the request.
                            beanList.addAll(data);
                            mAdapter.notifyDataSetChanged();
                            binding.smartLayout.finishRefresh();
                        }
                    });
        }
    }

    //大厅数据转换
    private List<HomeHotBean> changeList(ServiceInfoBean data) {
        // Maps each activity row to a HomeHotBean. The title and id come from the activity, the
        // start time becomes crDate, docType is 5, and the cover image is the only thumbnail.
        // data.rows must be non-null.
        List<HomeHotBean> beanList = new ArrayList<>();
        for (RowsBean bean : data.rows) {
            HomeHotBean hotBean = new HomeHotBean();
            hotBean.setDocTitle(bean.activityTitle);
            hotBean.setDocId(bean.activityId + "");
            HomeHotBean.ArticleBean articleBean = new HomeHotBean.ArticleBean();
            articleBean.setCrDate(bean.activityStartTime);
            articleBean.setDocType(5);
            hotBean.setArticle(articleBean);
            List<String> thumbnails = new ArrayList<>();
            thumbnails.add(bean.coverImage);
            HomeHotBean.ArticleBean.MetaInfoBean metaInfoBean = new HomeHotBean.ArticleBean.MetaInfoBean();
            metaInfoBean.setThumbnails(thumbnails);
            // Attaches the MetaInfo through getArticle after setArticle, so it lands on the
            // ArticleBean created above.
            hotBean.getArticle().setMetaInfo(metaInfoBean);
            beanList.add(hotBean);
        }
        return beanList;
    }

    /**
     * These tab codes are sent to the hot-list API as doctype. EVENTHOT instead switches
     * getHotList to the service-info API.
     */
    public static final String NEWSHOT = "1";

    public static final String EVENTHOT = "5";

    public static final String VIDEOHOT = "7";

    /**
     * A selected tab gets white text on a green rounded background, and an unselected one gets
     * grey text on a grey background. The fragment must be attached, because getContext is
     * dereferenced.
     */
    private void setChoose(TextView textView, boolean choose) {
        if (choose) {
            textView.setTextColor(getContext().getColor(R.color.color_white));
            textView.setBackground(getContext().getDrawable(R.drawable.shape_green3_round));
        } else {
            textView.setTextColor(getContext().getColor(R.color.color_666));
            textView.setBackground(getContext().getDrawable(R.drawable.shape_gray3_round));
        }
    }
}
