/*
 * Shows an order's progress to the customer as three steps, together with a tip line, an optional
 * countdown and the action buttons that fit the order's state. initData stores the order, reads
 * its status and maps it to a step. updateStep paints the indicator and then calls changeLayout,
 * which picks the buttons and tip text and starts or stops the CountDownTimer built by
 * countDownTime. The timer, detailBean, status and orderId are shared fields, so changeLayout and
 * the timer read whatever initData stored last. Button clicks go to an OnclickListener registered
 * with addOnclickListener, except the my-evaluate button, which opens a comment dialog itself.
 */
package com.torbeno.module.me.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.torbeno.libcommon.bean.OrderDetailBean;
import com.torbeno.libcommon.utils.TimeUtils;
import com.torbeno.module.me.R;
import com.torbeno.module.me.R2;

public class UserTakeTipsView extends FrameLayout {

    @BindView(R2.id.iv_spot1)
    ImageView ivSpot1;
    @BindView(R2.id.tv_step1)
    TextView tvStep1;
    @BindView(R2.id.ll_step1)
    RelativeLayout llStep1;
    @BindView(R2.id.iv_pro1)
    ImageView ivPro1;
    @BindView(R2.id.iv_spot2)
    ImageView ivSpot2;
    @BindView(R2.id.tv_step2)
    TextView tvStep2;
    @BindView(R2.id.ll_step2)
    RelativeLayout llStep2;
    @BindView(R2.id.iv_pro2)
    ImageView ivPro2;
    @BindView(R2.id.iv_spot3)
    ImageView ivSpot3;
    @BindView(R2.id.tv_step3)
    TextView tvStep3;
    @BindView(R2.id.ll_step3)
    RelativeLayout llStep3;
    @BindView(R2.id.rl_tp)
    RelativeLayout rlTp;
    @BindView(R2.id.tv_tips)
    TextView tvTips;
    @BindView(R2.id.tv_refund)
    TextView tvRefund;
    @BindView(R2.id.tv_confirm_complete)
    TextView tvConfirmComplete;
    @BindView(R2.id.tv_cancel)
    TextView tvCancel;
    @BindView(R2.id.tv_evaluate)
    TextView tvEvaluate;
    @BindView(R2.id.tv_single_confirm)
    TextView tvSingleConfirm;
    @BindView(R2.id.tv_my_evaluate)
    TextView tvMyEvaluate;

    /**
     * At most one timer is held. countDownTime releases the previous timer before starting a new
     * one, and releaseTimer cancels and clears it.
     */
    private CountDownTimer timer;

    /**
     * Must be set before any forwarded button is clicked, because onViewClicked calls it without a
     * null check.
     */
    private OnclickListener onclickListener;

    public UserTakeTipsView(Context context) {
        super(context);
        initView(context);
    }

