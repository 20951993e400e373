/*
 * Dialog that lets the user choose Alipay or WeChat Pay for an amount and then starts the payment.
 * The caller sets the amount through setMoney before the dialog initializes, because initData
 * shows it only once. Tapping a row sets type and swaps the two check images through their image
 * levels. The pay button logs statistics events and asks the presenter to create a recharge order.
 * userRechargeSuccess then requests payment parameters for the chosen channel, and aliPayment or
 * weixinPayment hands them to PaymentUtil and closes the dialog.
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
import com.mirovik.xqipao.data.WxPayModel;
import com.mirovik.xqipao.ui.base.view.PayBaseDialogFragment;
import com.mirovik.xqipao.ui.me.contacter.PaymentChooseContacter;
import com.mirovik.xqipao.ui.me.presenter.PaymentChoosePresenter;
import com.mirovik.xqipao.utils.StatisticsUtils;
import com.torbeno.libcommon.utils.SpUtils;
import com.torbeno.room.R;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class PaymentChooseDialogFragment extends PayBaseDialogFragment<PaymentChoosePresenter>implements PaymentChooseContacter.View ,DialogInterface {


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
    private String money ; //支付金额
    private int type = 0;//判断充值方式 (1=支付宝支付，2=微信支付,默认0)
    @Override
    protected int getLayoutId() {
        return com.mirovik.fvoice.R.layout.fragment_dialog_payment_choose;
    }

    @Override
    protected void initData() {
        // The amount label is filled only here and only when isInputCorrect does not flag money as
        // empty; a later setMoney call leaves the label unchanged.
        if(!SpUtils.isInputCorrect(money)){
            tv_money.setText("¥"+money);
        }
    }

    @Override
    protected void initView(View view) {
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));// 背景透明
        window.setGravity(Gravity.CENTER);
        // Both icons start at level 0, the level a deselected row gets in onViewClicked, so
        // neither channel looks chosen at first.
        ivWeixin.setImageLevel(0);
        ivZhifubao.setImageLevel(0);
    }

    @Override
    protected PaymentChoosePresenter bindPresenter() {
        return new PaymentChoosePresenter(this,getActivity());
    }



    @OnClick({R.id.rl_weixin_pay, R.id.rl_zhifubao_pay, R.id.tv_payment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_weixin_pay:
                // Choosing a row sets its icon to level 1 and the other to level 0, so only one
                // channel shows as selected.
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
                // When no channel has been chosen a toast asks for one and no order is requested.
                if (type != 0) {
                    if(type == 1){
                        StatisticsUtils.addEvent(mContext,"aliRecharge");
                    }else{
                        StatisticsUtils.addEvent(mContext,"wxRecharge");
                    }
                    StatisticsUtils.addEvent(mContext,"totalRecharge");
                    // The amount is passed as the raw string given to setMoney, together with 1
                    // for Alipay or 2 for WeChat.
                    MvpPre.userRecharge(money, type);
                } else {
                    ToastUtils.showShort("请选择支付方式");
                }
                break;

        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
    }

    public void setMoney(String money){
        this.money = money;
    }

    @Override
    public void userRechargeSuccess(String orderId, int type) {
        // type here is the value passed back by the presenter, not the field: 1 leads to aliPay
        // and any other value to weixinPay.
        if (type == 1) {
            MvpPre.aliPay(orderId, 1);
        } else {
            MvpPre.weixinPay(orderId, 1);
        }
    }

    @Override
    public void aliPayment(String mParam) {
        PaymentUtil.payAlipay(mContext,mParam);
        // The dialog closes right after the Alipay parameters are handed over, whatever the result
        // of the payment.
        cancel();
    }

    @Override
    public void weixinPayment(WxPayModel wxPayModel) {
        // The WeChat API is created with the app id taken from the server's payment model, not
        // from a local constant.
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, wxPayModel.getAppid());

        PaymentUtil.payWxPayment(api,wxPayModel);
        cancel();
    }

    /**
     * DialogInterface's cancel is met by dismissing, so aliPayment, weixinPayment and outside
     * callers all close the dialog the same way.
     */
    @Override
    public void cancel() {
        dismiss();
    }
}
