// Stand-in for Skeleton (com.ethanhua.skeleton), not served here: shows a placeholder layout until
// hide(). A RecyclerView gets a placeholder adapter of that layout, and its own adapter back on
// hide(); any other view is swapped in its parent for the inflated layout, and back on hide().
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class Skeleton {
    private static final int PLACEHOLDER_ITEMS = 10;

    public static Builder bind(View view) {
        return new Builder(view);
    }

    public static class Builder {
        private final View view;
        private RecyclerView.Adapter<?> adapter;
        private int layoutId;

        Builder(View view) {
            this.view = view;
        }

        /** The RecyclerView's real adapter, set back on hide(). */
        public Builder adapter(RecyclerView.Adapter<?> adapter) {
            this.adapter = adapter;
            return this;
        }

        public Builder load(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public SkeletonScreen show() {
            SkeletonScreen screen = view instanceof RecyclerView
                    ? new ListScreen((RecyclerView) view, adapter, layoutId) : new ViewScreen(view, layoutId);
            screen.show();
            return screen;
        }
    }

    private static class ListScreen implements SkeletonScreen {
        private final RecyclerView list;
        private final RecyclerView.Adapter<?> adapter;
        private final RecyclerView.Adapter<RecyclerView.ViewHolder> placeholder;

        ListScreen(RecyclerView list, RecyclerView.Adapter<?> adapter, int layoutId) {
            this.list = list;
            this.adapter = adapter;
            // The placeholder rows are the bare inflated layout with nothing bound, while the
            // library by default also runs a shimmer animation over each row; this stub never
            // draws one.
            placeholder = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @NonNull
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    return new RecyclerView.ViewHolder(
                            LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false)) {
                    };
                }

                @Override
                public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                }

                @Override
                public int getItemCount() {
                    return PLACEHOLDER_ITEMS;
                }
            };
        }

        @Override
        public void show() {
            list.setAdapter(placeholder);
        }

        @Override
        public void hide() {
            if (list.getAdapter() == placeholder) list.setAdapter(adapter);
        }
    }

    private static class ViewScreen implements SkeletonScreen {
        private final View view;
        private final int layoutId;
        private View skeleton;

        ViewScreen(View view, int layoutId) {
            this.view = view;
            this.layoutId = layoutId;
        }

        @Override
        public void show() {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent == null || skeleton != null) return;
            int index = parent.indexOfChild(view);
            // The layout is swapped in as it is, with no shimmer over it, unlike the library's
            // default.
            skeleton = LayoutInflater.from(view.getContext()).inflate(layoutId, parent, false);
            parent.removeViewAt(index);
            parent.addView(skeleton, index, view.getLayoutParams());
        }

        @Override
        public void hide() {
            if (skeleton == null) return;
            ViewGroup parent = (ViewGroup) skeleton.getParent();
            int index = parent.indexOfChild(skeleton);
            parent.removeViewAt(index);
            parent.addView(view, index, view.getLayoutParams());
            skeleton = null;
        }
    }
}
