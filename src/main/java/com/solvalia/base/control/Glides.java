/*
 * A shared Glide helper that offers three ways to load an image URL. There is a plain load, a load
 * with one drawable for every non-image state, and a circle-cropped load with that same drawable.
 */
package com.solvalia.base.control;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads image URLs into ImageViews through Glide; the placeholder also stands for a failed load.
 */
public class Glides {

    private static final Glides instance = new Glides();

    public static Glides getInstance() {
        return instance;
    }

    public void load(Context context, String url, ImageView view) {
        Glide.with(context).load(url).into(view);
    }

    public void load(Context context, String url, ImageView view, int placeholder) {
        // Starts from empty options, so the only change from the plain load is the shared
        // placeholder.
        Glide.with(context).load(url).apply(withPlaceholder(new RequestOptions(), placeholder)).into(view);
    }

    public void loadCircle(Context context, String url, ImageView view, int placeholder) {
        // circleCropTransform supplies the crop, and withPlaceholder adds the placeholder states
        // on top of it.
        Glide.with(context).load(url).apply(withPlaceholder(RequestOptions.circleCropTransform(), placeholder)).into(view);
    }

    /**
     * Uses one drawable resource for three cases: while loading, on error, and as Glide's fallback
     * when the url is null.
     */
    private RequestOptions withPlaceholder(RequestOptions options, int placeholder) {
        return options.placeholder(placeholder).error(placeholder).fallback(placeholder);
    }
}
