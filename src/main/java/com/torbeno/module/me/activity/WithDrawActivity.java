/*
 * Lets the user withdraw balance to a linked Alipay account. Each onResume requests the bank list
 * and the balance; getUserBankListSucess keeps the last entry with bank_type 1 and switches the
 * layout between the account card and an add button, and userBankSucess stores the balance in
 * money. The withdraw button checks the account, the amount and the balance, then submits through
 * the presenter either at once or after a password dialog. A successful withdrawal clears the
 * input and requests both again.
 */
package com.torbeno.module.me.activity;

import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.hjq.toast.ToastUtils;
import com.torbeno.libcommon.base.BaseApplication;
import com.torbeno.libcommon.base.BaseMvpActivity;
import com.torbeno.libcommon.bean.UserBankListResp;
import com.torbeno.module.me.R;
import com.torbeno.module.me.R2;
import com.torbeno.module.me.bean.UserBankModel;
import com.torbeno.module.me.contacts.WithDrawContacts;
import com.torbeno.module.me.dialog.ExchangePasswordDialog;
import com.torbeno.module.me.presenter.WithDrawPresenter;

import java.math.BigDecimal;
import java.util.List;

/**
 * 提现
 */
public class WithDrawActivity extends BaseMvpActivity<WithDrawPresenter> implements WithDrawContacts.View {
    @BindView(R2.id.iv_add_alipay)
    ImageView ivAddAlipay;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_right)
    TextView tvRight;
    @BindView(R2.id.ll_alipay)
    LinearLayout llAlipay;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_account)
    TextView tvAccount;
    @BindView(R2.id.et_value)
    EditText etValue;
    @BindView(R2.id.tv_all)
    TextView tvAll;
    @BindView(R2.id.view_input)
    View viewInput;
    @BindView(R2.id.text)
    TextView text;
    @BindView(R2.id.tv_money)
    TextView tvMoney;

    /**
     * Balance text set only by userBankSucess, "0.00" when empty; null until that first reply
     * arrives.
     */
    String money;
    /**
     * The linked Alipay entry, or null when none; the withdraw button requires it.
     */
    private UserBankListResp mUserBankListResp = null;

    /**
     * Id of the linked account, or "" when none, passed to the add or edit screen.
     */
    private String bank_id = "";

    @Override
    protected void onResume() {
        super.onResume();
        MvpPre.getUserBankList();
        MvpPre.userBank("");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        super.initView();

        tvTitle.setText("支付宝提现");
        // The right-hand title text acts as the add or edit link, and its text tells which mode
        // applies.
        tvRight.setPadding(0, 0, ConvertUtils.dp2px(16), 0);
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A bound mobile number is required before the account screen opens.
                if (TextUtils.isEmpty(BaseApplication.getInstance().getUser_2().getMobile())) {
                    ToastUtils.show("请先绑定手机号");
                    return;
                }
                // title carries the current right-hand text, and bank_id is empty when no account
                // is linked yet.
                ARouter.getInstance()
                        .build("/moduleMe/AddAlipayActivity")
                        .withString("title", tvRight.getText().toString().trim())
                        .withString("bank_id", bank_id)
                        .navigation();
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.me_activity_with_draw;
    }

    @OnClick({R2.id.iv_back, R2.id.iv_add_alipay, R2.id.ll_alipay, R2.id.btn_withdraw})
    public void onViewClicked(View view) {
        int id = view.getId();


        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_add_alipay) {
            // Same mobile check and route as the title link.
            if (TextUtils.isEmpty(BaseApplication.getInstance().getUser_2().getMobile())) {
                ToastUtils.show("请先绑定手机号码");
                return;
            }
            ARouter.getInstance()
                    .build("/moduleMe/AddAlipayActivity")
                    .withString("title", tvRight.getText().toString().trim())
                    .withString("bank_id", bank_id)
                    .navigation();
        } else if (id == R.id.ll_alipay) {
            if (TextUtils.isEmpty(BaseApplication.getInstance().getUser_2().getMobile())) {
                ToastUtils.show("请先绑定手机号码");
                return;
            }
            ARouter.getInstance()
                    .build("/moduleMe/AddAlipayActivity")
                    .withString("title", tvRight.getText().toString().trim())
                    .withString("bank_id", bank_id)
                    .navigation();
        } else if (id == R.id.btn_withdraw) {
            String s = etValue.getText().toString().trim();
            // Checked before the amount, so a user with no linked account is told to add one
            // first.
            if (mUserBankListResp == null || mUserBankListResp.getBank_type() != 1) {
                ToastUtils.show("请先添加支付宝");
                return;
            }

            if (TextUtils.isEmpty(s)) {
                ToastUtils.show("请输入提现金额");
                return;
            }

            BigDecimal withdraw;
            // Input that is not a number, such as "1.2.3", throws here and gets the same prompt as
            // an empty field.
            try {
                withdraw = new BigDecimal(s);
            } catch (NumberFormatException e) {
                ToastUtils.show("请输入提现金额");
                return;
            }
            // 余额未知时不做校验
            BigDecimal balance = TextUtils.isEmpty(money) ? withdraw : new BigDecimal(money);
            // compareTo ignores scale, so "10" against "10.00" passes; with money "10.00" and
            // input "12" the result is -1 and the withdrawal stops. When money is empty, balance
            // equals the input and the check always passes.
            if (balance.compareTo(withdraw) < 0) {
                ToastUtils.show("可用余额不足");
                return;
            }

            // Second_password 0 submits with a null password; any other value asks for the
            // password first.
            if (BaseApplication.getInstance().getUser_2().getSecond_password() == 0) {
                MvpPre.userWithdraw(s, mUserBankListResp.getId(), null);
            } else {
                showExchangePasswordDialog(s);
            }
        }
    }

    /**
     * The amount is captured by the listener, while the account id is read when the password is
     * entered.
     */
    private void showExchangePasswordDialog(String num) {
        ExchangePasswordDialog exchangePasswordDialog = new ExchangePasswordDialog(this);
        exchangePasswordDialog.setOnExchangePasswordListener(new ExchangePasswordDialog.OnExchangePasswordListener() {
            @Override
            public void onPasswword(String msg) {
                MvpPre.userWithdraw(num, mUserBankListResp.getId(), msg);
            }
        });
        exchangePasswordDialog.show();
    }

    @Override
    public void withdrawSuccess() {
        // Both requests are repeated so the balance and account shown match the state after the
        // withdrawal.
        etValue.setText("");
        ToastUtils.show("提现申请成功");
        MvpPre.getUserBankList();
        MvpPre.userBank("");
    }

    @OnClick(R2.id.tv_all)
    public void allClick() {
        // Fills the input with the balance text exactly as stored.
        etValue.setText(money);
    }

    @Override
    public void getUserBankListSucess(List<UserBankListResp> list) {
        // Reset first so a removed account is no longer used; with several bank_type 1 entries the
        // loop keeps the last one.
        mUserBankListResp = null;
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                UserBankListResp userBankListResp = list.get(i);
                if (userBankListResp.getBank_type() == 1) {
                    mUserBankListResp = userBankListResp;
                }
            }
        }

        if (mUserBankListResp != null) {
            bank_id = mUserBankListResp.getId();

            ivAddAlipay.setVisibility(View.GONE);
            llAlipay.setVisibility(View.VISIBLE);
            tvName.setText(mUserBankListResp.getCardholder());
            tvAccount.setText(mUserBankListResp.getBank_num());
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setText("修改支付宝");

            // viewInput is constrained below whichever block is visible, keeping the input right
            // under the account card or the add button.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewInput.getLayoutParams();
            layoutParams.topToBottom = R.id.ll_alipay;
            viewInput.setLayoutParams(layoutParams);
        } else {
            bank_id = "";

            ivAddAlipay.setVisibility(View.VISIBLE);
            llAlipay.setVisibility(View.GONE);
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setText("添加支付宝");

            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewInput.getLayoutParams();
            layoutParams.topToBottom = R.id.iv_add_alipay;
            viewInput.setLayoutParams(layoutParams);
        }
    }

    /**
     * Required by WithDrawContacts.View; unused here.
     */
    @Override
    public void setUserMoney(String s) {

    }

    @Override
    public void userBankSucess(UserBankModel userBankModel) {
        money = userBankModel.getMoney();
        if (TextUtils.isEmpty(money)) {
            // An empty balance is shown and used as "0.00", so any later withdrawal above zero is
            // refused.
            money = "0.00";
        }
        // Builds "可用余额", a 1dp gap, the amount in light grey, then "元"; the colour applies only to
        // the amount span.
        tvMoney.setText(new SpanUtils()
                .append("可用余额")
                .appendSpace(ConvertUtils.dp2px(1))
                .append(money)
                .setForegroundColor(Color.parseColor("#C9C9C9"))
                .append("元")
                .create());
    }

    @Override
    public void setUserBank(UserBankModel.BankInfo bankInfo) {

    }

    @Override
    protected WithDrawPresenter bindPresenter() {
        return new WithDrawPresenter(this, this);
    }
}
