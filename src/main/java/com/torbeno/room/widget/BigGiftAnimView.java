/*
 * Queues big-gift records and shows them one at a time in a banner that is hidden between gifts.
 * addAnim adds a gift and calls showAnim, which takes the next gift only while animEnded is true,
 * fills the gift image and the text line, and starts the shared animation. When the animation
 * ends, onAnimationEnd waits three seconds, hides the banner, sets animEnded back to true and
 * calls showAnim again. Each queued gift therefore takes one animation plus three seconds.
 * closeEffect empties the queue and resets the flag.
 */
package com.torbeno.room.widget;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.torbeno.libcommon.bean.RoomGiveGiftModel;
import com.torbeno.libcommon.utils.ImageUtils;
import com.torbeno.libcommon.utils.SpUtils;
import com.torbeno.libcommon.widget.MarqueeTextView;
import com.torbeno.room.R;
import com.torbeno.room.R2;

import java.util.LinkedList;
import java.util.Queue;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * The big-gift banner: each queued expensive gift is shown for a few seconds with its line.
 */
public class BigGiftAnimView extends FrameLayout implements Animation.AnimationListener {

    @BindView(R2.id.iv_bg)
    ImageView mIvBg;
    @BindView(R2.id.iv_gift)
    ImageView mIvGift;
    @BindView(R2.id.tv_content)
    MarqueeTextView mTvContent;

    private final Queue<RoomGiveGiftModel.GiftListBean> queue = new LinkedList<>();
    private final Animation mAnimation;
    /**
     * Gate for the whole queue: false from the moment a gift starts until three seconds after its
     * animation ends.
     */
    private boolean animEnded = true;

    public BigGiftAnimView(Context context) {
        this(context, null);
    }

    public BigGiftAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.room_view_big_gift_anim_view, this);
        ButterKnife.bind(this);
        setVisibility(GONE);
        mAnimation = AnimationUtils.loadAnimation(context, R.anim.room_anim_set_big_gift);
        mAnimation.setAnimationListener(this);
    }

    public void addAnim(RoomGiveGiftModel.GiftListBean gift) {
        // When SpUtils.getOpenEffect() returns 0, the gift is dropped rather than queued, so it is
        // not shown later either.
        if (SpUtils.getOpenEffect() == 0) return;
        queue.add(gift);
        showAnim();
    }

    private void showAnim() {
        // Returns while a gift is still showing. The pending end callback calls this again, so the
        // queued gift is not lost.
        if (!animEnded || queue.isEmpty()) {
            return;
        }
        RoomGiveGiftModel.GiftListBean gift = queue.poll();
        ImageUtils.loadImageView(gift.getPicture(), mIvGift);
        // For example, sender A, receiver B, gift Rose and number 3 give "A 送给 B Rose x3". The
        // line is parsed as HTML, so markup in the names is rendered.
        mTvContent.setText(Html.fromHtml(String.format("%s 送给 %s %s x%s", gift.getNickname(), gift.getTo_nickname(), gift.getGift_name(), gift.getNumber())));
        setVisibility(VISIBLE);
        animEnded = false;
        startAnimation(mAnimation);
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The three-second hold keeps the banner up after the animation; only then is the next
        // gift allowed to start.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                setVisibility(GONE);
                animEnded = true;
                showAnim();
            }
        }, 3000);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    /**
     * Drops every queued gift and sets animEnded to true, so the next addAnim starts at once.
     */
    public void closeEffect() {
        queue.clear();
        clearAnimation();
        setVisibility(View.GONE);
        animEnded = true;
    }
}
