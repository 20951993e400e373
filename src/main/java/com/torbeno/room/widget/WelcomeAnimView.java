/*
 * Shows joining users one at a time. addAnim queues a RoomUserJoinModel, and showAnim fills the
 * name, end text and badge views from the head of the queue. It then makes the view visible and
 * slides llInfo in from the right over 500 ms. onAnimationEnd waits 1500 ms, hides the view, sets
 * animEnded and calls showAnim for the next entry. animEnded gates the queue, so addAnim may be
 * called at any time and only starts a slide when none is showing.
 */
package com.torbeno.room.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torbeno.libcommon.bean.RoomUserJoinModel;
import com.torbeno.libcommon.utils.ImageUtils;
import com.torbeno.libcommon.widget.NewView;
import com.torbeno.libcommon.widget.NobilityView;
import com.torbeno.libcommon.widget.RoleView;
import com.torbeno.room.R;
import com.torbeno.room.R2;

import java.util.LinkedList;
import java.util.Queue;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * The "welcome to the room" strip: each user who joins slides in with their badges, one at a time.
 */
public class WelcomeAnimView extends FrameLayout implements Animation.AnimationListener {

    @BindView(R2.id.tv_name)
    TextView mTvName;
    @BindView(R2.id.iv_rank)
    ImageView mIvRank;
    @BindView(R2.id.iv_charm)
    ImageView mIvCharm;
    @BindView(R2.id.iv_nobility)
    NobilityView mIvNobility;
    @BindView(R2.id.iv_role)
    RoleView mIvRole;
    @BindView(R2.id.iv_new)
    NewView mIvNew;
    @BindView(R2.id.iv_user_into)
    ImageView ivUserInto;
    @BindView(R2.id.tv_end_txt)
    TextView tvEndTxt;
    @BindView(R2.id.ll_info)
    LinearLayout llInfo;

    private final Queue<RoomUserJoinModel> queue = new LinkedList<>();
    /**
     * Starts true, so the first addAnim plays at once; it is false from the start of a slide until
     * 1500 ms after the slide ends.
     */
    private boolean animEnded = true;

    public WelcomeAnimView(Context context) {
        this(context, null);
    }

    public WelcomeAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.room_view_welcome_anim_view, this);
        // Binding must happen after inflating, since the bound views come from that layout.
        ButterKnife.bind(this);
        setVisibility(GONE);
    }

    public void addAnim(RoomUserJoinModel model) {
        queue.add(model);
        showAnim();
    }

    private void showAnim() {
        if (!animEnded || queue.isEmpty()) {
            return;
        }
        RoomUserJoinModel model = queue.poll();
        mTvName.setText(model.getNickname());
        tvEndTxt.setText("进入了房间");
        // The same views are reused for each user, so an empty icon clears the picture; otherwise
        // the previous user's badge would stay.
        if (!TextUtils.isEmpty(model.getRank_icon())) {
            ImageUtils.loadImageView(model.getRank_icon(), mIvRank);
        } else {
            mIvRank.setImageDrawable(null);
        }
        if (!TextUtils.isEmpty(model.getCharm_icon())) {
            ImageUtils.loadImageView(model.getCharm_icon(), mIvCharm);
        } else {
            mIvCharm.setImageDrawable(null);
        }
        mIvNobility.setNobility(model.getNobility_icon());
        mIvRole.setRole(model.getRole_icon());
        mIvNew.setNew(model.getNew_icon());
        setVisibility(VISIBLE);
        animEnded = false;
        // X moves from 1 parent width to 0, and Y stays unchanged. On a 1080 px wide parent,
        // llInfo starts 1080 px to the right and ends at its laid-out place.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 1f,
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(500);
        animation.setAnimationListener(this);
        llInfo.startAnimation(animation);
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Each user takes about 2000 ms: 500 ms of slide, then 1500 ms shown before the next can
        // start.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                setVisibility(GONE);
                animEnded = true;
                showAnim();
            }
        }, 1500);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
