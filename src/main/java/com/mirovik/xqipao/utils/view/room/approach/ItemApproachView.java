/*
 * Inflates the entry banner hidden; setData fills it from a RoomApproachModel and makes it
 * visible, and hide puts it away again. A week_star of 1 shows the week-star group instead of the
 * normal group. Both texts are filled on every call, so whichever group is shown is up to date.
 */
package com.mirovik.xqipao.utils.view.room.approach;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mirovik.fvoice.R;
import com.mirovik.fvoice.util.ImageLoader;
import com.mirovik.xqipao.data.socket.RoomApproachModel;

/**
 * The entry banner shown when a user comes into the room: avatar, "xx 进入了房间", the ride picture
 * when the user has one, and the week-star variant of the banner.
 */
public class ItemApproachView extends ConstraintLayout {

    ImageView ivBg;
    RoundedImageView riv;
    ImageView ivApproach;
    TextView tvContent;
    Group mGroupJue;
    ImageView mIvBgWeekStar;
    TextView mTvWelcome;
    ImageView mIvWeekStar;
    Group mGroupWeekStar;

    public ItemApproachView(Context context) {
        this(context, null);
    }

    public ItemApproachView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_item_approach, this, true);
        ButterKnife.bind(this);
        // The banner starts hidden, and only setData makes it visible.
        setVisibility(GONE);
    }

    public void setData(RoomApproachModel model) {
        // Any value other than 1 gives the normal banner.
        boolean weekStar = model.getWeek_star() == 1;
        mGroupWeekStar.setVisibility(weekStar ? VISIBLE : GONE);
        mGroupJue.setVisibility(weekStar ? GONE : VISIBLE);
        tvContent.setText(model.getNickname() + " 进入了房间");
        mTvWelcome.setText("欢迎周星 " + model.getNickname());
        ImageLoader.loadHead(getContext(), riv, model.getHead_picture());
        // The ride picture is hidden when empty, so a previous user's ride does not stay on the
        // reused banner.
        if (TextUtils.isEmpty(model.getApproach())) {
            ivApproach.setVisibility(GONE);
        } else {
            ivApproach.setVisibility(VISIBLE);
            ImageLoader.loadImage(getContext(), ivApproach, model.getApproach());
        }
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }
}
