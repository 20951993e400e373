/*
 * Recharge screen. On start it logs a page event and asks the presenter for charge levels, which
 * fill a three-column grid; tapping a tile stores that tile's amount in money. The submit button
 * checks the amount and asks the presenter for a pay order; sandPaySucess hands the order to the
 * cashier as JSON. The cashier's OrderInfo result, handled in onActivityResult, picks a launcher
 * by the first non-empty field. Completion arrives as a PayEvent on an EventBus subscription that
 * is registered in initView and released in onDestroy; it records statistics and then finishes the
 * screen or reloads the balance, which onResume also reloads.
 */
package com.mirovik.xqipao.ui.me.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.mirovik.fvoice.util.pay.PaymentUtil;
import com.mirovik.fvoice.util.utilcode.BarUtils;
import com.mirovik.fvoice.util.utilcode.LogUtils;
import com.mirovik.fvoice.util.utilcode.ToastUtils;
import com.mirovik.xqipao.data.PayInfoResp;
import com.mirovik.xqipao.data.PayModel;
import com.mirovik.xqipao.data.WxPayModel;
import com.mirovik.xqipao.ui.H5WebActivity;
import com.mirovik.xqipao.ui.base.view.BaseActivity;
import com.mirovik.xqipao.ui.me.adapter.PayInfoAdapter;
import com.mirovik.xqipao.ui.me.contacter.BalanceContacter;
import com.mirovik.xqipao.ui.me.presenter.BalancePresenter;
import com.mirovik.xqipao.utils.StatisticsUtils;
import com.pay.paytypelibrary.OrderInfo;
import com.pay.paytypelibrary.PayUtil;
import com.torbeno.libcommon.bean.CeShResp;
import com.torbeno.libcommon.bean.GetPayMoneyModel;
import com.torbeno.libcommon.bean.MakeOrderResp;
import com.torbeno.libcommon.bean.PayEvent;
import com.torbeno.libcommon.bean.SanPayResp;
import com.torbeno.libcommon.utils.SpUtils;
import com.torbeno.libcommon.widget.NewSpaceItemDecoration;
import com.torbeno.rtc.R;
import com.sand.sandbao.spsdock.ISpsListener;
import com.sand.sandbao.spsdock.SpsDock;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 余额充值页面
 */
public class RoomBalanceActivity extends BaseActivity<BalancePresenter> implements BalanceContacter.View {

    /**
     * Filled from the intent by the injector; when true, a successful PayEvent closes the screen
     * instead of reloading the balance.
     */
    @Autowired
    public boolean withFinish;
    /**
     * Bound to the submit id, so it shows both the pay prompt set on tile taps and the balance
     * text from setBalanceMoney.
     */
    @BindView(com.mirovik.fvoice.R.id.tv_pay_submit)
    TextView tvBalance;
    @BindView(R.id.ry)
    RelativeLayout ry;
    @BindView(com.mirovik.fvoice.R.id.ry_bank)
    RelativeLayout ry_bank;
    private PayInfoAdapter payInfoAdapter;

    /**
     * Request code under which onActivityResult reads a "pay_result" extra and shows its outcome
     * in a dialog.
     */
    public static final int UNION_CODE = 10;
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(com.torbeno.room.R.id.ry_bg)
    View ry_bg;
    /**
     * Amount string of the selected tile; the initial "0" means nothing is picked and makes submit
     * show a prompt instead of paying.
     */
    private String money="0";
    /**
     * Chooses the per-channel statistic in onDataSynEvent: 1 selects the ali event, and any other
     * value selects the wx event.
     */
    private int type=2;
    /**
     * Stays null until a grid tile is tapped.
     */
    private PayModel payModel=null;

    public RoomBalanceActivity() {
        super(com.mirovik.fvoice.R.layout.activity_room_balance);
    }

    @Override
    protected void initData() {
        StatisticsUtils.addEvent(this, "rechargePage");
        MvpPre.chargeLevel();
    }

