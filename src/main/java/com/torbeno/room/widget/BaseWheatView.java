/*
 * Holds one seat's RoomPitBean, updates it from bus events and redraws through the subclass, which
 * supplies the seat number, the layout and the drawing. Events naming a pit apply only when it
 * equals pitNumber; events naming a user apply only to the user now seated. The charm view answers
 * to two flags: beckoning, set for all seats by the heart-value switch, and countingDown, set from
 * this seat's count-down. refresh runs setPitData, then the shutup icon, then showCharm.
 */
package com.torbeno.room.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;
import com.torbeno.libcommon.bean.RoomClearCardiacAllModel;
import com.torbeno.libcommon.bean.RoomClearCardiacModel;
import com.torbeno.libcommon.bean.RoomClosePitModel;
import com.torbeno.libcommon.bean.RoomCountDownModel;
import com.torbeno.libcommon.bean.RoomDownWheatModel;
import com.torbeno.libcommon.bean.RoomGiveGiftModel;
import com.torbeno.libcommon.bean.RoomPitBean;
import com.torbeno.libcommon.bean.RoomRollModel;
import com.torbeno.libcommon.bean.RoomWheatModel;
import com.torbeno.libcommon.event.CloseAnimEvent;
import com.torbeno.libcommon.event.QiuGameEndEvent;
import com.torbeno.libcommon.event.QiuGameResultEvent;
import com.torbeno.libcommon.event.QiuGameStartEvent;
import com.torbeno.libcommon.event.RoomBanWheatEvent;
import com.torbeno.libcommon.event.RoomBeckoningEvent;
import com.torbeno.libcommon.event.RoomFaceEvent;
import com.torbeno.libcommon.utils.ImageUtils;
import com.torbeno.libcommon.widget.ExpressionImgView;
import com.torbeno.libcommon.widget.GameImgView;
import com.torbeno.room.bean.ClosePhone;
import com.torbeno.room.event.WheatAnimEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import butterknife.ButterKnife;
import de.hdodenhof.circleimageview.CircleImageView;

import com.torbeno.room.R2;

/**
 * One mic seat. Its number (pitNumber) comes from the layout; the seat's data arrives as
 * RoomPitBean posts and the live changes of the room as MQTT models, all on the default bus while
 * the fragment holding the seat has registered it.
 */
public abstract class BaseWheatView extends FrameLayout {

    /** The boss seat. */
    public static final String WHEAT_BOSS = "8";

    @BindView(R2.id.riv)
    public CircleImageView mRiv;
    @BindView(R2.id.iv_gift)
    public ImageView mIvGift;
    @BindView(R2.id.charm_view)
    public WheatCharmView mCharmView;
    @BindView(R2.id.tv_name)
    public TextView mTvName;
    @BindView(R2.id.iv_sex)
    public ImageView mIvSex;
    @BindView(R2.id.iv_frame)
    public SVGAImageView mIvFrame;
    @BindView(R2.id.iv_ripple)
    public SVGAImageView mIvRipple;
    @BindView(R2.id.iv_face)
    public ExpressionImgView mIvFace;
    @BindView(R2.id.game_imgview)
    public GameImgView gameImgView;
    @BindView(R2.id.iv_shutup)
    public ImageView mIvShutup;

    public String pitNumber;
    public RoomPitBean pitBean;

    /**
     * Heart values on or off, from the last RoomBeckoningEvent; false until one arrives.
     */
    private boolean beckoning;
    /** A count-down runs on this seat (seconds left above 0), taken or empty. */
    private boolean countingDown;

    public BaseWheatView(Context context) {
        this(context, null);
    }

