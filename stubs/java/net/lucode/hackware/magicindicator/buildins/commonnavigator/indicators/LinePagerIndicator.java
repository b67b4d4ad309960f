// Stand-in for MagicIndicator's LinePagerIndicator (net.lucode.hackware.magicindicator), not served
// here: a line under the selected title (lineWidth wide in MODE_EXACTLY, else the title's width),
// lineHeight tall, yOffset up from the bottom, moving with the pager's scroll.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public class LinePagerIndicator extends ScrollingIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mode = MODE_MATCH_EDGE;
    private float lineHeight;
    private float lineWidth;
    private float yOffset;
    private Integer[] colors;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = UIUtil.dip2px(context, 3);
        lineWidth = UIUtil.dip2px(context, 10);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (positions.isEmpty()) return;
        PositionData from = from();
        PositionData to = to();
        float left;
        float right;
        // A mode of 1, the library's MODE_WRAP_CONTENT, has no constant in this stub and is drawn
        // the same as MODE_MATCH_EDGE.
        if (mode == MODE_EXACTLY) {
            float center = from.horizontalCenter() + (to.horizontalCenter() - from.horizontalCenter()) * offset;
            left = center - lineWidth / 2;
            right = center + lineWidth / 2;
        } else {
            left = from.mLeft + (to.mLeft - from.mLeft) * offset;
            right = from.mRight + (to.mRight - from.mRight) * offset;
        }
        // Takes one color per page with no blending, unlike the library, which fades between the
        // two pages' colors as the pager scrolls.
        if (colors != null && colors.length > 0) paint.setColor(colors[position % colors.length]);
        float bottom = getHeight() - yOffset;
        canvas.drawRect(left, bottom - lineHeight, right, bottom, paint);
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    public float getLineHeight() {
        return lineHeight;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
        invalidate();
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        invalidate();
    }

    public float getYOffset() {
        return yOffset;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
        invalidate();
    }

    public void setColors(Integer... colors) {
        this.colors = colors;
        invalidate();
    }
}
