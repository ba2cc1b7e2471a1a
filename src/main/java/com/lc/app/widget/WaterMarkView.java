/*
 * A Drawable that tiles the label lines, as one block, across its bounds, rotated around the
 * centre of the bounds. draw sizes the block from the widest label and the number of lines, leaves
 * three line heights between blocks, and repeats it over a square reaching one diagonal from the
 * centre in every direction. setAlpha and setColorFilter act on the single paint used for all the
 * text.
 */
package com.lc.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import java.util.List;

/**
 * Watermark background: the given lines, rotated by degrees, repeated in a grid over the whole
 * bounds in faint grey text of fontSize sp.
 */
public class WaterMarkView extends Drawable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> labels;
    private final int degrees;

    public WaterMarkView(Context context, List<String> labels, int degrees, int fontSize) {
        this.labels = labels;
        this.degrees = degrees;
        // Paint.setAlpha later replaces the alpha of this colour, so a setAlpha call changes how
        // faint the text is.
        paint.setColor(Color.parseColor("#33AEAEAE"));
        paint.setTextSize(fontSize * context.getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        // Nothing is drawn without labels, or while the bounds have zero width or height.
        if (labels == null || labels.isEmpty() || width == 0 || height == 0) {
            return;
        }
        float lineHeight = paint.getTextSize() * 1.2f;
        float blockWidth = 0;
        for (String label : labels) {
            blockWidth = Math.max(blockWidth, paint.measureText(label));
        }
        float blockHeight = lineHeight * labels.size();
        // Blocks are spaced by the block's own size plus three line heights. For example, 12 sp at
        // scaledDensity 3 gives 36 px text and 43.2 px lines, so two lines step 86.4 + 129.6 = 216
        // px vertically.
        float stepX = blockWidth + lineHeight * 3;
        float stepY = blockHeight + lineHeight * 3;
        // The grid covers the diagonal so the rotated text still fills every corner
        int diagonal = (int) Math.sqrt(width * width + height * height);

        // save and restore confine the rotation to this drawable, so later drawing on the same
        // canvas is not rotated.
        canvas.save();
        canvas.rotate(degrees, bounds.centerX(), bounds.centerY());
        for (float y = bounds.centerY() - diagonal; y < bounds.centerY() + diagonal; y += stepY) {
            for (float x = bounds.centerX() - diagonal; x < bounds.centerX() + diagonal; x += stepX) {
                for (int i = 0; i < labels.size(); i++) {
                    // Line i is drawn with its baseline (i + 1) line heights below the block's top
                    // y.
                    canvas.drawText(labels.get(i), x, y + lineHeight * (i + 1), paint);
                }
            }
        }
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
