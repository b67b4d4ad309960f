// Stand-in for MagicIndicator's WrapPagerIndicator (net.lucode.hackware.magicindicator), not served
// here: a filled rounded rectangle behind the selected title, moving with the pager's scroll.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public class WrapPagerIndicator extends ScrollingIndicator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final int verticalInset;

    public WrapPagerIndicator(Context context) {
        super(context);
        verticalInset = UIUtil.dip2px(context, 6);
    }

    public void setFillColor(int fillColor) {
        paint.setColor(fillColor);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (positions.isEmpty()) return;
        PositionData from = from();
        PositionData to = to();
        // Spans the whole title inset 6dp top and bottom, whereas MagicIndicator's wraps the
        // text's bounds plus padding.
        rect.set(from.mLeft + (to.mLeft - from.mLeft) * offset, from.mTop + verticalInset,
                from.mRight + (to.mRight - from.mRight) * offset, from.mBottom - verticalInset);
        canvas.drawRoundRect(rect, rect.height() / 2, rect.height() / 2, paint);
    }
}
