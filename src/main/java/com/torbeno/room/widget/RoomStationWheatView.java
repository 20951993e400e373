/*
 * Seat view for the station room, chosen by the room_wheat_number attribute. setPitData shows
 * either an occupant or an empty seat. An occupant gets a name, head, sex icon and frame, and the
 * riv_wheat image is hidden. An empty seat gets a numbered label, a locked or default image and
 * the riv_wheat image, and the occupant's leftovers are cleared.
 */
package com.torbeno.room.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.torbeno.libcommon.bean.RoomPitBean;
import com.torbeno.libcommon.utils.ImageUtils;
import com.torbeno.room.R;
import com.torbeno.room.R2;

import butterknife.BindView;

/**
 * A seat of the station (anchor) room: seat 9 is the host, 5 to 8 the anchors.
 */
public class RoomStationWheatView extends BaseWheatView {

    /**
     * Shown only for an empty seat and hidden as soon as someone sits.
     */
    @BindView(R2.id.riv_wheat)
    public ImageView mRivWheat;

    public RoomStationWheatView(Context context) {
        this(context, null);
    }

    public RoomStationWheatView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomStationWheatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initPit(Context context, AttributeSet attrs) {
        // pitNumber comes only from the XML attribute, so a layout that omits it leaves the seat
        // without a number.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoomPersonalDefaultWheatView);
        pitNumber = typedArray.getString(R.styleable.RoomPersonalDefaultWheatView_room_wheat_number);
        typedArray.recycle();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.room_view_station_wheat;
    }

    @Override
    protected void setPitData(RoomPitBean bean) {
        // Unlike RoomDefaultWheatView, every image and frame value here is read from the passed
        // bean.
        if (isOn()) {
            mTvName.setText(bean.getNickname());
            ImageUtils.loadHeadCC(bean.getHead_picture(), mRiv);
            // The icon is hidden when sex is empty. "1" selects the boy icon and any other value
            // the girl icon.
            mIvSex.setVisibility(TextUtils.isEmpty(bean.getSex()) ? GONE : VISIBLE);
            if (!TextUtils.isEmpty(bean.getSex())) {
                mIvSex.setBackgroundResource("1".equals(bean.getSex()) ? R.mipmap.room_wheat_ic_headportriat_boy : R.mipmap.room_wheat_ic_headportriat_girl);
            }
            // INVISIBLE keeps the frame's space while seated, whereas the empty-seat branch uses
            // GONE.
            mIvFrame.setVisibility(TextUtils.isEmpty(bean.getDress_picture()) ? INVISIBLE : VISIBLE);
            if (!TextUtils.isEmpty(bean.getDress_picture())) {
                ImageUtils.loadDecorationAvatar(bean.getDress_picture(), mIvFrame);
            }
            mRivWheat.setVisibility(GONE);
        } else {
            // For example, "9" reads "主持位" (host seat) and "5" reads "5号麦" (mic 5).
            mTvName.setText("9".equals(pitNumber) ? "主持位" : pitNumber + "号麦");
            // The locked image takes priority over the default image.
            ImageUtils.loadRes(isLocked() ? R.mipmap.room_wheat_islock : R.mipmap.room_ic_wheat_default, mRiv);
            mRivWheat.setVisibility(VISIBLE);
            mIvSex.setVisibility(GONE);
            mIvFrame.setVisibility(GONE);
            // Clears the previous occupant's face graphic, because the same view is refilled as
            // seats change.
            mIvFace.remove();
        }
    }
}
