/*
 * Shows a list of strings on a wheel whose position is the pixel offset scrollOffset, measured in
 * rows of getItemHeight. While dragging, touch input moves scrollOffset directly. On release it
 * hands off to a Scroller: fling or scrollTo starts it, the scrollStep runnable copies its
 * position into scrollOffset each animation frame, and settle snaps to a whole row and sets
 * selectedIndex. onDraw works out every visible row from scrollOffset alone and wraps indices when
 * the wheel is cyclic. Setters that change row height recompute scrollOffset from selectedIndex so
 * the chosen row stays centred.
 */
package com.lc.app.widget.cityview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of strings. The item in the middle row is the selection; dragging or flinging
 * scrolls the wheel, which then settles on the nearest item, and tapping a row scrolls it to the
 * middle. Each time the wheel settles the listener gets the selected index. setItems
 * replaces the strings without calling the listener.
 */
public class WheelView2 extends View {

    /**
     * Number of rows the measured height shows; the selection is the third of them.
     */
    private static final int VISIBLE_COUNT = 5;

    private final List<String> items = new ArrayList<>();
    /**
     * Changed only by setItems and settle, so during a drag or a fling it still names the previous
     * item.
     */
    private int selectedIndex = 0;
    // Scroll position in pixels; item i sits in the middle row when scrollOffset == i * itemHeight
    private float scrollOffset = 0;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float textSize;
    private int textColorNormal = Color.GRAY;
    private int textColorFocus = Color.BLACK;
    private float lineSpaceMultiplier = 2f;
    private int textPadding = 0;
    private boolean cycleDisable = false;
    private boolean useWeight = false;
    private boolean textSizeAutoFit = false;
    private DividerConfig dividerConfig = new DividerConfig();
    private OnItemSelectListener onItemSelectListener;

    private final Scroller scroller;
    private VelocityTracker velocityTracker;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private float downY;
    private float lastY;
    private boolean dragging;

    /**
     * Runs once per frame while the Scroller animates. When computeScrollOffset reports the end,
     * the final position is taken and settle fixes the selection.
     */
    private final Runnable scrollStep = new Runnable() {
        @Override
        public void run() {
            if (scroller.computeScrollOffset()) {
                scrollOffset = scroller.getCurrY();
                invalidate();
                postOnAnimation(this);
            } else {
                scrollOffset = scroller.getFinalY();
                settle();
            }
        }
    };