    public UserTakeTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public UserTakeTipsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.me_user_take_tips_view, this, true);
        ButterKnife.bind(this);

    }


    private OrderDetailBean detailBean;
    private int status;
    private int orderId;

    /**
     * status and detailBean must be assigned before updateStep runs, because changeLayout reads
     * them for the countdown and the comment state. The mapping is: 1 to step 1; 4 to step 2; 5 to
     * step 2 plus the single-confirm button; 6 to step 3. Any other status leaves the indicator
     * and buttons untouched.
     */
    public void initData(OrderDetailBean detailBean, int orderId) {

        this.orderId = orderId;
        this.detailBean = detailBean;
        status = detailBean.getBase_data().getStatus();

        if (status == 1) {
            updateStep(1);
        } else if (status == 4) {
            updateStep(2);
        } else if (status == 5) {
            updateStep(2);
            tvSingleConfirm.setVisibility(VISIBLE);
        } else if (status == 6) {
            updateStep(3);
            // changeLayout has already run for step 3 at this point. With is_comment 1 it showed
            // tvEvaluate and this line shows it again. Any other value shows tvMyEvaluate; with 2,
            // changeLayout has also hidden tvEvaluate.
            if (detailBean.getOther_data().getIs_comment() == 1) {
                tvEvaluate.setVisibility(VISIBLE);
            } else {
                tvMyEvaluate.setVisibility(VISIBLE);
            }
        }

        // Checked after updateStep so it sees the text changeLayout just set. A status that sets
        // no tip, such as 4, lets whatever text the view already holds decide the visibility.
        if (TextUtils.isEmpty(tvTips.getText().toString())) {
            tvTips.setVisibility(GONE);
        } else {
            tvTips.setVisibility(VISIBLE);
        }
    }

    /**
     * 更新相应的状态信息
     *
     * @param currentStep 当前步骤
     */
    public void updateStep(int currentStep) {


        // Labels are only ever set to color_FF6765FF here and never reset. A lower step after a
        // higher one therefore keeps the later labels colored, while the spots and bars are all
        // repainted on every call.
        if (currentStep == 1) {
            ivSpot1.setImageResource(R.mipmap.me_step_sprt_max);
            ivPro1.setImageResource(R.color.color_FFD0D0FE);
            ivPro2.setImageResource(R.color.color_FFD0D0FE);
            ivSpot2.setImageResource(R.mipmap.me_step_sprt_min);
            ivSpot3.setImageResource(R.mipmap.me_step_sprt_min);
            tvStep1.setTextColor(getResources().getColor(R.color.color_FF6765FF));
        } else if (currentStep == 2) {
            ivSpot1.setImageResource(R.mipmap.me_step_sprt_max);
            ivPro1.setImageResource(R.color.color_FF6765FF);
            ivPro2.setImageResource(R.color.color_FFD0D0FE);
            ivSpot2.setImageResource(R.mipmap.me_step_sprt_max);
            ivSpot3.setImageResource(R.mipmap.me_step_sprt_min);
            tvStep1.setTextColor(getResources().getColor(R.color.color_FF6765FF));
            tvStep2.setTextColor(getResources().getColor(R.color.color_FF6765FF));
        } else {
            ivSpot1.setImageResource(R.mipmap.me_step_sprt_max);
            ivPro1.setImageResource(R.color.color_FF6765FF);
            ivPro2.setImageResource(R.color.color_FF6765FF);
            ivSpot2.setImageResource(R.mipmap.me_step_sprt_max);
            ivSpot3.setImageResource(R.mipmap.me_step_sprt_max);
            tvStep1.setTextColor(getResources().getColor(R.color.color_FF6765FF));
            tvStep2.setTextColor(getResources().getColor(R.color.color_FF6765FF));
            tvStep3.setTextColor(getResources().getColor(R.color.color_FF6765FF));
        }
        changeLayout(currentStep);
    }

    /**
     * 点击评价
     */
    @OnClick(R2.id.tv_my_evaluate)
    public void myEvaluate() {
        // The route's result is cast to DialogFragment and shown on the top activity, which must
        // be a FragmentActivity or the cast throws. The dialog receives type false and the stored
        // orderId, which is 0 until initData runs.
        DialogFragment commentDialog = (DialogFragment) ARouter.getInstance().build("/moduleMe/OrderCommentDialog")
                .withBoolean("type", false)
                .withInt("orderId", orderId)
                .navigation();
        commentDialog.show(((FragmentActivity) ActivityUtils.getTopActivity()).getSupportFragmentManager(), "OrderCommentFragment");
    }

    /**
     * 根据订单状态去切换布局
     */
    private void changeLayout(int currentStep) {
        // Buttons accumulate across calls. Step 1 shows cancel. Step 2 hides cancel and shows
        // refund and confirm. Step 3 hides refund, confirm and single confirm. No branch hides a
        // button belonging to a later step.
        if (currentStep == 1) {
            tvCancel.setVisibility(VISIBLE);
            // This static 00:00 text stays if countDownTime finds the expiry already passed and
            // starts no timer.
            tvTips.setText("等待大神接单中00:00");
            countDownTime(1);
        } else if (currentStep == 2) {
            tvRefund.setVisibility(VISIBLE);
            tvConfirmComplete.setVisibility(VISIBLE);
            if (tvCancel.getVisibility() == VISIBLE) {
                tvCancel.setVisibility(GONE);
            }

            // Status 4 reaches step 2 with no countdown and no tip text; only status 5 gets the
            // validity timer.
            if (status == 5) {
                tvTips.setText("订单有效时间00:00,请在有效时间内完成订单");
                countDownTime(2);
            }

        } else {
            // is_comment 2 hides the evaluate button and leaves the tip text alone. Any other
            // value, or a null detailBean, shows the prompt and the button.
            if (detailBean != null && detailBean.getOther_data().getIs_comment() == 2) { //已评价
                tvEvaluate.setVisibility(GONE);
            } else {
                tvTips.setText("你已完成订单，快快给大神评价吧～");
                tvTips.setVisibility(VISIBLE);
                tvEvaluate.setVisibility(VISIBLE);
            }
            if (tvRefund.getVisibility() == VISIBLE) {
                tvRefund.setVisibility(GONE);
            }
            if (tvConfirmComplete.getVisibility() == VISIBLE) {
                tvConfirmComplete.setVisibility(GONE);
            }
            if (tvSingleConfirm.getVisibility() == VISIBLE) {
                tvSingleConfirm.setVisibility(GONE);
            }
            // Step 3 has no countdown, so any timer from an earlier step is cancelled here and can
            // no longer overwrite the tip.
            releaseTimer();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling here stops onTick from writing to tvTips once the view has left the window.
        releaseTimer();
        super.onDetachedFromWindow();

    }

    /**
     * currentStep selects the tick text: 1 gives the waiting message, and any other value gives
     * the validity message.
     */
    private void countDownTime(int currentStep) {
        long endTime = 0;

        if (detailBean != null && detailBean.getOther_data() != null) {
            // expire_time is converted to milliseconds with 1000L, so the arithmetic is done in
            // long. For example, an expiry 90 seconds away gives endTime of about 90,000, and the
            // timer ticks about once a second for 90 seconds. Without detailBean or other_data,
            // endTime stays 0, which passes the check below.
            endTime = detailBean.getOther_data().getExpire_time() * 1000L - System.currentTimeMillis();
        }
        // An expiry already in the past returns before releaseTimer runs, so no new timer starts
        // and the tip keeps the static text set by changeLayout.
        if (endTime < 0) {
            return;
        }

        releaseTimer();
        timer = new CountDownTimer(endTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The anonymous timer captures currentStep, so each timer keeps the step it was
                // started for.
                if (currentStep == 1) {
                    tvTips.setText(new SpanUtils().append("等待大神接单中 ")
                            .append(TimeUtils.formatMinSec(millisUntilFinished))
                            .setForegroundColor(getResources().getColor(R.color.color_FF6765FF))
                            .setBold()
                            .create());
                } else {
                    tvTips.setText(new SpanUtils().append("订单有效时间 ")
                            .append(TimeUtils.formatMinSec(millisUntilFinished))
                            .setForegroundColor(getResources().getColor(R.color.color_FF5C67))
                            .append("，请在有效时间内完成订单")
                            .create());
                }
            }

            @Override
            public void onFinish() {
                // Replaces the countdown tip once endTime has elapsed. A zero endTime makes
                // CountDownTimer.start call this at once.
                tvTips.setText("订单已超时");
            }
        };
        timer.start();
    }


    /**
     * Does nothing when no timer is held, so callers invoke it without checking first.
     */
    private void releaseTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }


    @OnClick({R2.id.tv_refund, R2.id.tv_confirm_complete, R2.id.tv_cancel, R2.id.tv_evaluate, R2.id.tv_single_confirm})
    public void onViewClicked(View view) {
        // Both tv_confirm_complete and tv_single_confirm reach confirmCompleteOnclick.
        // tv_my_evaluate is not routed here; it goes to myEvaluate.
        int i = view.getId();
        if (i == R.id.tv_refund) {
            onclickListener.applyRefundOnclick();
        } else if (i == R.id.tv_confirm_complete) {
            onclickListener.confirmCompleteOnclick();
        } else if (i == R.id.tv_cancel) {
            onclickListener.cancelOnclick();
        } else if (i == R.id.tv_evaluate) {
            onclickListener.evaluateOnclick();
        }else if (i==R.id.tv_single_confirm){
            onclickListener.confirmCompleteOnclick();
        }

    }

    public void addOnclickListener(OnclickListener onclickListener) {
        this.onclickListener = onclickListener;
    }

    public interface OnclickListener {
        void applyRefundOnclick();

        void confirmCompleteOnclick();

        void evaluateOnclick();

        void cancelOnclick();
    }
}
