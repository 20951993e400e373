/*
 * Draws one seat of a room from a RoomPitBean. initPit reads the seat's number from the layout
 * attributes. setPitData then either fills in the occupant (name, avatar, optional frame, sex
 * icon) or shows an empty seat (a label for its number and a default, locked or boss picture). The
 * boss tag is shown only after setIsBossShow("1"), and the flag is read when data is set, so it
 * should be called before setPitData.
 */
package com.torbeno.room.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.torbeno.libcommon.bean.RoomPitBean;
import com.torbeno.libcommon.utils.ImageUtils;
import com.torbeno.room.R;
import com.torbeno.room.R2;

/**
 * The seat of the host+8 templates (empty, locked or taken); seat 8 can be the boss seat.
 */
public class RoomDefaultWheatView extends BaseWheatView {

    public RoomDefaultWheatView(Context context) {
        this(context, null);
    }

    public RoomDefaultWheatView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomDefaultWheatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    @BindView(R2.id.iv_tag_boos)
    public ImageView mIvTagBoss;
    /* 标志boss是否显示，定义为boss位后，需手动显示boss图标 */
    private boolean showBoss;


    @Override
    protected void initPit(Context context, AttributeSet attrs) {
        // The number comes from the room_wheat_number attribute. The empty-seat branch calls
        // pitNumber.equals, so every layout using this view must set that attribute.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoomPersonalDefaultWheatView);
        pitNumber = typedArray.getString(R.styleable.RoomPersonalDefaultWheatView_room_wheat_number);
        // Recycle only after reading: the TypedArray goes back to a shared pool.
        typedArray.recycle();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.room_view_default_wheat;
    }

    @Override
    protected void setPitData(RoomPitBean bean) {

        if (isOn()) {
            mIvRipple.stopAnimation();//停止动画
            mIvRipple.setVisibility(VISIBLE);

            //设置姓名
            mTvName.setText(bean.getNickname());
            //设置头像
            ImageUtils.loadHeadCC(bean.getHead_picture(), mRiv);

            // A null or empty dress picture hides the frame with INVISIBLE, which keeps its space;
            // the empty-seat branch uses GONE instead.
            if (TextUtils.isEmpty(pitBean.getDress_picture())) {
                mIvFrame.setVisibility(INVISIBLE);
            } else {
                mIvFrame.setVisibility(VISIBLE);
                //设置头像框
                ImageUtils.loadDecorationAvatar(pitBean.getDress_picture(), mIvFrame);
            }
            //设置性别
            mIvSex.setVisibility(VISIBLE);
            if (!TextUtils.isEmpty(bean.getSex())) {
                // Only "1" selects the boy icon; any other non-empty value, such as "0" or "2",
                // selects the girl icon.
                if ("1".equals(bean.getSex())) {
                    mIvSex.setBackgroundResource(R.mipmap.room_wheat_ic_headportriat_boy);
                } else {
                    mIvSex.setBackgroundResource(R.mipmap.room_wheat_ic_headportriat_girl);
                }
            } else {//性别为空,无法判断是男还是女
                mIvSex.setVisibility(GONE);
                Log.e("麦位数据：", "性别获取为空");
            }

            if (showBoss && WHEAT_BOSS.equals(pitNumber)) {//Boss位有人时，隐藏boss image
                mIvTagBoss.setVisibility(GONE);
            }

        } else {

            // Seats 1 to 7 are labelled by number, 8 is labelled as the boss seat and 9 as the
            // host seat. Any other number keeps whatever text the name view already had.
            if (pitNumber.equals("1")) {
                mTvName.setText("1号麦");
            } else if (pitNumber.equals("2")) {
                mTvName.setText("2号麦");
            } else if (pitNumber.equals("3")) {
                mTvName.setText("3号麦");
            } else if (pitNumber.equals("4")) {
                mTvName.setText("4号麦");
            } else if (pitNumber.equals("5")) {
                mTvName.setText("5号麦");
            } else if (pitNumber.equals("6")) {
                mTvName.setText("6号麦");
            } else if (pitNumber.equals("7")) {
                mTvName.setText("7号麦");
            } else if (pitNumber.equals("8")) {
                mTvName.setText("老板位");
            } else if (pitNumber.equals("9")) {
                mTvName.setText("主持位");
            }

            // An empty boss seat shows its boss tag; the locked image takes priority over the
            // boss or default image.
            if (showBoss && WHEAT_BOSS.equals(pitNumber)) {
                mIvTagBoss.setVisibility(VISIBLE);
                // A locked boss seat shows the lock picture, but its boss tag stays visible.
                ImageUtils.loadRes(isLocked() ? R.mipmap.room_wheat_islock : R.mipmap.room_ic_wheat_boss, mRiv);
            } else {
                mIvTagBoss.setVisibility(GONE);
                ImageUtils.loadRes(isLocked() ? R.mipmap.room_wheat_islock : R.mipmap.room_ic_wheat_default, mRiv);
            }

            // Resets every extra the occupied branch may have shown (sex icon, frame, face,
            // ripple), so a seat that empties keeps nothing of its last occupant.
            mIvSex.setVisibility(View.GONE);
            mIvFrame.setVisibility(View.GONE);
            mIvFace.remove();
            mIvRipple.stopAnimation();
            mIvRipple.setVisibility(View.GONE);
        }
    }

    /**
     * Only the exact string "1" turns the boss seat on; null, "0" or "true" leave it off.
     */
    public void setIsBossShow(String showBoss) {
        this.showBoss = "1".equals(showBoss);

    }

}
