/*
 * Reports every content scroll of this WebView to an optional callback as the change from the
 * previous offsets, not the offsets themselves.
 */
package com.calbedor.fjst.wledt.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A WebView that tells a callback how far its content scrolled.
 */
public class ScrollWebView extends WebView {

    public interface OnScrollChangedCallback {
        void onScroll(int dx, int dy);
    }

    private OnScrollChangedCallback onScrollChangedCallback;

    public ScrollWebView(Context context) {
        super(context);
    }

    public ScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollChangedCallback(OnScrollChangedCallback onScrollChangedCallback) {
        this.onScrollChangedCallback = onScrollChangedCallback;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollChangedCallback != null) {
            // Deltas are new minus old, so scrolling from top 120 to 150 gives dy 30, and
            // scrolling back gives negative values.
            onScrollChangedCallback.onScroll(l - oldl, t - oldt);
        }
    }
}
