// Stand-in for the pager2banner library's IndicatorView: draws one dot per banner page; the current
// page's dot is drawn in the selected colour, stretched to selectedRatio times its width.
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.widget.RelativeLayout;

public class IndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float density;
    // Sizes are in dp.
    private float radius = 3f;
    private float selectedRadius = 3f;
    private float selectedRatio = 1f;
    private float spacing = 5f;
    private int color = 0x88FFFFFF;
    private int selectedColor = 0xFFFFFFFF;
    private int pageCount;
    private int currentPage;

    public IndicatorView(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
    }

    public IndicatorView setIndicatorRadius(float radius) {
        this.radius = radius;
        requestLayout();
        return this;
    }

    public IndicatorView setIndicatorSelectedRatio(float ratio) {
        this.selectedRatio = ratio;
        requestLayout();
        return this;
    }

    public IndicatorView setIndicatorSelectedRadius(float radius) {
        this.selectedRadius = radius;
        requestLayout();
        return this;
    }

    public IndicatorView setIndicatorSpacing(float spacing) {
        this.spacing = spacing;
        requestLayout();
        return this;
    }

    public IndicatorView setParams(RelativeLayout.LayoutParams params) {
        setLayoutParams(params);
        return this;
    }

    /** Only the round-dot style (0) is drawn. */
    public IndicatorView setIndicatorStyle(int style) {
        // The style argument is ignored here, so every style draws as round dots. The library's
        // IndicatorView draws a different shape for each of its style constants.
        return this;
    }

    public IndicatorView setIndicatorColor(int color) {
        this.color = color;
        invalidate();
        return this;
    }

    public IndicatorView setIndicatorSelectorColor(int color) {
        this.selectedColor = color;
        invalidate();
        return this;
    }

    // Called by Banner when its data or current page changes.
    void setPageCount(int count, int current) {
        pageCount = count;
        currentPage = current;
        requestLayout();
        invalidate();
    }

    void setCurrentPage(int current) {
        currentPage = current;
        invalidate();
    }

    private float dotsWidth() {
        if (pageCount == 0) return 0;
        return ((pageCount - 1) * (radius * 2 + spacing) + selectedRadius * 2 * selectedRatio) * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = (int) Math.ceil(dotsWidth());
        int h = (int) Math.ceil(Math.max(radius, selectedRadius) * 2 * density);
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    // Dots are centred horizontally and sit on the bottom edge of the view.
    @Override
    protected void onDraw(Canvas canvas) {
        float r = radius * density;
        float sr = selectedRadius * density;
        float cy = getHeight() - Math.max(r, sr);
        float x = (getWidth() - dotsWidth()) / 2f;
        for (int i = 0; i < pageCount; i++) {
            if (i == currentPage) {
                float w = sr * 2 * selectedRatio;
                paint.setColor(selectedColor);
                rect.set(x, cy - sr, x + w, cy + sr);
                canvas.drawRoundRect(rect, sr, sr, paint);
                x += w;
            } else {
                paint.setColor(color);
                canvas.drawCircle(x + r, cy, r, paint);
                x += r * 2;
            }
            x += spacing * density;
        }
    }
}
