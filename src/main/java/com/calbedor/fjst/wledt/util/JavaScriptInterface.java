/*
 * Bridges a WebView page to native code: once this object is registered on the WebView, page
 * script can call each @JavascriptInterface method. Query methods return login state, font size
 * and skin, as plain values or JSON strings. Action methods either open native screens using the
 * held activity or post a NewsEvent on the default EventBus, so that subscribers show or hide the
 * comment view.
 */
package com.calbedor.fjst.wledt.util;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.calbedor.fjst.wledt.activity.LoginPhoneActivity;
import com.calbedor.fjst.wledt.base.ReadOnlyWebViewActivity;
import com.calbedor.fjst.wledt.bean.LoginInfoH5Bean;
import com.calbedor.fjst.wledt.event.NewsEvent;
import com.calbedor.fjst.wledt.info.LoginInfo;
import com.calbedor.fjst.wledt.info.SettingInfo;

import org.greenrobot.eventbus.EventBus;

public class JavaScriptInterface {
    private WebView mWebView;
    private Activity mActivity;

    public JavaScriptInterface(Activity activity , WebView webView) {
        mWebView = webView;
        mActivity = activity;
    }

    @JavascriptInterface
    public String getToken() {
        // Token and login flag are packed into one bean, so the page receives both in a single
        // JSON string.
        LoginInfoH5Bean loginInfoH5Bean = new LoginInfoH5Bean();
        loginInfoH5Bean.setToken(LoginInfo.Companion.getToken());
        loginInfoH5Bean.setIsLogin(LoginInfo.Companion.isLogin());
        return JSON.toJSONString(loginInfoH5Bean);
    }

    @JavascriptInterface
    public void goDetail(String url,String catName) {
        ReadOnlyWebViewActivity.openWeb(mActivity,null,url);
    }

    @JavascriptInterface
    public void goLogin() {
        LoginPhoneActivity.Companion.go(mActivity);
    }

    @JavascriptInterface
    public void goVideoDetail(String catName) {
        DraftRouteUtil.Companion.route(7,catName,mActivity);
    }

    @JavascriptInterface
    public int getFontSize() {
        return SettingInfo.Companion.getTextSize();
    }

    @JavascriptInterface
    public void showCommentView(String docId) {
        // Passing true asks subscribers to show comments for this docId; hideCommentView posts
        // false with an empty id.
        EventBus.getDefault().post(new NewsEvent(docId,true));
    }

    @JavascriptInterface
    public void hideCommentView() {
        EventBus.getDefault().post(new NewsEvent("",false));
    }

    @JavascriptInterface
    public String getSkin() {
        return JSON.toJSONString(SkinUtils.getSkinBean());
    }

}
