// Stand-in for the pager2banner library's Banner: a RelativeLayout holding a ViewPager2 and an
// optional IndicatorView, turning to the next page every autoTurningTime ms while auto-play is on.
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

public class Banner extends RelativeLayout {

    private final ViewPager2 viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private IndicatorView indicator;
    private int autoTurningTime = 3000;
    private boolean autoPlay;

    // Moves to the next page (the last page wraps to the first) and schedules the next turn.
    private final Runnable turner = new Runnable() {
        @Override
        public void run() {
            RecyclerView.Adapter adapter = viewPager.getAdapter();
            if (adapter != null && adapter.getItemCount() > 1) {
                // This stub reaches the first page again by scrolling back across every page. The
                // library's Banner loops through extra copies of the pages, so auto-turning keeps
                // moving forward.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % adapter.getItemCount(), true);
            }
            handler.postDelayed(this, autoTurningTime);
        }
    };

    // Keeps the indicator's dot count in step with the adapter's data.
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            syncIndicator();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            syncIndicator();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            syncIndicator();
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null) indicator.setCurrentPage(position);
            }
        });
    }

    public Banner setIndicator(IndicatorView indicatorView) {
        if (indicator != null) removeView(indicator);
        indicator = indicatorView;
        addView(indicatorView);
        syncIndicator();
        return this;
    }

    /**
     * multiWidth: how much of the neighbouring pages shows on each side; pageMargin: gap between pages.
     */
    public Banner setPageMargin(int multiWidth, int pageMargin) {
        if (multiWidth > 0) {
            RecyclerView pages = (RecyclerView) viewPager.getChildAt(0);
            pages.setPadding(multiWidth + pageMargin, 0, multiWidth + pageMargin, 0);
            pages.setClipToPadding(false);
        }
        viewPager.setPageTransformer(new MarginPageTransformer(pageMargin));
        return this;
    }

    public Banner setAutoTurningTime(int autoTurningTime) {
        this.autoTurningTime = autoTurningTime;
        restartTurning();
        return this;
    }

    public Banner setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        restartTurning();
        return this;
    }

    public Banner setAdapter(RecyclerView.Adapter adapter) {
        RecyclerView.Adapter old = viewPager.getAdapter();
        if (old != null) old.unregisterAdapterDataObserver(dataObserver);
        viewPager.setAdapter(adapter);
        if (adapter != null) adapter.registerAdapterDataObserver(dataObserver);
        syncIndicator();
        return this;
    }

    private void syncIndicator() {
        if (indicator == null) return;
        RecyclerView.Adapter adapter = viewPager.getAdapter();
        indicator.setPageCount(adapter == null ? 0 : adapter.getItemCount(), viewPager.getCurrentItem());
    }

    private void restartTurning() {
        handler.removeCallbacks(turner);
        if (autoPlay && isAttachedToWindow()) handler.postDelayed(turner, autoTurningTime);
    }

    // A finger on the banner pauses the turning; lifting it starts a fresh interval.
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            handler.removeCallbacks(turner);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            restartTurning();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartTurning();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(turner);
        super.onDetachedFromWindow();
    }
}
