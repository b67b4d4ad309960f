/*
 * Home screen header with eight entry labels and a banner carousel. Each label opens
 * MainShitActivity with its own index, chosen in onClick by view id. setBanner turns a list of
 * HomeCommonBean into four parallel lists (images, ids, titles, descs) that share one index per
 * banner item. The banner's click and page-change callbacks then read those lists by position, so
 * the four lists must stay aligned with mBannerData. setBannerInitFail hides or shows the whole
 * banner card.
 */
package com.calbedor.fjst.wledt.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbedor.fjst.wledt.R;
import com.calbedor.fjst.wledt.activity.AudiovisualLiveDetailActivity;
import com.calbedor.fjst.wledt.activity.MainShitActivity;
import com.calbedor.fjst.wledt.activity.ServiceListActivity;
import com.calbedor.fjst.wledt.adapter.MyBannerAdapter;
import com.calbedor.fjst.wledt.api.ApiListener;
import com.calbedor.fjst.wledt.api.ApiService;
import com.calbedor.fjst.wledt.base.ReadOnlyWebViewActivity;
import com.calbedor.fjst.wledt.bean.HomeCommonBean;
import com.calbedor.fjst.wledt.bean.ServiceCategoryBean;
import com.calbedor.fjst.wledt.bean.ServiceCategoryDataBean;
import com.calbedor.fjst.wledt.databinding.HeaderMainBinding;
import com.calbedor.fjst.wledt.util.DraftRouteUtil;
import com.calbedor.fjst.wledt.util.ScreenUtil;
import com.calbedor.fjst.wledt.util.ToastUtils;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 主页头部
 */

public class MainHeaderView extends FrameLayout implements View.OnClickListener {

    /**
     * Position i in each of these four lists belongs to the i-th banner item; setBanner clears and
     * refills all four together.
     */
    private List<String> images = new ArrayList<>();
    private List<String> ids = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private List<String> descs = new ArrayList<>();

    private HeaderMainBinding binding;

    public MainHeaderView(@NonNull Context context) {
        super(context);
        init();
    }

    public MainHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MainHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        binding = HeaderMainBinding.inflate(LayoutInflater.from(getContext()), this, false);
        addView(binding.getRoot());

