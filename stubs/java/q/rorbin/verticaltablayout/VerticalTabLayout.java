// Stand-in for VerticalTabLayout (q.rorbin.verticaltablayout), not served here: a vertical, scrolling
// list of tabs built from the adapter. A tap or setTabSelected selects a tab and tells the
// listeners (onTabReselected when it was already selected).
package q.rorbin.verticaltablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.verticaltablayout.adapter.TabAdapter;
import q.rorbin.verticaltablayout.widget.TabView;

public class VerticalTabLayout extends ScrollView {
    private final LinearLayout tabs;
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private int selected = -1;

    public interface OnTabSelectedListener {
        void onTabSelected(TabView tab, int position);

        void onTabReselected(TabView tab, int position);
    }

    public VerticalTabLayout(Context context) {
        this(context, null);
    }

    public VerticalTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        tabs = new LinearLayout(context);
        tabs.setOrientation(LinearLayout.VERTICAL);
        addView(tabs, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setTabAdapter(TabAdapter adapter) {
        tabs.removeAllViews();
        selected = -1;
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            // The adapter's badges and icons are never read, unlike VerticalTabLayout, which shows
            // them on each tab.
            TabView tab = new TabView(getContext(), adapter.getTitle(i));
            if (adapter.getBackground(i) != 0) tab.setBackgroundResource(adapter.getBackground(i));
            tab.setOnClickListener(v -> setTabSelected(position));
            tabs.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (adapter.getCount() > 0) {
            selected = 0;
            ((TabView) tabs.getChildAt(0)).setChecked(true);
        }
    }

    /**
     * Selecting a tab moves no indicator and scrolls nowhere, whereas VerticalTabLayout moves its
     * indicator and scrolls the chosen tab into view.
     */
    public void setTabSelected(int position) {
        TabView tab = (TabView) tabs.getChildAt(position);
        boolean reselected = position == selected;
        if (!reselected) {
            if (selected >= 0) ((TabView) tabs.getChildAt(selected)).setChecked(false);
            tab.setChecked(true);
            selected = position;
        }
        for (OnTabSelectedListener listener : listeners) {
            if (reselected) listener.onTabReselected(tab, position);
            else listener.onTabSelected(tab, position);
        }
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }
}
