/*
 * A floating view built on FloatingMagnetView that inflates a layout holding a rounded avatar, and
 * can spin that avatar at constant speed or stop it. Hiding it with GONE also clears the audio URL
 * on the shared RtcManager instance. It always reports the left side as its nearest edge.
 */
package com.torbeno.room.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torbeno.libcommon.widget.floatingView.FloatingMagnetView;
import com.torbeno.room.R;
import com.torbeno.room.R2;
import com.torbeno.rtc.RtcManager;

public  class MusicRotationView extends FloatingMagnetView {
    @BindView(R2.id.riv_avatar)
    RoundedImageView rivAvatar;

    public MusicRotationView(Context context) {
        this(context, null);
    }

    public MusicRotationView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MusicRotationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout must be inflated into this view before ButterKnife.bind, or rivAvatar would
        // not be found.
        inflate(context, R.layout.room_view_music_ratation, this);
        ButterKnife.bind(this);
    }

    public void startRotateAnimation() {
        Animation rotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.image_rotate);
        //设置匀速旋转
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rivAvatar.setAnimation(rotateAnimation);
        rivAvatar.setVisibility(View.VISIBLE);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Only GONE clears the audio URL, so a view that is merely INVISIBLE keeps it set.
        if (visibility == View.GONE) {
            RtcManager.getInstance().setAudioUrl(null);
        }
    }

    public void endRotateAnimation() {
        // clearAnimation stops the spin and setAnimation(null) detaches it, while the avatar
        // itself stays shown.
        rivAvatar.clearAnimation();
        rivAvatar.setAnimation(null);
        rivAvatar.setVisibility(View.VISIBLE);
    }

    @Override
    protected boolean isNearestLeft() {
        return true;
    }
}
