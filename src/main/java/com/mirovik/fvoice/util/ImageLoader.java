/*
 * Static helpers that start one Glide request per call, binding an image source to a given
 * ImageView with a fixed placeholder and error drawable and sometimes a crop, resize, rounded
 * corners or blur. Glide.with(c) ties each request to the lifecycle of the passed Context. No
 * state is shared between calls. getUrl stands apart: it turns a possibly HTML-encoded, possibly
 * relative path into a full address.
 */
package com.mirovik.fvoice.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.mirovik.fvoice.R;
import com.mirovik.fvoice.net.UrlUtils;
import com.mirovik.fvoice.util.utilcode.ConvertUtils;
import com.mirovik.fvoice.util.utilcode.EncodeUtils;
import com.mirovik.xqipao.utils.FastBlurUtil;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ImageLoader {
	
	/**
	 * 加载头像
	 * 默认占位:default_avatar
	 */
	public static void loadHead(Context c, ImageView iv, String url) {
		// Circle crop is applied before display; the default avatar shows both while loading and
		// on failure.
		RequestOptions options = RequestOptions.circleCropTransform();//圆形
		Glide.with(c)
				.load(url)
				.apply(options)
				.error(R.drawable.default_avatar)
				.placeholder(R.drawable.default_avatar)
				.into(iv);
	}

	/**
	 * 加载头像
	 * 默认占位:无
	 */
	public static void loadHeadWithoutPlaceholder(Context c, ImageView iv, String url) {
		// Unlike loadHead, no circle crop and no placeholder or error drawable are set.
		Glide.with(c)
				.load(url)
				.into(iv);
	}

	/* 加载魅力值图片
         * 默认占位:default_avatar
         */
	public static void loadCharmPicture(Context c, ImageView iv, String url) {
		// Failure shows the charm icon, but loading still shows the default avatar.
		RequestOptions options = RequestOptions.circleCropTransform();//圆形
		Glide.with(c)
				.load(url)
				.apply(options)
				.error(R.mipmap.icon_charm_meili)
				.placeholder(R.drawable.default_avatar)
				.into(iv);
	}

	/**
	 * 加载图片
	 * 默认占位:default_image
	 */
	public static void loadImage(Context c, ImageView iv, String url) {
		Glide.with(c)
				.load(url)
				.error(R.drawable.default_image)
				.placeholder(R.drawable.default_image)
				.into(iv);
	}

	/**
	 * 加载图片
	 * 默认占位:default_image
	 */
	public static void loadImageCenterCrop(Context c, ImageView iv, String url) {
		// centerCrop scales the image to fill the view and trims the overflow instead of letting
		// it fit inside.
		Glide.with(c).load(url)
				.centerCrop()
				.error(R.drawable.default_image)
				.placeholder(R.drawable.default_image)
				.into(iv);
	}

	/**
	 * 加载图片
	 * 默认占位:default_image
	 */
	public static void loadDrawable(Context c, ImageView iv, Drawable bitmap) {
		// The Drawable is already in memory, yet it still goes through Glide, so the placeholder
		// and error drawables apply.
		Glide.with(c)
				.load(bitmap)
				.error(R.drawable.default_image)
				.placeholder(R.drawable.default_image)
				.into(iv);
	}

	/**
	 * 加载绝卡
	 * 默认占位:绝卡默认图
	 */
	public static void loadJueImage(Context c, ImageView iv, String url) {
		Glide.with(c)
				.load(url)
				.error(R.mipmap.icon_jue_default)
				.placeholder(R.mipmap.icon_jue_default)
				.into(iv);
	}

	/**
	 * 加载绝卡背景
	 * 默认占位:绝卡背景默认图
	 */
	public static void loadJueBgImage(Context c, ImageView iv, String url) {
		Glide.with(c)
				.load(url)
				.error(R.mipmap.icon_zijue_bg)
				.placeholder(R.mipmap.icon_zijue_bg)
				.into(iv);
	}

	/**
	 * HTML 解码后,不含 http 的相对路径补上接口地址前缀
	 */
	public static String getUrl(String url) {
		String usrl = EncodeUtils.htmlDecode(url).toString();
		if (!TextUtils.isEmpty(usrl) && !usrl.contains("http")) {
			usrl = new UrlUtils().getAPIHTTP() + usrl;
		}
		return usrl;
	}

	/**
	 * 模糊背景
	 */
	public static void loadImageBlurBg(Context context, String path, ImageView imageView) {
		RequestOptions options = new RequestOptions()
				.centerCrop()
				.placeholder(R.drawable.room_icon_bg3)
				.error(R.drawable.room_icon_bg3)
				.diskCacheStrategy(DiskCacheStrategy.ALL);
		// asBitmap makes the callback receive a Bitmap to blur, and SIZE_ORIGINAL decodes at full
		// size rather than the view's size.
		Glide.with(context)
				.asBitmap()
				.apply(options)
				.load(path)
				.into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
					@Override
					public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
						// If blurring throws, the view falls back to the same room background used
						// as placeholder.
						try {
							Drawable mD = FastBlurUtil.getForegroundDrawable(context, resource);
							imageView.setImageDrawable(mD);
						}catch (Exception e){
							imageView.setImageResource(R.drawable.room_icon_bg3);
						}

					}
				});
	}

	public static void loadRoomBg(Context c, ImageView iv, String url) {
		// DiskCacheStrategy.ALL keeps both the downloaded data and the transformed result on disk.
		RequestOptions options = new RequestOptions()
				.centerCrop()
				.placeholder(R.drawable.room_icon_bg3)
				.error(R.drawable.room_icon_bg3)
				.diskCacheStrategy(DiskCacheStrategy.ALL);
		Glide.with(c)
				.load(url)
				.apply(options)
				.into(iv);
	}

	/**
	 * 背景显示
	 */
	public static void loadRoomBgWithWH(Context c, ImageView iv, String url, int width,int height) {
		// override fixes the decoded size to width by height pixels. The corner radius is 3dp
		// converted to pixels, with a margin of 1.
		RequestOptions options = new RequestOptions()
				.centerCrop()
				.override(width, height)
				.placeholder(R.drawable.room_icon_bg3)
				.error(R.drawable.room_icon_bg3)
				.diskCacheStrategy(DiskCacheStrategy.ALL)
				.transform(new RoundedCornersTransformation(ConvertUtils.dp2px(3),1));
		Glide.with(c)
				.load(url)
				.apply(options)
				.into(iv);
	}
}
