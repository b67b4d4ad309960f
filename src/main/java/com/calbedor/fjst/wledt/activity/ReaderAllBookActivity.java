/*
 * Shows a titled screen of book categories as swipeable tabs. The int extra "type" picks which
 * channel's categories are requested. On success, setupViewPager builds one ReaderBookFragment
 * page per category, and initMagicIndicator builds one tab title per category over the same list,
 * so tab i and page i always match. Since type is also handed to every fragment, it must already
 * be read before initData starts the request.
 */
package com.calbedor.fjst.wledt.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.calbedor.fjst.wledt.R;
import com.calbedor.fjst.wledt.api.ApiListener;
import com.calbedor.fjst.wledt.api.ApiService;
import com.calbedor.fjst.wledt.base.BaseBindingActivity;
import com.calbedor.fjst.wledt.bean.BookCategoryBean;
import com.calbedor.fjst.wledt.bean.BookCategoryDataBean;
import com.calbedor.fjst.wledt.databinding.ReaderActivityAllBookBinding;
import com.calbedor.fjst.wledt.fragment.ReaderBookFragment;
import com.calbedor.fjst.wledt.util.PagerAdapter;
import com.calbedor.fjst.wledt.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class ReaderAllBookActivity extends BaseBindingActivity {

    /**
     * Set in getLayoutId; every other method reaches its views through this binding.
     */
    private ReaderActivityAllBookBinding binding;
    /**
     * Defaults to 0 when the extra is absent: 0 requests channel "747" and any other value
     * requests "775", and the value is passed on to each page fragment.
     */
    private int type;

    @Override
    public void initView() {
        initTitle(R.string.text_more_book);
        type = getIntent().getIntExtra("type", 0);
    }

    @Override
    public void initData() {
        if (type == 0) {
            getBookCategory("747");
        } else {
            getBookCategory("775");
        }
    }

    /**
     * Asynchronous. On success the pager gets its adapter before the indicator is bound to it, so
     * ViewPagerHelper.bind attaches to a pager that already holds its pages.
     */
    private void getBookCategory(String channelId) {
        ApiService.getBookCatagory(channelId, new ApiListener<BookCategoryBean>() {
            @Override
            public void onFailure(int code, String message) {
                // Shows the message passed to onFailure as a toast; the screen is left with no
                // tabs or pages.
                ToastUtils.Companion.show(message);
            }

            @Override
            public void onSuccessful(BookCategoryBean response) {
                // A null response or null data list shows the generic network-error toast; an
                // empty list passes this check and builds zero pages and zero tabs.
                if (response != null && response.data != null) {
                    setupViewPager(response.data);
                    initMagicIndicator(response.data);
                } else {
                    ToastUtils.Companion.show("网络错误");
                }
            }
        });
    }

    @Override
    public void initListener() {

    }

    @Override
    public View getLayoutId() {
        binding = ReaderActivityAllBookBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * Reuses the same list as setupViewPager, so each title's index equals the index of its
     * fragment.
     */
    private void initMagicIndicator(final List<BookCategoryDataBean> beans) {
        binding.magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.35f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 for a null list.
                return beans == null ? 0 : beans.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(beans.get(index).name);
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setTypeface(Typeface.DEFAULT_BOLD);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_333));
                // Unselected titles use the dark color, and the selected title turns white so it
                // reads on the green pill drawn by the indicator below.
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color_white));
                // Tapping tab index switches the pager to that page; the binding made at the end
                // of this method then moves the highlight.
                simplePagerTitleView.setOnClickListener(v -> {
                    binding.vpContent.setCurrentItem(index);
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                WrapPagerIndicator indicator = new WrapPagerIndicator(context);
                indicator.setFillColor(getResources().getColor(R.color.color_main_green));
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and page changes to the indicator, so swiping also moves the
        // highlighted tab.
        ViewPagerHelper.bind(binding.magicIndicator, binding.vpContent);
    }

    /**
     * One fragment per category, in list order, each given its category bean and the screen's
     * type.
     */
    private void setupViewPager(List<BookCategoryDataBean> bean) {
        List<Fragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < bean.size(); i++) {
            fragmentList.add(ReaderBookFragment.newInstance(bean.get(i), type));
        }
        PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager(), fragmentList);
        binding.vpContent.setAdapter(adapter);
        // Keeps every page alive: with 5 categories the limit is 4, so pages 1 to 4 are all kept
        // next to page 0 and none is destroyed while swiping.
        binding.vpContent.setOffscreenPageLimit(fragmentList.size() - 1);
        binding.vpContent.setCurrentItem(0);
    }

    /**
     * Puts type under the "type" key that initView reads back.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, ReaderAllBookActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
