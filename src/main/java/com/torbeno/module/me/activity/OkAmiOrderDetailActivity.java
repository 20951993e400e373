/*
 * Shows a single order. initData asks the presenter for the detail of orderId, and the presenter
 * replies through orderDetailInfo, which fills the tips, info and number/time views. Buttons in
 * the tips view send refuse, accept and complete actions. The presenter then calls setReceiveOrder
 * or setOrderComplete to move the step shown. The activity stays registered on the EventBus from
 * onCreate to onDestroy, so an OrderDetailFinishEvent closes it.
 */
package com.torbeno.module.me.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torbeno.libcommon.base.BaseMvpActivity;
import com.torbeno.libcommon.bean.OrderDetailBean;
import com.torbeno.module.me.R;
import com.torbeno.module.me.R2;
import com.torbeno.module.me.bean.OrderDetailFinishEvent;
import com.torbeno.module.me.contacts.OkAMiOrderDetailContacts;
import com.torbeno.module.me.fragment.RefuseSelectDialogFragment;
import com.torbeno.module.me.presenter.OkAmiOrderDetailPresenter;
import com.torbeno.module.me.widget.OkAmiTakeTipsView;
import com.torbeno.module.me.widget.OrderInfoView;
import com.torbeno.module.me.widget.OrderNumberTimeView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OkAmiOrderDetailActivity extends BaseMvpActivity<OkAmiOrderDetailPresenter> implements OkAMiOrderDetailContacts.View {

    @BindView(R2.id.iv_bg)
    ImageView ivBg;
    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_right)
    TextView tvRight;
    @BindView(R2.id.take_tips_view)
    OkAmiTakeTipsView oKmaiTakeTipsView;
    @BindView(R2.id.order_info_view)
    OrderInfoView orderInfoView;
    @BindView(R2.id.order_num_time_view)
    OrderNumberTimeView orderNumTimeView;
    private OrderDetailBean detailBean;
    private OrderDetailBean.BeanData beanData;
    @Autowired(name = "order_id")
    int orderId;
    @Autowired(name = "status")
    int status;

    /**
     * The same detail type goes both to the presenter's request and to orderInfoView, so both read
     * the order data the same way.
     */
    private final int type = 2;
    private int memoType = 0;

    @Override
    protected void initData() {
        // Uses whatever orderId holds at this point; if no order_id extra was given, the request
        // goes out with 0.
        MvpPre.getOrderDetail(orderId,type);
    }

    @Override
    protected OkAmiOrderDetailPresenter bindPresenter() {
        return new OkAmiOrderDetailPresenter(this, this);
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("接单详情");
        initListener();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.me_activity_okmai_order_detail;
    }

    @OnClick(R2.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    private void initListener() {
        oKmaiTakeTipsView.addOnclickListener(new OkAmiTakeTipsView.OnclickListener() {
            @Override
            public void refuseOnclick() {
                // memoType is set to 1 before the dialog is built, so the refusal dialog gets that
                // value together with orderId.
                memoType = 1;
                RefuseSelectDialogFragment.newInstance(memoType,orderId).show(getSupportFragmentManager(), "RefuseSelectDialogFragment");
            }

            @Override
            public void acceptOnclick() {
                MvpPre.receiveOrder(orderId);
            }

            @Override
            public void orderCompleteOnclick() {
                MvpPre.orderComplete(orderId);
            }

            @Override
            public void watchBalanceOnclick() {
                ARouter.getInstance().build("/me/MyWalletsActivity").navigation();
            }
        });
    }

    @Override
    public void orderDetailInfo(OrderDetailBean detailBean) {
        if (detailBean == null){
            return;
        }
        this.detailBean=detailBean;
        beanData = this.detailBean.getBase_data();

        // This local status comes from the response, not from the status field filled from the
        // intent, and it alone decides whether the views are filled. For any value other than 1,
        // 4, 5 or 6, the three views stay as they were laid out.
        int status = this.detailBean.getBase_data().getStatus();
        if (status==1||status==4||status==5||status==6){
            oKmaiTakeTipsView.initData(detailBean);
            orderInfoView.initData(detailBean,type);
            orderNumTimeView.initData(detailBean);
        }
    }

    @Override
    public void setOrderComplete() {
        // The presenter calls this after completion succeeds; step 3 is one past the step 2 set on
        // acceptance.
        oKmaiTakeTipsView.updateStep(3);
    }

    @Override
    public void setReceiveOrder() {
        // The presenter calls this after acceptance succeeds; the tips view moves to step 2.
        oKmaiTakeTipsView.updateStep(2);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registering before super.onCreate puts the subscription in place before the base class's
        // creation work runs.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onThisFinish(OrderDetailFinishEvent event){
        finish();
    }


    @Override
    protected void onDestroy() {
        // This matches the register call in onCreate, so the bus no longer holds a reference to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
