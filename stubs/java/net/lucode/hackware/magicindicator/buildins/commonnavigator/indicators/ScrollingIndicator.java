// Part of the stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not served here:
// what LinePagerIndicator and WrapPagerIndicator share, the titles' positions and the pager's place
// between two of them, from which each draws its own shape.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

abstract class ScrollingIndicator extends View implements IPagerIndicator {
    List<PositionData> positions = new ArrayList<>();
    int position;
    float offset;
    private int state;

    ScrollingIndicator(Context context) {
        super(context);
    }

    PositionData from() {
        return positions.get(Math.min(position, positions.size() - 1));
    }

    PositionData to() {
        return positions.get(Math.min(position + 1, positions.size() - 1));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        offset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        if (state == 0) { // not mid-scroll: jump there; a scroll brings its own positions
            this.position = position;
            offset = 0;
            invalidate();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        this.state = state;
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positions = dataList;
        invalidate();
    }
}
