/*
 * Shows the gold balance and wealth level and links to recharge, earnings, exchange, records and
 * room income. Level and room-income status are fetched once in initData. The balance is fetched
 * in every onResume, so it is current again after returning from a recharge or exchange screen.
 */
package com.mirovik.xqipao.ui.me.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mirovik.fvoice.R;
import com.mirovik.xqipao.data.RoomInComeStatusResp;
import com.mirovik.xqipao.data.VipInfo;
import com.mirovik.xqipao.ui.base.view.BaseActivity;
import com.mirovik.xqipao.ui.me.contacter.MyWalletsContacter;
import com.mirovik.xqipao.ui.me.presenter.MyWalletsPresenter;

/**
 * The wallet home: gold balance (/api/account/balance) and wealth level (/api/user/vipInfo), with
 * recharge, earnings, gold exchange and records; room income shows only for room owners
 * (/api/userCenterApi/roomGiftLogStatus).
 */
public class MyWalletsActivity extends BaseActivity<MyWalletsPresenter> implements MyWalletsContacter.View {

    private TextView tvBalance;
    private TextView tvLevel;
    /**
     * Hidden in initView and shown only when the status reply allows it.
     */
    private View tvRoomIncome;

    public MyWalletsActivity() {
        super(R.layout.activity_my_wallets);
    }

    @Override
    protected MyWalletsPresenter bindPresenter() {
        return new MyWalletsPresenter(this, this);
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText("我的钱包");
        tvBalance = findViewById(R.id.tv_balance);
        tvLevel = findViewById(R.id.tv_level);
        tvRoomIncome = findViewById(R.id.tv_room_income);
        tvRoomIncome.setVisibility(View.GONE);
        // Recharge and exchange go through ARouter paths; the other three entries start activities
        // in this package directly.
        findViewById(R.id.tv_recharge).setOnClickListener(v -> ARouter.getInstance().build("/me/BalanceActivity").navigation());
        findViewById(R.id.tv_profit).setOnClickListener(v -> startActivity(new Intent(this, ProfitActivity.class)));
        findViewById(R.id.tv_gold_exchange).setOnClickListener(v -> ARouter.getInstance().build("/me/GoldExchangeActivity").navigation());
        findViewById(R.id.tv_details).setOnClickListener(v -> startActivity(new Intent(this, PaymentDetailsActivity.class)));
        tvRoomIncome.setOnClickListener(v -> startActivity(new Intent(this, RoomGiftLogDayActivity.class)));
    }

    @Override
    protected void initData() {
        MvpPre.vipInfo();
        MvpPre.roomGiftLogStatus();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MvpPre.getBalance();
    }

    @Override
    public void setBalanceMoney(String balanceMoney) {
        tvBalance.setText(balanceMoney);
    }

    @Override
    public void vipInfoSuccess(VipInfo vipInfo) {
        // The level label is left unchanged when the reply or its wealth info is missing.
        if (null != vipInfo && null != vipInfo.getWealth_info()) {
            tvLevel.setText(vipInfo.getWealth_info().getName());
        }
    }

    @Override
    public void roomGiftLogStatusSucess(RoomInComeStatusResp resp) {
        // Only status 1 shows room income; a null reply or any other status hides it.
        tvRoomIncome.setVisibility(null != resp && resp.getStatus() == 1 ? View.VISIBLE : View.GONE);
    }
}
