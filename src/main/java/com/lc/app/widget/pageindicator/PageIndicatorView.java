/*
 * Draws a horizontally centred row of equal dots, one per count, filling the dot at index selected
 * with opaque white and the others with the half-transparent colour. setCount changes the measured
 * width and so asks for a new layout, while setSelected only redraws; onMeasure and onDraw work
 * out the same row width from count, radius and spacing.
 */
package com.lc.app.widget.pageindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots, one per page, with the selected page's dot drawn highlighted.
 */
public class PageIndicatorView extends View {

    private int count;
    private int selected;
    private final float radius;
    private final float spacing;
    private final Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Radius 4 and gap 8 are scaled by screen density, so at density 2 they become 8 px and 16
        // px.
        float density = getResources().getDisplayMetrics().density;
        radius = 4 * density;
        spacing = 8 * density;
        normalPaint.setColor(Color.parseColor("#80FFFFFF"));
        selectedPaint.setColor(Color.WHITE);
    }

    public void setCount(int count) {
        this.count = count;
        // Keeps selected below a shrunken count; a count of 0 also resets it to 0.
        if (selected >= count) {
            selected = 0;
        }
        requestLayout();
        invalidate();
    }

    public void setSelected(int position) {
        this.selected = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Row width is count diameters plus count-1 gaps: at density 2, three dots give 3*16 +
        // 2*16 = 80 px plus padding, and zero dots give padding alone.
        int width = (int) (getPaddingLeft() + getPaddingRight() + count * radius * 2 + Math.max(0, count - 1) * spacing);
        int height = (int) (getPaddingTop() + getPaddingBottom() + radius * 2);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float total = count * radius * 2 + Math.max(0, count - 1) * spacing;
        // Centres the row in the content area; dot i's centre lies radius + i*(diameter + gap)
        // from left, so 8, 40 and 72 px for the example above.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - total) / 2;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            float cx = left + radius + i * (radius * 2 + spacing);
            canvas.drawCircle(cx, cy, radius, i == selected ? selectedPaint : normalPaint);
        }
    }
}
