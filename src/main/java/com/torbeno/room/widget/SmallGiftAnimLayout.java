/*
 * Spreads small-gift animations over three SmallGiftAnimView lanes bound from its own layout.
 * addGift hands each gift to the first lane whose animEnded flag is true, checking lanes 1, 2 and
 * 3 in that order. If all three are busy, it picks one at random and adds the gift to that lane's
 * queue. closeEffect passes the call on to each bound lane.
 */
package com.torbeno.room.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torbeno.libcommon.bean.RoomGiveGiftModel;
import com.torbeno.room.R;
import com.torbeno.room.R2;

import java.util.Random;

/**
 * Three lanes of small-gift animations; a gift goes to the first idle lane, else to a random one.
 */
public class SmallGiftAnimLayout extends LinearLayout {
    @BindView(R2.id.sgav1)
    SmallGiftAnimView mSgav1;
    @BindView(R2.id.sgav2)
    SmallGiftAnimView mSgav2;
    @BindView(R2.id.sgav3)
    SmallGiftAnimView mSgav3;

    public SmallGiftAnimLayout(Context context) {
        this(context, null);
    }

    public SmallGiftAnimLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.room_layout_small_gift_anim, this);
        ButterKnife.bind(this);
    }
    public void addGift(RoomGiveGiftModel.GiftListBean diamondsModel) {
        // For example, if lane 1 is busy and lane 2 is idle, the gift starts on lane 2 at once.
        if (mSgav1.animEnded) {
            mSgav1.addAnim(diamondsModel);
        } else if (mSgav2.animEnded) {
            mSgav2.addAnim(diamondsModel);
        } else if (mSgav3.animEnded) {
            mSgav3.addAnim(diamondsModel);
        } else {
            // With all lanes busy, the gift joins a random lane's queue and plays when that lane
            // finishes its current gifts.
            int anInt = new Random().nextInt(3);
            switch (anInt) {
                case 0:
                    mSgav1.addAnim(diamondsModel);
                    break;
                case 1:
                    mSgav2.addAnim(diamondsModel);
                    break;
                case 2:
                    mSgav3.addAnim(diamondsModel);
                    break;
                // Never taken, because nextInt(3) only returns 0, 1 or 2.
                default:
                    break;
            }
        }
    }
    /**
     * The null checks let this run safely even if the views were never bound.
     */
    public void closeEffect() {
        if (mSgav1 != null) {
            mSgav1.closeEffect();
        }
        if (mSgav2 != null) {
            mSgav2.closeEffect();
        }
        if (mSgav3 != null) {
            mSgav3.closeEffect();
        }
    }

}