    @Override
    protected void initView() {

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,3);
        mRecycleView.addItemDecoration(new NewSpaceItemDecoration(20,5));
        mRecycleView.setLayoutManager(gridLayoutManager);
        mRecycleView.setAdapter(payInfoAdapter=new PayInfoAdapter());
        payInfoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The index is set before getSelect so that the call returns the tapped tile. The
                // amount is the title minus its first character, so a title "x100" gives money
                // "100" and the button label shows 100.
                payInfoAdapter.setIndex(position);
                payModel=payInfoAdapter.getSelect();
                money=payModel.getTitle().substring(1);
                tvBalance.setText("立即支付（"+money+"元)");
            }
        });

        // Registration must happen before any PayEvent is posted; onDestroy unregisters it, and
        // without that the bus would keep the destroyed activity.
        EventBus.getDefault().register(this);
        BarUtils.setStatusBarAlpha(this,0);
        BarUtils.setAndroidNativeLightStatusBar(this,false);

    }



    @Override
    protected BalancePresenter bindPresenter() {
        return new BalancePresenter(this, this);
    }

    @Override
    public void showLoadings() {
        showLoading();
    }

    @Override
    public void disLoadings() {
        disLoading();
    }

    @OnClick({com.mirovik.fvoice.R.id.tv_pay_submit, R.id.ry})
    public void onClick(View v) {
        switch (v.getId()) {

            case com.mirovik.fvoice.R.id.tv_pay_submit:
                // This exact string test only catches the untouched default; a picked amount then
                // goes through the numeric minimum. For example, "5" is rejected and both "6" and
                // "6.0" pass.
                if(money.equals("0")){
                    ToastUtils.showShort("请选择充值金额");
                    return;
                }
                if(Double.valueOf(money)<6)
                {
                    ToastUtils.showShort("最低充值6元以上");
                    return;
                }
            LogUtils.d("info","hjw_user_id1============="+money);
            LogUtils.d("info","hjw_user_id2============="+SpUtils.getUserId());

                // The user id comes from shared preferences; the order reply reaches this view
                // through sandPaySucess.
                MvpPre.sandPay(money,SpUtils.getUserId());
                break;
        }
    }



    @Override
    public void userRechargeSuccess(String orderId, int payType) {
        if (payType == 1) {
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
        // The API is created with the app id carried in the server's pay model rather than a fixed
        // one.
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, wxPayModel.getAppid());
        PaymentUtil.payWxPayment(iwxapi, wxPayModel);
    }

    @Override
    public void setBalanceMoney(String balance) {
        if (!TextUtils.isEmpty(balance)) {
            // ROUND_DOWN truncates instead of rounding, so "12.349" shows "12.34" and "5" shows
            // "5.00"; a null or empty balance shows "0.00", while a non-numeric one makes
            // BigDecimal throw.
            tvBalance.setText(new BigDecimal(balance).setScale(2, BigDecimal.ROUND_DOWN).toPlainString());
        } else {
            tvBalance.setText("0.00");
        }
    }

    @Override
    public void chargeLevelSuccess(PayInfoResp payInfoResp) {
        // This replaces the grid's whole list with the levels from the response.
        payInfoAdapter.setNewData(payInfoResp.getList());
    }


    @Override
    protected void onResume() {
        // The balance is refreshed every time the screen returns to the foreground, for example
        // after an external pay app closes.
        super.onResume();
        MvpPre.getBalance();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public  void onDataSynEvent(PayEvent event) {
        // Only type 0 is handled, and any other PayEvent type is ignored. Statistics failures are
        // caught, logged and reported to the crash reporter, so they cannot stop the finish or
        // refresh below.
        if (event.getType() == 0) {
            try{
                if (type==1){
                    // money still holds the amount of the tile chosen before submit.
                    StatisticsUtils.addPaySuccessEvent(this, "aliRechargeTotal", money);
                }else{
                    StatisticsUtils.addPaySuccessEvent(this, "wxRechargeTotal", money);
                }
                StatisticsUtils.addPaySuccessEvent(this, "rechargeTotal", money);
            }catch (Exception e)
            {
                e.printStackTrace();
                LogUtils.e("上报错误",e.getMessage());
                CrashReport.postCatchedException(e);
            }


            if (withFinish) {
                finish();
            } else {
                MvpPre.getBalance();
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // The payCode query parameter of a returning link is only logged here and changes no
        // state.
        Uri RespURI =  intent.getData();
        if (RespURI != null) {
            String zfb_code =  RespURI.getQueryParameter("payCode");
            LogUtils.d("info","hjw_zfb_code1============"+zfb_code);
         }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Missing data or a non-OK result ends handling before the request code is checked, so a
        // cancelled flow that returns nothing shows no dialog.
        if(data==null)
        {
            return;
        }

        if (RESULT_OK != resultCode) {
            return;
        }

        switch (requestCode) {
            case UNION_CODE:
                Bundle bundle = data.getExtras();
                if (null == bundle) {
                    return;
                }
                String msg = "";
                // Matching ignores case, so "SUCCESS" gives the success message; a null or unknown
                // value gives the error message.
                String str = bundle.getString("pay_result");
                LogUtils.d("info","hjw_zf_result=============="+str);
                if (str != null) {
                    if (str.equalsIgnoreCase("success")) {
                        msg = "支付成功";
                    } else if (str.equalsIgnoreCase("fail")) {
                        msg = "支付失败";
                    } else if (str.equalsIgnoreCase("cancel")) {
                        msg = "用户取消支付";
                    } else {
                        msg = "支付异常";
                    }
                }else{
                    msg = "支付异常";
                }

                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage(msg);
                    builder.setInverseBackgroundForced(true);
                    builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();

                break;
            case 100:
                // The order of these checks sets priority: an OrderInfo with both a token id and a
                // trade number goes only to startWxpay.
                OrderInfo orderInfo=(OrderInfo) data.getSerializableExtra("orderInfo");
                if(orderInfo!=null)
                {
                    if (!TextUtils.isEmpty(orderInfo.getTokenId())) {
                        LogUtils.d("info","hjw_zfb_code2============");
                        this.startWxpay(this,orderInfo);
                    }else if (!TextUtils.isEmpty(orderInfo.getTradeNo())) {
                        LogUtils.d("info","hjw_zfb_code3============");
                        this.startUnionpay(this,orderInfo.getTradeNo());
                    }else if (!TextUtils.isEmpty(orderInfo.getSandTn())) {
                        LogUtils.d("info","hjw_zfb_code4============");
                        this.startSandPay(this,orderInfo.getSandTn());
                    }
                    else if (!TextUtils.isEmpty(orderInfo.getTradeUrl())) {
                        LogUtils.d("info","hjw_zfb_code5============");
                        this.startLinkpay(this,orderInfo.getTradeUrl());
                    }
                    else if (!TextUtils.isEmpty(orderInfo.getH5UrlTokenId())) {
                        LogUtils.d("info","hjw_zfb_code6============");
                        this.startWxpayH5(this,orderInfo);
                    }
                }
                break;
        }

    }

    public static void startWxpay(Context context, OrderInfo orderInfo) {
        // The app is registered with the same id that created the API before the request is sent.
        String appID = orderInfo.getWxAppId();
        IWXAPI api = WXAPIFactory.createWXAPI(context, appID);
        api.registerApp(appID);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        //分配到的小程序原始ID
        LogUtils.d("info","hjw_GhOriId=============="+orderInfo.getGhOriId());
        req.userName = orderInfo.getGhOriId();
        // The token is appended directly to the path URL, so a path of "pages/pay?" and token
        // "abc" give "pages/pay?token_id=abc"; parseInt throws if the mini program type is not an
        // integer.
        req.path = orderInfo.getPathUrl()+"token_id="+orderInfo.getTokenId();
        int miniProgramType = Integer.parseInt(orderInfo.getMiniProgramType());
        req.miniprogramType = miniProgramType;
        api.sendReq(req);
    }



    public void startWxpayH5(Context context, OrderInfo orderInfo) {
        // The page URL is this host plus "token_id=" plus the order's H5 token, passed to
        // H5WebActivity under the "url" key.
        String h5PayHost = "https://pay-jump.example/jump_mp.html?";
        String h5UrlTokenId = orderInfo.getH5UrlTokenId();
        //拼接token
        h5UrlTokenId = "token_id=" + h5UrlTokenId;
        Intent intent = new Intent(this, H5WebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", h5PayHost + h5UrlTokenId);
        intent.putExtras(bundle);
        startActivity(intent);
    }
    public static void startUnionpay(Context context, String tn_number) {
        //开启银联支付
        UPPayAssistEx.startPay(context, null, null, tn_number, "00");
    }

    public static void startSandPay(Context context, String sandTn) {
        //启动衫德支付
        SpsDock spsDock = new SpsDock(context);
        // The callback maps "0000", "0001" and "0002" to success, user cancel and cannot-proceed
        // messages; any other code or null shows the error message. The dialog uses the passed
        // context, so that context must be an activity that is still showing.
        spsDock.callSps(sandTn, new ISpsListener() {
            @Override
            public void spsReturn(String data, String code) {
                String msg = "";
                if (code != null) {
                    if (code.equalsIgnoreCase("0000")) {
                        msg = "支付成功";
                    } else if (code.equalsIgnoreCase("0001")) {
                        msg = "用户取消支付";
                    } else if (code.equalsIgnoreCase("0002")) {
                        msg = "支付流程无法进行";
                    } else {
                        msg = "支付异常";
                    }
                } else {
                    msg = "支付异常";
                }

                    //弹框显示订单支付结果
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setMessage(msg);
                    builder.setInverseBackgroundForced(true);
                    builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();

            }
        });

    }

    public static void startLinkpay(final Context context, String paymentUrl) {
        // Shows a single-button dialog with a fixed message, whatever the payment URL is.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("已复制到剪切板");
        builder.setInverseBackgroundForced(true);
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();

    }


    @Override
    public void getorderlistSucess(String data) {

    }

    @Override
    public void paySwitchSucess(String data) {

    }

    @Override
    public void makeorderSucess(int orderid, MakeOrderResp data) {

    }

    @Override
    public void sandPaySucess(SanPayResp data) {
        // The whole response is serialised with Gson and passed to the cashier. A result returned
        // with an orderInfo extra under request code 100 is then dispatched in onActivityResult.
        String str = new Gson().toJson(data);
        PayUtil.CashierPay(this, str );
    }

    @Override
    public void ceShiAndSucess(CeShResp data)
    {}

    @Override
    public void getPayMoneySucess(String a, String b, GetPayMoneyModel c) {

    }

}
