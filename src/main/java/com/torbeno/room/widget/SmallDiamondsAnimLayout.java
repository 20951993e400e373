/*
 * Spreads diamond-gift notices across three SmallDiamondsAnimView slots, so up to three can play
 * at once. addGift gives each model to the first idle slot, checked in the fixed order sgav1,
 * sgav2, sgav3. When all three are busy it picks one at random, and the model waits in that slot's
 * own queue. closeEffect stops every slot.
 */
package com.torbeno.room.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torbeno.libcommon.bean.DiamondsModel;
import com.torbeno.room.R;
import com.torbeno.room.R2;

import java.util.Random;

public class SmallDiamondsAnimLayout extends LinearLayout {
    @BindView(R2.id.sgav1)
    SmallDiamondsAnimView mSgav1;
    @BindView(R2.id.sgav2)
    SmallDiamondsAnimView mSgav2;
    @BindView(R2.id.sgav3)
    SmallDiamondsAnimView mSgav3;

    public SmallDiamondsAnimLayout(Context context) {
        this(context, null);
    }

    public SmallDiamondsAnimLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.room_layout_small_diamonds_anim, this);
        ButterKnife.bind(this);
    }

    public void addGift(DiamondsModel diamondsModel) {
        // Example: if sgav1 is playing and sgav2 is idle, the model goes to sgav2. If effects are
        // off, addAnim ignores the model and animEnded stays true, so every call targets sgav1.
        if (mSgav1.animEnded) {
            mSgav1.addAnim(diamondsModel);
        } else if (mSgav2.animEnded) {
            mSgav2.addAnim(diamondsModel);
        } else if (mSgav3.animEnded) {
            mSgav3.addAnim(diamondsModel);
        } else {
            // nextInt(3) yields 0, 1 or 2, so one of the three busy queues receives the model.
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
                default:
                    break;
            }
        }
    }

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
