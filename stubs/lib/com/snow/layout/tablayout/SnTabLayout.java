// Stand-in for the SnTabLayout library's SnTabLayout: a horizontal, scrollable strip of text tabs
// with an underline below the selected one. Tapping a tab selects it and tells the listener; the
// first added tab starts selected.
package com.snow.layout.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SnTabLayout extends HorizontalScrollView {

    private static final int TEXT_COLOR = 0xFF666666;
    private static final int SELECTED_COLOR = 0xFF333333;

    private final LinearLayout strip;
    private final List<Tab> tabs = new ArrayList<>();
    private final Paint indicatorPaint = new Paint();
    private final float density;
    private Tab selectedTab;
    private float indicatorPosition;
    private OnTabSelectedListener listener;

    public SnTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        strip = new LinearLayout(context);
        strip.setOrientation(LinearLayout.HORIZONTAL);
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        indicatorPaint.setColor(SELECTED_COLOR);
    }

    public Tab newTab() {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setTextColor(TEXT_COLOR);
        int pad = (int) (12 * density);
        view.setPadding(pad, pad, pad, pad);
        return new Tab(view);
    }

    public void addTab(final Tab tab) {
        tab.position = tabs.size();
        tabs.add(tab);
        // Tabs share the width equally; when they do not fit, the strip scrolls.
        strip.addView(tab.view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        tab.view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(tab);
            }
        });
        if (selectedTab == null) selectTab(tab);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Moves the underline to position + positionOffset without changing the selected tab or calling
     * the listener; with updateSelectedText the nearest tab's text is shown as selected.
     */
    public void setScrollPosition(int position, float positionOffset, boolean updateSelectedText) {
        if (position < 0 || position >= tabs.size()) return;
        indicatorPosition = position + positionOffset;
        if (updateSelectedText) highlight(Math.round(indicatorPosition));
        View target = tabs.get(position).view;
        smoothScrollTo(target.getLeft() - (getWidth() - target.getWidth()) / 2, 0);
        invalidate();
    }

    private void selectTab(Tab tab) {
        if (tab == selectedTab) {
            if (listener != null) listener.onTabReselected(tab);
            return;
        }
        Tab old = selectedTab;
        selectedTab = tab;
        setScrollPosition(tab.position, 0f, true);
        if (listener != null) {
            if (old != null) listener.onTabUnselected(old);
            listener.onTabSelected(tab);
        }
    }

    private void highlight(int position) {
        for (Tab t : tabs) {
            boolean on = t.position == position;
            t.view.setTextColor(on ? SELECTED_COLOR : TEXT_COLOR);
            t.view.setTypeface(on ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }

    // Underline 2dp high under the tab at indicatorPosition (between two tabs for a fraction).
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (tabs.isEmpty()) return;
        int index = (int) indicatorPosition;
        float fraction = indicatorPosition - index;
        View from = tabs.get(index).view;
        float left = from.getLeft();
        float right = from.getRight();
        if (fraction > 0 && index + 1 < tabs.size()) {
            View to = tabs.get(index + 1).view;
            left += (to.getLeft() - left) * fraction;
            right += (to.getRight() - right) * fraction;
        }
        float bottom = strip.getBottom();
        canvas.drawRect(strip.getLeft() + left, bottom - 2 * density, strip.getLeft() + right, bottom, indicatorPaint);
    }

    public static class Tab {
        private final TextView view;
        private int position = -1;

        Tab(TextView view) {
            this.view = view;
        }

        public Tab setText(String text) {
            view.setText(text);
            return this;
        }

        public int getPosition() {
            return position;
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }
}
