/*
 * Shows one numbered page of a web novel in a WebView and turns pages with horizontal swipes. The
 * start intent carries a base URL and a page number; initData asks ApiService for a reader token
 * and only then loads base/page?token=..., so nothing is shown until the token arrives. onTouch
 * records where a touch began, classifies the movement once it passes 50 pixels, and on release a
 * left swipe calls next and a right swipe calls pre. Both open a fresh copy of this activity for
 * the new page and finish the current one. The Back key first steps back through the WebView's
 * history before leaving.
 */
package com.calbedor.fjst.wledt.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calbedor.fjst.wledt.api.ApiListener;
import com.calbedor.fjst.wledt.api.ApiService;
import com.calbedor.fjst.wledt.base.BaseBindingActivity;
import com.calbedor.fjst.wledt.bean.ReaderTokenBean;
import com.calbedor.fjst.wledt.databinding.ActivityReaderWebNovelBinding;
import com.calbedor.fjst.wledt.util.ToastUtils;

public class ReaderWebNovelActivity extends BaseBindingActivity implements View.OnTouchListener {
    private ActivityReaderWebNovelBinding binding;

    @Override
    public View getLayoutId() {
        binding = ActivityReaderWebNovelBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        hideTitle();
        // Defaults to page 1 when the intent has no "pos"; pre relies on 1 being the lowest page.
        mPos = getIntent().getIntExtra("pos", 1);
        mUrl = getIntent().getStringExtra("url");
        initWebView();
        binding.webView.setOnScrollChangedCallback((oldX, y) -> {
        });
    }
    private String mUrl;
    private int mPos;
    private void initWebView(){
        WebSettings settings = binding.webView.getSettings();
        //设置WebView属性，能够执行Javascript脚本
        settings.setJavaScriptEnabled(true);//是否允许执行js
        settings.setJavaScriptCanOpenWindowsAutomatically(true);// 设置js可以直接打开窗口，如window.open()，默认为false
        settings.setAllowFileAccess(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setSupportZoom(true);//支持缩放
        settings.setTextZoom(200);//设置页面内字体大小倍数，默认100
        settings.setBuiltInZoomControls(true);//开启或者关闭缩放机制，如果为false，不支持屏幕缩放;(与setUseWideViewPort冲突)
        settings.setUseWideViewPort(true);//使用宽视口
        settings.setDisplayZoomControls(false);//是否显示缩放按钮

        settings.setSupportMultipleWindows(true);// 多窗口
        settings.setLoadWithOverviewMode(true);
        settings.setAppCacheEnabled(true);//是否使用缓存
        settings.setDatabaseEnabled(true);//开启数据库存储
        settings.setDomStorageEnabled(true);// 开启 DOM storage API 功能
        settings.setGeolocationEnabled(true);//开启定位
        // File access stays on, but scripts in a file URL may not read other files or content from
        // any other origin.
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);

        settings.setAllowContentAccess(true); // 是否可访问Content Provider的资源，默认值 true
        settings.setAppCacheMaxSize(Long.MAX_VALUE);// 设置缓冲大小
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);//LOAD_NO_CACHE: 不使用缓存，只从网络获取数据
        // setMixedContentMode only exists from API 21 (Lollipop), hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        settings.setLoadsImagesAutomatically(true); //支持自动加载图片
        settings.setBlockNetworkImage(true);//阻止加载网络图片
        settings.setDefaultTextEncodingName("utf-8");//设置编码格式

