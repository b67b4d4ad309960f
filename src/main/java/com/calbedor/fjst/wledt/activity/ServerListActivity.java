/*
 * Shows three categories in a vertical tab strip next to a ViewPager, with one ServerListFragment
 * page per category. The tab titles and fragments are built from the same three labels in the same
 * order, so tab index and page index mean the same category. Two listeners keep them in step in
 * both directions: selecting a page selects its tab, and selecting a tab moves the pager. Two
 * static helpers convert dp to px and px to sp to size the tab text.
 */
package com.calbedor.fjst.wledt.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.calbedor.fjst.wledt.R;
import com.calbedor.fjst.wledt.base.BaseBindingActivity;
import com.calbedor.fjst.wledt.databinding.ActivityServerListBinding;
import com.calbedor.fjst.wledt.fragment.ServerListFragment;
import com.calbedor.fjst.wledt.util.PagerAdapter;

import java.util.ArrayList;

import q.rorbin.verticaltablayout.VerticalTabLayout;
import q.rorbin.verticaltablayout.adapter.TabAdapter;
import q.rorbin.verticaltablayout.widget.ITabView;
import q.rorbin.verticaltablayout.widget.TabView;

public class ServerListActivity extends BaseBindingActivity {
    private ActivityServerListBinding binding;
    /**
     * Index i here must match fragment i in mFragmentsList; initView fills both in the same order.
     */
    private ArrayList<String> tabList = new ArrayList<>();
    private ArrayList<Fragment> mFragmentsList = new ArrayList<>();
    @Override
    public View getLayoutId() {
        binding = ActivityServerListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.text_server_title));
        tabList.add("图书馆");
        tabList.add("文化馆");
        tabList.add("综合");
        binding.tlServerList.setTabAdapter(new TabAdapter() {
            @Override
            public int getCount() {
                return tabList.size();
            }

            @Override
            public ITabView.TabTitle getTitle(int position) {
                // 15dp becomes px and then sp. At density 3 and scaledDensity 3: 45.5 → 45 px,
                // then 15.5 → 15 sp. If the user's font scale makes scaledDensity 3.3, the result
                // is 13.6+0.5 → 14 sp.
                return  new ITabView.TabTitle.Builder()
                        .setTextColor(getResources().getColor(R.color.color_main_green), getResources().getColor(R.color.color_333))
                        .setTextSize(px2sp(ServerListActivity.this, dip2px(ServerListActivity.this, 15)))
                        .setContent(tabList.get(position)).build();
            }

            @Override
            public int getBackground(int position) {
                // 0 supplies no background resource; the null badge and icon below leave each tab
                // as text only.
                return 0;
            }

            @Override
            public ITabView.TabBadge getBadge(int position) {
                return null;
            }

            @Override
            public ITabView.TabIcon getIcon(int position) {
                return null;
            }
        });
        mFragmentsList.add(ServerListFragment.newInstance("图书馆"));
        mFragmentsList.add(ServerListFragment.newInstance("文化馆"));
        mFragmentsList.add(ServerListFragment.newInstance("综合"));
        PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager(),mFragmentsList);
        binding.vpServerList.setAdapter(adapter);
        // setOnPageChangeListener holds a single listener, replacing any set earlier.
        binding.vpServerList.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                binding.tlServerList.setTabSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.tlServerList.addOnTabSelectedListener(new VerticalTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabView tabView, int position) {
                binding.vpServerList.setCurrentItem(position);
            }

            @Override
            public void onTabReselected(TabView tabView, int position) {

            }
        });

    }

    public static void go(Context context){
        context.startActivity(new Intent(context,ServerListActivity.class));
    }

    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel: 15dp at density 2.75 is
     * 41.25+0.5 → 41.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
    /**
     * Divides by scaledDensity, which includes the user's font-size setting, and rounds the same
     * way as dip2px.
     */
    public static int px2sp(Context context, float pxValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }
}
