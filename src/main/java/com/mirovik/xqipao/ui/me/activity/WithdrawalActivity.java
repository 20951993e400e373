/*
 * Lets the user withdraw balance to a bank card. On each resume the presenter is asked for the
 * card list and the balance. Its callbacks fill the card row and the balance label, and keep the
 * chosen card and the raw balance in fields. Submit checks those fields and the typed amount, then
 * calls the presenter's withdraw, either directly or after a password dialog. A successful
 * withdraw clears the amount and repeats both loads.
 */
package com.mirovik.xqipao.ui.me.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mirovik.fvoice.MyApplication;
import com.mirovik.fvoice.R;
import com.mirovik.fvoice.util.utilcode.ToastUtils;
import com.mirovik.xqipao.data.UserBankModel;
import com.mirovik.xqipao.ui.base.view.BaseActivity;
import com.mirovik.xqipao.ui.me.contacter.WithdrawalContacter;
import com.mirovik.xqipao.ui.me.presenter.WithdrawalPresenter;
import com.mirovik.xqipao.utils.EditTextUtil;
import com.torbeno.libcommon.bean.UserBankListResp;
import com.torbeno.libcommon.bean.UserBankResp;
import com.torbeno.module.me.dialog.ExchangePasswordDialog;

import java.math.BigDecimal;
import java.util.List;

public class WithdrawalActivity extends BaseActivity<WithdrawalPresenter> implements WithdrawalContacter.View {

