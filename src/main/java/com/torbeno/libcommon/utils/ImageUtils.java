/*
 * Loads images into views with Glide in a few styles: with an avatar placeholder, center-cropped,
 * circle-cropped, or from a resource or drawable. Most of the named loaders just forward to one of
 * these. It also fetches and plays SVGA avatar-frame animations from a URL, and supplies a cache
 * subfolder for pictures. No state is kept between calls.
 */
package com.torbeno.libcommon.utils;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.torbeno.libcommon.R;
import com.torbeno.libcommon.base.BaseApplication;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Image loading for the app's views (Glide on the view's own context) and the folder where
 * compressed pictures go.
 */
public class ImageUtils {

    /** The folder for compressed pictures (created when missing). */
    public static String getImagePath() {
        // The external cache is preferred, but getExternalCacheDir returns null when external
        // storage is unavailable, and then the internal cache dir is used.
        File dir = new File(BaseApplication.getInstance().getExternalCacheDir() != null
                ? BaseApplication.getInstance().getExternalCacheDir() : BaseApplication.getInstance().getCacheDir(), "images");
        // The result of mkdirs is ignored, because it is false also when the folder already
        // exists, and the path is returned either way.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static void loadImageView(String url, ImageView view) {
        // Glide.with(view) ties the request to the lifecycle of the view's host. The same default
        // avatar shows while the image loads and when the load fails.
        Glide.with(view).load(url).apply(new RequestOptions().placeholder(R.mipmap.login_user_head).error(R.mipmap.login_user_head)).into(view);
    }

    public static void loadCenterCrop(String url, ImageView view) {
        // No placeholder or error drawable is set here, unlike the avatar loaders.
        Glide.with(view).load(url).apply(new RequestOptions().centerCrop()).into(view);
    }

    /** A round avatar. */
    public static void loadHeadCC(String url, ImageView view) {
        // circleCropTransform crops the image to a circle, and the placeholder and error drawables
        // are added to those same options.
        Glide.with(view).load(url).apply(RequestOptions.circleCropTransform().placeholder(R.mipmap.login_user_head).error(R.mipmap.login_user_head)).into(view);
    }

    /**
     * This and the next four loaders keep their call-site names but share the behaviour of
     * loadCenterCrop or loadHeadCC.
     */
    public static void loadHeadOfficical(String url, ImageView view) {
        loadCenterCrop(url, view);
    }

    public static void loadyuleImage(String url, ImageView view) {
        loadCenterCrop(url, view);
    }

    public static void loadLootProductImageView(String url, ImageView view) {
        loadCenterCrop(url, view);
    }

    public static void loadLootDetailsProductImageView(String url, ImageView view) {
        loadCenterCrop(url, view);
    }

    public static void loadLootUserHeader(String url, ImageView view) {
        loadHeadCC(url, view);
    }

    /** A picture of the app's resources (animated ones play). */
    public static void loadRes(int resId, ImageView view) {
        Glide.with(view).load(resId).into(view);
    }

    /**
     * The arguments come in the opposite order to loadRes.
     */
    public static void loadGift(ImageView view, int resId) {
        loadRes(resId, view);
    }

    public static void loadDiceBall(Drawable drawable, ImageView view) {
        Glide.with(view).load(drawable).into(view);
    }

    public static void loadDiceGift(android.content.Context context, ImageView view, String url) {
        // Unlike the other loaders, the request follows the given context's lifecycle, not the
        // view's.
        Glide.with(context).load(url).into(view);
    }

    /**
     * An avatar frame: an .svga animation at url played in the view; no url clears it.
     */
    public static void loadDecorationAvatar(String url, final SVGAImageView view) {
        // A null video item clears any frame left from an earlier url on the same view.
        if (TextUtils.isEmpty(url)) {
            view.setVideoItem(null);
            return;
        }
        try {
            // The parser downloads and decodes in the background, and the view changes only in
            // onComplete, which sets the item and then starts it playing.
            new SVGAParser(view.getContext()).decodeFromURL(new URL(url), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    view.setVideoItem(videoItem);
                    view.startAnimation();
                }

                // A failed download or decode leaves the view showing whatever it had before.
                @Override
                public void onError() {
                }
            });
        } catch (MalformedURLException e) {
            // Only a url that java.net.URL cannot parse reaches here, and the view is left as it
            // was.
            LogUtils.e("ImageUtils", e.getMessage());
        }
    }
}
