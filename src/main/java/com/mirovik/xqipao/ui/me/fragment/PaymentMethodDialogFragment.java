/*
 * A centered dialog that lets the user pick one of two payment rows and then recharge the amount
 * given through setMoney. Tapping a row stores its code in type and flips the two indicator images
 * through their image levels. The pay button needs a non-zero type; it records statistics events
 * and asks the presenter to create a recharge order. userRechargeSuccess then picks aliPay or
 * weixinPay, and the payment callback hands the result to PaymentUtil and closes the dialog.
 * setMoney has to be called before initData runs, or the amount label is filled from a null money.
 */
package com.mirovik.xqipao.ui.me.fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mirovik.fvoice.util.pay.PaymentUtil;
import com.mirovik.fvoice.util.utilcode.ToastUtils;
import com.mirovik.xqipao.utils.StatisticsUtils;
import com.torbeno.libcommon.bean.WxPayModel;
import com.torbeno.libcommon.utils.SpUtils;
import com.torbeno.room.R;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.renvalor.game.fudai.base.BaseDialogFragment;
import com.renvalor.game.fudai.contacts.PaymentMethodContacts;
import com.renvalor.game.fudai.presenter.PaymentMethodPresenter;

public class PaymentMethodDialogFragment extends BaseDialogFragment<PaymentMethodPresenter> implements PaymentMethodContacts.View, DialogInterface {
    @BindView(R.id.iv_weixin)
    ImageView ivWeixin;
    @BindView(R.id.rl_weixin_pay)
    RelativeLayout rlWeixinPay;
    @BindView(R.id.iv_zhifubao)
    ImageView ivZhifubao;
    @BindView(R.id.rl_zhifubao_pay)
    RelativeLayout rlZhifubaoPay;
    @BindView(R.id.tv_payment)
    TextView tvPayment;
    @BindView(R.id.tv_money)
    TextView tv_money;
    private String money;
    /**
     * Selected payment row: 0 means nothing chosen yet, 1 is rl_zhifubao_pay (the aliPay path) and
     * 2 is rl_weixin_pay (the weixinPay path).
     */
    private int type = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dialog_payment_method;
    }

    @Override
    protected void initData() {
        // The label is written only when SpUtils.isInputCorrect returns false for money; otherwise
        // it keeps the text from the layout.
        if (!SpUtils.isInputCorrect(money)) {
            tv_money.setText("¥" + money);
        }
    }

    @Override
    protected void initView(View view) {
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.CENTER);
        // Both indicators start at level 0, so the screen shows no selection, matching type 0.
        ivWeixin.setImageLevel(0);
        ivZhifubao.setImageLevel(0);
    }

    @Override
    protected PaymentMethodPresenter bindPresenter() {
        return new PaymentMethodPresenter(this, getActivity());
    }


    @OnClick({R.id.rl_weixin_pay, R.id.rl_zhifubao_pay, R.id.tv_payment})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.rl_weixin_pay) {
            type = 2;
            ivWeixin.setImageLevel(1);
            ivZhifubao.setImageLevel(0);
        } else if (id == R.id.rl_zhifubao_pay) {
            type = 1;
            ivWeixin.setImageLevel(0);
            ivZhifubao.setImageLevel(1);
        } else if (id == R.id.tv_payment) {
            // With type still 0 the request is blocked and only a toast appears; otherwise the
            // per-method event and totalRecharge are logged before the request is sent, whatever
            // its outcome.
            if (type != 0) {
                if (type == 1) {
                    StatisticsUtils.addEvent(mContext, "aliRecharge");
                } else {
                    StatisticsUtils.addEvent(mContext, "wxRecharge");
                }

                StatisticsUtils.addEvent(mContext, "totalRecharge");
                MvpPre.userRecharge(money, type);
            } else {
                ToastUtils.showShort("请选择支付方式");
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }


    public void setMoney(String money) {
        this.money = money;
    }


    @Override
    public void userRechargeSuccess(String billNo, int type) {
        // Branches on the type handed back by the presenter, not on the field; any value other
        // than 1 goes to weixinPay.
        if (type == 1) {
            MvpPre.aliPay(billNo, 1);
        } else {
            MvpPre.weixinPay(billNo, 1);
        }
    }

    @Override
    public void aliPayment(String payment) {//支付宝
        PaymentUtil.payAlipay(mContext, payment);
        // The dialog closes as soon as the payment is launched, without waiting for its outcome.
        cancel();
    }

    @Override
    public void weixinPayment(WxPayModel wxPayModel) {//微信
        PaymentUtil.payWxPayment2(WXAPIFactory.createWXAPI(mContext, wxPayModel.getAppid()), wxPayModel);
        cancel();
    }

    @Override
    public void showLoadings(String msg) {

    }

    @Override
    public void cancel() {
        dismiss();
    }
}
