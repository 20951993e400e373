/*
 * Builds a UMeng web-link share with a title, description and thumbnail, sends it to the given
 * platform, and shows a toast for success, failure or cancel.
 */
package com.torbeno.libcommon.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.hjq.toast.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Shares a web link through UMeng to QQ / WeChat / Moments.
 */
public class ShareUtil {

    /**
     * The thumbnail is the picture at thumbUrl, or the drawable thumbRes when there is no url.
     */
    public static void shareWeb(Activity activity, String url, String title, String description, String thumbUrl, int thumbRes, SHARE_MEDIA platform) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(description);
        // A null or empty thumbUrl selects the drawable thumbRes, so that resource id must then
        // name a real drawable. With a url present, thumbRes is ignored.
        web.setThumb(TextUtils.isEmpty(thumbUrl) ? new UMImage(activity, thumbRes) : new UMImage(activity, thumbUrl));
        // The callback is attached before share() so it receives the outcome of this share.
        new ShareAction(activity)
                .setPlatform(platform)
                .withMedia(web)
                .setCallback(new UMShareListener() {
                    // Nothing is shown when the share starts; only the three outcomes below show a
                    // toast.
                    @Override
                    public void onStart(SHARE_MEDIA media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA media) {
                        ToastUtils.show("分享成功");
                    }

                    @Override
                    public void onError(SHARE_MEDIA media, Throwable t) {
                        ToastUtils.show("分享失败");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA media) {
                        ToastUtils.show("分享取消");
                    }
                })
                .share();
    }
}
