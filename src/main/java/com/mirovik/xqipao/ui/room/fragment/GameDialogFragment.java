/*
 * Keeps a rolling flag and three ball numbers, and onClick moves them through start, stop and
 * over. Each step is reported to a listener, then showState redraws the buttons and boxes from
 * that state. The listener is looked up on every click, parent fragment first, then the activity.
 * With neither present, the state still changes but nothing is reported.
 */
package com.mirovik.xqipao.ui.room.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mirovik.fvoice.R;

import java.util.Random;

/**
 * The room's ball game (抽球): start rolls the three globes, stop draws one ball into each box
 * and tells the room the result, over closes the round. The room screen that opens it hears the
 * round through QiuGameListener and puts it on the public screen.
 */
public class GameDialogFragment extends RoomBaseDialogFragment {

    public interface QiuGameListener {
        void onQiuGame(String ballType, String msg, String status);
    }

    ImageView ivGlobel1;
    ImageView ivGlobel2;
    ImageView ivGlobel3;
    ImageView ivStart;
    ImageView ivOver;
    ImageView ivStop;
    RelativeLayout rlBox1;
    RelativeLayout rlBox2;
    RelativeLayout rlBox3;

    private final Random random = new Random();
    /**
     * True between a start tap and the next stop or over tap.
     */
    private boolean rolling;
    /**
     * 0 in a slot means no ball drawn yet; a drawn ball is 1 to 10.
     */
    private int[] balls = new int[3];

    public static GameDialogFragment newInstance(String roomId) {
        GameDialogFragment fragment = new GameDialogFragment();
        fragment.setArguments(roomArgs(roomId));
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_game_dialog;
    }

    @Override
    protected void initView(View view) {
        showState();
    }

    /**
     * Start and stop swap with the rolling flag. Each box carries its ball number as a tag and is
     * selected only when that number is above 0.
     */
    private void showState() {
        ivStart.setVisibility(rolling ? View.GONE : View.VISIBLE);
        ivStop.setVisibility(rolling ? View.VISIBLE : View.GONE);
        RelativeLayout[] boxes = {rlBox1, rlBox2, rlBox3};
        for (int i = 0; i < boxes.length; i++) {
            boxes[i].setTag(balls[i]);
            boxes[i].setSelected(balls[i] > 0);
        }
    }

    public int[] getBalls() {
        // A copy, so callers can't change the drawn numbers.
        return balls.clone();
    }

    private QiuGameListener listener() {
        // A parent fragment that listens takes precedence over the activity.
        if (getParentFragment() instanceof QiuGameListener) {
            return (QiuGameListener) getParentFragment();
        }
        return getActivity() instanceof QiuGameListener ? (QiuGameListener) getActivity() : null;
    }

    public void onClick(View view) {
        int id = view.getId();
        QiuGameListener listener = listener();
        if (id == R.id.iv_start) {
            rolling = true;
            // A fresh zeroed array clears the last result, so showState unselects all three boxes.
            balls = new int[3];
            if (listener != null) {
                listener.onQiuGame("start", "开始了抽球游戏", "0");
            }
        } else if (id == R.id.iv_stop && rolling) {
            rolling = false;
            for (int i = 0; i < balls.length; i++) {
                // nextInt(10) yields 0 to 9, so +1 gives 1 to 10; for example, a roll of 9 becomes
                // ball 10.
                balls[i] = random.nextInt(10) + 1;
            }
            if (listener != null) {
                // The status string runs "0" for start, "1" for result and "2" for over.
                listener.onQiuGame("result", "抽中了 " + balls[0] + "、" + balls[1] + "、" + balls[2] + " 号球", "1");
            }
        } else if (id == R.id.iv_over) {
            rolling = false;
            if (listener != null) {
                listener.onQiuGame("over", "结束了抽球游戏", "2");
            }
            dismissAllowingStateLoss();
            // Returns so showState isn't run on a dialog that is being dismissed.
            return;
        } else if (id == R.id.iv_close) {
            dismissAllowingStateLoss();
            return;
        }
        showState();
    }
}
