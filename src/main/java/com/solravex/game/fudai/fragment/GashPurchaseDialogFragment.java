/*
 * Fills a four-column grid of preset counts and copies a tapped preset into the count field. On
 * confirm it sends the field's integer to the presenter's exchangeCoin. The presenter answers
 * through the View callbacks: setBalanceMoney refreshes the gold label after each getBalance, and
 * exchangeCoinSucess rewrites both balance labels and posts a GashChangeSucessEvent on the default
 * EventBus. Balances are requested in initData and again on every onResume, so the labels catch up
 * when the dialog returns to the front.
 */
package com.solravex.game.fudai.fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solravex.game.fudai.R;
import com.solravex.game.fudai.adapter.GashInfoAdapter;
import com.solravex.game.fudai.base.BaseDialogFragment;
import com.solravex.game.fudai.bean.ExchangeCoinResp;
import com.solravex.game.fudai.bean.GashPayResp;
import com.solravex.game.fudai.contacts.GashPurchaseContacts;
import com.solravex.game.fudai.presenter.GashPurchasePresenter;
import com.torbeno.libcommon.event.GashChangeSucessEvent;
import com.torbeno.libcommon.utils.LogUtils;
import com.torbeno.libcommon.utils.SpUtils;
import com.torbeno.libcommon.widget.NewSpaceItemDecoration;
import com.torbeno.libcommon.widget.dialog.NoBalanceDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Dialog that buys a chosen count through exchangeCoin and shows the gold and solravex balances.
 * setRatio, setCoin and setMoney must be called before initData, because it reads those fields
 * only once.
 */
public class GashPurchaseDialogFragment extends BaseDialogFragment<GashPurchasePresenter> implements GashPurchaseContacts.View, DialogInterface {
    @BindView(R.id.et_gash_custom)
    EditText et_loot_custom;
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.tv_dw)
    TextView tv_dw;
    @BindView(R.id.tv_gash_balance)
    TextView tv_gash_balance;

    private NoBalanceDialog noBalanceDialog;
    /**
     * Shown once by initData as the unit price in tv_dw, with no formatting; if setRatio was never
     * called it shows as 0.
     */
    private int ratio = 0;
    private GashInfoAdapter gashInfoAdapter;
    /**
     * Holds the preset last tapped in the grid. It stays null until the first tap, even though the
     * first cell is highlighted from the start.
     */
    private GashPayResp gashPayResp = null;
    private List<GashPayResp> gashPayResps = new ArrayList<>();
    private String coin;
    private String money;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_gash_purchase;
    }

    @Override
    protected GashPurchasePresenter bindPresenter() {
        return new GashPurchasePresenter(this, getActivity());
    }

    @Override
    protected void initData() {
        setGashPayResps();
        MvpPre.getBalance(); //查询余额
        LogUtils.d("info", "dev_ratio===================" + ratio);
        tv_dw.setText(ratio + "金币");
        // Each balance label is written only when SpUtils.isInputCorrect returns false for the
        // value; otherwise the layout's own text stays until a presenter callback replaces it.
        if (!SpUtils.isInputCorrect(coin)) {
            tv_gash_balance.setText("扭蛋币余额： " + coin);
        }
        if (!SpUtils.isInputCorrect(money)) {
            tv_balance.setText("金币余额： " + money);
        }
    }

    @OnClick(R.id.iv_sure)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_sure:
                // The field is the only source of the count: tapping a preset writes its number
                // here, and the user may also type a value.
                String gashCount = et_loot_custom.getText().toString().trim();
                // When SpUtils.isInputCorrect returns true for the trimmed text, a toast is shown
                // and no request is sent.
                if (SpUtils.isInputCorrect(gashCount)) {
                    ToastUtils.showShort("请输入兑换的数量");
                    return;
                }
                // The exact text "0" is refused separately, so a zero-count exchange does not
                // reach the presenter.
                if (gashCount.equals("0")) {
                    ToastUtils.showShort("请输入正确的兑换数量");
                    return;
                }
                // The trimmed text is parsed here, so "50" becomes 50. The result arrives later
                // through exchangeCoinSucess.
                MvpPre.exchangeCoin(Integer.valueOf(gashCount));

                break;
        }
    }

    @Override
    protected void initView(View view) {
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.CENTER);
        // The lambdas read the noBalanceDialog field at click time, and by then the builder's
        // result has been assigned.
        noBalanceDialog = new NoBalanceDialog.Builder(requireContext())
                .setOnExitListener(id -> noBalanceDialog.dismiss()).setOnRechargeListener(id -> goRecharge()).create();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        mRecycleView.addItemDecoration(new NewSpaceItemDecoration(0, 15));
        mRecycleView.setLayoutManager(gridLayoutManager);
        gashInfoAdapter = new GashInfoAdapter();
        mRecycleView.setAdapter(gashInfoAdapter);
        gashInfoAdapter.setNewData(gashPayResps);

        // Index 0 highlights the "1" preset, which matches the "1" written into the field on the
        // next line.
        gashInfoAdapter.setIndex(0);
        et_loot_custom.setText("1");

        gashInfoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The highlight moves first so that getSelect returns the tapped preset. Its
                // number then replaces whatever the user had typed.
                gashInfoAdapter.setIndex(position);
                gashPayResp = gashInfoAdapter.getSelect();
                et_loot_custom.setText(gashPayResp.getNumber());
            }
        });


        et_loot_custom.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void showLoadings(String text) {

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    private void goRecharge() {
    }

    @Override
    public void onResume() {
        super.onResume();
        MvpPre.getBalance(); //查询余额
    }

    @Override
    public void cancel() {
        dismiss();
    }

    @Override
    public void setBalanceMoney(String balanceMoney) {
        if (!SpUtils.isInputCorrect(balanceMoney)) {
            tv_balance.setText("金币余额： " + balanceMoney);
        }


    }

    @Override
    public void exchangeCoinSucess(ExchangeCoinResp exchangeCoinResp) {
        ToastUtils.showShort("购买成功");
        GashChangeSucessEvent event = new GashChangeSucessEvent();
        EventBus.getDefault().post(event);

        if (!SpUtils.isInputCorrect(exchangeCoinResp.getMoney())) {
            tv_balance.setText("金币余额： " + exchangeCoinResp.getMoney());
        }
        if (!SpUtils.isInputCorrect(exchangeCoinResp.getCoin())) {
            tv_gash_balance.setText("扭蛋币余额： " + exchangeCoinResp.getCoin());
        }
    }

    public void setRatio(int ratio) {
        this.ratio = ratio;
    }

    /**
     * Appends presets 1, 10, 50 and 100 in that order. Each call appends four more entries, so
     * this relies on initData running only once per instance.
     */
    private void setGashPayResps() {
        GashPayResp gashPayResp = new GashPayResp();
        gashPayResp.setNumber("1");
        gashPayResps.add(gashPayResp);

        GashPayResp gashPayResp1 = new GashPayResp();
        gashPayResp1.setNumber("10");
        gashPayResps.add(gashPayResp1);

        GashPayResp gashPayResp2 = new GashPayResp();
        gashPayResp2.setNumber("50");
        gashPayResps.add(gashPayResp2);

        GashPayResp gashPayResp3 = new GashPayResp();
        gashPayResp3.setNumber("100");
        gashPayResps.add(gashPayResp3);
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
