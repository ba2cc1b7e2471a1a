/*
 * Loads any model Glide accepts into an ImageView with the app-wide default options from
 * MyApplication. The rounded variants also centre-crop the image and cut its corners; radii are
 * given in dp and converted to px.
 */
package com.lc.app.util;

import android.widget.ImageView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.lc.app.MyApplication;

/**
 * 图片加载, 圆角以 dp 计
 */
public class GlideUtils {

    public static void loadImage(Object model, ImageView imageView) {
        Glide.with(imageView).load(model).apply(MyApplication.glideOptions).into(imageView);
    }

    public static void loadImageRadius(Object model, ImageView imageView, int radius) {
        // A radius of zero or less falls back to a plain load with no crop and no rounding.
        if (radius <= 0) {
            loadImage(model, imageView);
            return;
        }
        // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped image. For
        // example, radius 8 becomes 24 px on a density-3 screen.
        Glide.with(imageView).load(model).apply(MyApplication.glideOptions)
                .transform(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(radius))).into(imageView);
    }

    /**
     * Radii go clockwise from top-left. Unlike the single-radius form, zeros are passed straight
     * through, so a 0 corner stays square.
     */
    public static void loadImageRadius(Object model, ImageView imageView, int topLeft, int topRight, int bottomRight, int bottomLeft) {
        Glide.with(imageView).load(model).apply(MyApplication.glideOptions)
                .transform(new CenterCrop(), new GranularRoundedCorners(ConvertUtils.dp2px(topLeft), ConvertUtils.dp2px(topRight),
                        ConvertUtils.dp2px(bottomRight), ConvertUtils.dp2px(bottomLeft))).into(imageView);
    }
}
