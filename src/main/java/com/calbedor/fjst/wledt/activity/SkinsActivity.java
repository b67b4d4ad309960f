/*
 * Lets the user page through skins in a three-column grid, preview one by tapping it, and confirm
 * the choice. Pages of 20 skins come from ApiService and are appended to beanList, which the
 * SkinAdapter displays; pull-to-refresh resets to page 0, and load-more moves to the next page. A
 * tap sets the adapter's highlight and repaints the title bar and submit button with that skin's
 * gradient and text color. Submit stores the tapped SkinBean in MMKV under "skinbean" and returns
 * RESULT_OK to the caller that opened the screen through go.
 */
package com.calbedor.fjst.wledt.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.mmkv.MMKV;
import com.calbedor.fjst.wledt.adapter.SkinAdapter;
import com.calbedor.fjst.wledt.api.ApiListener;
import com.calbedor.fjst.wledt.api.ApiService;
import com.calbedor.fjst.wledt.base.BaseBindingActivity;
import com.calbedor.fjst.wledt.bean.SkinBean;
import com.calbedor.fjst.wledt.databinding.ActivityChangeSkinsBinding;
import com.calbedor.fjst.wledt.util.SkinUtils;

import java.util.ArrayList;
import java.util.List;

public class SkinsActivity extends BaseBindingActivity {
    private ActivityChangeSkinsBinding binding;
    /**
     * Zero-based page index, sent to the server as a string together with size.
     */
    private int page=0;
    private int size=20;
    private ArrayList<SkinBean> beanList = new ArrayList<>();
    private SkinAdapter adapter;
    private String skinId = "";
    /**
     * Stays null until a skin is tapped; submit saves only when it is set.
     */
    private SkinBean mySkin;

    @Override
    public View getLayoutId() {
        binding = ActivityChangeSkinsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        hideTitle();
        // Paints the header with the currently saved skin before any list data loads.
        changeSkin(SkinUtils.getSkinBean());
        adapter = new SkinAdapter(beanList);
        if (SkinUtils.getSkinBean()!=null) {
            // chooseSkinId tells the adapter which item to draw as selected.
            adapter.chooseSkinId = SkinUtils.getSkinBean().getId();
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,3,GridLayoutManager.VERTICAL,false);
        binding.rvSkins.setLayoutManager(gridLayoutManager);
        binding.rvSkins.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        binding.tvBack.setOnClickListener(v -> SkinsActivity.this.finish());
        binding.smartLayout.setEnableAutoLoadMore(false);//关闭自动加载更多
        binding.smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the list and redraws before the request so stale items disappear;
                // onSuccessful then appends page 0 to the empty list.
                page = 0;
                beanList.clear();
                adapter.notifyDataSetChanged();
                initData();
            }
        });
        binding.smartLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                initData();
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // The highlight moves to the tapped item, and the full redraw clears the old
                // highlight.
                adapter.chooseSkinId = beanList.get(position).getId();
                mySkin = beanList.get(position);
                skinId = beanList.get(position).getId();
                adapter.notifyDataSetChanged();
                changeSkin(beanList.get(position));
            }
        });
    }

    @Override
    public void initListener() {
        binding.tvSubmit.setOnClickListener(v -> {
            if (mySkin != null) {
                // This MMKV encode overload stores a Parcelable, so SkinBean must implement it.
                MMKV.defaultMMKV().encode("skinbean",mySkin);
            }
            // RESULT_OK is returned even when no skin was tapped.
            setResult(RESULT_OK);
            finish();
        });
    }

    @Override
    public void initData() {
        ApiService.getSkins(page+"",size+"","1", SkinUtils.getAndroidId(this), new ApiListener<List<SkinBean>>() {
            @Override
            public void onFailure(int code, String msg) {
                // Both finish calls run, so whichever of refresh or load-more started this request
                // stops its indicator.
                adapter.notifyDataSetChanged();
                binding.smartLayout.finishLoadMore();
                binding.smartLayout.finishRefresh();
            }

            @Override
            public void onSuccessful(List<SkinBean> response) {
                beanList.addAll(response);
                adapter.notifyDataSetChanged();
                binding.smartLayout.finishLoadMore();
                binding.smartLayout.finishRefresh();
            }
        });
    }


    /**
     * The caller receives requestCode back in onActivityResult along with RESULT_OK from submit.
     */
    public static void go(Activity context,int requestCode){
        context.startActivityForResult(new Intent(context,SkinsActivity.class),requestCode);
    }

    /**
     * The color strings are stored without '#': "FF8800" becomes "#FF8800". Color.parseColor
     * throws IllegalArgumentException for a malformed value, and both views need a
     * GradientDrawable background or the casts fail.
     */
    private void changeSkin(SkinBean skinBean){
        GradientDrawable drawable = (GradientDrawable) binding.llTitle.getBackground();
        drawable.setColors(new int[]{Color.parseColor("#" + skinBean.getStartColor()), Color.parseColor("#" + skinBean.getEndColor())});
        binding.llTitle.setBackground(drawable);
        binding.tvTitle.setTextColor(Color.parseColor("#" + skinBean.getTitleTextColor()));

        GradientDrawable drawable1 = (GradientDrawable) binding.tvSubmit.getBackground();
        drawable1.setColors(new int[]{Color.parseColor("#" + skinBean.getStartColor()), Color.parseColor("#" + skinBean.getEndColor())});
        binding.tvSubmit.setBackground(drawable1);
        binding.tvSubmit.setTextColor(Color.parseColor("#" + skinBean.getTitleTextColor()));
    }
}
