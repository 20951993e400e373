/*
 * Shows the outcome of an order. On opening, it posts OrderDetailFinishEvent to close the detail
 * screen and requests the order detail for order_id and type. When orderDetailInfo arrives, it
 * fills the info views and chooses the headline from the pair of type and state. For type 1 with
 * state 8, and for type 2 with state 10, it starts a countdown to the order's expire time, and
 * each tick rewrites tvReason. The timer is cancelled when a new one starts or when the activity
 * is destroyed.
 */
package com.torbeno.module.me.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.TimeUtils;
import com.torbeno.libcommon.base.BaseMvpActivity;
import com.torbeno.libcommon.bean.OrderDetailBean;
import com.torbeno.module.me.R;
import com.torbeno.module.me.R2;
import com.torbeno.module.me.bean.OrderDetailFinishEvent;
import com.torbeno.module.me.contacts.OrderResultContacts;
import com.torbeno.module.me.presenter.OrderResultPresenter;
import com.torbeno.module.me.widget.OrderInfoView;
import com.torbeno.module.me.widget.OrderNumberTimeView;

import org.greenrobot.eventbus.EventBus;

public class OrderResultActivity extends BaseMvpActivity<OrderResultPresenter> implements OrderResultContacts.View {

    @Autowired(name = "type")
    int type = 1;
    @Autowired(name = "state")
    int state;
    @Autowired(name = "order_id")
    int order_id;

    @BindView(R2.id.iv_quit)
    ImageView ivQuit;
    @BindView(R2.id.tv_result)
    TextView tvResult;
    @BindView(R2.id.tv_reason)
    TextView tvReason;
    @BindView(R2.id.order_info_view)
    OrderInfoView orderInfoView;
    @BindView(R2.id.order_num_time_view)
    OrderNumberTimeView orderNumTimeView;
    @BindView(R2.id.tv_handle_refund)
    TextView tvHandleRefund;

    private CountDownTimer timer;
    private OrderDetailBean.OtherData otherData;
    @BindView(R2.id.tv2_memo_content)
    TextView tvMemoContent;
    @BindView(R2.id.rl_refund_memo)
    RelativeLayout rlRefundMemo;
    @BindView(R2.id.tv_tv_memo_content_txt)
    TextView tv_tv_memo_content_txt;

    @Override
    protected void initData() {
        MvpPre.getOrderDetail(order_id,type);
    }

    @Override
    protected OrderResultPresenter bindPresenter() {
        return new OrderResultPresenter(this, this);
    }

    @Override
    protected void initView() {
        // After the base setup, an OrderDetailFinishEvent is posted so the subscribed detail
        // activity finishes and this result screen takes its place.
        super.initView();
        //通知上个界面
        EventBus.getDefault().post(new OrderDetailFinishEvent());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.me_activity_order_result;
    }


    @OnClick({R2.id.iv_quit, R2.id.tv_handle_refund})
    public void onViewClicked(View view) {
        // Both clickable views share this handler and are told apart by id. Opening the refund
        // screen also finishes this one.
        int id = view.getId();
        if (id == R.id.iv_quit) {
            finish();
        } else if (id == R.id.tv_handle_refund) {
            //处理退款
            ARouter.getInstance().build("/moduleMe/HandleRefundActivity")
                    .withInt("order_id", order_id)
                    .withInt("type",type)
                    .navigation();
            finish();
        }
    }

