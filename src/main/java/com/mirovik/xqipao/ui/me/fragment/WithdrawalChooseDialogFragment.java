/*
 * Centered dialog that lets the user pick one of two withdrawal channels and then opens a
 * withdrawal screen. Tapping a channel row stores its code in type and swaps the two icons' image
 * levels. Tapping tv_payment checks type, navigates through ARouter and dismisses the dialog. It
 * also implements the payment-choice view contract: userRechargeSuccess hands pay info to the
 * presenter, and aliPayment or weixinPayment start the payment with PaymentUtil and then dismiss.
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.mirovik.fvoice.util.pay.PaymentUtil;
import com.mirovik.fvoice.util.utilcode.ToastUtils;
import com.mirovik.xqipao.data.WxPayModel;
import com.mirovik.xqipao.ui.base.view.PayBaseDialogFragment;
import com.mirovik.xqipao.ui.me.contacter.PaymentChooseContacter;
import com.mirovik.xqipao.ui.me.presenter.PaymentChoosePresenter;
import com.torbeno.room.R;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WithdrawalChooseDialogFragment extends PayBaseDialogFragment<PaymentChoosePresenter> implements PaymentChooseContacter.View, DialogInterface {

    @BindView(R.id.tv_money)
    TextView tv_money;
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

    /**
     * 0 means no channel picked yet, 1 the zhifubao row and 2 the weixin row; onViewClicked sets
     * it and reads it when tv_payment is tapped.
     */
    private int type = 0;
    private String money;

    @Override
    protected int getLayoutId() {
        return com.mirovik.fvoice.R.layout.fragment_dialog_withdrawal_choose;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {
        Window window = getDialog().getWindow();
        // A transparent window background lets the layout's own shape show; both icons start at
        // level 0, the level given to whichever row is not chosen.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.CENTER);
        ivWeixin.setImageLevel(0);
        ivZhifubao.setImageLevel(0);
    }

    @Override
    protected PaymentChoosePresenter bindPresenter() {
        return new PaymentChoosePresenter(this, getActivity());
    }

    @OnClick({R.id.rl_weixin_pay, R.id.rl_zhifubao_pay, R.id.tv_payment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_weixin_pay:
                type = 2;
                ivWeixin.setImageLevel(1);
                ivZhifubao.setImageLevel(0);
                break;
            case R.id.rl_zhifubao_pay:
                type = 1;
                ivWeixin.setImageLevel(0);
                ivZhifubao.setImageLevel(1);
                break;
            case R.id.tv_payment:
                // 支付
                if (type == 0)
                {
                    ToastUtils.showShort("请选择提现方式");
                }
                else if (type == 1)
                {
                    ARouter.getInstance().build("/moduleMe/WithdrawActivity").navigation();
                    cancel();
                }else {
                    // 跳转到提现
                    ARouter.getInstance().build("/me/WithdrawalActivity").navigation();
                    cancel();
                }
                break;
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
    public void userRechargeSuccess(String payInfo, int payType) {
        // payType 1 sends payInfo to the presenter's aliPay; any other value goes to weixinPay.
        if (payType == 1)
        {
            MvpPre.aliPay(payInfo, 1);
        }
        else
        {
            MvpPre.weixinPay(payInfo, 1);
        }
    }

    @Override
    public void aliPayment(String data) {
        PaymentUtil.payAlipay(mContext, data);
        cancel();
    }

    @Override
    public void weixinPayment(WxPayModel data) {
        // The WeChat API instance is built with the appid carried in the payment model itself.
        PaymentUtil.payWxPayment(WXAPIFactory.createWXAPI(mContext, data.getAppid()), data);
        cancel();
    }

    @Override
    public void cancel() {
        // Satisfies DialogInterface.cancel by dismissing; this is the call used after navigating
        // and after starting a payment.
        dismiss();
    }
}
