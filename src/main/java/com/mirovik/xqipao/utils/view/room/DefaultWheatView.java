/*
 * Inflates a seat layout and renders a RoomPitUserModel into it. setData redraws the whole seat.
 * The smaller setters change one mark and write the same change back into pitBean, so a later
 * setData keeps it. A seat counts as occupied when its user id is non-empty and not "0". Otherwise
 * it shows a locked, host or numbered empty label.
 */
package com.mirovik.xqipao.utils.view.room;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mirovik.fvoice.R;
import com.mirovik.fvoice.util.ImageLoader;
import com.mirovik.xqipao.data.FaceBean;
import com.mirovik.xqipao.data.RoomPitUserModel;

/**
 * One mic seat of the app's room templates: avatar, name, heart value, and the lock, mute, gift,
 * emoji, game and countdown marks the room pushes onto it.
 */
public class DefaultWheatView extends LinearLayout {

    /**
     * This is kept across setData calls: a null bean, or one without a number, leaves the last
     * known number, so empty-seat labels and setLock still know which seat this is.
     */
    public String pitNumber = "";
    public RoomPitUserModel pitBean;

    private ImageView mIvAvatar;
    private ImageView mIvShutup;
    private ImageView mIvFace;
    private TextView mTvName;
    private TextView mTvCardiac;
    private TextView mTvMark;
    /**
     * Room-wide heart-value switch; setCardiac follows it, so new values stay hidden while the
     * display is off.
     */
    private boolean cardiacShown = true;

    public DefaultWheatView(Context context) {
        this(context, null);
    }

    public DefaultWheatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_default_wheat, this, true);
        mIvAvatar = findViewById(R.id.iv_wheat_avatar);
        mIvShutup = findViewById(R.id.iv_wheat_shutup);
        mIvFace = findViewById(R.id.iv_wheat_face);
        mTvName = findViewById(R.id.tv_wheat_name);
        mTvCardiac = findViewById(R.id.tv_wheat_cardiac);
        mTvMark = findViewById(R.id.tv_wheat_mark);
        // Draws the empty state at once, so a fresh seat shows its empty label before any data
        // arrives.
        setData(null);
    }

    /**
     * Seat data from /api/room/pitList; null empties the seat.
     */
    public void setData(RoomPitUserModel bean) {
        pitBean = bean;
        if (bean != null && bean.getPit_number() != null) {
            pitNumber = bean.getPit_number();
        }
        // isOn reads the pitBean just assigned and is true only for a non-null bean, so bean can
        // be dereferenced here.
        if (isOn()) {
            mTvName.setText(bean.getNickname());
            ImageLoader.loadHead(getContext(), mIvAvatar, bean.getHead_picture());
        } else {
            // For example, pitNumber "0" gives the host label and "3" gives 3号麦; a lock overrides
            // both.
            mTvName.setText(isLocked() ? "已封麦" : ("0".equals(pitNumber) ? "主持位" : pitNumber + "号麦"));
            mIvAvatar.setImageResource(R.drawable.xqipao_room_seat_empty);
        }
        setCardiac(bean == null ? null : bean.getCardiac());
        mIvShutup.setVisibility(bean != null && bean.getShutup() == 1 ? VISIBLE : GONE);
        // Face and mark are transient: any redraw, including the one in setLock, hides them.
        mIvFace.setVisibility(GONE);
        mTvMark.setVisibility(GONE);
    }

    public boolean isOn() {
        return pitBean != null && !TextUtils.isEmpty(pitBean.getUser_id()) && !"0".equals(pitBean.getUser_id());
    }

    public boolean isLocked() {
        return pitBean != null && pitBean.getIs_lock() == 1;
    }

    public String getUserId() {
        return isOn() ? pitBean.getUser_id() : null;
    }

    public void setCardiac(String value) {
        // An empty value is displayed as 0, but the raw value is what gets stored in pitBean.
        mTvCardiac.setText(TextUtils.isEmpty(value) ? "0" : value);
        mTvCardiac.setVisibility(cardiacShown ? VISIBLE : GONE);
        if (pitBean != null) {
            pitBean.setCardiac(value);
        }
    }

    public void showCardiac(boolean show) {
        cardiacShown = show;
        mTvCardiac.setVisibility(show ? VISIBLE : GONE);
    }

    public void setLock(boolean locked) {
        if (pitBean == null) {
            // A seat with no data gets a bare model carrying its number, so the lock can be stored
            // and drawn.
            pitBean = new RoomPitUserModel();
            pitBean.setPit_number(pitNumber);
        }
        pitBean.setIs_lock(locked ? 1 : 0);
        setData(pitBean);
    }

    public void setShutup(boolean shutup) {
        if (pitBean != null) {
            // With no pitBean only the icon changes; a later setData takes shutup from the new
            // bean instead.
            pitBean.setShutup(shutup ? 1 : 0);
        }
        mIvShutup.setVisibility(shutup ? VISIBLE : GONE);
    }

    public void setFace(FaceBean face) {
        mIvFace.setVisibility(VISIBLE);
        ImageLoader.loadImage(getContext(), mIvFace, face.getUrl());
    }

    /**
     * A short text under the name: the gift just received, a countdown, the game state.
     */
    public void setMark(String text) {
        if (TextUtils.isEmpty(text)) {
            mTvMark.setVisibility(GONE);
        } else {
            mTvMark.setText(text);
            mTvMark.setVisibility(VISIBLE);
        }
    }

    public ImageView getAvatarView() {
        return mIvAvatar;
    }

    public void setOnSeatClick(View.OnClickListener listener) {
        setOnClickListener(listener);
    }
}
