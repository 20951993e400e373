/*
 * Each lane shows one AllRoomGiftEvent at a time as an inflated row animated across it.
 * setDanmakuEntity stores the entry and starts it, and isRunning() reports whether the lane is
 * busy. The animation's end callback removes the row, clears the entry, then calls pollDanmu on
 * the DanmakuActionInter, which can hand the lane its next entry.
 */
package com.torbeno.libcommon.danmu.DanmuBase;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torbeno.libcommon.R;
import com.torbeno.libcommon.danmu.AnimationHelper;
import com.torbeno.libcommon.danmu.ScreenUtils;
import com.torbeno.libcommon.event.AllRoomGiftEvent;
import com.torbeno.libcommon.utils.ImageUtils;

/**
 * One lane of the room's gift danmaku. An entry slides from beyond the right edge to beyond the
 * left edge (AnimationHelper's 10 s run); while it runs the lane is busy. When it ends the lane
 * asks its DanmakuActionInter for the next entry with pollDanmu().
 */
public class DanmakuChannel extends RelativeLayout implements DanmakuChannelInter {
    private boolean isRunning = false;
    /**
     * Nulled at the end, so a later bare startAnimation() call does nothing.
     */
    private AllRoomGiftEvent entity;
    /**
     * May stay null; the lane then just idles after each entry.
     */
    private DanmakuActionInter danAction;

    public DanmakuChannel(Context context) {
        this(context, null);
    }

    public DanmakuChannel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DanmakuChannel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isRunning() {
        return isRunning;
    }

    public void setDanAction(DanmakuActionInter danAction) {
        this.danAction = danAction;
    }

    public DanmakuActionInter getDanAction() {
        return danAction;
    }

    /**
     * Sets the entry to show and starts it.
     */
    public void setDanmakuEntity(AllRoomGiftEvent entity) {
        // Does not check isRunning(); a call made mid-run adds a second row beside the first.
        this.entity = entity;
        startAnimation();
    }

    @Override
    public void startAnimation() {
        if (entity == null) {
            return;
        }
        isRunning = true;
        // attachToRoot is false, so the row takes this layout's params but is added explicitly
        // below.
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.common_item_danmu, this, false);
        TextView tvContent = view.findViewById(R.id.tv_content);
        ImageView ivPicture = view.findViewById(R.id.iv);
        tvContent.setText(entity.getText());
        // GONE drops the ImageView from layout, so the measured width covers only the text.
        if (entity.getPicture() == null || entity.getPicture().isEmpty()) {
            ivPicture.setVisibility(GONE);
        } else {
            ImageUtils.loadImageView(entity.getPicture(), ivPicture);
        }
        addView(view);
        // measure(0, 0) means UNSPECIFIED, giving the row's natural width before any layout pass.
        view.measure(0, 0);
        int screenWidth = ScreenUtils.getScreenWidth(getContext());
        // For example, a 1080 px screen and a 300 px row pass 1080 and -300.
        Animation anim = AnimationHelper.createTranslateAnim(getContext(), screenWidth, -view.getMeasuredWidth());
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Cleanup is posted so it runs after this callback returns, not while the
                // animation is still being drawn.
                post(new Runnable() {
                    @Override
                    public void run() {
                        view.clearAnimation();
                        removeView(view);
                        // Cleared before pollDanmu so that an entry handed back synchronously is
                        // not wiped afterwards.
                        isRunning = false;
                        entity = null;
                        if (danAction != null) {
                            danAction.pollDanmu();
                        }
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(anim);
    }
}
