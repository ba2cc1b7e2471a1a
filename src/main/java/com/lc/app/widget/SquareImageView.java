/*
 * Image view that always lays itself out as a square whose side is set by the width constraint,
 * because onMeasure hands the width spec to the superclass as both dimensions.
 */
package com.lc.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SquareImageView extends ImageView {

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * 改变控件宽高一样
     * @param widthMeasureSpec
     * @param heightMeasureSpec
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is never read, so an EXACTLY 200px width spec yields a 200x200
        // view even if the parent offered 50px of height.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
