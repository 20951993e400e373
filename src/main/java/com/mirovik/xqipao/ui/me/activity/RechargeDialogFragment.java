/*
 * Lets the user pick one of six fixed amounts and a payment method, then pays for a recharge in
 * two round trips. initView labels each empty amount slot with its value. onViewClicked records
 * the amount from the slot index and the method from the two rows. On submit it checks both before
 * asking the presenter to create the recharge order. userRechargeSuccess then requests Alipay or
 * WeChat payment data for that order, and each payment callback starts the matching SDK and closes
 * the dialog.
 */
package com.mirovik.xqipao.ui.me.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.fvoice.R;
import com.mirovik.fvoice.util.pay.PaymentUtil;
import com.mirovik.fvoice.util.utilcode.ToastUtils;
import com.mirovik.xqipao.data.WxPayModel;
import com.mirovik.xqipao.ui.base.view.PayBaseDialogFragment;
import com.mirovik.xqipao.ui.me.contacter.PaymentChooseContacter;
import com.mirovik.xqipao.ui.me.presenter.PaymentChoosePresenter;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import butterknife.BindView;

/**
 * Quick recharge dialog (/me/RechargeDialogActivity, shown when an order finds the balance short):
 * six amounts, WeChat or Alipay, then the recharge order and its payment.
 */
public class RechargeDialogFragment extends PayBaseDialogFragment<PaymentChoosePresenter> implements PaymentChooseContacter.View {

    /**
     * Index i is the amount for ll_pay_field(i+1). fields() returns the slots in the same order,
     * so the two arrays must keep the same length and order.
     */
    private static final String[] AMOUNTS = {"6", "10", "30", "50", "100", "200"};

    @BindView(R.id.tv_pay_title)
    TextView tvPayTitle;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.ll_pay_field1)
    LinearLayout llPayField1;
    @BindView(R.id.ll_pay_field2)
    LinearLayout llPayField2;
    @BindView(R.id.ll_pay_field3)
    LinearLayout llPayField3;
    @BindView(R.id.ll_pay_field4)
    LinearLayout llPayField4;
    @BindView(R.id.ll_pay_field5)
    LinearLayout llPayField5;
    @BindView(R.id.ll_pay_field6)
    LinearLayout llPayField6;
    @BindView(R.id.tv_pay_submit)
    TextView tvPaySubmit;
    @BindView(R.id.iv_weixin)
    ImageView ivWeixin;
    @BindView(R.id.rl_weixin_pay)
    RelativeLayout rlWeixinPay;
    @BindView(R.id.iv_zhifubao)
    ImageView ivZhifubao;
    @BindView(R.id.rl_zhifubao_pay)
    RelativeLayout rlZhifubaoPay;
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;

    /**
     * Chosen amount as a string from AMOUNTS; it stays null until a slot is tapped, and submit is
     * refused while it is null.
     */
    private String money;
    /** 1 = Alipay, 2 = WeChat, 0 = not chosen. */
    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dialog_recharge;
    }

    @Override
    protected PaymentChoosePresenter bindPresenter() {
        return new PaymentChoosePresenter(this, getActivity());
    }

    /**
     * Built on each call from the bound fields, so it always reflects the current view references.
     */
    private LinearLayout[] fields() {
        return new LinearLayout[]{llPayField1, llPayField2, llPayField3, llPayField4, llPayField5, llPayField6};
    }

    @Override
    protected void initView(View view) {
        tvPayTitle.setText("余额不足，请充值");
        tvPayType.setText("支付方式");
        tvPaySubmit.setText("立即充值");
        mRecycleView.setVisibility(View.GONE);
        LinearLayout[] fields = fields();
        for (int i = 0; i < fields.length; i++) {
            // Slots that already have children keep them, so the amount label is added only once
            // even if initView runs again on the same views.
            if (fields[i].getChildCount() == 0) {
                TextView tv = new TextView(mContext);
                // For example, slot 3 (index 2) reads 30元.
                tv.setText(AMOUNTS[i] + "元");
                fields[i].addView(tv);
            }
        }
        // Level 0 shows both methods unselected, matching type 0.
        ivWeixin.setImageLevel(0);
        ivZhifubao.setImageLevel(0);
    }

    @Override
    protected void initData() {
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        LinearLayout[] fields = fields();
        // A tap on an amount slot is handled and returns before the method and submit checks. For
        // example, tapping ll_pay_field5 sets money to 100 and selects only that slot.
        for (int i = 0; i < fields.length; i++) {
            if (fields[i].getId() == id) {
                money = AMOUNTS[i];
                for (LinearLayout f : fields) {
                    f.setSelected(f == view);
                }
                return;
            }
        }
        if (id == R.id.rl_weixin_pay) {
            type = 2;
            ivWeixin.setImageLevel(1);
            ivZhifubao.setImageLevel(0);
        } else if (id == R.id.rl_zhifubao_pay) {
            type = 1;
            ivWeixin.setImageLevel(0);
            ivZhifubao.setImageLevel(1);
        } else if (id == R.id.tv_pay_submit) {
            if (null == money) {
                ToastUtils.showShort("请选择充值金额");
            } else if (type == 0) {
                ToastUtils.showShort("请选择支付方式");
            } else {
                // Both checks have passed, so the amount string and the method code go to the
                // presenter.
                MvpPre.userRecharge(money, type);
            }
        }
    }

    @Override
    public void userRechargeSuccess(String orderNo, int paymentMethod) {
        // The method passed back with the order decides the branch; any value other than 1 goes to
        // WeChat payment.
        if (paymentMethod == 1) {
            MvpPre.aliPay(orderNo, 1);
        } else {
            MvpPre.weixinPay(orderNo, 1);
        }
    }

    @Override
    public void aliPayment(String result) {
        // The dialog is dismissed right after payment starts; the payment result is not handled
        // here.
        PaymentUtil.payAlipay(mContext, result);
        dismiss();
    }

    @Override
    public void weixinPayment(WxPayModel wxPayModel) {
        // The WeChat API is created with the app id from the payment response.
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, wxPayModel.getAppid());
        PaymentUtil.payWxPayment(api, wxPayModel);
        dismiss();
    }
}
