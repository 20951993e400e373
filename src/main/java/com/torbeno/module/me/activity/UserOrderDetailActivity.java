/*
 * Shows one order from the buyer's side and routes the actions of its tips view. orderId and
 * status are filled from extras by the ARouter autowiring class. initData asks the presenter for
 * the detail, and orderDetailInfo passes it to the three detail views. Confirming completion
 * settles the order and then reloads it. Refund, rating and cancel open another screen or dialog.
 * An OrderDetailFinishEvent closes the screen, so the EventBus registration spans onCreate to
 * onDestroy.
 */
package com.torbeno.module.me.activity;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torbeno.libcommon.base.BaseMvpActivity;
import com.torbeno.libcommon.bean.OrderDetailBean;
import com.torbeno.module.me.R;
import com.torbeno.module.me.R2;
import com.torbeno.module.me.bean.OrderDetailFinishEvent;
import com.torbeno.module.me.contacts.UserOrderDetailContacts;
import com.torbeno.module.me.fragment.RefuseSelectDialogFragment;
import com.torbeno.module.me.presenter.UserOrderDetailPresenter;
import com.torbeno.module.me.widget.OrderInfoView;
import com.torbeno.module.me.widget.OrderNumberTimeView;
import com.torbeno.module.me.widget.UserTakeTipsView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Detail screen for an order the current user placed (type 1): cancel while waiting, refund,
 * confirm completion, rate or see the rating.
 */
@Route(path = "/moduleMe/UserOrderDetailActivity")
public class UserOrderDetailActivity extends BaseMvpActivity<UserOrderDetailPresenter> implements UserOrderDetailContacts.View {

    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.take_tips_view)
    UserTakeTipsView userTakeTipsView;
    @BindView(R2.id.order_info_view)
    OrderInfoView orderInfoView;
    @BindView(R2.id.order_num_time_view)
    OrderNumberTimeView orderNumTimeView;

    @Autowired(name = "order_id")
    int orderId;
    @Autowired(name = "status")
    int status;

    /** The buyer's side. */
    private final int type = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.me_activity_user_order_detail;
    }

    @Override
    protected UserOrderDetailPresenter bindPresenter() {
        return new UserOrderDetailPresenter(this, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registered before super.onCreate, so the subscriber exists before any setup the base
        // class performs. onDestroy undoes it.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("订单详情");
        userTakeTipsView.addOnclickListener(new UserTakeTipsView.OnclickListener() {
            @Override
            public void applyRefundOnclick() {
                ARouter.getInstance().build("/moduleMe/RefundActivity").withInt("order_id", orderId).navigation();
            }

            @Override
            public void confirmCompleteOnclick() {
                MvpPre.userSettlement(orderId);
            }

            @Override
            public void evaluateOnclick() {
                // A fragment route only creates the instance through navigation, so the result is
                // cast and shown here.
                DialogFragment commentDialog = (DialogFragment) ARouter.getInstance().build("/moduleMe/OrderCommentDialog")
                        .withBoolean("type", true)
                        .withInt("orderId", orderId)
                        .navigation();
                commentDialog.show(getSupportFragmentManager(), "OrderCommentFragment");
            }

            @Override
            public void cancelOnclick() {
                // Opens the reason picker for this order, from which the cancel goes ahead.
                RefuseSelectDialogFragment.newInstance(2, orderId).show(getSupportFragmentManager(), "RefuseSelectDialogFragment");
            }
        });
    }

    @Override
    protected void initData() {
        // The presenter sends its first argument as order_id and its second as type.
        MvpPre.getOrderDetail(orderId, type);
    }

    @OnClick(R2.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void orderDetailInfo(OrderDetailBean data) {
        // A response without base_data is ignored, leaving the views as they were.
        if (data == null || data.getBase_data() == null) {
            return;
        }
        userTakeTipsView.initData(data, orderId);
        orderInfoView.initData(data, type);
        orderNumTimeView.initData(data);
    }

    @Override
    public void userSettlementSuccess() {
        // Reloads after settlement so that the tips view reflects the order's new state and
        // buttons.
        MvpPre.getOrderDetail(orderId, type);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onThisFinish(OrderDetailFinishEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, so a destroyed activity receives no further events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