        initView();
        initListener();
    }

    private void initView() {
        // The font is loaded from assets once per header and shared by all eight labels.
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/HuaWenKaiTi.ttf");
        binding.tvHistory.setTypeface(typeface);
        binding.tvRanking.setTypeface(typeface);
        binding.tvMap.setTypeface(typeface);
        binding.tvShow.setTypeface(typeface);
        binding.tvSpeech.setTypeface(typeface);
        binding.tvCulture.setTypeface(typeface);
        binding.tvTravel.setTypeface(typeface);
        binding.tvRead.setTypeface(typeface);
    }

    private void initListener() {
        // All eight labels share one handler, which tells them apart by view id.
        binding.tvHistory.setOnClickListener(this::onClick);
        binding.tvRanking.setOnClickListener(this::onClick);
        binding.tvMap.setOnClickListener(this::onClick);
        binding.tvShow.setOnClickListener(this::onClick);
        binding.tvSpeech.setOnClickListener(this::onClick);
        binding.tvCulture.setOnClickListener(this::onClick);
        binding.tvTravel.setOnClickListener(this::onClick);
        binding.tvRead.setOnClickListener(this::onClick);
    }


    @Override
    public void onClick(View view) {
        // Labels map to screen indexes 1 to 7 in the order listed, while tv_read maps to 0; for
        // example, tapping tv_map opens MainShitActivity with 3.
        switch (view.getId()) {
            case R.id.tv_history:
                MainShitActivity.start(getContext(), 1);
                break;
            case R.id.tv_ranking:
                MainShitActivity.start(getContext(), 2);
                break;
            case R.id.tv_map:
                MainShitActivity.start(getContext(), 3);

                break;
            case R.id.tv_show:
                MainShitActivity.start(getContext(), 4);
                break;
            case R.id.tv_speech:
                MainShitActivity.start(getContext(), 5);
                break;
            case R.id.tv_culture:
                MainShitActivity.start(getContext(), 6);
                break;
            case R.id.tv_travel:
                MainShitActivity.start(getContext(), 7);
                break;
            case R.id.tv_read:
                MainShitActivity.start(getContext(), 0);
                break;
        }
    }

    private void getCategoryData(int type) {
        ApiService.getServiceMenu(new ApiListener<ServiceCategoryBean>() {
            @Override
            public void onFailure(int code, String message) {
                ToastUtils.Companion.show(message);
            }

            @Override
            public void onSuccessful(ServiceCategoryBean serviceCategoryBean) {
                switch (type) {
                    case 4:
                        for (ServiceCategoryDataBean category : serviceCategoryBean.datas) {
                            if (category.title.equals("逛展览")) {
                                ServiceListActivity.Companion.start(getContext(), category, 0);
                            }
                        }
                        break;
                    case 5:
                        for (ServiceCategoryDataBean category : serviceCategoryBean.datas) {
                            if (category.title.equals("听讲座")) {
                                ServiceListActivity.Companion.start(getContext(), category, 0);
                            }
                        }
                        break;
                }

            }
        });
    }

    private void setSize(Banner banner) {

        ViewGroup.LayoutParams imageViewParams = banner.getLayoutParams();
        // The height follows the screen width: (width - 30) / 2.56, then truncated to int. For
        // example, a 1080 px wide screen gives 1050 / 2.56 = 410.15, so the banner is 410 px high.
        imageViewParams.height = (int) ((((float) ScreenUtil.getScreenWidth(getContext())) - 30) / 2.56);
        banner.setLayoutParams(imageViewParams);
    }

    public void setBanner(List<HomeCommonBean> mBannerData) {
        // The size is set before the adapter so the first pages are laid out at the final height.
        setSize(binding.banner);
        binding.banner.setBannerRound2(20f);

        // The lists are cleared so that a second call does not append to the previous banners and
        // shift positions away from mBannerData.
        images.clear();
        ids.clear();
        titles.clear();
        descs.clear();

        for (HomeCommonBean bannerBean : mBannerData) {
            // Items with ext content use their cover image path joined to the fixed host prefix;
            // all other items use their first thumbnail.
            if (bannerBean.getMetaInfo().extContent != null) {
                images.add("http://app.example" + bannerBean.getMetaInfo().extContent.getCOVERIMAGE());
            } else {
                images.add(bannerBean.getMetaInfo().getThumbnails().get(0));
            }
            // Items of doc type 5 are routed by the DATAID from their ext content; all other items
            // use their own id.
            if (bannerBean.getDocType() == 5) {
                ids.add(bannerBean.getMetaInfo().extContent.getDATAID());
            } else {
                ids.add(bannerBean.getId());
            }
            titles.add(bannerBean.getTitle());
            descs.add(bannerBean.getMetaInfo().getShareDesc());
        }
        // Shows the total page count; tvIndex beside it is updated as pages change.
        binding.tvPageNum.setText(String.valueOf(mBannerData.size()));
        MyBannerAdapter myBannerAdapter = new MyBannerAdapter(images);
        binding.banner.setAdapter(myBannerAdapter).setIndicator(new CircleIndicator(getContext()));
        binding.banner.setOnBannerListener((data, position) -> {
            // Taps are dispatched by doc type. Types 1, 3, 4 and 5 go through DraftRouteUtil with
            // the id collected above, 7 opens the live detail screen with the item's link doc, and
            // 8 opens a read-only web page built from a fixed news path plus the id. Any other
            // type does nothing.
            switch (mBannerData.get(position).getDocType()) {
                case 1:
                case 3:
                case 4:
                case 5:
                    DraftRouteUtil.Companion.route(mBannerData.get(position).getDocType(), ids.get(position), getContext());
                    break;
                case 7:
                    AudiovisualLiveDetailActivity.Companion.go(getContext(), mBannerData.get(position).getMetaInfo().getLinkDoc());
                    break;
                case 8:
                    ReadOnlyWebViewActivity.openWeb(getContext(), "", "http://app.example:80/imsh5/news/" + ids.get(position));
                    break;
            }

        });
        binding.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The position indexes the parallel lists built above, so title, description and
                // the 1-based index all come from the same banner item.
                binding.tvBannerTitle.setText(titles.get(position));
                // Positions start at 0, so the first page shows 1.
                binding.tvIndex.setText(String.valueOf(position + 1));
                binding.tvDesc.setText(descs.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    // banner 初始化失败时隐藏
    public void setBannerInitFail(boolean isInitFail) {
        if (isInitFail) {
            binding.cvBanner.setVisibility(GONE);
        } else {
            binding.cvBanner.setVisibility(VISIBLE);
        }
    }


}
