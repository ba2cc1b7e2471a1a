// Stand-in for the ChipsLayoutManager library's ChipsLayoutManager: a RecyclerView.LayoutManager
// placing items left to right and wrapping into rows (at most maxViewsInRow per row), scrolling
// vertically when enabled. All items are laid out; the lists using it are short chip lists.
package com.beloo.widget.chipslayoutmanager;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.gravity.IChildGravityResolver;

import java.util.ArrayList;
import java.util.List;

public class ChipsLayoutManager extends RecyclerView.LayoutManager {

    public static final int HORIZONTAL = 1;
    /** Items of a row keep their own width and start at the left. */
    public static final int STRATEGY_DEFAULT = 0;
    /** Items of a row are widened equally so the row fills the width. */
    public static final int STRATEGY_FILL_VIEW = 1;

    private int childGravity = Gravity.TOP;
    private boolean scrollingEnabled = true;
    private int maxViewsInRow = Integer.MAX_VALUE;
    private IChildGravityResolver gravityResolver;
    private int rowStrategy = STRATEGY_DEFAULT;
    private boolean withLastRow;
    private int scrollY;
    private int contentHeight;

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        int top = getPaddingTop();
        List<View> row = new ArrayList<>();
        int rowWidth = 0;
        int rowHeight = 0;
        for (int i = 0; i < state.getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int w = widthWithMargins(view);
            if (!row.isEmpty() && (row.size() >= maxViewsInRow || rowWidth + w > available)) {
                layoutRow(row, top, available - rowWidth, rowHeight, true);
                top += rowHeight;
                row.clear();
                rowWidth = 0;
                rowHeight = 0;
            }
            row.add(view);
            rowWidth += w;
            rowHeight = Math.max(rowHeight, heightWithMargins(view));
        }
        if (!row.isEmpty()) layoutRow(row, top, available - rowWidth, rowHeight, withLastRow);
        contentHeight = top + rowHeight + getPaddingBottom();
        scrollY = Math.min(scrollY, Math.max(0, contentHeight - getHeight()));
        offsetChildrenVertical(-scrollY);
    }

    private void layoutRow(List<View> row, int top, int extra, int rowHeight, boolean applyStrategy) {
        // Only STRATEGY_FILL_VIEW changes a row here. Any other strategy value leaves items at
        // their own width from the left, unlike the library, which also centres rows or spreads
        // the spare space for its other strategies.
        int widen = rowStrategy == STRATEGY_FILL_VIEW && applyStrategy && extra > 0 ? extra / row.size() : 0;
        int left = getPaddingLeft();
        for (View view : row) {
            if (widen > 0) {
                view.measure(View.MeasureSpec.makeMeasureSpec(view.getMeasuredWidth() + widen, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(view.getMeasuredHeight(), View.MeasureSpec.EXACTLY));
            }
            int w = widthWithMargins(view);
            int h = heightWithMargins(view);
            int gravity = gravityResolver != null ? gravityResolver.getItemGravity(getPosition(view)) : childGravity;
            int y = top;
            switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
                case Gravity.CENTER_VERTICAL:
                    y = top + (rowHeight - h) / 2;
                    break;
                case Gravity.BOTTOM:
                    y = top + rowHeight - h;
                    break;
            }
            layoutDecoratedWithMargins(view, left, y, left + w, y + h);
            left += w;
        }
    }

    private int widthWithMargins(View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
    }

    private int heightWithMargins(View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
    }

    @Override
    public boolean canScrollVertically() {
        return scrollingEnabled;
    }

    /**
     * Only drag scrolling is handled. scrollToPosition and smoothScrollToPosition are not
     * overridden, so the base LayoutManager versions apply and do not move the list, whereas the
     * library scrolls the requested item into view.
     */
    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int target = Math.max(0, Math.min(scrollY + dy, contentHeight - getHeight()));
        int moved = target - scrollY;
        offsetChildrenVertical(-moved);
        scrollY = target;
        return moved;
    }

    public static class Builder {
        private final ChipsLayoutManager manager = new ChipsLayoutManager();

        public Builder setChildGravity(int gravity) {
            manager.childGravity = gravity;
            return this;
        }

        public Builder setScrollingEnabled(boolean enabled) {
            manager.scrollingEnabled = enabled;
            return this;
        }

        public Builder setMaxViewsInRow(int max) {
            manager.maxViewsInRow = max;
            return this;
        }

        public Builder setGravityResolver(IChildGravityResolver resolver) {
            manager.gravityResolver = resolver;
            return this;
        }

        /** Rows always run horizontally (HORIZONTAL, the only orientation the app uses). */
        public Builder setOrientation(int orientation) {
            // The argument is ignored, so VERTICAL still gives rows; the library lays items out in
            // columns for VERTICAL.
            return this;
        }

        public Builder setRowStrategy(int strategy) {
            manager.rowStrategy = strategy;
            return this;
        }

        /** Whether the row strategy also applies to the last row. */
        public Builder withLastRow(boolean withLastRow) {
            manager.withLastRow = withLastRow;
            return this;
        }

        public ChipsLayoutManager build() {
            return manager;
        }
    }
}
