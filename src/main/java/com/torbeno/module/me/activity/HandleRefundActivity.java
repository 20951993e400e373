/*
 * Shows a refund request on an order and lets each side act on it. order_id and type come from the
 * launch intent, and initData loads the order detail. orderDetailInfo then sets the result line
 * and picks the panel from status and type: the provider's accept/refuse panel while the refund is
 * pending, and the buyer's confirm and appeal panels after a refusal. Each order action's success
 * callback reloads the detail, so the panels follow the server's state. An OrderDetailFinishEvent
 * on EventBus closes the screen.
 */
package com.torbeno.module.me.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastUtils;
import com.torbeno.libcommon.base.BaseMvpActivity;
import com.torbeno.libcommon.bean.OrderDetailBean;
import com.torbeno.module.me.R;
import com.torbeno.module.me.R2;
import com.torbeno.module.me.bean.OrderDetailFinishEvent;
import com.torbeno.module.me.contacts.HandleRefundContacts;
import com.torbeno.module.me.presenter.HandleRefundPresenter;
import com.torbeno.module.me.widget.AppealDesView;
import com.torbeno.module.me.widget.OrderInfoView;
import com.torbeno.module.me.widget.OrderNumberTimeView;
import com.torbeno.module.me.widget.RefundDesView;
import com.torbeno.module.me.widget.RefundInfoView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 处理退款. The provider (type 2) accepts a refund request or refuses it with an explanation; after
 * a refusal (status 10) the buyer (type 1) confirms completion or appeals through customer
 * service.
 */
@Route(path = "/moduleMe/HandleRefundActivity")
public class HandleRefundActivity extends BaseMvpActivity<HandleRefundPresenter> implements HandleRefundContacts.View {

    @Autowired(name = "order_id")
    int order_id;
    /**
     * With no extra, type is 2, the provider side. Any other value is treated as the buyer.
     */
    @Autowired(name = "type")
    int type = 2;

    @BindView(R2.id.iv_quit)
    ImageView ivQuit;
    @BindView(R2.id.tv_result)
    TextView tvResult;
    @BindView(R2.id.tv_reason)
    TextView tvReason;
    @BindView(R2.id.refund_dex_view)
    RefundDesView refundDexView;
    @BindView(R2.id.refund_info_view)
    RefundInfoView refundInfoView;
    @BindView(R2.id.order_info_view)
    OrderInfoView orderInfoView;
    @BindView(R2.id.order_num_time_view)
    OrderNumberTimeView orderNumTimeView;
    @BindView(R2.id.tv_confirm_complete)
    TextView tvConfirmComplete;
    @BindView(R2.id.tv_look_des)
    TextView tvLookDes;
    @BindView(R2.id.ll_user)
    LinearLayout llUser;
    @BindView(R2.id.appeal_dex_view)
    AppealDesView appealDexView;

    @Override
    protected int getLayoutId() {
        return R.layout.me_activity_handle_refund;
    }

    @Override
    protected HandleRefundPresenter bindPresenter() {
        return new HandleRefundPresenter(this, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This is paired with unregister in onDestroy. Without that, the bus would keep a
        // reference to the closed activity.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        refundDexView.addOnclickListener(new RefundDesView.OnclickListener() {
            @Override
            public void refuseRefundOnclick() {
                // Refusing opens another route with only the order id, and this screen does not
                // wait for a result from it.
                ARouter.getInstance().build("/moduleMe/RefuseDetailActivity").withInt("order_id", order_id).navigation();
            }

            @Override
            public void acceptRefund() {
                // On success, setAcceptRefund shows a toast and reloads the detail.
                MvpPre.acceptRefund(order_id);
            }
        });
        appealDexView.addOnAppealListener(new AppealDesView.OnAppealListener() {
            @Override
            public void onAppeal() {
                // Asks the presenter for a customer-service QQ number, which serviceUserSuccess
                // opens as a chat.
                MvpPre.serviceUser();
            }
        });
    }

    @Override
    protected void initData() {
        // The presenter sends its first argument as order_id and its second as type.
        MvpPre.getOrderDetail(order_id, type);
    }

    @OnClick({R2.id.iv_quit, R2.id.refund_info_view})
    public void onViewClicked(View view) {
        // Only a tap on iv_quit has an effect here; a tap on refund_info_view does nothing.
        if (view.getId() == R.id.iv_quit) {
            finish();
        }
    }

    @OnClick(R2.id.tv_confirm_complete)
    public void onConfirm() {
        MvpPre.userConfirm(order_id);
    }

    @OnClick(R2.id.tv_look_des)
    public void onLookDes() {
        // Each tap switches the refusal memo between shown and gone.
        tvReason.setVisibility(tvReason.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @Override
    public void orderDetailInfo(OrderDetailBean data) {
        // Without base_data there is no status, so nothing is bound and the screen keeps its last
        // state.
        if (data == null || data.getBase_data() == null) {
            return;
        }
        orderInfoView.initData(data, type);
        orderNumTimeView.initData(data);
        refundInfoView.initData(data);
        OrderDetailBean.OtherData other = data.getOther_data();
        // other_data may be absent; the memo is then null, which leaves tvReason empty.
        String memo = other == null ? null : other.getMemo();
        tvReason.setText(memo);
        int status = data.getBase_data().getStatus();
        boolean refused = status == OrderDetailBean.STATUS_REFUND_REJECT;
        boolean provider = type == 2;
        // For example, STATUS_REFUND_REJECT gives "对方已拒绝退款", STATUS_BE_REFUND gives "退款申请中", and
        // any other status gives an empty line.
        tvResult.setText(refused ? "对方已拒绝退款" : (status == OrderDetailBean.STATUS_BE_REFUND ? "退款申请中" : ""));
        // A provider sees refundDexView only with status STATUS_BE_REFUND. A buyer sees llUser and
        // appealDexView only with STATUS_REFUND_REJECT. Every other pair of type and status hides
        // all three.
        refundDexView.setVisibility(provider && status == OrderDetailBean.STATUS_BE_REFUND ? View.VISIBLE : View.GONE);
        llUser.setVisibility(!provider && refused ? View.VISIBLE : View.GONE);
        appealDexView.setVisibility(!provider && refused ? View.VISIBLE : View.GONE);
        // Without other_data, appealDexView keeps its earlier description.
        if (other != null) {
            appealDexView.setDes(other.getMemo_content());
        }
    }

    @Override
    public void setAcceptRefund() {
        ToastUtils.show("已同意退款");
        // The detail is reloaded so the new status comes from the server and the panels update.
        MvpPre.getOrderDetail(order_id, type);
    }

    @Override
    public void setRefuseRefund() {
        MvpPre.getOrderDetail(order_id, type);
    }

    @Override
    public void userConfirmSuccess() {
        MvpPre.getOrderDetail(order_id, type);
    }

    @Override
    public void userSettlementSuccess() {
        MvpPre.getOrderDetail(order_id, type);
    }

    @Override
    public void serviceUserSuccess(String qq) {
        try {
            // The qq value is put into the chat URI as it is given.
            String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + qq + "&version=1";
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            ToastUtils.show("请先安装QQ");
        }
    }

    /**
     * Delivery on the main thread means finish() runs there, whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onThisFinish(OrderDetailFinishEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
