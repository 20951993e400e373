/*
 * Drives a three-ball game in a dialog. Start posts QiuGameStartEvent and spins all three globe
 * images. Stop halts them and puts a random digit into the matching box. Over halts them, posts
 * QiuGameEndEvent and dismisses, while close only dismisses. The running flag ties start and stop
 * together, so a second start, or a stop without a start, does nothing.
 */
package com.torbeno.room.fragment;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.OnClick;
import com.torbeno.libcommon.base.BaseMvpDialogFragment;
import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.event.QiuGameEndEvent;
import com.torbeno.libcommon.event.QiuGameStartEvent;
import com.torbeno.room.R2;
import com.torbeno.room.R;
import java.util.Random;
import org.greenrobot.eventbus.EventBus;

/**
 * The in-room ball game: start spins the three globes, stop settles each on a random ball shown
 * in its box, over ends the round for the room (QiuGameEndEvent).
 */
public class GameDialogFragment extends BaseMvpDialogFragment<IPresenter> {


    @BindView(R2.id.iv_globe1)
    ImageView ivGlobel1;
    @BindView(R2.id.iv_globe2)
    ImageView ivGlobel2;
    @BindView(R2.id.iv_globe3)
    ImageView ivGlobel3;
    @BindView(R2.id.rl_box1)
    RelativeLayout rlBox1;
    @BindView(R2.id.rl_box2)
    RelativeLayout rlBox2;
    @BindView(R2.id.rl_box3)
    RelativeLayout rlBox3;
    @BindView(R2.id.iv_start)
    ImageView ivStart;
    @BindView(R2.id.iv_over)
    ImageView ivOver;
    @BindView(R2.id.iv_stop)
    ImageView ivStop;

    private final Random random = new Random();
    /**
     * True from start until stop or over; close leaves it as it is.
     */
    private boolean running;

    @Override
    protected int getLayoutId() {
        return R.layout.room_fragment_game_dialog;
    }

    @Override
    protected IPresenter bindPresenter() {
        return null;
    }

    /**
     * Index i of globes() pairs with index i of boxes(), which the stop loop relies on.
     */
    private ImageView[] globes() {
        return new ImageView[]{ivGlobel1, ivGlobel2, ivGlobel3};
    }

    private RelativeLayout[] boxes() {
        return new RelativeLayout[]{rlBox1, rlBox2, rlBox3};
    }

    @OnClick({R2.id.iv_start, R2.id.iv_over, R2.id.iv_stop, R2.id.iv_close})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_start) {
            if (running) {
                return;
            }
            running = true;
            EventBus.getDefault().post(new QiuGameStartEvent());
            for (ImageView globe : globes()) {
                // One full turn around the view's own center every 600 ms, repeated until
                // clearAnimation.
                RotateAnimation spin = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                spin.setDuration(600);
                spin.setRepeatCount(Animation.INFINITE);
                globe.startAnimation(spin);
            }
        } else if (id == R.id.iv_stop) {
            if (!running) {
                return;
            }
            running = false;
            RelativeLayout[] boxes = boxes();
            ImageView[] globes = globes();
            for (int i = 0; i < globes.length; i++) {
                globes[i].clearAnimation();
                // The old content goes first, so each box holds only the newest result.
                boxes[i].removeAllViews();
                TextView ball = new TextView(getContext());
                // nextInt(10) gives a digit from 0 to 9, so three boxes could show 7, 0 and 4. The
                // three draws are independent.
                ball.setText(String.valueOf(random.nextInt(10)));
                boxes[i].addView(ball);
            }
        } else if (id == R.id.iv_over) {
            running = false;
            for (ImageView globe : globes()) {
                globe.clearAnimation();
            }
            // Unlike close, over tells the room that the game ended before dismissing.
            EventBus.getDefault().post(new QiuGameEndEvent());
            dismiss();
        } else if (id == R.id.iv_close) {
            dismiss();
        }
    }
}
