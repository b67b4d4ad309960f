/*
 * Shows a paged list of audio items for one channel, with a header on top filled from a separate
 * book-list request. initView builds the adapter and header, initListener wires item clicks and
 * pull-to-refresh or load-more, and initData sends the first requests. Each page result goes
 * through BaseQuickAdapterHelper.setData, with page 0 treated as a refresh. A tap turns the whole
 * loaded list into ReadAudioInfo entries for the detail screen and AudioManager.
 */
package com.calbedor.fjst.wledt.fragment;

import android.os.Bundle;
import android.view.View;

import com.calbedor.fjst.wledt.activity.AudioDetailActivity;
import com.calbedor.fjst.wledt.adapter.AudioListContentAdapter;
import com.calbedor.fjst.wledt.adapter.MainCommonBean;
import com.calbedor.fjst.wledt.api.ApiListener;
import com.calbedor.fjst.wledt.api.ApiService;
import com.calbedor.fjst.wledt.base.BaseBindingFragment;
import com.calbedor.fjst.wledt.bean.DocumentBean;
import com.calbedor.fjst.wledt.bean.MainBookInfo;
import com.calbedor.fjst.wledt.bean.ReadAudioInfo;
import com.calbedor.fjst.wledt.databinding.FragmentAudioListBinding;
import com.calbedor.fjst.wledt.util.AudioManager;
import com.calbedor.fjst.wledt.util.BaseQuickAdapterHelper;
import com.calbedor.fjst.wledt.util.ToastUtils;
import com.calbedor.fjst.wledt.view.AudioHeaderView;

import java.util.ArrayList;
import java.util.List;

/**
 * 听书列表Fragment
 */
public class AudioListFragment extends BaseBindingFragment {

    private FragmentAudioListBinding binding;
    private AudioListContentAdapter mAdapter;
    private AudioHeaderView headerView;
    /**
     * Read from the "channelId" argument; it stays null when no arguments were set and is then
     * passed on as-is in every list request.
     */
    private String mChannelId;

    public static AudioListFragment newInstance(String chnId) {
        AudioListFragment fragment = new AudioListFragment();
        Bundle args = new Bundle();
        args.putString("channelId", chnId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View getLayoutResource() {
        binding = FragmentAudioListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            mChannelId = getArguments().getString("channelId");
        }
        // 引用适配器
        mAdapter = new AudioListContentAdapter();
        binding.rvContent.setNestedScrollingEnabled(false);
        binding.rvContent.setAdapter(mAdapter);
        // 设置头部布局适配器
        headerView = new AudioHeaderView(getActivity());
        mAdapter.addHeaderView(headerView);
        // 设置空布局是否显示头部布局
        mAdapter.setHeaderWithEmptyEnable(true);
    }

    @Override
    protected void initListener() {
        mAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            // The list is rebuilt from every loaded item, not just the tapped one, and i is used
            // directly as the index into it. This lets the detail screen and AudioManager step
            // through the whole list.
            List<ReadAudioInfo> audioInfoList = new ArrayList<>();
            for (MainCommonBean mainCommonBean : mAdapter.getData()) {
                ReadAudioInfo readAudioInfo = new ReadAudioInfo();
                DocumentBean documentBean = new DocumentBean();
                documentBean.audiovideourl = mainCommonBean.metaInfo.linkDoc;
                documentBean.title = mainCommonBean.metaInfo.videoDoc.docTitle;
                documentBean.desc = mainCommonBean.metaInfo.videoDoc.content;
                // Only the first thumbnail is used. Each item needs non-null metaInfo and videoDoc
                // and a non-empty thumbnails list for this loop to finish.
                documentBean.imgurl = mainCommonBean.metaInfo.thumbnails.get(0);
                readAudioInfo.document = documentBean;
                readAudioInfo.id = mainCommonBean.metaInfo.docId;
                audioInfoList.add(readAudioInfo);
            }
            AudioDetailActivity.start(getActivity(), audioInfoList, i, 0);
            AudioManager.getInstance().setAudioList(audioInfoList);
            AudioManager.getInstance().setPlayPos(i);
            AudioManager.getInstance().createFloatView(getContext());
            AudioManager.getInstance().setmDetailType(1);
        });
        binding.smartLayout.setOnRefreshListener(refreshLayout -> {
            // Refresh reloads from page 0 and refetches the header data, so both parts of the
            // screen update together.
            getAudioList(0, PAGE_SIZE, mChannelId);
            getSampleAudioList();
        });
        // Load-more asks for the page after mPage, which getAudioList sets on every call. For
        // example, after pages 0 and 1 have been requested, the next pull fetches page 2.
        binding.smartLayout.setOnLoadMoreListener(refreshLayout -> getAudioList(mPage + 1, PAGE_SIZE, mChannelId));
    }

    @Override
    protected void initData() {
        getAudioList(mPage, PAGE_SIZE, mChannelId);
        getSampleAudioList();

    }

    /**
     * Header data comes from a fixed request for 20 books starting at 0, independent of the
     * channel; only its audioListInfo part is shown.
     */
    private void getSampleAudioList() {
        ApiService.getBookList(0, 20, 0, 0, new ApiListener<MainBookInfo>() {
            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.Companion.show(msg);
            }

            @Override
            public void onSuccessful(MainBookInfo mainBookInfo) {
                if (headerView != null) {
                    headerView.setData(mainBookInfo.audioListInfo);
                }
            }
        });
    }

    private void getAudioList(int page, int pageSize, String id) {
        // mPage is set when the request is sent, not when the reply arrives, so a page counts as
        // requested for the next load-more whatever the outcome.
        mPage = page;
        ApiService.getNewDraftFromKeyWord(String.valueOf(page), String.valueOf(pageSize), id, "音频", new ApiListener<List<MainCommonBean>>() {
            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.Companion.show(msg);
                boolean isRefresh = page == 0;
                List<MainCommonBean> data = new ArrayList<>();
                BaseQuickAdapterHelper.setData(isRefresh, data, mAdapter, binding.smartLayout, initEmptyView(getActivity(), binding.rvContent));
            }

            @Override
            public void onSuccessful(List<MainCommonBean> data) {
                // page is the value captured when the request was made, so a late reply for page 0
                // is still handled as a refresh even if later pages were asked for since.
                boolean isRefresh = page == 0;
                BaseQuickAdapterHelper.setData(isRefresh, data, mAdapter, binding.smartLayout, initEmptyView(getActivity(), binding.rvContent));
            }
        });
    }
}
