/*
 * Shows one web page whose URL, text size and title come through newInstance arguments. onCreate
 * reads them back, initView configures the WebView and attaches a JavaScript bridge, and initData
 * loads the URL. Links to the host of the starting URL stay in the view, and any other link opens
 * in an external app. The page is reloaded when the fragment stops, and the view and its timers
 * are resumed in onResume.
 */
package com.calbedor.fjst.wledt.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calbedor.fjst.wledt.base.BaseBindingFragment;
import com.calbedor.fjst.wledt.databinding.FragmentWebViewBinding;
import com.calbedor.fjst.wledt.util.JavaScriptInterface;

public class WebViewFragment extends BaseBindingFragment {
	private static final String ARG_TITLE = "_ARG_TITLE";
	private static final String ARG_URL = "_ARG_URL";
	private static final String ARG_SIZE = "_ARG_SIZE";
	private String mTitle;
	private String mUrl;
	private int textSize;
	private FragmentWebViewBinding binding;

	public WebViewFragment() {
		// Required empty public constructor
	}

	/**
	 * load a web page
	 *
	 * @return A new instance of fragment WebViewFragment.
	 */
	public static WebViewFragment newInstance(String title, String url, int textSize) {
		WebViewFragment fragment = new WebViewFragment();
		// Arguments go in a Bundle so the values are still there when the system re-creates the
		// fragment.
		Bundle args = new Bundle();
		args.putString(ARG_TITLE, title);
		args.putString(ARG_URL, url);
		args.putInt(ARG_SIZE, textSize);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without arguments the fields keep their defaults; textSize 0 leaves the WebView's text
		// zoom untouched.
		if (getArguments() != null) {
			mTitle = getArguments().getString(ARG_TITLE);
			mUrl = getArguments().getString(ARG_URL);
			textSize = getArguments().getInt(ARG_SIZE);
		}
	}


	@Override
	protected View getLayoutResource() {
		binding = FragmentWebViewBinding.inflate(getLayoutInflater());
		return binding.getRoot();
	}


	@Override
	protected void initView() {
		initWebViewSettings();
	}

	@Override
	protected void initListener() {
	}

	@Override
	protected void initData() {
		binding.webView.loadUrl(mUrl);
	}
	@SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
	private void initWebViewSettings() {
		WebSettings webSetting = binding.webView.getSettings();
		webSetting.setJavaScriptEnabled(true);
		webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
		webSetting.setAllowFileAccess(true);
		webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		// The value is a zoom percentage: 120 draws text at 120%, while 0 or a negative value
		// keeps the default.
		if (textSize > 0) {
			webSetting.setTextZoom(textSize);
		}
		webSetting.setBuiltInZoomControls(false);
		webSetting.setSupportZoom(false);
		webSetting.setDisplayZoomControls(false);
		webSetting.setUseWideViewPort(true);
		webSetting.setSupportMultipleWindows(true);
		webSetting.setLoadWithOverviewMode(true);
		webSetting.setAppCacheEnabled(true);
		webSetting.setDatabaseEnabled(true);
		webSetting.setDomStorageEnabled(true);
		webSetting.setGeolocationEnabled(true);
		webSetting.setAllowFileAccessFromFileURLs(false);
		webSetting.setAllowUniversalAccessFromFileURLs(false);
		webSetting.setAllowContentAccess(true);
		webSetting.setAppCacheMaxSize(Long.MAX_VALUE);
		webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);
		webSetting.setRenderPriority(WebSettings.RenderPriority.HIGH);
		// Pages are fetched from the network rather than taken from the cache.
		webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
		webSetting.setLoadsImagesAutomatically(true);
		webSetting.setDefaultTextEncodingName("utf-8");
		WebSettings.ZoomDensity zoomDensity = WebSettings.ZoomDensity.MEDIUM;
		// Only low, medium and high densities are mapped. Any other density, for example 480 dpi,
		// keeps MEDIUM.
		switch (getResources().getDisplayMetrics().densityDpi) {
			case DisplayMetrics.DENSITY_LOW:
				zoomDensity = WebSettings.ZoomDensity.CLOSE;
				break;
			case DisplayMetrics.DENSITY_MEDIUM:
				zoomDensity = WebSettings.ZoomDensity.MEDIUM;
				break;
			case DisplayMetrics.DENSITY_HIGH:
				zoomDensity = WebSettings.ZoomDensity.FAR;
				break;
		}
		webSetting.setDefaultZoom(zoomDensity);

		binding.webView.setWebViewClient(new WebViewClient() {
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
				// Only the host this page was opened on gets the page and its JS bridge; a link
				// elsewhere opens in the browser.
				if (!TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(mUrl).getHost())) {
					// A URL whose host differs from the starting one, including schemes with no
					// host such as mailto:, whose null host never matches, goes to whatever app
					// handles ACTION_VIEW.
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
					return true;
				}
				// Same-host links load here, and returning true stops the WebView from loading the
				// URL a second time itself.
				view.loadUrl(url);
				return true;
			}
		});
		// Page scripts reach the bridge under the name "android". It applies to pages loaded after
		// this call, which comes before the first load in initData.
		binding.webView.addJavascriptInterface(new JavaScriptInterface(getActivity(), binding.webView), "android");
	}

	@Override
	public void onStop() {
		super.onStop();
		// The current page is reloaded each time the fragment stops.
		binding.webView.reload();
	}

	@Override
	public void onResume() {
		super.onResume();
		// resumeTimers acts on all WebViews in the process, not only this one.
		binding.webView.resumeTimers();
		/*激活WebView为活跃状态，能正常执行网页的响应*/
		binding.webView.onResume();
	}
}