    @Override
    public void orderDetailInfo(OrderDetailBean detailBean) {
        // A response without other_data leaves the screen untouched, including the info views.
        this.otherData=detailBean.getOther_data();
        if (otherData==null) return;
        //初始化基础信息
        orderInfoView.initData(detailBean,type);
        orderNumTimeView.initData(detailBean);
        // The two type blocks are separate ifs. A state not listed keeps the headline from the
        // layout and goes on to the memo section.
        if (type==1){

            if (state==2)   tvResult.setText("订单已取消");

            if (state==3) tvResult.setText("订单已拒绝");

            // Returning here skips the memo section and leaves tvReason to the countdown ticks,
            // which add the memo themselves.
            if (state==8) {
                tvResult.setText("申请退款");
                countDownTime();
                return;
            }

            if (state==9) tvResult.setText("退款成功");

            if (state==10) tvResult.setText("大神不同意退款");

        }
        if (type==2){

            if (state==2) {
                tvResult.setText("订单已取消");
                //展示退款说明
                tv_tv_memo_content_txt.setText("退款说明");
            }


            if (state==3) tvResult.setText("订单已拒绝");

            // This is the only case that shows the refund-handling button.
            if (state==8){
                tvResult.setText("用户申请退款");
                //展示是否原路返还
                tvHandleRefund.setVisibility(View.VISIBLE);
            }

            if (state==9) tvResult.setText("退款成功");

            // As with type 1 state 8, the countdown takes over tvReason, so the memo section is
            // skipped.
            if (state==10) {
                tvResult.setText("退款申请已拒绝");
                countDownTime();
                return;
            }
        }


        //申请退款原因
        if (!TextUtils.isEmpty(otherData.getMemo())){
            tvReason.setText(otherData.getMemo());
        }

        //退单原因
        if (!TextUtils.isEmpty(otherData.getMemo_content())){
            // The row is shown only when memo_content is non-empty; otherwise its visibility stays
            // as the layout sets it.
            rlRefundMemo.setVisibility(View.VISIBLE);
            tvMemoContent.setText(otherData.getMemo_content());
        }


    }

    /**
     * 倒计时
     */
    private void countDownTime() {
        long timeRemaining = 0;
        if(otherData != null) {
            // expire_time is read as seconds and scaled to milliseconds. For example, an expire
            // time 5,430 seconds from now gives timeRemaining = 5,430,000.
            timeRemaining = otherData.getExpire_time()*1000L-System.currentTimeMillis();
        }
        // If the expire time has already passed, no timer starts and tvReason stays as it is. A
        // value of exactly zero still starts a timer, which finishes at once.
        if(timeRemaining < 0) {
            return;
        }
        // Cancelling any earlier timer stops two countdowns from taking turns writing to tvReason.
        releaseTimer();
        timer = new CountDownTimer(timeRemaining, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // For 5,430,000 ms: 5,430 s gives hour = 1 and minute = 5430 % 3600 / 60 = 30,
                // shown as 01 and 30. Fractions of a second are dropped.
                long hour = (millisUntilFinished / 1000) / 3600;
                long minute = (millisUntilFinished / 1000) % 3600 / 60;

                String strHour;
                String strMinute;
                if(hour < 10) {
                    strHour = "0" + hour;
                } else {
                    strHour = String.valueOf(hour);
                }
                if(minute < 10) {
                    strMinute = "0" + minute;
                } else {
                    strMinute = String.valueOf(minute);
                }
                // Seconds come from formatting the millis with the pattern ss, which gives the
                // seconds within the minute (30 in the example above). Only the texts for less
                // than an hour use it.
                String strSecond= TimeUtils.millis2String(millisUntilFinished,"ss");


                //展示倒计时（剩余没有同意）
                if (type==2){
                    if (hour>=1){
                        tvReason.setText(String.format("等待老板确认,%s时%s分后未处理，订单将自动完成",strHour,strMinute));
                    }else {
                        tvReason.setText(String.format("等待老板确认,%s分%s秒后未处理，订单将自动完成",strMinute,strSecond));
                    }

                }else {
                    if (hour>=1){
                        tvReason.setText(String.format("%s\n等待大神处理，%s时%s分后未处理，款项将原路返还",otherData.getMemo(),strHour,strMinute));
                    }else {
                        tvReason.setText(String.format("%s\n等待大神处理，%s分%s秒后未处理，款项将原路返还",otherData.getMemo(),strMinute,strSecond));
                    }

                }

            }

            @Override
            public void onFinish() {
                tvReason.setText("订单已超时");
            }
        };
        timer.start();
    }
    private void releaseTimer(){
        if(timer != null){
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onDestroy() {
        // releaseTimer stops the countdown, which would otherwise keep ticking and writing to the
        // views of a destroyed screen.
        super.onDestroy();
        releaseTimer();
    }
}
