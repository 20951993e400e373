/*
 * Lets the user add or edit an Alipay account. `initData` asks the presenter for the user's
 * existing bank record. `userBankSucess` then picks add mode or edit mode; in edit mode it fills
 * the form and keeps the record. Tapping the code view asks the presenter for an SMS code, and
 * `sendCodeSuccess` starts a 60-second countdown that keeps the view unclickable until it ends.
 * Save submits the account, name, stored mobile and code, with "0" as the id when adding or the
 * loaded record's id when editing; `onDestroy` cancels any running countdown.
 */
package com.torbeno.module.me.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.hjq.toast.ToastUtils;
import com.torbeno.libcommon.base.BaseApplication;
import com.torbeno.libcommon.base.BaseMvpActivity;
import com.torbeno.libcommon.utils.LogUtils;
import com.torbeno.module.me.R;
import com.torbeno.module.me.R2;
import com.torbeno.module.me.bean.UserBankModel;
import com.torbeno.module.me.contacts.AddAlipayContacts;
import com.torbeno.module.me.presenter.AddAlipayPresenter;

public class AddAlipayActivity extends BaseMvpActivity<AddAlipayPresenter> implements AddAlipayContacts.View {

    /**
     * Filled from the intent by the ARouter injector before `initView` shows `title` in the
     * header; `userBankSucess` later overwrites `addBank`.
     */
    @Autowired(name = "title")
    public String title;
    @Autowired(name = "bank_id")
    public String bank_id;
    @Autowired(name = "addBank")
    public boolean addBank;

    /**
     * Set to the loaded record's id in edit mode.
     */
    private String bankId;
    @BindView(R2.id.tv_title)
    TextView tvTitle;

    @BindView(R2.id.tv_right)
    TextView tvRight;
    @BindView(R2.id.et_name)
    EditText etName;
    @BindView(R2.id.et_account)
    EditText etAccount;
    @BindView(R2.id.et_phone)
    EditText etPhone;
    @BindView(R2.id.et_code)
    EditText etCode;
    @BindView(R2.id.tv_get_yzm)
    TextView tvGetYzm;
    @BindView(R2.id.btn_save)
    Button btnSave;

    private CountDownTimer mTimer;
    /**
     * Null until `userBankSucess` finds a record of bank_type 1; save in edit mode reads its id
     * from here.
     */
    private UserBankModel.BankInfo mUser_bank = null;


    @Override
    protected void initData() {
        LogUtils.d("info", "abc_bank_id===============" + bank_id);

        // Prefilled with the logged-in user's mobile, the same value save sends as bank_account.
        etPhone.setText(BaseApplication.getInstance().getUser_2().getMobile());

        // The reply lands in `userBankSucess`, which decides add or edit mode whatever the intent
        // passed for `addBank`.
        MvpPre.userBank(bank_id);
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText(title);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.me_activity_add_alipay;
    }

    @Override
    protected AddAlipayPresenter bindPresenter() {
        return new AddAlipayPresenter(this, this);
    }

    @Override
    public void sendCodeSuccess() {
        ToastUtils.show("短信验证码发送成功请注意查收");
        tvGetYzm.setClickable(false);
        // 60000 ms in total with 1000 ms ticks, and whole seconds shown by integer division: 45300
        // ms left displays "45秒后重发".
        mTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Skips the label update once the bound view has been cleared.
                if (tvGetYzm != null) {
                    tvGetYzm.setText("" + (millisUntilFinished / 1000) + "秒后重发");
                }
            }

            @Override
            public void onFinish() {
                tvGetYzm.setClickable(true);
                tvGetYzm.setText("重发验证码");
            }
        };
        mTimer.start();
    }

    @Override
    public void addAlipaySuccess() {
        ToastUtils.show("添加支付宝成功");
        finish();
    }

    @Override
    public void editAlipaySuccess() {
        ToastUtils.show("修改支付宝成功");
        finish();
    }

    @Override
    public void addUserBankSucess(String message) {
        ToastUtils.show(message);
        finish();
    }

    @Override
    public void userBankSucess(UserBankModel userBankModel) {
        mUser_bank = userBankModel.getUser_bank();
        // Add mode applies when there is no record or its bank_type differs from 1, the type save
        // sends; the form then stays empty.
        if (mUser_bank == null || mUser_bank.getBank_type() != 1) {
            addBank = true;
            return;
        }
        bankId = mUser_bank.getId();
        addBank = false;

        etAccount.setText(mUser_bank.getBank_num());
        etName.setText(mUser_bank.getCardholder());

        // The edit action only clears the two fields; `mUser_bank` and edit mode stay, so save
        // still updates the same record id.
        tvRight.setText("编辑");
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etAccount.setText("");
                etName.setText("");
            }
        });
    }

    @Override
    public void setAlipayInfo(UserBankModel userBankModel) {

    }

    @OnClick({R2.id.iv_back, R2.id.tv_get_yzm, R2.id.btn_save})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_get_yzm) {
            // Sending a code needs a bound mobile number, so a missing one stops here with a
            // prompt to bind a phone first.
            if (TextUtils.isEmpty(BaseApplication.getInstance().getUser_2().getMobile())) {
                ToastUtils.show("请先绑定手机号码");
                return;
            }
            MvpPre.sendCode();
        } else if (id == R.id.btn_save) {
            String bank_account = BaseApplication.getInstance().getUser_2().getMobile();
            String card_num = etAccount.getText().toString();
            String cardholder = etName.getText().toString();
            String code = etCode.getText().toString();
            // With `addBank` false but no record loaded yet, for example an intent value of false
            // before the reply arrives, the tap sends nothing.
            if (addBank) {
                MvpPre.addUserBank(card_num, cardholder, 1, "0", bank_account, code);
            } else {
                if (mUser_bank != null) {
                    MvpPre.addUserBank(card_num, cardholder, 1, mUser_bank.getId(), bank_account, code);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling before `super.onDestroy` stops further ticks and `onFinish` calls from
        // reaching a finished screen.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        super.onDestroy();
    }

}
