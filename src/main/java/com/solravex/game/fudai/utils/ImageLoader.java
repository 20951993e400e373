/*
 * Thin Glide wrappers for the game screens: one load that bypasses both of Glide's caches, and a
 * head-picture load delegated to libcommon's ImageLoader.
 */
package com.solravex.game.fudai.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads game pictures that change under the same address, so neither cache keeps them.
 */
public class ImageLoader {

    public static void loadImageNC(ImageView imageView, String url) {
        // A null view is ignored because Glide.with needs the view's context.
        if (imageView == null) {
            return;
        }
        Glide.with(imageView.getContext())
                .load(url)
                .apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(imageView);
    }

    public static void loadMyHead(android.content.Context context, ImageView imageView, String url) {
        // Delegates unchanged, so the head picture follows libcommon's caching rules rather than
        // the no-cache rule above.
        com.torbeno.libcommon.utils.ImageLoader.loadMyHead(context, imageView, url);
    }
}
