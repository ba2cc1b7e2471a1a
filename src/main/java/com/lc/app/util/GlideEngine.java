/*
 * Supplies the image-loading hooks PictureSelector calls for its grid, album folders, GIFs and
 * preview; each hook is one Glide request into the given view. One instance is shared through
 * createGlideEngine. The two preview overloads decode to a Bitmap and pass it to showBitmap, which
 * uses the bitmap's proportions to choose between the ordinary ImageView and the subsampling
 * long-image view, showing one and hiding the other. The overload with a callback also drives the
 * loading indicator from Glide's start, failure and success events.
 */
package com.lc.app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * PictureSelector's image loader, backed by Glide. Long images in the preview go to the
 * library's SubsamplingScaleImageView so they can be scrolled at full resolution.
 */
public class GlideEngine implements ImageEngine {

    /**
     * Created lazily by createGlideEngine and reused for every later call.
     */
    private static GlideEngine instance;

    private GlideEngine() {
    }

    /**
     * Checks once without the lock and again inside it, so the lock is taken only while instance
     * is still null.
     */
    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            synchronized (GlideEngine.class) {
                if (instance == null) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, final ImageView imageView,
                          final SubsamplingScaleImageView longImageView, final OnImageCompleteCallback callback) {
        // A custom ImageViewTarget is used so that the decoded bitmap reaches showBitmap instead
        // of being set on imageView directly.
        Glide.with(context).asBitmap().load(url).into(new ImageViewTarget<Bitmap>(imageView) {
            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                // The super call keeps the target's normal placeholder handling before the loading
                // indicator is shown.
                super.onLoadStarted(placeholder);
                if (callback != null) {
                    callback.onShowLoading();
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            // On success the loading indicator is hidden before the bitmap is shown. A null
            // resource is passed on and ignored by showBitmap.
            @Override
            protected void setResource(@Nullable Bitmap resource) {
                if (callback != null) {
                    callback.onHideLoading();
                }
                showBitmap(resource, imageView, longImageView);
            }
        });
    }

    @Override
    public void loadImage(Context context, String url, final ImageView imageView, final SubsamplingScaleImageView longImageView) {
        Glide.with(context).asBitmap().load(url).into(new ImageViewTarget<Bitmap>(imageView) {
            @Override
            protected void setResource(@Nullable Bitmap resource) {
                showBitmap(resource, imageView, longImageView);
            }
        });
    }

    // A long bitmap goes to longImageView at its width, anything else to imageView
    private static void showBitmap(Bitmap resource, ImageView imageView, SubsamplingScaleImageView longImageView) {
        // A null bitmap leaves both views as they were.
        if (resource == null) {
            return;
        }
        // MediaUtils decides from the width and height alone whether the picture counts as long.
        boolean isLong = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
        longImageView.setVisibility(isLong ? View.VISIBLE : View.GONE);
        imageView.setVisibility(isLong ? View.GONE : View.VISIBLE);
        if (isLong) {
            longImageView.setQuickScaleEnabled(true);
            longImageView.setZoomEnabled(true);
            longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
            longImageView.setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
            // cachedBitmap wraps the bitmap Glide already decoded, so the long-image view does not
            // load it again from the URL.
            longImageView.setImage(ImageSource.cachedBitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));
        } else {
            imageView.setImageBitmap(resource);
        }
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // Folder covers are requested at 180×180, and sizeMultiplier 0.5 halves that, so a 90×90
        // centre-cropped bitmap is decoded. The library's placeholder shows while it loads.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().sizeMultiplier(0.5f)
                .placeholder(com.luck.picture.lib.R.drawable.picture_image_placeholder).into(imageView);
    }

    @Override
    public void loadAsGifImage(Context context, String url, ImageView imageView) {
        // asGif makes Glide decode the URL as an animated GIF rather than as a still image.
        Glide.with(context).asGif().load(url).into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        // Grid cells decode at 200×200, centre-cropped, and show the placeholder until the image
        // arrives.
        Glide.with(context).load(url).override(200, 200).centerCrop()
                .placeholder(com.luck.picture.lib.R.drawable.picture_image_placeholder).into(imageView);
    }
}
