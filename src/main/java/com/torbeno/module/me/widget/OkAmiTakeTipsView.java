/*
 * Shows a three-step progress panel for an order and the action buttons that go with the current
 * step. initData maps the order's status to a step, and updateStep repaints the dots, bars and
 * labels up to that step. changeLayout then switches which buttons are visible and sets the tips
 * text. Steps 1 and 3 start a CountDownTimer toward the order's expire_time: step 1 counts down
 * inside the accept button, while step 3 rewrites the tips line in hours and minutes. The view
 * holds at most one timer, which releaseTimer cancels on step 2, before a new timer starts, and
 * when the view leaves the window; button clicks go to the listener given to addOnclickListener.
 */
package com.torbeno.module.me.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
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

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.torbeno.libcommon.bean.OrderDetailBean;
import com.torbeno.libcommon.utils.TimeUtils;
import com.torbeno.module.me.R;
import com.torbeno.module.me.R2;

public class OkAmiTakeTipsView extends FrameLayout {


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
    @BindView(R2.id.tv_refuse)
    TextView tvRefuse;
    @BindView(R2.id.tv_accept)
    TextView tvAccept;
    @BindView(R2.id.tv_order_complete)
    TextView tvOrderComplete;
    @BindView(R2.id.tv_watch_balance)
    TextView tvWatchBalance;
    /**
     * Holds only the listener from the latest addOnclickListener call; onViewClicked calls it
     * without a null check, so it must be set before the buttons can be tapped.
     */
    private OnclickListener onclickListener;
    /**
     * Kept by initData so that changeLayout and countDownTime can later read the expire time from
     * other_data.
     */
    private OrderDetailBean detailBean;
    /**
     * The running countdown, or null; releaseTimer cancels it and clears it.
     */
    private CountDownTimer timer;

    public OkAmiTakeTipsView(Context context) {
        super(context);
        initView(context);
    }

