/*
 * A screen that loads a web page whose URL, title and optional video URL come in through Intent
 * extras, and that shows a like, collect, comment and share menu for one article. The article id
 * arrives as a NewsEvent over EventBus: onGetMessage calls showMenu, which stores the id in
 * targetId and asks the server for the current like and collect state, or calls hideMenu, which
 * clears it. Clicks on like, collect and comment need a logged-in user and a targetId other than
 * "0". The isLike and isCollect flags decide whether a click adds or removes. The lifecycle
 * methods pause and resume the WebView, release videos, and register and unregister with EventBus.
 */
package com.calbedor.fjst.wledt.base;

import android.content.Context;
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

import cn.jzvd.JZVideoPlayer;

import com.calbedor.fjst.wledt.R;
import com.calbedor.fjst.wledt.activity.LoginPhoneActivity;
import com.calbedor.fjst.wledt.api.ApiListener;
import com.calbedor.fjst.wledt.api.ApiService;
import com.calbedor.fjst.wledt.bean.DetailLikeBean;
import com.calbedor.fjst.wledt.bean.NewsCommentBean;
import com.calbedor.fjst.wledt.event.NewsEvent;
import com.calbedor.fjst.wledt.info.LoginInfo;
import com.calbedor.fjst.wledt.manager.ShareManager;
import com.calbedor.fjst.wledt.util.JavaScriptInterface;
import com.calbedor.fjst.wledt.util.TAUtils;
import com.calbedor.fjst.wledt.util.ToastUtils;
import com.calbedor.fjst.wledt.view.NewsDetailCommentPopupWindow;
import com.calbedor.ta.entity.TRSExtrasBuilder;
import com.umeng.socialize.UMShareAPI;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReadOnlyWebViewActivity extends BaseWebViewActivity {
    /**
     * "0" means no article id is known. showMenu sets the id and hideMenu puts "0" back. The like,
     * collect and comment clicks refuse to call the server while it is "0".
     */
    private String targetId = "0";
    /**
     * Follows the server's like state for targetId. It is set by the query in showMenu and changed
     * only when a like or unlike call succeeds, so a failed call leaves the icon and the flag as
     * they were.
     */
    private boolean isLike = false;
    private boolean isCollect = false;
    //用于判断webView是否已暂停
    private boolean isOnPause;

    /**
     * A new popup is created on each comment click. It is kept in a field so the success callback
     * can dismiss the popup that is showing.
     */
    private NewsDetailCommentPopupWindow commentPopupWindow;
    /**
     * The "_KEY_TITLE" and "_KEY_URL" extras are read back in initData, by the share button and by
     * the host check in shouldOverrideUrlLoading. A null context returns without starting
     * anything.
     */
    public static void openWeb(Context context, String title, String url) {
        if (context == null) {
            return;
        }
        Intent it = new Intent(context, ReadOnlyWebViewActivity.class);
        it.putExtra("_KEY_TITLE", title);
        it.putExtra("_KEY_URL", url);
        context.startActivity(it);
    }

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK, which Android requires when startActivity is called from a
     * context that is not an Activity, such as an application context.
     */
    public static void openWebNew(Context context, String title, String url) {
        if (context == null) {
            return;
        }
        Intent it = new Intent(context, ReadOnlyWebViewActivity.class);
        it.putExtra("_KEY_TITLE", title);
        it.putExtra("_KEY_URL", url);
        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(it);
    }
    /**
     * A non-empty videoUrl makes initData show and set up the video player above the page.
     */
    public static void openWeb(Context context, String title, String url, String videoUrl) {
        if (context == null) {
            return;
        }
        Intent it = new Intent(context, ReadOnlyWebViewActivity.class);
        it.putExtra("_KEY_TITLE", title);
        it.putExtra("_KEY_URL", url);
        it.putExtra("_KEY_VIDEO_URL", videoUrl);
        context.startActivity(it);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here pairs with the unregister in onDestroy. Without it, onGetMessage never
        // receives a NewsEvent and the menu never appears.
        EventBus.getDefault().register(this);

    }

    @Override
    public void initView() {
        super.initView();
        /**
         * 自适应屏幕
         */
        getWebView().getSettings().setUseWideViewPort(true);
        getWebView().getSettings().setLoadWithOverviewMode(true);
        getWebView().getSettings().setSupportZoom(false);
        WebSettings settings = getWebView().getSettings();
        getWebView().setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // Picks the default zoom from screen density: high density gives FAR, medium gives MEDIUM
        // and low gives CLOSE. Any other density, such as xhdpi, matches no case and keeps the
        // MEDIUM start value.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int densityDpi = metrics.densityDpi;
        WebSettings.ZoomDensity zoomDensity = WebSettings.ZoomDensity.MEDIUM;
        switch (densityDpi) {
            case DisplayMetrics.DENSITY_HIGH:
                zoomDensity = WebSettings.ZoomDensity.FAR;
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                zoomDensity = WebSettings.ZoomDensity.MEDIUM;
                break;
            case DisplayMetrics.DENSITY_LOW:
                zoomDensity = WebSettings.ZoomDensity.CLOSE;
                break;
        }
        settings.setDefaultZoom(zoomDensity);
        // Both page callbacks only call super. shouldOverrideUrlLoading is the only overridden
        // step that changes behaviour.
        getWebView().setWebViewClient(new WebViewClient() {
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
                // Only the host this screen was opened on gets the page and its JS bridge; a link
                // elsewhere opens in the browser.
                if (!TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(getIntent().getStringExtra("_KEY_URL")).getHost())) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return true;
                }
                // Two URLs with no host, such as two opaque URIs, count as equal under
                // TextUtils.equals and also load here. Returning true after loadUrl stops the
                // WebView from loading the same URL a second time.
                view.loadUrl(url);
                return true;
            }
        });
        getWebView().getSettings().setBlockNetworkImage(false);
        // Page scripts reach this bridge under the name "android". It is added after the client
        // and settings are set up and before initData loads the URL.
        getWebView().addJavascriptInterface(new JavaScriptInterface(this, getWebView()), "android");
    }

    @Override
    public void initListener() {
        super.initListener();
        // The login check comes before the id check, so a logged-out user is sent to
        // LoginPhoneActivity even when no article id has arrived yet.
        getLike().setOnClickListener(v -> {
            if (!checkLogin()) {
                LoginPhoneActivity.Companion.go(this);
                ToastUtils.Companion.show("请先登录！");
                return;
            }
            if (targetId.equals("0")) {
                ToastUtils.Companion.show("没有获取到稿件id");
                return;
            }
            likeClick();

        });

        getCollect().setOnClickListener(v -> {
            if (!checkLogin()) {
                LoginPhoneActivity.Companion.go(this);
                ToastUtils.Companion.show("请先登录！");
                return;
            }
            if (targetId.equals("0")) {
                ToastUtils.Companion.show("没有获取到稿件id");
                return;
            }
            collectClick();

        });
        getComment().setOnClickListener(v -> {
            if (!checkLogin()) {
                LoginPhoneActivity.Companion.go(this);
                ToastUtils.Companion.show("请先登录！");
                return;
            }
            if (targetId.equals("0")) {
                ToastUtils.Companion.show("没有获取到稿件id");
                return;
            }
            commmentClick();
        });

        // Unlike the other buttons, share checks neither login nor the id, so targetId may still
        // be "0" here. The title falls back to the same default text that initData uses.
        getShare().setOnClickListener(v -> {
            String title = getIntent().getStringExtra("_KEY_TITLE");
            String url = getIntent().getStringExtra("_KEY_URL");
            ShareManager.Companion.shareWeb(this, url, TextUtils.isEmpty(title) ? "文旅e点通" : title, targetId);
        });
    }

    private boolean checkLogin() {
        return LoginInfo.Companion.isLogin();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every activity result on to the Umeng share SDK, which it needs to finish a share
        // that returns through onActivityResult.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The popup is anchored to the WebView. On submit it posts the comment as type "article" for
     * targetId. On failure the server message is added to the toast and the popup stays open with
     * the text, so the user can send it again.
     */
    private void commmentClick() {
        commentPopupWindow = new NewsDetailCommentPopupWindow(this);
        commentPopupWindow.setAlignBackground(true);
        commentPopupWindow.showPopupWindow(getWebView());
        commentPopupWindow.setListener(new NewsDetailCommentPopupWindow.onSubmitListener() {
            @Override
            public void submit(String comment) {
                ApiService.newsComment("article", targetId, comment, new ApiListener<NewsCommentBean>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.Companion.show("评论失败" + msg);
                    }

                    @Override
                    public void onSuccessful(NewsCommentBean data) {
                        ToastUtils.Companion.show("评论成功！");
                        TAUtils.WMNews("文章详情页", targetId, "", "评论新闻", "评论新闻", "A0023");
                        commentPopupWindow.dismiss();
                    }
                });
            }
        });
    }

    /**
     * isLike chooses the call: true sends deleteLike and false sends newsLike. Both callbacks of
     * each call dismiss the progress dialog opened here. The icon and the flag change only on
     * success.
     */
    private void likeClick() {
        showProgress("加载中", true);
        if (isLike) {
            ApiService.deleteLike("article", targetId, new ApiListener<String>() {
                @Override
                public void onFailure(int code, String msg) {
                    dismissProgress();
                    ToastUtils.Companion.show("取消点赞失败！");
                }

                @Override
                public void onSuccessful(String data) {
                    dismissProgress();
                    ToastUtils.Companion.show("取消点赞成功！");
                    getLike().setImageDrawable(getResources().getDrawable(R.mipmap.audiovisual_ic_like_bottom));
                    isLike = false;
                }
            });
        } else {
            ApiService.newsLike("article", targetId, new ApiListener<DetailLikeBean>() {
                @Override
                public void onFailure(int code, String msg) {
                    dismissProgress();
                    ToastUtils.Companion.show("点赞失败！");
                }

                @Override
                public void onSuccessful(DetailLikeBean data) {
                    dismissProgress();
                    ToastUtils.Companion.show("点赞成功！");
                    getLike().setImageDrawable(getResources().getDrawable(R.mipmap.audiovisual_ic_liked_bottom));
                    isLike = true;
                }
            });
        }
    }

    /**
     * Works the same way as likeClick, but uses isCollect and the collect APIs. On success it also
     * reports a collect or uncollect event through TAUtils.
     */
    private void collectClick() {
        showProgress("加载中", true);
        if (isCollect) {
            ApiService.deleteCollect("article", targetId, new ApiListener<String>() {
                @Override
                public void onFailure(int code, String msg) {
                    dismissProgress();
                    ToastUtils.Companion.show("取消收藏失败！");
                }

                @Override
                public void onSuccessful(String data) {
                    dismissProgress();
                    ToastUtils.Companion.show("取消收藏成功！");
                    TAUtils.WMNews("文章详情页", targetId, "", "取消收藏新闻", "取消收藏新闻", "A0124");
                    getCollect().setImageDrawable(getResources().getDrawable(R.mipmap.audiovisual_ic_favorites));
                    isCollect = false;
                }
            });
        } else {
            ApiService.newsCollect("article", targetId, new ApiListener<DetailLikeBean>() {
                @Override
                public void onFailure(int code, String msg) {
                    dismissProgress();
                    ToastUtils.Companion.show("收藏失败！");
                }

                @Override
                public void onSuccessful(DetailLikeBean data) {
                    dismissProgress();
                    ToastUtils.Companion.show("收藏成功！");
                    TAUtils.WMNews("文章详情页", targetId, "", "收藏新闻", "收藏新闻", "A0024");
                    getCollect().setImageDrawable(getResources().getDrawable(R.mipmap.audiovisual_ic_favoritesed));
                    isCollect = true;
                }
            });
        }
    }

    /**
     * targetId is stored before the requests, so their callbacks and any later click use the new
     * id. The like and collect queries run at the same time and each one dismisses the progress
     * dialog. The menu becomes visible at once, before either answer comes back. The two calls
     * take the phone number in different argument positions.
     */
    public void showMenu(String targetId) {
        showProgress("加载中", false);
        this.targetId = targetId;
        //查询点赞
        ApiService.getLikeInfo("article", targetId, LoginInfo.Companion.getPhoneNum(), new ApiListener<List<DetailLikeBean>>() {
            @Override
            public void onFailure(int code, String msg) {
                dismissProgress();
                // On failure the like is shown as not set, so the next click sends newsLike rather
                // than deleteLike.
                getLike().setImageDrawable(getResources().getDrawable(R.mipmap.icon_detail_like));
                isLike = false;
            }

            @Override
            public void onSuccessful(List<DetailLikeBean> data) {
                dismissProgress();
                // A null or empty list means the user has not liked the article. A list with any
                // entry counts as liked.
                if (data == null || data.size() == 0) {
                    getLike().setImageDrawable(getResources().getDrawable(R.mipmap.audiovisual_ic_like_bottom));
                    isLike = false;
                } else {
                    //点赞过了
                    getLike().setImageDrawable(getResources().getDrawable(R.mipmap.audiovisual_ic_liked_bottom));
                    isLike = true;
                }
            }
        });
        //查询收藏
        ApiService.getCollectInfo(LoginInfo.Companion.getPhoneNum(), "article", this.targetId, new ApiListener<List<DetailLikeBean>>() {
            @Override
            public void onFailure(int code, String msg) {
                dismissProgress();
                getCollect().setImageDrawable(getResources().getDrawable(R.mipmap.audiovisual_ic_favorites));
                isCollect = false;
            }

            @Override
            public void onSuccessful(List<DetailLikeBean> data) {
                dismissProgress();
                // The same rule as the like query: an empty or null list means not collected and
                // any entry means collected.
                if (data == null || data.size() == 0) {
                    getCollect().setImageDrawable(getResources().getDrawable(R.mipmap.audiovisual_ic_favorites));
                    isCollect = false;
                } else {
                    getCollect().setImageDrawable(getResources().getDrawable(R.mipmap.audiovisual_ic_favoritesed));
                    isCollect = true;
                }
            }
        });
        getMenu().setVisibility(View.VISIBLE);
    }

    /**
     * Putting "0" back re-arms the missing-id check in the click listeners, even though the menu
     * is hidden.
     */
    public void hideMenu() {
        targetId = "0";
        getMenu().setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        super.initData();
        String title = getIntent().getStringExtra("_KEY_TITLE");
        // A null or empty title falls back to the default app title. The URL extra is loaded as
        // given.
        if (TextUtils.isEmpty(title)) {
            initTitle("文旅e点通");
        } else {
            initTitle(title);
        }
        String url = getIntent().getStringExtra("_KEY_URL");
        getWebView().loadUrl(url);

        // The video URL is read twice, once for the check and once for setUp, which gets 0 and an
        // empty title.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("_KEY_VIDEO_URL"))) {
            getVideoView().setVisibility(View.VISIBLE);
            getVideoView().setUp(getIntent().getStringExtra("_KEY_VIDEO_URL"), 0, "");
        }
    }


    /**
     * MAIN thread mode is required because showMenu and hideMenu change views and open dialogs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(NewsEvent event) {
        if (event.isShow()) {
            showMenu(event.getTargetId());
        } else {
            hideMenu();
        }
    }

    /**
     * WebView.onResume is called by reflection, and only when this activity's onPause paused it
     * earlier. The flag is then cleared, so one pause gets one resume. The page-open report uses
     * the current targetId, which is still "0" before any NewsEvent.
     */
    @Override
    protected void onResume() {
        try {
            //注意 onResume是WebView 的，跟js的onResume是两个东西
            if (isOnPause) {
                if (getWebView() != null) {
                    getWebView().getClass().getMethod("onResume").invoke(getWebView(), (Object[]) null);
                }
                isOnPause = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        TAUtils.WMPageStart(getClass().getSimpleName());
        TAUtils.WMopenNews("文章详情页", targetId, "", "点击新闻", "");
        super.onResume();
    }

    /**
     * isOnPause is set only after the reflective onPause call succeeds. If that call throws, the
     * flag stays false and onResume does not try to resume. All JZ video players are released, so
     * playback does not go on behind another screen.
     */
    @Override
    protected void onPause() {
        try {
            if (getWebView() != null) {
                getWebView().getClass().getMethod("onPause")
                        .invoke(getWebView(), (Object[]) null);
                isOnPause = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        JZVideoPlayer.releaseAllVideos();
        Map<String, Object> build = new TRSExtrasBuilder().pageType(getClass().getSimpleName()).build();
        TAUtils.WMPageEnd(getClass().getSimpleName(), build);
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // Lets the video player handle back first, for example to leave full screen. The activity
        // closes only when the player does not handle it.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * The WebView is destroyed before EventBus is unregistered and before super.onDestroy.
     * isOnPause is reset so no later resume is attempted on the destroyed view.
     */
    @Override
    protected void onDestroy() {
        try {
            if (getWebView() != null) {
                getWebView().getSettings().setBuiltInZoomControls(true);
                getWebView().destroy();
            }
            isOnPause = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
