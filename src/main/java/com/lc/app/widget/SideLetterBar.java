/*
 * Draws the 26 letters A to Z in one column, each centred in an equal slice of the padded height.
 * onMeasure asks for a size derived from the 11 sp text size. onDraw splits whatever height the
 * parent actually granted into 26 cells, so the letters spread out or squeeze together to fit.
 */
package com.lc.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A vertical bar of the letters A to Z, spread evenly over the view's height.
 */
public class SideLetterBar extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SideLetterBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#666666"));
        paint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each letter wants 1.4 times the text size. For example, at scaledDensity 3 the text is
        // 33 px and a line is 46.2 px, which gives a desired width of 69 px and a desired height
        // of 1201 px, plus padding.
        float line = paint.getTextSize() * 1.4f;
        int width = (int) (getPaddingLeft() + getPaddingRight() + line * 1.5f);
        int height = (int) (getPaddingTop() + getPaddingBottom() + line * LETTERS.length);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) LETTERS.length;
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < LETTERS.length; i++) {
            float centerY = getPaddingTop() + cellHeight * i + cellHeight / 2;
            // Subtracting half of ascent plus descent moves the baseline so that the middle of the
            // glyph sits on centerY.
            canvas.drawText(LETTERS[i], x, centerY - (fm.ascent + fm.descent) / 2, paint);
        }
    }
}
