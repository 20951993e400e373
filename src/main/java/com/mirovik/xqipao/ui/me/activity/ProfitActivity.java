/*
 * Shows the user's earnings total and a list of earning entries, and opens the exchange,
 * withdrawal and withdrawal-record screens. ProfitPresenter is asked for earnings on every
 * onResume and answers through setEarnModel, setEarnings and setEarningsList, which store the
 * model, set the total text and refill the list. The withdrawal tap reads the stored model, so it
 * does nothing until a first fetch has delivered one. An exchange sends an amount and a password
 * through convertEarnings, and on success the dialogs are dismissed and earnings are fetched
 * again.
 */
package com.mirovik.xqipao.ui.me.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mirovik.fvoice.util.utilcode.BarUtils;
import com.mirovik.fvoice.util.utilcode.ToastUtils;
import com.mirovik.xqipao.data.EarningsModel;
import com.mirovik.xqipao.ui.base.view.BaseActivity;
import com.mirovik.xqipao.ui.me.adapter.DetailedAdapter;
import com.mirovik.xqipao.ui.me.contacter.ProfitContacter;
import com.mirovik.xqipao.ui.me.fragment.WithdrawalChooseDialogFragment;
import com.mirovik.xqipao.ui.me.presenter.ProfitPresenter;
import com.mirovik.xqipao.utils.dialog.ExchangeDialog;
import com.mirovik.xqipao.utils.view.CommonEmptyView;
import com.torbeno.module.me.dialog.ExchangePasswordDialog;
import com.torbeno.rtc.R;

import java.util.List;

/**
 *  收益明细
 * */
public class ProfitActivity extends BaseActivity<ProfitPresenter> implements ProfitContacter.View{

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_num)
    TextView tvNum;

    private DetailedAdapter detailedAdapter;
    /**
     * Stays null until the presenter calls setEarnModel; the withdrawal branch checks for that.
     */
    private EarningsModel mEarningsModel = null;
    private ExchangePasswordDialog exchangePasswordDialog;
    private ExchangeDialog exchangeDialog;

    public ProfitActivity() {
        // Hands the layout to the base class, which inflates it; the ids used here come from two
        // resource classes.
        super(com.mirovik.fvoice.R.layout.activity_profit);
    }

    @Override
    protected void initView() {
        CommonEmptyView commonEmptyView = new CommonEmptyView(this);
        // An alpha of 0 makes the status bar fully transparent, and passing false turns off the
        // dark status-bar icon mode.
        BarUtils.setStatusBarAlpha(this,0);
        BarUtils.setAndroidNativeLightStatusBar(this,false);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        detailedAdapter = new DetailedAdapter();
        recyclerView.setAdapter(detailedAdapter);

        // The adapter shows this empty view whenever the list it holds has no entries.
        detailedAdapter.setEmptyView(commonEmptyView);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected ProfitPresenter bindPresenter() {
        return new ProfitPresenter(this,this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume, not once in initData, refreshes the balance after the user
        // comes back from the exchange or withdrawal screens.
        MvpPre.getEarnings();//获取收益
    }

    @OnClick({com.mirovik.fvoice.R.id.ll_exchange, com.mirovik.fvoice.R.id.ll_withdrawal, com.mirovik.fvoice.R.id.rl_withdrawals_record, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case com.mirovik.fvoice.R.id.ll_exchange://兑换金币
                ARouter.getInstance().build("/me/GoldExchangeActivity").navigation();
                break;

            case com.mirovik.fvoice.R.id.ll_withdrawal://提现
                // Before the first earnings reply there is no model, so a tap here is ignored.
                if (null != mEarningsModel) {
                    // BANK_CHOICE picks the withdrawal route: 1 and 2 open two different screens,
                    // 3 lets the user choose in a dialog, and any other value does nothing.
                    if (mEarningsModel.getBANK_CHOICE() == 1) {
                        ARouter.getInstance().build("/moduleMe/WithdrawActivity").navigation();
                    } else if (mEarningsModel.getBANK_CHOICE() == 2) {
                        ARouter.getInstance().build("/me/WithdrawalActivity").navigation();
                    } else if (mEarningsModel.getBANK_CHOICE() == 3){
                        WithdrawalChooseDialogFragment dialog = new WithdrawalChooseDialogFragment();
                        dialog.show(getSupportFragmentManager());
                    }
                }
                break;

            case com.mirovik.fvoice.R.id.rl_withdrawals_record://提现记录
                startActivity(new Intent(this, PaymentDetailsActivity.class));
                break;
        }
    }

    // 兑换密码弹窗
    private void showExchangePasswordDialog(final String num){
        // Each call builds a new dialog and overwrites the field, so convertEarningsSuccess can
        // dismiss only the most recent one.
        exchangePasswordDialog = new ExchangePasswordDialog(this);
        exchangePasswordDialog.setOnExchangePasswordListener(new ExchangePasswordDialog.OnExchangePasswordListener(){
            @Override
            public void onPasswword(String pwd) {
                if (exchangeDialog != null) {
                    exchangeDialog.dismiss();
                }
                // The amount num is captured when the dialog is opened and sent together with
                // whatever password the user enters.
                MvpPre.convertEarnings(num, pwd);
            }
        });
        exchangePasswordDialog.show();
    }

    @Override
    public void setEarnModel(EarningsModel earningsModel) {
        mEarningsModel = earningsModel;
    }

    @Override
    public void setEarnings(String money) {
        tvNum.setText(money);
    }

    @Override
    public void setEarningsList(List<EarningsModel.EarningInfo> list) {
        // Guards against a list reply arriving before initView has created the adapter.
        if (null != detailedAdapter) {
            detailedAdapter.setNewData(list);
        }
    }

    @Override
    public void convertEarningsSuccess() {
        if (exchangeDialog != null) {
            exchangeDialog.dismiss();
        }
        if (exchangePasswordDialog != null) {
            exchangePasswordDialog.dismiss();
        }
        // The message means the exchange succeeded.
        ToastUtils.showShort("兑换成功");
        // Fetches again so the total and the list show the balance after the exchange.
        MvpPre.getEarnings();//获取收益
    }

    @Override
    public void disLoadings() {

    }

    @Override
    public void showLoadings() {

    }
}
