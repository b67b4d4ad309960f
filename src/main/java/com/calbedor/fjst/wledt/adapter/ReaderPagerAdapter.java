/*
 * Renders each ReaderBookBean as a page holding a WebView that loads the bean's url. Each bind
 * stores the row's WebView and its settings in two fields and reconfigures them through
 * initWebSetting. Only then does it start the load, so the settings and the link-handling client
 * are in place before any request. The fields hold only the most recently bound page and are
 * overwritten on every bind.
 */
package com.calbedor.fjst.wledt.adapter;

import android.graphics.Bitmap;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.fjst.wledt.R;
import com.calbedor.fjst.wledt.bean.ReaderBookBean;

public class ReaderPagerAdapter extends BaseQuickAdapter<ReaderBookBean, BaseViewHolder> {

    public ReaderPagerAdapter() {
        super(R.layout.page_book);
    }

    /**
     * Shared by convert and initWebSetting. initWebSetting takes no arguments and reads these
     * fields, so it must run right after convert assigns them.
     */
    private WebView mWebView;
    private WebSettings mSettings;
    @Override
    protected void convert(BaseViewHolder helper, ReaderBookBean item) {
        mWebView = (WebView) helper.getView(R.id.web_view);
        mSettings = mWebView.getSettings();
        initWebSetting();
        mWebView.loadUrl(item.url);
    }

    private void initWebSetting() {
        mSettings.setJavaScriptEnabled(true);
        mSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mSettings.setAllowFileAccess(true);
        mSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        mSettings.setBuiltInZoomControls(true);
        mSettings.setUseWideViewPort(true);
        mSettings.setDisplayZoomControls(false);
        mSettings.setSupportMultipleWindows(true);
        mSettings.setLoadWithOverviewMode(true);
        mSettings.setAppCacheEnabled(true);
        mSettings.setDatabaseEnabled(true);
        mSettings.setDomStorageEnabled(true);
        mSettings.setGeolocationEnabled(true);
        mSettings.setAllowFileAccessFromFileURLs(false);
        mSettings.setAllowUniversalAccessFromFileURLs(false);
        mSettings.setAllowContentAccess(true);
        mSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        mSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        mSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // LOAD_NO_CACHE makes every load go to the network instead of the WebView cache.
        mSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // setMixedContentMode exists only from API 21, so the call is guarded by the version
        // check.
        if (Build.VERSION.SDK_INT >= 21) {
            mSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        mSettings.setLoadsImagesAutomatically(true);
        mSettings.setBlockNetworkImage(true);
        mSettings.setDefaultTextEncodingName("utf-8");
        // Keeps navigation inside this WebView. A clicked link is loaded into the same view, and
        // returning true stops the system from handling it elsewhere.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

        });
        // Clears the image block set above, so the final setting lets network images load. This
        // runs before loadUrl, so the page fetches its images straight away.
        mWebView.getSettings().setBlockNetworkImage(false);
    }

}
