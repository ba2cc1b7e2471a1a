/*
 * Frame container that lays itself out as a square whose side is set by the width constraint; its
 * single override passes the width spec as the height spec as well.
 */
package com.lc.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Description: 当前的控件或容器的宽度和高度总是相等
 */
public class SquareLayoutView extends FrameLayout {

    public SquareLayoutView(Context context) {
        super(context);
    }

    public SquareLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SquareLayoutView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * 改变控件宽高一样
     * @param widthMeasureSpec
     * @param heightMeasureSpec
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Because FrameLayout measures its children with the specs it receives, the children also
        // see the width spec as their height limit. For example, an EXACTLY 300px width gives a
        // 300x300 frame whatever height the parent allowed.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