    public OkAmiTakeTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public OkAmiTakeTipsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflating with attachToRoot true makes this FrameLayout the parent of the layout, and
     * ButterKnife.bind must come after it because binding looks the ids up among this view's
     * children.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.me_okmai_take_tips_view, this, true);
        ButterKnife.bind(this);
    }

    /**
     * Maps status 1 to step 1, status 4 to step 2, and statuses 5 and 6 to step 3; any other
     * status leaves the views as inflated. base_data must be non-null.
     */
    public void initData(OrderDetailBean detailBean) {
        this.detailBean = detailBean;

        int status = detailBean.getBase_data().getStatus();

        if (status == 1) {
            updateStep(1);
        } else if (status == 4) {
            updateStep(2);

        } else if (status == 5) {
            updateStep(3);
        } else if (status == 6) {
            updateStep(3);
        }

        // Hides the tips line when no branch gave it text, for example an unmapped status, or step
        // 3 once the expire time has passed, where neither the placeholder nor the timer writes to
        // it.
        if(TextUtils.isEmpty(tvTips.getText().toString())){
            tvTips.setVisibility(GONE);
        }

    }

    /**
     * Steps are cumulative: step n fills dots 1 to n, colours the bars leading up to them and
     * highlights their labels. Any index other than 1 or 2 is drawn as step 3.
     */
    public void updateStep(int index) {

        if (index == 1) {
            ivSpot1.setImageResource(R.mipmap.me_step_sprt_max);
            // The connector bars take colour resources as image drawables; the pale colour marks a
            // bar not yet reached, and the other colour marks a passed one.
            ivPro1.setImageResource(R.color.color_FFD0D0FE);
            ivPro2.setImageResource(R.color.color_FFD0D0FE);

            ivSpot2.setImageResource(R.mipmap.me_step_sprt_min);
            ivSpot3.setImageResource(R.mipmap.me_step_sprt_min);
            tvStep1.setTextColor(getResources().getColor(R.color.color_FF6765FF));

        } else if (index == 2) {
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

        // Runs after the repaint so that the buttons and tips match the step just drawn.
        changeLayout(index);
    }

    /**
     * Step 1 shows refuse and accept with a countdown, step 2 shows the complete button and stops
     * the timer, and step 3 shows the balance button and starts the completion countdown.
     */
    private void changeLayout(int index) {
        if (index == 1) {
            tvRefuse.setVisibility(VISIBLE);
            tvAccept.setVisibility(VISIBLE);
            tvTips.setText("规定时间内未接单，订单将自动取消");
            countDownTime(1);
        } else if (index == 2) {
            tvOrderComplete.setVisibility(VISIBLE);
            tvRefuse.setVisibility(GONE);
            tvAccept.setVisibility(GONE);
            tvTips.setText("接单辛苦了，服务后记得提醒老板确认订单哦");
            releaseTimer();
        } else {
            tvWatchBalance.setVisibility(VISIBLE);
            tvOrderComplete.setVisibility(GONE);
            // expire_time is in seconds, and the 1000L literal keeps the product in long
            // arithmetic. For example, 2,000,000,000 s becomes 2,000,000,000,000 ms, which would
            // overflow an int.
            long time = detailBean.getOther_data().getExpire_time() * 1000L - System.currentTimeMillis();
            if (time > 0) {
                // Zeroed placeholder text that stands until the timer's first onTick replaces it.
                tvTips.setText("00时00分后，订单将自动完成，钱款结算入你的凡声账户中");
            }
            countDownTime(2);
        }
    }

    /**
     * index picks the display: 1 writes minutes and seconds into the accept button, and any other
     * value writes hours and minutes into the tips line.
     */
    private void countDownTime(final int index) {
        // Stays 0 when there is no order or no other_data, so the timer then finishes at once.
        long time = 0;
        if ((null != detailBean) && (null != detailBean.getOther_data())) {
            time = detailBean.getOther_data().getExpire_time() * 1000L - System.currentTimeMillis();
        }

        // A negative remaining time returns before releaseTimer, so no new timer is created.
        if (time < 0) {
            return;
        }
        releaseTimer();
        // Ticks every 1000 ms until the computed remaining time runs out.
        timer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (index == 1) {
                    tvAccept.setText(String.format("接单（%s）", TimeUtils.formatMinSec(millisUntilFinished)));
                } else {
                    // Seconds are dropped. For example, 5,430,000 ms gives hours 1, a remainder of
                    // 1,830,000 ms and minutes 30, which is shown zero-padded as "01" and "30".
                    long hours = millisUntilFinished / (1000 * 60 * 60);
                    long times = (millisUntilFinished % (1000 * 60 * 60)) / (60 * 1000);
                    String s_hours = hours < 10 ? "0" + hours : String.valueOf(hours);
                    String s_minute = times < 10 ? "0" + times : String.valueOf(times);
                    // SpanUtils builds styled text: the time, a 2 dp gap, a colour setting, then
                    // the rest of the sentence.
                    tvTips.setText(new SpanUtils().append(String.format("%s时:%s分", s_hours, s_minute))
                            .appendSpace(ConvertUtils.dp2px(2))
                            .setForegroundColor(Color.parseColor("#FF5C67"))
                            .append("后，订单将自动完成，钱款结算入你的凡声账户中")
                            .create());
                }
            }

            @Override
            public void onFinish() {
                // Runs for both countdown kinds, and in either case marks the accept button timed
                // out and disables it.
                tvAccept.setText("已超时");
                tvAccept.setEnabled(false);
            }
        };
        timer.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the timer before detaching so that no further ticks write into views that are
        // leaving the window.
        releaseTimer();
        super.onDetachedFromWindow();
    }

    /**
     * Nulling the field after cancel makes repeated calls harmless no-ops.
     */
    private void releaseTimer() {
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
    }


    /**
     * One handler serves all four buttons and picks the listener method by view id; the annotation
     * uses R2 ids, and the runtime comparison uses the matching R ids.
     */
    @OnClick({R2.id.tv_refuse, R2.id.tv_accept, R2.id.tv_order_complete, R2.id.tv_watch_balance})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_refuse) {
            onclickListener.refuseOnclick();
        } else if (id == R.id.tv_accept) {
            onclickListener.acceptOnclick();
        } else if (id == R.id.tv_order_complete) {
            onclickListener.orderCompleteOnclick();
        } else if (id == R.id.tv_watch_balance) {
            onclickListener.watchBalanceOnclick();
        }
    }

    public void addOnclickListener(OnclickListener onclickListener) {
        this.onclickListener = onclickListener;
    }

    /**
     * Callbacks the host implements to act on the four buttons; the view only forwards the clicks.
     */
    public interface OnclickListener {
        //拒绝接单
        void refuseOnclick();

        //接单
        void acceptOnclick();

        //完单
        void orderCompleteOnclick();

        //查看余额
        void watchBalanceOnclick();
    }
}
