/*
 * Rounded image view whose height always follows from its measured width at a 16:9 ratio,
 * regardless of the height the parent offers.
 */
package com.calbedor.fjst.wledt.view;

import android.content.Context;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

public class SixteenNineImageView extends RoundedImageView {
    public SixteenNineImageView(Context context) {
        super(context);
    }

    public SixteenNineImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SixteenNineImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measuring normally first gives a width that respects the parent's width spec; the height
        // from this pass is then replaced.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // 0.5625 is 9/16. A width of 320 gives 180, and a width of 1080 gives 607.5, which rounds
        // to 608.
        float height = width * 0.5625f;
        setMeasuredDimension(width, Math.round(height));
    }

}
