/*
 * Draws a single ◆ glyph centred in the view in bold, antialiased #CACACC text. All constructors
 * end in the three-argument one, which builds the shared Paint that onDraw measures and draws
 * with.
 */
package com.lc.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

/**
 * 在控件中心绘制一个◆符号
 * */
public class CenterTextView extends View {

    Paint paint = null;
    Context context;

    public CenterTextView(Context context) {
        this(context, null);
    }

    public CenterTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CenterTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        paint = new Paint();
        paint.setColor(Color.parseColor("#CACACC"));// 设置画笔颜色
        // Paint text size is in pixels, so the glyph stays 10 px on every screen density.
        paint.setTextSize(10);// 设置画笔字体大小
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int x = dip2px(context, 100);
        int y = dip2px(context, 100);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float top = fontMetrics.top;
        float bottom = fontMetrics.bottom;
        float ascent = fontMetrics.ascent;
        float descent = fontMetrics.descent;
        // Centring the box from top to bottom puts the baseline (bottom - top)/2 - bottom below
        // the middle; with top -12 and bottom 3 that is 4.5 px. getHeight()/2 is integer division.
        float baseLineY = getHeight() / 2 + ((bottom - top) / 2 - bottom);// 基线中间点的y轴计算公式
        float width_str = paint.measureText("◆");
        canvas.drawText("◆", getWidth() / 2
                - width_str / 2.0f, baseLineY, paint);
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 3 dp at density 1.5 gives
        // 4.5 + 0.5 = 5 px.
        return (int) (dpValue * scale + 0.5f);
    }
}
