/*
 * An expanded floating card for a new order. setData fills the name, customer message, quantity
 * and price, and must run before the view is attached, because attaching starts a countdown to the
 * order's expiry that reads the inherited data. The countdown shows on the accept button and stops
 * on detach. Clicks reject through a routed dialog, accept through the receiveOrder API, or
 * collapse to the pending form through the FloatingView singleton.
 */
package com.torbeno.libcommon.widget.floatingView;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.torbeno.libcommon.R;
import com.torbeno.libcommon.R2;
import com.torbeno.libcommon.api.BaseObserver;
import com.torbeno.libcommon.api.NewApi;
import com.torbeno.libcommon.event.OrderStatusEvent;
import com.torbeno.libcommon.utils.TimeUtils;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public class OrderExpandView extends IOrderView {
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_price)
    TextView tvPrice;
    @BindView(R2.id.tv_msg)
    TextView tvMsg;
    @BindView(R2.id.tv_num)
    TextView tvNum;
    @BindView(R2.id.btn_left)
    Button btnLeft;
    @BindView(R2.id.btn_right)
    Button btnRight;
    @BindView(R2.id.tv_up)
    TextView tvUp;

    /**
     * At most one live timer: it is created on attach and cancelled on detach or before a
     * replacement is made.
     */
    private CountDownTimer timer;

    public OrderExpandView(Context context) {
        this(context, null);
    }

    public OrderExpandView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.common_view_order_expand, this);
        ButterKnife.bind(this);
    }

    @Override
    public void setData(NewOrderModel data) {
        super.setData(data);

        tvName.setText(data.getLisence_name());
        tvMsg.setText(String.format("%s 给你下了订单", data.getUser_name()));
        tvNum.setText(String.format("数量：%s x %s", data.getUnit(), data.getTotal_num()));
        tvPrice.setText(String.valueOf(data.getAmount()));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        countDownTime();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        releaseTimer();
    }

    private void countDownTime() {
        // Expiry is in seconds and the clock in milliseconds. For example, expire_time 100 and a
        // current time of 40,000 ms give count 60,000, so the button counts down one minute, one
        // tick per second.
        long expire = data.getExpire_time() * 1000L;
        long count = expire - System.currentTimeMillis();
        // Already expired: the button shows a plain label and no timer is started.
        if (count < 0) {
            btnRight.setText("接单");
            return;
        }
        // Cancels any earlier timer so that attaching again does not leave two timers writing to
        // the same button.
        releaseTimer();
        timer = new CountDownTimer(count, 1_000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                btnRight.setText(String.format("接单(%s)", TimeUtils.formatMinSec(millisUntilFinished)));
            }

            @Override
            public void onFinish() {
                btnRight.setText("已超时");
                // On expiry the whole floating view is removed through the FloatingView singleton,
                // not NotifyFloatingView.
                FloatingView.get().remove();
            }
        };
        timer.start();
    }

    private void releaseTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Annotations use R2 ids and the branches compare R ids. R2.id.ll is bound here but matches no
     * branch, so a tap on that area is consumed with no action.
     */
    @OnClick({R2.id.btn_left, R2.id.btn_right, R2.id.tv_up, R2.id.ll})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_left) { // 拒绝
            refuse();
        } else if (id == R.id.btn_right) { // 接受
            accept(view);
        } else if (id == R.id.tv_up) { // 上划收缩
            FloatingView.get().setExpand(false);
            FloatingView.get().showPending(data);
        }
    }

    private void accept(View view) {
        // Disabled until onError or onComplete enables it again, so the order cannot be submitted
        // twice while the request is in flight.
        view.setEnabled(false);
        NewApi.getInstance().receiveOrder(data.getOrder_id(), new BaseObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Boolean value) {
                FloatingView.get().setExpand(true);
                FloatingView.get().remove();
                // Broadcasts the order's new status so that subscribers elsewhere can refresh;
                // then the chat screen opens with the customer's chat id, name and avatar.
                EventBus.getDefault().post(new OrderStatusEvent(data.getOrder_id(), 4, 1));
                ARouter.getInstance().build("/home/ChatActivity")
                        .withString("userId", data.getEmchat_username())
                        .withString("nickname", data.getUser_name())
                        .withString("avatar", data.getAvatar())
                        .navigation();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null)
                    view.setEnabled(true);
            }

            @Override
            public void onComplete() {
                if (view != null)
                    view.setEnabled(true);
            }
        });
    }

    private void refuse() {
        // The route result is cast to a DialogFragment and shown only when it is non-null. Showing
        // it requires the top activity to be a FragmentActivity, or the cast fails.
        DialogFragment dialog = (DialogFragment) ARouter.getInstance()
                .build("/moduleMe/RefuseSelectDialog")
                .withInt("memoType", 1)
                .withInt("order_id", data.getOrder_id())
                .withBoolean("isFloating", true) // 是否是悬浮按钮打开的(拒单)
                .navigation();
        if (dialog != null) {
            dialog.show(((FragmentActivity) ActivityUtils.getTopActivity()).getSupportFragmentManager(), "RefuseSelectDialog");
        }
    }
}
