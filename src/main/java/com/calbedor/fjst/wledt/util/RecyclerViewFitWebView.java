/*
 * A WebView that claims touches from its grandparent view on every event, then gives them back
 * during a move when the step is mostly horizontal.
 */
package com.calbedor.fjst.wledt.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public class RecyclerViewFitWebView extends WebView {
    public float oldX;
    public float oldY;
    public float newX;
    public float newY;

    public RecyclerViewFitWebView(Context context) {
        super(context);
    }

    public RecyclerViewFitWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        getParent().getParent().requestDisallowInterceptTouchEvent(true);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                newX = event.getX();
                newY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Only the previous and current points are compared, so the angle is judged per
                // move step, not from where the gesture started.
                oldX = newX;
                oldY = newY;
                newX = event.getX();
                newY = event.getY();
                float xl = Math.abs(oldX - newX);
                float yl = Math.abs(oldY - newY);
                // roughly tan(60°): mostly horizontal moves are handed back to the outer parent
                double angleTan = 1.73;
                // Example: with xl 10 and yl 5, 8.65 < 10, so the grandparent may intercept; with
                // yl 6, 10.38 ≥ 10, so the WebView keeps the gesture.
                if (yl * angleTan < xl) {
                    getParent().getParent().requestDisallowInterceptTouchEvent(false);
                }

                break;
            case MotionEvent.ACTION_UP:
            default:
        }

        return super.onTouchEvent(event);
    }
}
