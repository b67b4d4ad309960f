package com.calbedor.fjst.wledt.base;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jzvd.JZVideoPlayerStandard;

import com.calbedor.fjst.wledt.databinding.WebViewActivityBinding;

/**
 * A page showing a web view, with a video player above it and a bottom menu (like, collect,
 * comment, share) that subclasses fill and show.
 */
public class BaseWebViewActivity extends BaseBindingActivity {
    private WebViewActivityBinding binding;

    @Override
    public View getLayoutId() {
        binding = WebViewActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * The pages need JavaScript and DOM storage; the menu and the player stay hidden until asked
     * for.
     */
    @Override
    public void initView() {
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        binding.llMenu.setVisibility(View.GONE);
        binding.videoplayer.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
    }

    public WebView getWebView() {
        return binding.webView;
    }

    public ImageView getLike() {
        return binding.ivDetailLike;
    }

    public ImageView getCollect() {
        return binding.ivDetailCollect;
    }

    public TextView getComment() {
        return binding.tvDetailComment;
    }

    public ImageView getShare() {
        return binding.ivDetailShare;
    }

    public JZVideoPlayerStandard getVideoView() {
        return binding.videoplayer;
    }

    public LinearLayout getMenu() {
        return binding.llMenu;
    }
}