        // A blocking progress dialog is shown from the start of each page load until that page
        // finishes.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showProgress("加载中",false);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dismissProgress();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link followed in the page loads in this same WebView; returning true tells
                // the WebView that the navigation has been handled here.
                view.loadUrl(url);
                return true;//在WebView中加载网页
            }
        });
    }

    /**
     * Last classified gesture: "press" after a touch down, or "up", "down", "left" or "right" once
     * a move passes the threshold.
     */
    private String touchEvent;
    /**
     * x1,y1 hold the touch-down point; x2,y2 hold the latest move point.
     */
    private float x1,x2,y1,y2;
    @Override
    public void initListener() {
        binding.webView.setOnTouchListener(this::onTouch);
    }

    @Override
    public void initData() {
        getToken();
    }

    private void getToken(){
        ApiService.getReaderToken(new ApiListener<ReaderTokenBean>() {
            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.Companion.show(msg);
            }

            @Override
            public void onSuccessful(ReaderTokenBean response) {
                // With mUrl "base", mPos 3 and token "abc", the request is "base/3?token=abc".
                String url = mUrl+"/"+mPos+"?token="+response.token;
                binding.webView.loadUrl(url);
            }
        });
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (binding.webView!=null){
            if(binding.webView.canGoBack()) {
                binding.webView.goBack();
            }else {
                finish();
            }
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Reloads the page whenever the activity stops, so it is fetched again when the user
        // returns.
        binding.webView.reload();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //设置为可获得活动状态
        binding.webView.resumeTimers();
        binding.webView.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.webView.destroy();
    }

    /**
     * Takes over BACK before the default key handling. Only the first ACTION_DOWN acts; the key-up
     * and repeats are also consumed by returning true, so the framework never runs its own back
     * handling on top.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                if (binding.webView!=null){
                    if(binding.webView.canGoBack()) {
                        binding.webView.goBack();
                    }else {
                        onBackPressed();
                    }
                }else {
                    onBackPressed();
                }
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Entry point for other screens; the "url" and "pos" keys must match the ones read in
     * initView.
     */
    public static void start(Context context, String url,int pos){
        Intent intent = new Intent(context,ReaderWebNovelActivity.class);
        intent.putExtra("url",url);
        intent.putExtra("pos",pos);
        context.startActivity(intent);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if(event.getAction() == MotionEvent.ACTION_DOWN){//按下
            x1 = event.getX();
            y1 = event.getY();
            touchEvent="press";
        }
        if(event.getAction() == MotionEvent.ACTION_MOVE){//移动
            x2 = event.getX();
            y2 = event.getY();
            // Vertical checks come first. From (100,200), a move to (30,180) gives a y change of
            // only 20, but x1-x2 is 70, so "left". A move to (30,120) gives y1-y2 = 80, so "up",
            // even though the move is also horizontal.
            if(y1 - y2 > 50) {
                touchEvent="up";
            } else if(y2 - y1 > 50) {
                touchEvent="down";
            } else if(x1 - x2 > 50) {
                touchEvent="left";
            } else if(x2 - x1 > 50) {
                touchEvent="right";
            }
        }
        if(event.getAction() == MotionEvent.ACTION_UP){//离开
            Log.i("ReaderTouch","sssssssll离开了lllll==");
            // "up", "down" and a plain "press" trigger no action.
            switch (touchEvent){
                case "up":

                    break;
                case "down":

                    break;
                // Finger moved toward the left, so the next page opens.
                case "left":
                   next();
                    break;
                case "right":
                   pre();
                    break;
            }
        }
        // Returns the activity's own onTouchEvent result; when that is false, the WebView still
        // handles the event for scrolling and zooming.
        return super.onTouchEvent(event);
    }

    /**
     * From mPos 1, 0 < 1, so only the toast is shown. From mPos 3, the page becomes 2 and a new
     * reader opens with it.
     */
    private void pre(){
        if (mPos-1<1){
            ToastUtils.Companion.show("当前是第一页");
            return;
        }
        mPos--;
        Intent intent = new Intent(this,ReaderWebNovelActivity.class);
        intent.putExtra("url",mUrl);
        intent.putExtra("pos",mPos);
        startActivity(intent);
        finish();
    }
    /**
     * Increments the page, launches it through start and finishes, so the back stack keeps a
     * single reader.
     */
    private void next(){
        mPos++;
        start(this,mUrl,mPos);
        finish();
    }
}
