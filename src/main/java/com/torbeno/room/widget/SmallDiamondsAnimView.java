/*
 * Plays diamond-gift notices one at a time from a queue. Each model fills the avatar, gift, name,
 * description and number views, then the view becomes visible and runs one loaded animation.
 * addAnim enqueues a model and starts playback if the queue was empty. When an animation ends, the
 * next model is shown 200 ms later. closeEffect, or the window going GONE, empties the queue.
 */
package com.torbeno.room.widget;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torbeno.libcommon.bean.DiamondsModel;
import com.torbeno.libcommon.utils.ImageUtils;
import com.torbeno.libcommon.utils.SpUtils;
import com.torbeno.room.R;
import com.torbeno.room.R2;

import java.util.LinkedList;
import java.util.Queue;

public class SmallDiamondsAnimView extends ConstraintLayout implements Animation.AnimationListener {
    @BindView(R2.id.riv_avatar)
    RoundedImageView mRivAvatar;
    @BindView(R2.id.tv_number)
    TextView mTvNumber;
    @BindView(R2.id.iv_gift)
    ImageView mIvGift;
    @BindView(R2.id.tv_name)
    TextView mTvName;
    @BindView(R2.id.tv_content)
    TextView mTvContent;

    /**
     * True while the view is idle; set false just before an animation starts and true again when
     * it ends or is cancelled. The parent layout reads it to pick a slot.
     */
    public boolean animEnded = true;

    private Animation mAnimation;

    private Queue<DiamondsModel> queue = new LinkedList<>();

    public SmallDiamondsAnimView(Context context) {
        this(context, null);
    }

    public SmallDiamondsAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.room_view_small_diamonds_anim, this);
        ButterKnife.bind(this);
        setVisibility(View.GONE);
        mAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.room_anim_set_big_gift);
        // Fill-after keeps the animation's final state applied once it ends, instead of snapping
        // back.
        mAnimation.setFillAfter(true);
        mAnimation.setAnimationListener(this);
    }

    public void showAnim() {
        // A stored effect setting of 0 turns playback off, both here and in addAnim.
        if (SpUtils.getOpenEffect() == 0) return;
        if (queue != null && queue.size() != 0) {
            // Polling only when idle keeps the current notice on screen. A model added
            // mid-animation stays queued until onAnimationEnd calls back in.
            if (animEnded) {
                DiamondsModel diamondsModel = queue.poll();
                if (diamondsModel != null) {
                    ImageUtils.loadImageView(diamondsModel.getSpecial(), mIvGift);
                    ImageUtils.loadImageView(diamondsModel.getHead_picture(), mRivAvatar);
                    mTvName.setText(Html.fromHtml(diamondsModel.getNickname()));
                    mTvContent.setText(diamondsModel.getDesc());
                    mTvNumber.setText(diamondsModel.getNumber());
                }
                setVisibility(View.VISIBLE);
                animEnded = false;
                startAnimation(mAnimation);
            }
        }
    }

    public void addAnim(DiamondsModel diamondsModel) {
        if (SpUtils.getOpenEffect() == 0) return;
        // Example: the queue is empty while a notice is still animating. The model is added, and
        // showAnim returns because animEnded is false; the end callback plays it 200 ms later.
        if (queue.size() == 0) {
            queue.add(diamondsModel);
            showAnim();
        } else {
            queue.add(diamondsModel);
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        animEnded = true;
        // The 200 ms delay leaves a short gap between notices before the next queued model is
        // shown.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                showAnim();
            }
        }, 200);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    public void closeEffect() {
        // The queue is cleared before the cancel, so any showAnim that runs afterwards finds
        // nothing to play.
        queue.clear();
        if (mAnimation != null) {
            if (!animEnded) {
                animEnded = true;
                mAnimation.cancel();
            }
        }
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == View.GONE) {
            closeEffect();
        }
    }
}