    public WheelView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        // Default text size is 16 sp converted to px; the row height is derived from it.
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(textSize);
        dividerPaint.setColor(Color.parseColor("#DDDDDD"));
        // Divider stroke is 1 dp.
        dividerPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        shadowPaint.setColor(Color.parseColor("#0F000000"));
    }

    public void setItems(List<String> list, int index) {
        // A running scroll is stopped first, so a pending settle cannot report an index into the
        // new list.
        scroller.forceFinished(true);
        removeCallbacks(scrollStep);
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        // index is clamped into range. For example, 7 on a 5-item list selects 4, and any index on
        // an empty list gives 0.
        selectedIndex = items.isEmpty() ? 0 : Math.max(0, Math.min(index, items.size() - 1));
        // getItemHeight depends only on the text size and the multiplier, so this works before the
        // view has been measured.
        scrollOffset = selectedIndex * getItemHeight();
        requestLayout();
        invalidate();
    }

    public String getSelectedValue() {
        if (items.isEmpty()) {
            return "";
        }
        return items.get(selectedIndex);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    public void setLineSpaceMultiplier(float multiplier) {
        this.lineSpaceMultiplier = multiplier;
        // The row height changes with the multiplier, so the offset is recomputed to keep the
        // selected row in the middle.
        scrollOffset = selectedIndex * getItemHeight();
        requestLayout();
    }

    // Space in px kept on each side of the widest item; a negative value keeps none
    public void setTextPadding(int padding) {
        this.textPadding = padding;
        requestLayout();
    }

    // Size in sp
    public void setTextSize(float size) {
        this.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        paint.setTextSize(textSize);
        scrollOffset = selectedIndex * getItemHeight();
        requestLayout();
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        requestLayout();
    }

    // normalColor for the other rows, focusColor for the selected middle row
    public void setTextColor(int normalColor, int focusColor) {
        this.textColorNormal = normalColor;
        this.textColorFocus = focusColor;
        invalidate();
    }

    public void setDividerConfig(DividerConfig config) {
        this.dividerConfig = config == null ? new DividerConfig() : config;
        invalidate();
    }

    // true: the wheel stops at the first and last item; false: it wraps around
    public void setCycleDisable(boolean cycleDisable) {
        this.cycleDisable = cycleDisable;
    }

    // true: inside a LinearLayout the wheel takes an equal share of the width (weight 1)
    public void setUseWeight(boolean useWeight) {
        this.useWeight = useWeight;
        applyWeight();
    }

    // true: a text wider than the wheel is drawn smaller so it fits
    public void setTextSizeAutoFit(boolean autoFit) {
        this.textSizeAutoFit = autoFit;
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Layout params come from the parent, so the weight is applied again on attach in case
        // setUseWeight ran before the view had any.
        applyWeight();
    }

    private void applyWeight() {
        ViewGroup.LayoutParams params = getLayoutParams();
        // Only a LinearLayout parent supports weight; with any other parent nothing changes.
        if (useWeight && params instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) params;
            // setLayoutParams is called only when a value differs, so a repeat call does not
            // request another layout.
            if (lp.width != 0 || lp.weight != 1f) {
                lp.width = 0;
                lp.weight = 1f;
                setLayoutParams(lp);
            }
        }
    }

    // Row height: the text size times the line space multiplier
    private float getItemHeight() {
        // The multiplier is floored at 1 so rows never overlap. For example, 16 sp at
        // scaledDensity 3 is 48 px, and times 2 gives 96 px rows.
        return textSize * Math.max(1f, lineSpaceMultiplier);
    }

    private boolean isCyclic() {
        // With a single item the wheel never wraps, even when cycling is allowed.
        return !cycleDisable && items.size() > 1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (String item : items) {
            widest = Math.max(widest, paint.measureText(item));
        }
        // Width fits the widest item plus textPadding on both sides. Height is five rows, e.g. 5 ×
        // 96 = 480 px, plus padding.
        int width = (int) (widest + 2 * Math.max(0, textPadding)) + getPaddingLeft() + getPaddingRight();
        int height = (int) (getItemHeight() * VISIBLE_COUNT) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = getItemHeight();
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float availableWidth = getWidth() - getPaddingLeft() - getPaddingRight() - 2 * Math.max(0, textPadding);
        float bandTop = centerY - itemHeight / 2;
        float bandBottom = centerY + itemHeight / 2;

        if (dividerConfig.shadowVisible) {
            canvas.drawRect(0, bandTop, getWidth(), bandBottom, shadowPaint);
        }
        if (dividerConfig.visible) {
            canvas.drawLine(0, bandTop, getWidth(), bandTop, dividerPaint);
            canvas.drawLine(0, bandBottom, getWidth(), bandBottom, dividerPaint);
        }
        // The dividers and the shadow are drawn even for an empty list.
        if (items.isEmpty() || itemHeight <= 0) {
            return;
        }

        int size = items.size();
        // middle is the row nearest the centre line. For example, offset 250 with 96 px rows
        // rounds 2.6 up to row 3.
        int middle = Math.round(scrollOffset / itemHeight);
        // Enough rows on each side to cover half the height, plus one spare so rows sliding in at
        // the edges are drawn. For example, 480 / 96 / 2 = 2.5, rounded up to 3, plus 1 gives 4.
        int rowsEachSide = (int) Math.ceil(getHeight() / itemHeight / 2) + 1;
        for (int row = middle - rowsEachSide; row <= middle + rowsEachSide; row++) {
            int index = row;
            if (isCyclic()) {
                // The double modulo maps negative rows into range too; for example, row -1 of 5
                // items shows index 4.
                index = ((row % size) + size) % size;
            } else if (row < 0 || row >= size) {
                continue;
            }
            String text = items.get(index);
            // Rows are placed by their unwrapped row number, so a wrapped row still moves smoothly
            // with the offset.
            float itemCenter = centerY + row * itemHeight - scrollOffset;
            // Only the row nearest the centre gets the focus colour.
            paint.setColor(row == middle ? textColorFocus : textColorNormal);
            paint.setTextSize(textSize);
            if (textSizeAutoFit && availableWidth > 0) {
                float textWidth = paint.measureText(text);
                if (textWidth > availableWidth) {
                    // Scales the text down in proportion; for example, 300 px of text in 200 px of
                    // room is drawn at two thirds of textSize.
                    paint.setTextSize(textSize * availableWidth / textWidth);
                }
            }
            Paint.FontMetrics fm = paint.getFontMetrics();
            canvas.drawText(text, centerX, itemCenter - (fm.ascent + fm.descent) / 2, paint);
        }
        // Restores the base size, because onMeasure measures items with this same paint.
        paint.setTextSize(textSize);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no items, touches go to View's default handling.
        if (items.isEmpty()) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops any running animation, so the wheel stays under the finger.
                scroller.forceFinished(true);
                removeCallbacks(scrollStep);
                downY = lastY = event.getY();
                dragging = false;
                if (getParent() != null) {
                    // Keeps scrolling parents from taking over a gesture that started here.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Movement within touchSlop is treated as a tap, not a drag.
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    // Moving the finger down lowers the offset and shows earlier items; a
                    // non-cyclic wheel stops at its ends.
                    scrollOffset = clampOffset(scrollOffset - (event.getY() - lastY));
                    invalidate();
                }
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                float itemHeight = getItemHeight();
                if (dragging) {
                    // Velocity is in pixels per second, capped at the system maximum.
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    int velocity = (int) velocityTracker.getYVelocity();
                    if (Math.abs(velocity) > minFlingVelocity) {
                        // The sign is flipped because a downward finger movement, which gives a
                        // positive velocity, must lower the offset.
                        fling(-velocity);
                    } else {
                        // A slow release only snaps to the nearest row.
                        scrollTo(Math.round(scrollOffset / itemHeight));
                    }
                } else {
                    // A tap moves the tapped row to the middle
                    float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
                    // For example, a tap 200 px below the centre with 96 px rows rounds to 2 and
                    // moves the wheel two rows on.
                    int rows = Math.round((event.getY() - centerY) / itemHeight);
                    scrollTo(Math.round(scrollOffset / itemHeight) + rows);
                    // performClick lets click listeners and accessibility services see the tap.
                    performClick();
                }
                recycleVelocityTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture snaps to the nearest row.
                scrollTo(Math.round(scrollOffset / getItemHeight()));
                recycleVelocityTracker();
                break;
        }
        return true;
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /**
     * A non-cyclic offset stays between the first item, at 0, and the last; for example, 5 items
     * of 96 px allow 0 to 384.
     */
    private float clampOffset(float offset) {
        if (isCyclic()) {
            return offset;
        }
        float max = (items.size() - 1) * getItemHeight();
        return Math.max(0, Math.min(max, offset));
    }

    private void fling(int velocityY) {
        float itemHeight = getItemHeight();
        // A cyclic wheel gets limits of half the int range each way, while a non-cyclic one stops
        // at the offsets of its first and last item.
        int minY = isCyclic() ? Integer.MIN_VALUE / 2 : 0;
        int maxY = isCyclic() ? Integer.MAX_VALUE / 2 : (int) ((items.size() - 1) * itemHeight);
        scroller.fling(0, (int) scrollOffset, 0, velocityY, 0, 0, minY, maxY);
        // The fling ends exactly on an item
        int row = Math.round(scroller.getFinalY() / itemHeight);
        // For example, a natural stop at 530 px with 96 px rows becomes row 6, offset 576;
        // setFinalY moves only where the fling ends.
        int target = (int) clampOffset(row * itemHeight);
        scroller.setFinalY(target);
        // Any earlier step is removed so only one scrollStep chain runs at a time.
        removeCallbacks(scrollStep);
        postOnAnimation(scrollStep);
    }

    // Smoothly scrolls so that row (which may lie outside the items on a cyclic wheel) is in the middle
    private void scrollTo(int row) {
        int target = (int) clampOffset(row * getItemHeight());
        scroller.forceFinished(true);
        // A 250 ms animation from the current offset. The casts drop fractions, so the start can
        // differ from scrollOffset by under a pixel.
        scroller.startScroll(0, (int) scrollOffset, 0, target - (int) scrollOffset, 250);
        removeCallbacks(scrollStep);
        postOnAnimation(scrollStep);
    }

    // Called when a scroll ends: fixes the selection and tells the listener, also when the same item was kept
    private void settle() {
        float itemHeight = getItemHeight();
        int size = items.size();
        if (size == 0) {
            return;
        }
        // On a cyclic wheel the offset may lie far outside the list. It is folded back to the
        // matching item and reset into range; for example, offset 960 with 5 items of 96 px is row
        // 10, index 0, offset 0.
        int row = Math.round(scrollOffset / itemHeight);
        int index = isCyclic() ? ((row % size) + size) % size : Math.max(0, Math.min(size - 1, row));
        scrollOffset = index * itemHeight;
        invalidate();
        // selectedIndex is set before the listener runs, so getSelectedIndex already returns the
        // reported index inside the callback.
        selectedIndex = index;
        if (onItemSelectListener != null) {
            onItemSelectListener.onSelected(index);
        }
    }

    public interface OnItemSelectListener {
        void onSelected(int index);
    }

    /**
     * Look of the middle row's marks: visible draws a line above and below it, shadowVisible
     * shades it.
     */
    public static class DividerConfig {
        /**
         * Both marks default to on; setDividerConfig(null) restores these defaults.
         */
        public boolean visible = true;
        public boolean shadowVisible = true;
    }
}
