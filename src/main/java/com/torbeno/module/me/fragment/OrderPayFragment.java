/*
 * A bottom sheet that pays for an order from the account balance. show builds it from order id,
 * unit price, count, memo, demand id and room id. initView displays price times count, and
 * initData requests the balance. userBalance compares that total with the balance and tags the
 * action button true to pay or false to recharge, and onViewClicked reads the tag to either send
 * the order or open a recharge dialog. A BalanceEvent on the bus re-queries the balance, so the
 * button updates after a top-up. A successful send dismisses the sheet and posts
 * OrderPaySuccessEvent.
 */
package com.torbeno.module.me.fragment;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torbeno.libcommon.base.BaseMvpDialogFragment;
import com.torbeno.libcommon.event.BalanceEvent;
import com.torbeno.module.me.R;
import com.torbeno.module.me.R2;
import com.torbeno.module.me.contacts.OrderPayContacts;
import com.torbeno.module.me.event.OrderPaySuccessEvent;
import com.torbeno.module.me.presenter.OrderPayPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderPayFragment extends BaseMvpDialogFragment<OrderPayPresenter> implements OrderPayContacts.View {
    @BindView(R2.id.tv_cancel)
    TextView tvCancel;
    @BindView(R2.id.tv_total)
    TextView tvTotal;
    @BindView(R2.id.tv_unit)
    TextView tvUnit;
    @BindView(R2.id.line)
    View line;
    @BindView(R2.id.iv_coin)
    ImageView ivCoin;
    @BindView(R2.id.tv_title_pay)
    TextView tvTitlePay;
    @BindView(R2.id.tv_balance)
    TextView tvBalance;
    @BindView(R2.id.line1)
    View line1;
    @BindView(R2.id.tv_protocol)
    TextView tvProtocol;
    @BindView(R2.id.btn_action)
    Button btnAction;
    /**
     * Copied from the arguments in initArgs; price and orderCount together give the total charged.
     */
    private int id;
    private int price;
    private int orderCount;
    private String memo;
    private String demandId;
    private String roomId;

    public static OrderPayFragment newInstance(int id, int price, int orderCount, String memo, String demandId, String roomId) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putInt("price", price);
        bundle.putInt("orderCount", orderCount);
        bundle.putString("demandId", demandId);
        bundle.putString("memo", memo);
        bundle.putString("roomId", roomId);
        OrderPayFragment fragment = new OrderPayFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        // Reads from the passed bundle rather than getArguments. A missing key gives 0 for the
        // ints and null for the strings.
        id = bundle.getInt("id");
        price = bundle.getInt("price");
        orderCount = bundle.getInt("orderCount");
        memo = bundle.getString("memo");
        demandId = bundle.getString("demandId");
        roomId = bundle.getString("roomId");
    }

    @Override
    protected OrderPayPresenter bindPresenter() {
        return new OrderPayPresenter(this, getActivity());
    }

    @Override
    protected void initDialogStyle(Window window) {
        super.initDialogStyle(window);
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    protected void initData() {
        MvpPre.getBalance();
    }

    @Override
    protected void initView() {
        // The total is an int product; for example, price 30 and count 2 display "60".
        tvTotal.setText(String.valueOf(price * orderCount));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.me_fragement_order_pay;
    }

    /**
     * Convenience entry point that builds the sheet and shows it under a fixed tag.
     */
    public static void show(int id, int price, int orderCount, String memo, String demandId, String roomId, FragmentManager fragmentManager) {
        OrderPayFragment reserveFragment = newInstance(id, price, orderCount, memo, demandId, roomId);
        reserveFragment.show(fragmentManager, "OrderPayFragment");
    }

    @OnClick({R2.id.tv_cancel, R2.id.btn_action})
    public void onViewClicked(View view) {
        int vid = view.getId();
        if (vid == R.id.tv_cancel) {
            dismiss();
        } else if (vid == R.id.btn_action) {
            // tag is set in userBalance: true = enough balance to pay, false = recharge first
            if (btnAction.getTag() instanceof Boolean) {
                // Until the first balance reply sets the tag, the instanceof test above fails and
                // taps on the button do nothing.
                if ((Boolean) btnAction.getTag()) {
                    MvpPre.sendOrder(id, orderCount, memo, demandId, roomId);
                } else {
                    // The route result is cast to DialogFragment. If navigation returns null,
                    // nothing is shown; otherwise the recharge dialog is shown as a child of this
                    // sheet.
                    DialogFragment dialogFragment = (DialogFragment) ARouter.getInstance()
                            .build("/me/RechargeDialogActivity")
                            .navigation();
                    if (dialogFragment != null) {
                        dialogFragment.show(getChildFragmentManager(), "RechargeDialogFragment");
                    }
                }
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration in onViewCreated is paired with unregistering in onDestroyView, which keeps
        // bus delivery tied to the view's lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void balanceEvent(BalanceEvent event) {
        // Any balance change reported on the bus triggers a fresh query, and the result is handled
        // again by userBalance.
        MvpPre.getBalance();
    }

    @Override
    public void userBalance(Double balance) {
        // The int total is widened to double, and an equal balance counts as enough. For example,
        // a total of 60 with a balance of 59.50 leads to recharge, while 60.00 leads to pay.
        if (price * orderCount <= balance) {
            tvBalance.setText(String.format("余额：%.2f", balance));
            btnAction.setText("立即支付");
            btnAction.setTag(true);
        } else {
            btnAction.setText("立即充值");
            btnAction.setTag(false);
            tvBalance.setText(String.format("余额：%.2f", balance) + "（余额不足）");
        }
    }

    @Override
    public void sendOrderSuccess(Boolean isSuccess) {
        // The sheet is dismissed before the success event is posted to the bus.
        dismiss();
        EventBus.getDefault().post(new OrderPaySuccessEvent());
    }
}
