/*
 * Recharges the user's balance. The user picks a preset or types an amount and picks a payment
 * method; pay() checks the amount and routes it to the presenter by method. The presenter answers
 * through the View callbacks: WeChat and Alipay first create a recharge order, then fetch payment
 * data. UnionPay, other and JoinPay orders go as JSON to PayUtil.CashierPay. The balance is
 * reloaded in onResume and after a result with request code 100. If the money extra holds an
 * amount, a payment-method dialog opens for it.
 */
package com.mirovik.xqipao.ui.me.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mirovik.fvoice.R;
import com.mirovik.fvoice.util.pay.PaymentUtil;
import com.mirovik.fvoice.util.utilcode.ToastUtils;
import com.mirovik.xqipao.data.PayInfoResp;
import com.mirovik.xqipao.data.WxPayModel;
import com.mirovik.xqipao.ui.base.view.BaseActivity;
import com.mirovik.xqipao.ui.me.contacter.BalanceContacter;
import com.mirovik.xqipao.ui.me.fragment.PaymentChooseDialogFragment;
import com.mirovik.xqipao.ui.me.presenter.BalancePresenter;
import com.mirovik.xqipao.utils.StatisticsUtils;
import com.pay.paytypelibrary.PayUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.torbeno.libcommon.bean.CeShResp;
import com.torbeno.libcommon.bean.GetPayMoneyModel;
import com.torbeno.libcommon.bean.MakeOrderResp;
import com.torbeno.libcommon.bean.SanPayResp;
import com.torbeno.libcommon.utils.SpUtils;

import java.math.BigDecimal;

import butterknife.BindView;

/**
 * Recharge gold (extras jumpType, withFinish): a fixed amount (6/10/30/50/100 yuan) or one of the
 * user's own, and a method: WeChat or Alipay (recharge order, then its payment), UnionPay (Sand
 * cashier), JoinPay WeChat/Alipay (/api/Joinpay/MakeOrder) or other (Sand). The amount picked is the
 * one sent; an amount picked before (extra "money") goes to the payment method dialog.
 */
public class BalanceActivity extends BaseActivity<BalancePresenter> implements BalanceContacter.View {

