/*
 * Draws five grey stars and paints them gold from the left up to the rating, which setRating keeps
 * within 0..5; touches turn the finger's x into a half-star value through setRating. One Path is
 * rebuilt by buildStar for each star in onDraw, so each star must be drawn before the next is
 * built. The star size is the smaller of its fixed size and the content height, worked out the
 * same way in onDraw and onTouchEvent so touches line up with the drawn stars.
 */
package com.lc.app.widget.ratingstar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of five stars showing a rating from 0 to 5 in half-star steps. Touching or dragging
 * across the stars sets the rating; a tap then still reaches the click listener.
 */
public class RatingStarView extends View {

    private static final int STAR_COUNT = 5;

    /**
     * Starts full at 5 until setRating or a touch changes it.
     */
    private float rating = 5f;
    private final float starSize;
    private final float starSpacing;
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fullPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();

    public RatingStarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        starSize = 18 * density;
        starSpacing = 4 * density;
        emptyPaint.setColor(Color.parseColor("#DDDDDD"));
        fullPaint.setColor(Color.parseColor("#FFB400"));
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = Math.max(0, Math.min(STAR_COUNT, rating));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (getPaddingLeft() + getPaddingRight() + STAR_COUNT * starSize + (STAR_COUNT - 1) * starSpacing);
        int height = (int) (getPaddingTop() + getPaddingBottom() + starSize);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Stars shrink to the content height when the view is laid out shorter than it measured,
        // and stay left-aligned.
        float size = Math.min(starSize, getHeight() - getPaddingTop() - getPaddingBottom());
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (size + starSpacing);
            buildStar(left, top, size);
            canvas.drawPath(starPath, emptyPaint);
            // How much of star i is gold: with rating 3.5, stars 0 to 2 get 1, star 3 gets 0.5 and
            // star 4 gets 0, so star 3's gold is clipped to its left half over the grey.
            float fill = Math.max(0, Math.min(1, rating - i));
            if (fill > 0) {
                // save and restore keep the clip to this one star, so later stars draw unclipped.
                canvas.save();
                canvas.clipRect(left, top, left + size * fill, top + size);
                canvas.drawPath(starPath, fullPaint);
                canvas.restore();
            }
        }
    }

    // Five-pointed star inside the square at (left, top) with side size
    private void buildStar(float left, float top, float size) {
        starPath.reset();
        float cx = left + size / 2;
        float cy = top + size / 2;
        float outer = size / 2;
        // Ten vertices 36 degrees apart, starting straight up at -90 degrees, alternate between
        // the outer radius and an inner one at 40% of it, giving the five points and the notches
        // between them.
        float inner = outer * 0.4f;
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = i % 2 == 0 ? outer : inner;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy + r * Math.sin(angle));
            if (i == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float size = Math.min(starSize, getHeight() - getPaddingTop() - getPaddingBottom());
            float x = event.getX() - getPaddingLeft();
            float step = size + starSpacing;
            // Maps x to half stars: at density 1 a step is 18 + 4 = 22 px, so x = 30 lies 8 px
            // into star 1, at most half its 18 px, giving 1.5; x = 40 gives 2.0, and a point in
            // the gap after a star counts that star as full.
            int whole = (int) (x / step);
            float inStar = x - whole * step;
            float value = whole + (inStar <= size / 2 ? 0.5f : 1f);
            // Touches at or left of the first star's edge give 0; setRating caps anything past the
            // last star at 5.
            setRating(x <= 0 ? 0 : value);
        }
        // super lets the default handling turn a tap into a click, and returning true keeps MOVE
        // and UP events coming during a drag.
        super.onTouchEvent(event);
        return true;
    }
}
