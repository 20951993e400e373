/*
 * Inflates an avatar, a frame layer and an online dot. setData fills the first two, and setOnline
 * toggles the dot, which starts hidden. An empty avatar url falls back to the sex icon, and any
 * sex other than "2" gets the male one.
 */
package com.torbeno.libcommon.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.torbeno.libcommon.R;
import com.torbeno.libcommon.utils.ImageUtils;

/**
 * Avatar with its optional dress-up frame over it and an online dot. With no avatar url the
 * default head for the sex ("1" male, "2" female) is shown.
 */
public class DecorationHeadView extends FrameLayout {
    private ImageView ivAvatar;
    private ImageView ivDress;
    private ImageView ivOnline;

    public DecorationHeadView(Context context) {
        this(context, null);
    }

    public DecorationHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.common_view_decoration_head, this);
        ivAvatar = findViewById(R.id.iv_avatar);
        ivDress = findViewById(R.id.iv_dress);
        ivOnline = findViewById(R.id.iv_online);
        ivOnline.setVisibility(GONE);
    }

    public void setData(String avatar, String dress, String sex) {
        if (TextUtils.isEmpty(avatar)) {
            ivAvatar.setImageResource("2".equals(sex) ? R.mipmap.common_ic_sex_female : R.mipmap.common_ic_sex_male);
        } else {
            ImageUtils.loadHeadCC(avatar, ivAvatar);
        }
        if (TextUtils.isEmpty(dress)) {
            // Clearing the drawable as well as hiding it means a reused view does not keep the
            // previous user's frame image.
            ivDress.setImageDrawable(null);
            ivDress.setVisibility(GONE);
        } else {
            ivDress.setVisibility(VISIBLE);
            ImageUtils.loadImageView(dress, ivDress);
        }
    }

    public void setData(String avatar, String dress, int sex) {
        // The int form converts the value, so 2 becomes "2" and gets the female default.
        setData(avatar, dress, String.valueOf(sex));
    }

    public void setOnline(boolean online) {
        ivOnline.setVisibility(online ? VISIBLE : GONE);
    }
}