    /**
     * Method codes; PAY_ALI and PAY_WX are also sent to userRecharge as the type and come back in
     * userRechargeSuccess. 0 means no method is chosen.
     */
    private static final int PAY_ALI = 1;
    private static final int PAY_WX = 2;
    private static final int PAY_UNION = 3;
    private static final int PAY_JOIN_WX = 4;
    private static final int PAY_JOIN_ALI = 5;
    private static final int PAY_OTHER = 6;

    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.rl_6)
    RelativeLayout rl6;
    @BindView(R.id.rl_10)
    RelativeLayout rl10;
    @BindView(R.id.rl_30)
    RelativeLayout rl30;
    @BindView(R.id.rl_50)
    RelativeLayout rl50;
    @BindView(R.id.rl_100)
    RelativeLayout rl100;
    @BindView(R.id.iv_weixin)
    ImageView ivWeixin;
    @BindView(R.id.rl_weixin_pay)
    RelativeLayout rlWeixinPay;
    @BindView(R.id.iv_zhifubao)
    ImageView ivZhifubao;
    @BindView(R.id.rl_zhifubao_pay)
    RelativeLayout rlZhifubaoPay;
    @BindView(R.id.iv_unionpay)
    ImageView iv_unionpay;
    @BindView(R.id.rl_unionpay_pay)
    RelativeLayout rl_unionpay_pay;
    @BindView(R.id.iv_joinpay_weixin)
    ImageView iv_joinpay_weixin;
    @BindView(R.id.rl_weixin_joinpay)
    RelativeLayout rl_weixin_joinpay;
    @BindView(R.id.iv_join_zhifubao)
    ImageView iv_join_zhifubao;
    @BindView(R.id.rl_zhifubao_joinpay)
    RelativeLayout rl_zhifubao_joinpay;
    @BindView(R.id.iv_other)
    ImageView iv_other;
    @BindView(R.id.rl_other_pay)
    RelativeLayout rl_other_pay;
    @BindView(R.id.tv_pay)
    TextView tv_pay;
    @BindView(R.id.ry_payment)
    RelativeLayout ry_payment;
    @BindView(R.id.tv_payment)
    TextView tvPayment;
    @BindView(R.id.ed_custom)
    EditText edCustom;
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.iv_other_img)
    ImageView iv_other_img;
    @BindView(R.id.tv_other_pay)
    TextView tv_other_pay;

    /**
     * Preset amount in yuan, as text; empty means no preset, and pay() then uses the custom field.
     */
    private String money = "";
    private int payType;

    public BalanceActivity() {
        super(R.layout.activity_balance);
    }

    @Override
    protected BalancePresenter bindPresenter() {
        return new BalancePresenter(this, this);
    }

    @Override
    protected void initView() {
        mRecycleView.setVisibility(View.GONE);
        tv_other_pay.setText("其他支付");
        label(rl6, "6元");
        label(rl10, "10元");
        label(rl30, "30元");
        label(rl50, "50元");
        label(rl100, "100元");
        label(rlWeixinPay, "微信支付");
        label(rlZhifubaoPay, "支付宝支付");
        label(rl_unionpay_pay, "银联支付");
        label(rl_weixin_joinpay, "微信支付(汇聚)");
        label(rl_zhifubao_joinpay, "支付宝支付(汇聚)");
        tvPayment.setText("立即充值");
        // Starts with no method, so pay() refuses until one is tapped.
        choosePay(0);
        // Focusing the custom field clears any preset, so only one amount source is active.
        edCustom.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                chooseMoney(null);
            }
        });
    }

    /**
     * Adds a label only to an empty box; a box that already has children keeps its own content.
     */
    private static void label(RelativeLayout box, String text) {
        if (box.getChildCount() == 0) {
            TextView tv = new TextView(box.getContext());
            tv.setText(text);
            box.addView(tv);
        }
    }

    /** An amount picked before this page (extra "money", the room's recharge sheet): only the method is chosen, in its dialog. */
    @Override
    protected void initData() {
        String picked = getIntent().getStringExtra("money");
        if (!TextUtils.isEmpty(picked)) {
            PaymentChooseDialogFragment dialog = new PaymentChooseDialogFragment();
            dialog.setMoney(picked);
            dialog.show(getSupportFragmentManager());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the balance is fetched again each time the page returns to the
        // front.
        MvpPre.getBalance();
    }

    /**
     * Selects the box equal to chosen and takes money from the parallel amounts array, e.g. rl30
     * gives "30" and shows ¥30; null deselects every box and leaves money empty.
     */
    private void chooseMoney(RelativeLayout chosen) {
        RelativeLayout[] boxes = {rl6, rl10, rl30, rl50, rl100};
        String[] amounts = {"6", "10", "30", "50", "100"};
        money = "";
        for (int i = 0; i < boxes.length; i++) {
            boxes[i].setSelected(boxes[i] == chosen);
            if (boxes[i] == chosen) {
                money = amounts[i];
            }
        }
        // Only a preset choice clears the custom field; the null call from the focus listener
        // keeps what the user is typing.
        if (null != chosen) {
            edCustom.setText("");
            edCustom.clearFocus();
        }
        tv_pay.setText(TextUtils.isEmpty(money) ? "" : "¥" + money);
    }

    private void choosePay(int type) {
        payType = type;
        ivZhifubao.setImageLevel(type == PAY_ALI ? 1 : 0);
        ivWeixin.setImageLevel(type == PAY_WX ? 1 : 0);
        iv_unionpay.setImageLevel(type == PAY_UNION ? 1 : 0);
        iv_joinpay_weixin.setImageLevel(type == PAY_JOIN_WX ? 1 : 0);
        iv_join_zhifubao.setImageLevel(type == PAY_JOIN_ALI ? 1 : 0);
        iv_other.setImageLevel(type == PAY_OTHER ? 1 : 0);
    }

    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_record) {
            startActivity(new Intent(this, PaymentDetailsActivity.class));
        } else if (id == R.id.rl_6 || id == R.id.rl_10 || id == R.id.rl_30 || id == R.id.rl_50 || id == R.id.rl_100) {
            chooseMoney((RelativeLayout) v);
        } else if (id == R.id.rl_zhifubao_pay) {
            choosePay(PAY_ALI);
        } else if (id == R.id.rl_weixin_pay) {
            choosePay(PAY_WX);
        } else if (id == R.id.rl_unionpay_pay) {
            choosePay(PAY_UNION);
        } else if (id == R.id.rl_weixin_joinpay) {
            choosePay(PAY_JOIN_WX);
        } else if (id == R.id.rl_zhifubao_joinpay) {
            choosePay(PAY_JOIN_ALI);
        } else if (id == R.id.rl_other_pay) {
            choosePay(PAY_OTHER);
        } else if (id == R.id.tv_payment) {
            pay();
        }
    }

    private void pay() {
        // A preset wins; the custom text is used only when money is empty.
        String amount = TextUtils.isEmpty(money) ? edCustom.getText().toString().trim() : money;
        if (TextUtils.isEmpty(amount)) {
            ToastUtils.showShort("请选择充值金额");
            return;
        }
        BigDecimal value;
        try {
            // Text such as "1a" throws here and is refused; 0.5 parses but fails the minimum
            // below.
            value = new BigDecimal(amount);
        } catch (NumberFormatException e) {
            ToastUtils.showShort("请输入正确的金额");
            return;
        }
        // The minimum is 1 yuan: 1 and 1.00 pass, 0.99 is refused.
        if (value.compareTo(BigDecimal.ONE) < 0) {
            ToastUtils.showShort("充值金额不能少于1元");
            return;
        }
        switch (payType) {
            case PAY_ALI:
            case PAY_WX:
                StatisticsUtils.addEvent(this, payType == PAY_ALI ? "aliRecharge" : "wxRecharge");
                StatisticsUtils.addEvent(this, "totalRecharge");
                // amount is sent as typed, not value, so "1.00" goes out unchanged.
                MvpPre.userRecharge(amount, payType);
                break;
            case PAY_UNION:
            case PAY_OTHER:
                MvpPre.sandPay(amount, SpUtils.getUserId());
                break;
            case PAY_JOIN_WX:
                // makeOrder takes 2 for WeChat and 1 for Alipay, the reverse of PAY_WX and
                // PAY_ALI.
                MvpPre.makeOrder(2, amount);
                break;
            case PAY_JOIN_ALI:
                MvpPre.makeOrder(1, amount);
                break;
            default:
                ToastUtils.showShort("请选择支付方式");
        }
    }

    @Override
    public void userRechargeSuccess(String orderId, int type) {
        // Any type other than PAY_ALI goes to WeChat payment; 1 is passed with the order id in
        // both cases.
        if (type == PAY_ALI) {
            MvpPre.aliPay(orderId, 1);
        } else {
            MvpPre.weixinPay(orderId, 1);
        }
    }

    @Override
    public void aliPayment(String value) {
        PaymentUtil.payAlipay(this, value);
    }

    @Override
    public void weixinPayment(WxPayModel wxPayModel) {
        IWXAPI api = WXAPIFactory.createWXAPI(this, wxPayModel.getAppid());
        PaymentUtil.payWxPayment(api, wxPayModel);
    }

    @Override
    public void setBalanceMoney(String balance) {
        // Two decimals, rounded down, e.g. 12.349 shows 12.34; an empty value shows 0.00.
        tvBalance.setText(TextUtils.isEmpty(balance) ? "0.00"
                : new BigDecimal(balance).setScale(2, BigDecimal.ROUND_DOWN).toPlainString());
    }

    /**
     * The empty callbacks below are View methods that this page does not act on.
     */
    @Override
    public void chargeLevelSuccess(PayInfoResp payInfoResp) {
    }

    @Override
    public void getorderlistSucess(String data) {
    }

    @Override
    public void paySwitchSucess(String data) {
    }

    /** The JoinPay order is handed to the Sand cashier, the app's one cashier for outside orders. */
    @Override
    public void makeorderSucess(int type, MakeOrderResp data) {
        PayUtil.CashierPay(this, new Gson().toJson(data));
    }

    @Override
    public void sandPaySucess(SanPayResp data) {
        PayUtil.CashierPay(this, new Gson().toJson(data));
    }

    @Override
    public void ceShiAndSucess(CeShResp data) {
    }

    @Override
    public void getPayMoneySucess(String a, String b, GetPayMoneyModel c) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 is handled; either result code fetches the balance again, and
        // RESULT_OK only says the payment is being confirmed.
        if (requestCode == 100) {
            ToastUtils.showShort(resultCode == RESULT_OK ? "支付结果确认中" : "支付未完成");
            MvpPre.getBalance();
        }
    }
}
