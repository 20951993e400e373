/*
 * One lane that queues gifts and shows them one at a time: head, sender name, receiver and gift
 * text, gift image and count. addAnim starts the lane at once when its queue was empty and
 * otherwise only adds the gift. onAnimationEnd sets animEnded and, 200 ms later, calls showAnim
 * for the next gift. closeEffect clears the queue and cancels a running animation; it also runs
 * when the window becomes GONE. animEnded is public because SmallGiftAnimLayout reads it to pick
 * an idle lane.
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
import com.torbeno.libcommon.bean.RoomGiveGiftModel;
import com.torbeno.libcommon.utils.ImageUtils;
import com.torbeno.libcommon.utils.SpUtils;
import com.torbeno.room.R;
import com.torbeno.room.R2;

import java.util.LinkedList;
import java.util.Queue;
/**
 * One lane of the small-gift animation: plays the queued gifts (sender, receiver, gift, count) one at a time.
 */
public class SmallGiftAnimView extends ConstraintLayout implements Animation.AnimationListener {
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
     * True when no gift is animating, including the 200 ms gap before the next queued gift starts.
     */
    public boolean animEnded = true;

    private Animation mAnimation;

    /**
     * Gifts are removed from the head of the queue only when showAnim starts them.
     */
    private Queue<RoomGiveGiftModel.GiftListBean> queue = new LinkedList<>();

    public SmallGiftAnimView(Context context) {
        this(context, null);
    }

    public SmallGiftAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.room_view_small_gift_anim, this);
        ButterKnife.bind(this);
        setVisibility(View.GONE);
        // Uses the same animation resource as the big-gift banner. setFillAfter keeps the final
        // frame on screen after the animation ends.
        mAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.room_anim_set_big_gift);
        mAnimation.setFillAfter(true);
        mAnimation.setAnimationListener(this);
    }

    public void showAnim() {
        // With effects turned off, nothing more starts even if gifts are still queued.
        if (SpUtils.getOpenEffect() == 0) return;
        if (queue != null && queue.size() != 0) {
            // A busy lane returns here; the end callback calls showAnim again to take the next
            // gift.
            if (animEnded) {
                RoomGiveGiftModel.GiftListBean diamondsModel = queue.poll();
                if (diamondsModel != null) {
                    ImageUtils.loadImageView(diamondsModel.getPicture(), mIvGift);
                    ImageUtils.loadImageView(diamondsModel.getHead_picture(), mRivAvatar);
                    mTvName.setText(Html.fromHtml(diamondsModel.getNickname()));
                    mTvContent.setText(String.format("送给 %s %s", diamondsModel.getTo_nickname(), diamondsModel.getGift_name()));
                    // For example, number 5 shows as "x5".
                    mTvNumber.setText("x" + diamondsModel.getNumber());
                }
                setVisibility(View.VISIBLE);
                animEnded = false;
                startAnimation(mAnimation);
            }
        }
    }

    public void addAnim(RoomGiveGiftModel.GiftListBean diamondsModel) {
        if (SpUtils.getOpenEffect() == 0) return;
        // An empty queue means no chain of end callbacks is waiting, so this call must start the
        // lane itself.
        if (queue.size() == 0) {
            queue.add(diamondsModel);
            showAnim();
        } else {
            // A non-empty queue means a show is running or about to run, and that chain will reach
            // this gift.
            queue.add(diamondsModel);
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The flag is set before the 200 ms delay, so the layout may pick this lane during the
        // gap.
        animEnded = true;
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

    /**
     * Only a running animation is cancelled; an idle lane only loses its queued gifts.
     */
    public void closeEffect() {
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
        // Leaving the window with visibility GONE drops the lane's queued gifts.
        if (visibility == View.GONE) {
            closeEffect();
        }
    }
}