    @BindView(com.torbeno.rtc.R.id.iv_back)
    ImageView ivBack;
    @BindView(com.torbeno.rtc.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.torbeno.rtc.R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_add_bank)
    RelativeLayout rlAddBank;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_bank_num)
    TextView tvBankNum;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.ed_num)
    EditText edNum;
    @BindView(com.torbeno.room.R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.rl_bank)
    RelativeLayout rlBank;

    /**
     * Raw balance from the last balance callback, kept untruncated. It is the upper bound the
     * submit check compares the typed amount against, and it stays 0.00 until that callback sets
     * it.
     */
    private String money="0.00";
    /**
     * Card picked by the last non-empty list callback, or null. Submit refuses to proceed while it
     * is null, and its id is the card sent with the withdraw.
     */
    private UserBankListResp mUserBankListResp=null;

    /**
     * Id passed to the add-card screen; it is empty when no qualifying card was found.
     */
    private String bank_id="";

    public WithdrawalActivity() {
        super(R.layout.activity_withdrawal);
    }

    @Override
    protected WithdrawalPresenter bindPresenter() {
        return new WithdrawalPresenter(this, this);
    }


    @Override
    protected void initData() {
        EditTextUtil.setInputDecimals(edNum, 2);
    }

    @Override
    protected void initView() {
        tvTitle.setText("银行卡提现");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both loads run on every resume, not only on first show, so returning from the add-card
        // screen refreshes the card row and the balance.
        MvpPre.getUserBankList();
        MvpPre.userBank("");
    }

    @OnClick({com.torbeno.rtc.R.id.iv_back, R.id.tv_commit, com.torbeno.rtc.R.id.tv_right, R.id.tv_all, R.id.rl_add_bank})
    public void onClick(View view) {
        switch (view.getId()) {
            case com.torbeno.rtc.R.id.iv_back:
                finish();
                break;
            case R.id.tv_all:
                // Copies the displayed balance, which userBankSucess cut to two places, so the
                // copied amount never exceeds money. For example, money 12.349 shows 12.34, and
                // the submit check passes.
                String moneys = tvBalance.getText().toString();
                if (!TextUtils.isEmpty(moneys)){
                    edNum.setText(moneys);
                }
                break;
            case com.torbeno.rtc.R.id.tv_right://添加银行卡
                // Both the header button and the add-card row require a bound mobile number before
                // opening the add-card screen with the current bank_id.
                if (TextUtils.isEmpty(MyApplication.getInstance().getUser_2().getMobile())) {
                    ToastUtils.showShort("请先绑定手机号码");
                    return;
                }
                Intent intent0 = new Intent(this, AddBankActivity.class);
                intent0.putExtra("bank_id", bank_id);
                startActivity(intent0);
                break;
            case R.id.tv_commit:
                String num = edNum.getText().toString();
                // Checks run in order: a card, then an amount, then enough balance. The first
                // failing check shows a toast and stops.
                if (mUserBankListResp == null) {
                    ToastUtils.showShort("请先添加银行卡");
                    return;
                }
                if (TextUtils.isEmpty(num)) {
                    ToastUtils.showShort("请输入提现金额");
                    return;
                }
                // compareTo ignores scale, so 10.00 against 10 counts as equal and is allowed.
                // Only an amount strictly above money is rejected, for example input 5.51 against
                // money 5.5.
                if(new BigDecimal(money).compareTo(new BigDecimal(num))<0){
                    ToastUtils.showShort("可用余额不足");
                    return;
                }

                // A second-password flag of 0 sends the withdraw with a null password; any other
                // value asks for the password first.
                if (0== MyApplication.getInstance().getUser_2().getSecond_password()){
                    MvpPre.userWithdraw(mUserBankListResp.getId(), num, null);
                }else{
                    showExchangePasswordDialog(num);
                }

                break;
            case R.id.rl_add_bank://添加银行卡
                if (TextUtils.isEmpty(MyApplication.getInstance().getUser_2().getMobile())) {
                    ToastUtils.showShort("请先绑定手机号码");
                    return;
                }
                Intent intent = new Intent(this, AddBankActivity.class);
                intent.putExtra("bank_id", bank_id);
                startActivity(intent);
                break;
        }
    }

    /**
     * The listener captures the amount typed at submit time, but it reads mUserBankListResp only
     * when the password is entered.
     */
    private void showExchangePasswordDialog(String num){
        ExchangePasswordDialog dialog=new ExchangePasswordDialog(this);
        dialog.setOnExchangePasswordListener(new ExchangePasswordDialog.OnExchangePasswordListener() {
            @Override
            public void onPasswword(String pass) {
                MvpPre.userWithdraw(mUserBankListResp.getId(), num, pass);
            }
        });
        dialog.show();
    }

    @Override
    public void setUserBank(UserBankModel.BankInfo bean) {

    }

    @Override
    public void setUserMoney(String money) {

    }

    @Override
    public void userWithdrawSuccess() {
        // Clears the amount and reloads the card list and the balance, so the new balance replaces
        // the old one.
        edNum.setText("");
        ToastUtils.showShort("提现申请成功");
        MvpPre.getUserBankList();
        MvpPre.userBank("");
    }

    @Override
    public void getUserBankListSucess(List<UserBankListResp> userBannkListResp) {
        // On a null or empty list nothing changes, so the previous card, bank_id and view state
        // stay as they were.
        if (userBannkListResp != null && userBannkListResp.size() > 0) {
            mUserBankListResp = null;
            for (int i = 0; i < userBannkListResp.size(); i++) {
                UserBankListResp resp = userBannkListResp.get(i);
                // Only cards of type 3 qualify. When several do, the loop keeps the last one in
                // list order.
                if (resp.getBank_type() == 3) {
                    mUserBankListResp = resp;
                }
            }
            // Swaps the card row for the add-card row. The header button becomes a change-card
            // action only when a card exists.
            if (mUserBankListResp != null) {
                bank_id = mUserBankListResp.getId();
                rlAddBank.setVisibility(View.GONE);
                rlBank.setVisibility(View.VISIBLE);
                tvBankName.setText(mUserBankListResp.getCardholder());//持卡人姓名
                tvBankNum.setText(mUserBankListResp.getBank_num());//银行卡号
                tvRight.setVisibility(View.VISIBLE);
                tvRight.setText("更换银行卡");
            } else {
                bank_id = "";
                rlAddBank.setVisibility(View.VISIBLE);
                rlBank.setVisibility(View.GONE);
                tvRight.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showLoadings() {

    }

    @Override
    public void disLoadings() {

    }

    @Override
    public void userBankSucess(UserBankResp resp) {
        if (!TextUtils.isEmpty(resp.getMoney())) {
            money = resp.getMoney();
            // The display is cut, not rounded, to two places: 100.567 shows 100.56. money keeps
            // the full value for the submit check, and the label's tag holds it too.
            tvBalance.setText(new BigDecimal(money).setScale(2, BigDecimal.ROUND_DOWN).toPlainString());//余额
        } else {
            money = "0.00";
            tvBalance.setText("0.00");
        }
        tvBalance.setTag(money);
    }
}
