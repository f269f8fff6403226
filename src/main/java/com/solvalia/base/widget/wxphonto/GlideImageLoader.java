/*
 * The image picker's loader, which loads both grid thumbnails and full previews through Glide.
 */
package com.solvalia.base.widget.wxphonto;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.imagepicker.loader.ImageLoader;

/**
 * Image picker thumbnails and previews (local paths or URLs), loaded with Glide.
 */
public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // override decodes at the picker's requested cell size, and centerCrop fills that cell
        // without stretching.
        Glide.with(activity).load(path).apply(new RequestOptions().override(width, height).centerCrop())
                .into(imageView);
    }

    @Override
    public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {
        // The preview load has no override, so Glide sizes the image to the target ImageView.
        Glide.with(activity).load(path).into(imageView);
    }

    @Override
    public void clearMemoryCache() {
    }
}
