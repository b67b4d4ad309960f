// Stand-in for MagicIndicator's CommonNavigator (net.lucode.hackware.magicindicator), not served
// here: a horizontally scrolling tab strip. It lays out the adapter's title views in a row over
// the adapter's indicator, marks the selected title, hands the indicator the titles' bounds and
// the page changes, and scrolls so the current title sits at scrollPivotX of its width.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public class CommonNavigator extends FrameLayout {
    private final HorizontalScrollView scrollView;
    private final FrameLayout content;
    private final LinearLayout titles;
    private CommonNavigatorAdapter adapter;
    private IPagerIndicator indicator;
    private List<PositionData> positions = new ArrayList<>();
    private float scrollPivotX = 0.5f;
    private boolean adjustMode;
    private int current;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }
    };

    /**
     * MagicIndicator builds these views only when attached to a MagicIndicator, and in adjust mode
     * it uses a layout with no scroll view. This stub builds them once here and always keeps the
     * scroll view.
     */
    public CommonNavigator(Context context) {
        super(context);
        scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        scrollView.setFillViewport(true);
        content = new FrameLayout(context);
        titles = new LinearLayout(context);
        content.addView(titles, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        scrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public float getScrollPivotX() {
        return scrollPivotX;
    }

    public void setScrollPivotX(float scrollPivotX) {
        this.scrollPivotX = scrollPivotX;
    }

    /** In adjust mode the titles share the strip's width equally. */
    public boolean isAdjustMode() {
        return adjustMode;
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (this.adapter != null) this.adapter.unregisterDataSetObserver(observer);
        this.adapter = adapter;
        if (adapter != null) adapter.registerDataSetObserver(observer);
        notifyDataSetChanged();
    }

    /** Rebuilds the titles and the indicator from the adapter. */
    public void notifyDataSetChanged() {
        titles.removeAllViews();
        if (indicator instanceof View) content.removeView((View) indicator);
        indicator = null;
        if (adapter == null) return;
        for (int i = 0; i < adapter.getCount(); i++) {
            IPagerTitleView title = adapter.getTitleView(getContext(), i);
            if (title instanceof View) {
                titles.addView((View) title, adjustMode
                        ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                        : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            }
        }
        indicator = adapter.getIndicator(getContext());
        if (indicator instanceof View) {
            content.addView((View) indicator, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (titles.getChildCount() > 0) onPageSelected(Math.min(current, titles.getChildCount() - 1));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        List<PositionData> list = new ArrayList<>();
        for (int i = 0; i < titles.getChildCount(); i++) {
            View title = titles.getChildAt(i);
            PositionData data = new PositionData();
            data.mLeft = title.getLeft();
            data.mTop = title.getTop();
            data.mRight = title.getRight();
            data.mBottom = title.getBottom();
            list.add(data);
        }
        positions = list;
        if (indicator != null) indicator.onPositionDataProvide(list);
        follow(current, 0);
    }

    /**
     * MagicIndicator's navigator also passes scroll progress to each title through onEnter and
     * onLeave. This stub only scrolls the strip and moves the indicator.
     */
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        follow(position, positionOffset);
        if (indicator != null) indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    public void onPageSelected(int position) {
        current = position;
        int count = titles.getChildCount();
        // Every other title gets onDeselected on each call, whereas MagicIndicator's navigator
        // skips titles that are already deselected.
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = (IPagerTitleView) titles.getChildAt(i);
            if (i == position) title.onSelected(i, count);
            else title.onDeselected(i, count);
        }
        if (indicator != null) indicator.onPageSelected(position);
    }

    public void onPageScrollStateChanged(int state) {
        if (indicator != null) indicator.onPageScrollStateChanged(state);
    }

    /** Scrolls the strip so the point between this title and the next sits at the pivot. */
    private void follow(int position, float offset) {
        if (position < 0 || position >= positions.size()) return;
        PositionData from = positions.get(position);
        PositionData to = positions.get(Math.min(position + 1, positions.size() - 1));
        float center = from.horizontalCenter() + (to.horizontalCenter() - from.horizontalCenter()) * offset;
        scrollView.scrollTo((int) (center - getWidth() * scrollPivotX), 0);
    }
}
