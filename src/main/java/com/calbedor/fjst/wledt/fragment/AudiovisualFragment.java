/*
 * Builds the audiovisual screen as a tab strip over a ViewPager, with the tabs taken from a server
 * channel list. On success, initData drops any channel titled "直播" and keeps the rest in tabList
 * as name/ID pairs. It then builds one child fragment per tab and the MagicIndicator titles from
 * that same list, so title index i matches page i.
 */
package com.calbedor.fjst.wledt.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.calbedor.fjst.wledt.R;
import com.calbedor.fjst.wledt.api.ApiListener;
import com.calbedor.fjst.wledt.api.BaseApiService;
import com.calbedor.fjst.wledt.base.BaseBindingFragment;
import com.calbedor.fjst.wledt.bean.CategoryBean;
import com.calbedor.fjst.wledt.bean.ChannelBean;
import com.calbedor.fjst.wledt.databinding.FragmentAudioBinding;
import com.calbedor.fjst.wledt.util.LogUtils;
import com.calbedor.fjst.wledt.util.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 视听 fragment
 */
public class AudiovisualFragment extends BaseBindingFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private FragmentAudioBinding binding;
    private String mParam1;
    private String mParam2;
    /**
     * Appended to in the channel callback; its order fixes both the page order and the title
     * order.
     */
    private List<CategoryBean> tabList = new ArrayList<>();
    /**
     * Holds the channel list as received, including any "直播" entry left out of tabList.
     */
    private List<ChannelBean> mBeans;

    public AudiovisualFragment() {
    }

    public static AudiovisualFragment newInstance(String param1, String param2) {
        AudiovisualFragment fragment = new AudiovisualFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View getLayoutResource() {
        binding = FragmentAudioBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
        BaseApiService.Companion.getAudiovisualChannels(new ApiListener<List<ChannelBean>>() {
            @Override
            public void onFailure(int code, String msg) {
                LogUtils.Companion.onFailure("获取栏目失败", code, msg);
            }

            @Override
            public void onSuccessful(List<ChannelBean> data) {
                LogUtils.Companion.onSuccessful("获取栏目成功", "");
                // A reply after the screen has gone builds nothing.
                if (!isAdded()) return;
                mBeans = data;
                for (ChannelBean b : data) {
                    // Titles are compared exactly, and getTitle() must be non-null for each entry.
                    // For example, titles ["直播", "音频", "视频"] give two tabs, 音频 and 视频.
                    if (!b.getTitle().equals("直播")) {
                        tabList.add(new CategoryBean(b.getTitle(), b.getId()));
                    }
                }
                // Both calls receive the same list, which keeps tab titles and pages aligned by
                // index.
                setupViewPager(tabList);
                initMagicIndicator(tabList);
            }
        });
    }

    /**
     * 设置VP
     */
    private void setupViewPager(List<CategoryBean> tabList) {
        List<Fragment> fragments = new ArrayList<>();

        for (int i = 0; i < tabList.size(); i++) {
            String titleStr = tabList.get(i).category_name;
            // The page type is chosen by tab name. "音频" gets an AudioListFragment keyed by channel
            // ID, "直播" gets a live fragment, and any other name gets a generic fragment keyed by
            // that name rather than by ID.
            switch (titleStr) {
                case "直播":
                    fragments.add(AudiovisualLiveFragment.Companion.newInstance());
                    break;
                case "音频":
                    fragments.add(AudioListFragment.newInstance(tabList.get(i).id));
                    break;
                default:
                    fragments.add(AudiovisualOtherFragment.Companion.newInstance(tabList.get(i).category_name));
                    break;
            }
        }
        // The child fragment manager ties the pages' lifecycle to this fragment rather than to the
        // activity.
        PagerAdapter pagerAdapter = new PagerAdapter(getChildFragmentManager(), fragments);
        binding.vpContent.setAdapter(pagerAdapter);
        // Keeps every page other than the current one held by the pager; for example, with 3 tabs
        // the limit is 2, so switching tabs keeps the other two pages alive.
        binding.vpContent.setOffscreenPageLimit(fragments.size() - 1);
        binding.vpContent.setCurrentItem(0);
    }

    /**
     * 显示加载MagicIndicator
     */
    private void initMagicIndicator(List<CategoryBean> mTitleDataList) {
        binding.magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // A pivot of 0.35 makes a scrolling tab strip place the selected title about 35% in from
        // the left edge.
        commonNavigator.setScrollPivotX(0.35f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count is null-safe; an empty list shows no titles.
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(mTitleDataList.get(index).category_name);
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_999));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color_333));
                // Clicking a title moves the pager, while ViewPagerHelper below moves the
                // indicator on swipes, which keeps both in step.
                simplePagerTitleView.setOnClickListener(v -> binding.vpContent.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 25dp width set below instead of
                // matching the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 25));
                // Sizes are converted from dp to pixels for the screen density; for example, 2dp
                // is 2px at 1x density and 6px at 3x.
                indicator.setYOffset(UIUtil.dip2px(context, 5));
                indicator.setColors(getResources().getColor(R.color.color_dark_green));
                return indicator;
            }
        });

        binding.magicIndicator.setNavigator(commonNavigator);
        // Forwards the ViewPager's scroll and selection events to the indicator, so the
        // highlighted title and line follow swipes.
        ViewPagerHelper.bind(binding.magicIndicator, binding.vpContent);
    }
}