    public BaseWheatView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseWheatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initPit must set pitNumber before the placeholder bean copies it. Subclass field
        // initializers have not run yet during this call and setPitData.
        initPit(context, attrs);
        LayoutInflater.from(context).inflate(getLayoutId(), this);
        // Bound after inflation so the views exist when setPitData first draws.
        ButterKnife.bind(this);
        // The seat draws from this placeholder, holding only the pit number, until a RoomPitBean
        // for it is posted.
        pitBean = new RoomPitBean();
        pitBean.setPit_number(pitNumber);
        setPitData(pitBean);
    }

    protected abstract void initPit(Context context, AttributeSet attrs);

    protected abstract int getLayoutId();

    protected abstract void setPitData(RoomPitBean bean);

    /** Someone sits on this seat. */
    public boolean isOn() {
        // Both an empty id and "0" mean nobody; the leave handler writes "0".
        return pitBean != null && !TextUtils.isEmpty(pitBean.getUser_id()) && !"0".equals(pitBean.getUser_id());
    }

    /** The seat is locked (state "1"). */
    public boolean isLocked() {
        return pitBean != null && "1".equals(pitBean.getState());
    }

    public void register(Object holder) {
        // Repeat calls are allowed because EventBus throws on a second registration of the same
        // subscriber; the holder is not used.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void unRegister(Object holder) {
        EventBus.getDefault().unregister(this);
    }

    private boolean isMine(String pit) {
        // False for a null pit, and for any pit while pitNumber is null.
        return pit != null && pit.equals(pitNumber);
    }

    private boolean isUser(String userId) {
        // Free seats match no user, so user-targeted events are ignored on them.
        return isOn() && userId != null && userId.equals(pitBean.getUser_id());
    }

    /**
     * The charm view holds the heart value (shown while heart values are on and someone sits here)
     * and the count-down (shown while one runs, on an empty seat too).
     */
    private void showCharm() {
        // Example: heart values off and a 30-second count-down on an empty seat give value false
        // and countingDown true, so the view shows with tvValue and niv_bg gone, leaving only the
        // time.
        boolean value = beckoning && isOn();
        if (value) {
            // Drawn only when shown; while hidden the old value stays in the view.
            mCharmView.setSex(pitBean.getSex(), pitBean.getDress_picture(), TextUtils.isEmpty(pitBean.getCardiac()) ? "0" : pitBean.getCardiac());
        }
        mCharmView.tvValue.setVisibility(value ? VISIBLE : GONE);
        mCharmView.niv_bg.setVisibility(value ? VISIBLE : GONE);
        // The whole view hides only when neither the heart value nor a count-down calls for it.
        mCharmView.setVisibility(value || countingDown ? VISIBLE : GONE);
    }

    private void refresh() {
        setPitData(pitBean);
        // Any shutup value other than "1", null included, hides the icon.
        mIvShutup.setVisibility("1".equals(pitBean.getShutup()) ? VISIBLE : GONE);
        showCharm();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setData(RoomPitBean bean) {
        if (!isMine(bean.getPit_number())) {
            return;
        }
        // The posted object itself is kept, so the setters in later handlers change that object.
        pitBean = bean;
        refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showGift(RoomGiveGiftModel.GiftListBean bean) {
        if (!isUser(bean.getTo_user_id())) {
            return;
        }
        mIvGift.setVisibility(VISIBLE);
        ImageUtils.loadImageView(bean.getPicture(), mIvGift);
        // Each gift schedules its own hide after 2000 ms, so an earlier timer can hide a later
        // gift early.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                mIvGift.setVisibility(GONE);
            }
        }, 2000);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeMessages(RoomBeckoningEvent event) {
        // No pit number on this event, so every registered seat takes the same flag.
        beckoning = event.isBeckoning();
        showCharm();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeMessages(RoomGiveGiftModel.CardiacListBean bean) {
        if (isMine(bean.getPit_number())) {
            pitBean.setCardiac(bean.getCardiac());
            showCharm();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeMessages(RoomClearCardiacModel model) {
        if (isMine(model.getPit_number())) {
            pitBean.setCardiac("0");
            showCharm();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeMessages(RoomClearCardiacAllModel model) {
        // Resets every seat, as no pit number is checked.
        pitBean.setCardiac("0");
        showCharm();
    }

    /** A user went up to this seat. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeMessages(RoomWheatModel model) {
        if (!isMine(model.getPit_number())) {
            return;
        }
        pitBean.setUser_id(model.getUser_id());
        pitBean.setNickname(model.getNickname());
        pitBean.setHead_picture(model.getHead_picture());
        pitBean.setSex(model.getSex());
        pitBean.setDress_picture(model.getDress_picture());
        // A new occupant starts from a heart value of 0.
        pitBean.setCardiac("0");
        refresh();
    }

    /** The user on this seat left it. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeMessages(RoomDownWheatModel model) {
        if (!isMine(model.getPit_number())) {
            return;
        }
        // "0" instead of null keeps isOn reading the seat as empty.
        pitBean.setUser_id("0");
        pitBean.setNickname(null);
        pitBean.setHead_picture(null);
        pitBean.setSex(null);
        pitBean.setDress_picture(null);
        pitBean.setCardiac("0");
        // The time is zeroed as the user leaves, ending any count-down on the seat.
        mCharmView.setTime(0);
        // Reset together with the time so the charm view can hide for the emptied seat.
        countingDown = false;
        refresh();
    }

    /** Seconds left on this seat's countdown; 0 clears it. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeMessages(RoomCountDownModel model) {
        if (isMine(model.getPit_number())) {
            mCharmView.setTime(model.getTime());
            // A time above 0 keeps the view up even on an empty seat; 0 or less ends it. Example:
            // time 0 with heart values off hides the view.
            countingDown = model.getTime() > 0;
            showCharm();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeMessages(RoomBanWheatEvent event) {
        if (isMine(event.getPit_number())) {
            pitBean.setShutup(event.getShutup());
            // refresh, not showCharm alone, so the shutup icon picks up the new value.
            refresh();
        }
    }

    /** The seat was locked or unlocked. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeMessages(RoomClosePitModel model) {
        if (isMine(model.getPit_number())) {
            pitBean.setState(model.getState());
            refresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeMessages(ClosePhone closePhone) {
        if (isUser(closePhone.userId)) {
            // A close event shows the icon; an open one hides it only if the seat is not banned.
            mIvShutup.setVisibility(closePhone.close || "1".equals(pitBean.getShutup()) ? VISIBLE : GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeMessages(RoomFaceEvent event) {
        if (isUser(event.getUser_id())) {
            mIvFace.setExpression(event.getPicture());
        }
    }

    /** A dice roll result shown on the seat of the user who rolled. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeMessages(RoomRollModel model) {
        if (isUser(model.getUser_id())) {
            gameImgView.setVisibility(VISIBLE);
            gameImgView.setGame(model.getPicture());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeMessages(QiuGameStartEvent event) {
        // Every taken seat shows its game image; empty seats are skipped.
        if (isOn()) {
            gameImgView.setVisibility(VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeMessages(QiuGameEndEvent event) {
        // Hides the game image on every seat.
        gameImgView.setVisibility(GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeMessages(QiuGameResultEvent event) {
        if (isUser(event.getUser_id())) {
            gameImgView.setVisibility(VISIBLE);
            gameImgView.setGame(event.getPicture());
        }
    }

    /** A gift flying to this seat's user lights its ripple. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void giftAnimEvent(WheatAnimEvent event) {
        // Shows the gift image for 2000 ms like showGift; the ripple view is left alone here.
        if (isUser(event.userId)) {
            mIvGift.setVisibility(VISIBLE);
            ImageUtils.loadImageView(event.giftPicture, mIvGift);
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    mIvGift.setVisibility(GONE);
                }
            }, 2000);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeMessages(CloseAnimEvent event) {
        // Applies to every seat. A pending hide timer still runs afterwards and hides the image
        // again.
        mIvRipple.stopAnimation();
        mIvGift.setVisibility(GONE);
    }
}
