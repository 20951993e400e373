/*
 * Wraps Glide image requests into an ImageView, each method fixing its own transformation and the
 * resource shown while loading and on failure. All but loadHead2 and loadDrawable go through the
 * generated GlideApp API with DiskCacheStrategy.ALL, so both the fetched source and the decoded
 * image are kept in the disk cache. Those two use plain Glide and set no disk cache strategy,
 * leaving Glide's default. Circular avatars come from circleCropTransform, while the other loaders
 * keep the image shape or request centerCrop or fitCenter.
 */
package com.torbeno.libcommon.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.torbeno.libcommon.R;

public class ImageLoader {

    /**
     * Circular avatar: circleCropTransform crops the image to a circle, and the login head
     * resource shows both while the request runs and if it fails.
     */
    public static void loadHead(Context mContext, ImageView imageView, String url) {
        RequestOptions options = RequestOptions.circleCropTransform();

        GlideApp.with(mContext)
                .load(url)
                .apply(options)
                .error(R.mipmap.login_user_head)
                .placeholder(R.mipmap.login_user_head)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * 加载圆形头像()
     * load user head
     *
     * @param mContext
     * @param imageView
     * @param url
     */
    public static void loadHead2(Context mContext, ImageView imageView, String url) {

        // Same circle crop and fallbacks as loadHead, but built on plain Glide, so no disk cache
        // strategy is set here.
        RequestOptions options = RequestOptions.circleCropTransform();
        Glide.with(mContext).load(url)
                .apply(options)
                .error(R.mipmap.login_user_head)
                .placeholder(R.mipmap.login_user_head)
                .into(imageView);
    }


    /**
     * 加载圆形头像()
     * load user head
     *
     * @param mContext
     * @param imageView
     * @param url
     */
    public static void loadMyHead(Context mContext, ImageView imageView, String url) {

        // Circular crop for the user's own head, falling back to the center default icon instead
        // of the login head.
        RequestOptions options = RequestOptions.circleCropTransform();

        GlideApp.with(mContext)
                .load(url)
                .apply(options)
                .error(R.mipmap.icon_center_default)
                .placeholder(R.mipmap.icon_center_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * 加载圆形图片()
     *
     * @param mContext
     * @param imageView
     * @param url
     */
    public static void loadCharm(Context mContext, ImageView imageView, String url) {
        // Circular charm image. icon_charm_default covers both the loading and the failed state.
        RequestOptions options = RequestOptions.circleCropTransform();
        GlideApp.with(mContext)
                .load(url)
                .apply(options)
                .error(R.mipmap.icon_charm_default)
                .placeholder(R.mipmap.icon_charm_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * 加载圆形图片()
     *
     * @param mContext
     * @param imageView
     * @param url
     */
    public static void loadWealth(Context mContext, ImageView imageView, String url) {

        // Circular wealth image with icon_wealth_default as placeholder and error resource.
        RequestOptions options = RequestOptions.circleCropTransform();

        GlideApp.with(mContext)
                .load(url)
                .apply(options)
                .error(R.mipmap.icon_wealth_default)
                .placeholder(R.mipmap.icon_wealth_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * 加载圆形头像()
     * load user head
     *
     * @param mContext
     * @param imageView
     * @param url
     */
    public static void loadQuickeJoinHead1(Context mContext, ImageView imageView, String url) {

        // Circular head whose fallback is the first quick-join default. It differs from
        // loadQuickeJoinHead2 only in that resource.
        RequestOptions options = RequestOptions.circleCropTransform();

        GlideApp.with(mContext)
                .load(url)
                .apply(options)
                .error(R.mipmap.icon_quike_default1)
                .placeholder(R.mipmap.icon_quike_default1)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * 加载圆形头像()
     * load user head
     *
     * @param mContext
     * @param imageView
     * @param url
     */
    public static void loadQuickeJoinHead2(Context mContext, ImageView imageView, String url) {

        // Circular head with the second quick-join default as placeholder and error resource.
        RequestOptions options = RequestOptions.circleCropTransform();

        GlideApp.with(mContext)
                .load(url)
                .apply(options)
                .error(R.mipmap.icon_quike_default2)
                .placeholder(R.mipmap.icon_quike_default2)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }


    /**
     * 加载图片
     *
     * @param mContext
     * @param imageView
     * @param url
     */
    public static void loadImage(Context mContext, ImageView imageView, String url) {

        // No transformation is requested, so Glide picks one from the ImageView's scale type.
        // default_image covers loading and failure.
        GlideApp.with(mContext)
                .load(url)
                .error(R.mipmap.default_image)
                .placeholder(R.mipmap.default_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    public static void loadDiceGift(Context mContext, ImageView imageView, String url) {

        // centerCrop scales the image to fill the whole view and trims what overflows. The beer
        // icon is the placeholder and error resource.
        GlideApp.with(mContext)
                .load(url)
                .error(R.mipmap.icon_dice_beer)
                .centerCrop()
                .placeholder(R.mipmap.icon_dice_beer)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    public static void loadDiceHead(Context mContext, ImageView imageView, String url) {

        // Same circle crop and second quick-join default as loadQuickeJoinHead2, cached the same
        // way.
        RequestOptions options = RequestOptions.circleCropTransform();

        GlideApp.with(mContext)
                .load(url)
                .apply(options)
                .error(R.mipmap.icon_quike_default2)
                .placeholder(R.mipmap.icon_quike_default2)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * 加载 Drawable
     *
     * @param mContext
     * @param imageView
     * @param drawable
     */
    public static void loadDrawable(Context mContext, ImageView imageView, Drawable drawable) {


        // Loads an in-memory Drawable rather than a url, through plain Glide. The placeholder and
        // error resources still apply.
        Glide.with(mContext)
                .load(drawable)
                .error(R.mipmap.default_image)
                .placeholder(R.mipmap.default_image)
                .into(imageView);
    }


    /**
     * 加载任务图片
     *
     * @param mContext
     * @param imageView
     * @param url
     */
    public static void loadTaskImage(Context mContext, ImageView imageView, String url) {

        // Task image kept in its own shape, with icon_task_default_fail shown while loading and on
        // failure.
        GlideApp.with(mContext)
                .load(url)
                .error(R.mipmap.icon_task_default_fail)
                .placeholder(R.mipmap.icon_task_default_fail)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }


    public static void loadIntegralImage(Context mContext, ImageView imageView, String url) {

        // Same chain as loadTaskImage but with item_score_falie as the placeholder and error
        // resource.
        GlideApp.with(mContext)
                .load(url)
                .error(R.mipmap.item_score_falie)
                .placeholder(R.mipmap.item_score_falie)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }


    /**
     * 加载签到星星图片
     *
     * @param mContext
     * @param imageView
     * @param url
     */
    public static void loadSignStarImage(Context mContext, ImageView imageView, String url) {

        // fitCenter scales the star so it fits entirely inside the view without cropping. The gray
        // normal star is the fallback.
        GlideApp.with(mContext)
                .load(url)
                .fitCenter()
                .error(R.mipmap.icon_sign_default_gray_normal_star)
                .placeholder(R.mipmap.icon_sign_default_gray_normal_star)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * 加载签到星星图片
     *
     * @param mContext
     * @param imageView
     * @param url
     */
    public static void loadSevenSignStarImage(Context mContext, ImageView imageView, String url) {

        // Same fitCenter chain as loadSignStarImage, with the gray seven-star resource as
        // placeholder and error.
        GlideApp.with(mContext)
                .load(url)
                .fitCenter()
                .error(R.mipmap.icon_sign_default_gray_seven_star)
                .placeholder(R.mipmap.icon_sign_default_gray_seven_star)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * 直接加载图片源
     *
     * @param mContext
     * @param imageView
     * @param url
     */
    public static void loadImage(Context mContext, ImageView imageView, int url) {

        // Overload taking a resource id as the model, so a local resource goes through the same
        // request chain and caching as a url.
        GlideApp.with(mContext)
                .load(url)
                .error(R.mipmap.default_image)
                .placeholder(R.mipmap.default_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * 加载图片
     *
     * @param mContext
     * @param imageView
     * @param url
     */
    public static void loadBitmapImage(Context mContext, ImageView imageView, String url) {

        // Identical chain to loadImage(String): default_image for loading and failure, with full
        // disk caching.
        GlideApp.with(mContext)
                .load(url)
                .error(R.mipmap.default_image)
                .placeholder(R.mipmap.default_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * 当URL 是空字符串的时候隐藏view
     *
     * @param mContext
     * @param imageView
     * @param url
     */
    public static void loadIcon(Context mContext, ImageView imageView, String url) {
        // A null or empty url hides the view with GONE, so it takes no layout space. Any other url
        // makes it visible again, which matters when a recycled view was hidden earlier.
        if (TextUtils.isEmpty(url)) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
        }
        // The request starts for every url, hidden or not, and sets no placeholder or error
        // resource.
        GlideApp.with(mContext)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * 加载圆形头像()
     * load user head
     *
     * @param mContext
     * @param imageView
     * @param url
     */
    public static void loadDetailsHead(Context mContext, ImageView imageView, String url) {
        RequestOptions options = RequestOptions.circleCropTransform();
        // Circular avatar using the login head as placeholder and error resource, cached with
        // DiskCacheStrategy.ALL like loadHead.
        GlideApp.with(mContext)
                .load(url)
                .apply(options)
                .error(R.mipmap.login_user_head)
                .circleCrop()
                .placeholder(R.mipmap.login_user_head)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

}
