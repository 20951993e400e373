/*
 * Binds a bank card, or replaces one when the bank_id extra is given, with no presenter: the
 * activity calls RemoteDataSource directly. The phone shown and sent is read from the saved user
 * on each use. A code request goes to that phone, and commit checks the three fields before
 * sending the card with the code. Both kinds of subscription go into one CompositeDisposable,
 * cleared in onDestroy.
 */
package com.mirovik.xqipao.ui.me.activity;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.mirovik.fvoice.R;
import com.mirovik.fvoice.util.utilcode.ToastUtils;
import com.mirovik.xqipao.data.api.BaseObserver;
import com.mirovik.xqipao.data.api.RemoteDataSource;
import com.mirovik.xqipao.ui.base.presenter.IPresenter;
import com.mirovik.xqipao.ui.base.view.BaseActivity;
import com.torbeno.libcommon.bean.UserBean;
import com.torbeno.libcommon.utils.SpUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Bind (or replace, extra "bank_id") a bank card: holder, card number and an SMS code to the bound
 * phone; /Api/UserCenterApi/addUserBank (bank_num, cardholder, bank_type 3, id, mobile, code).
 */
public class AddBankActivity extends BaseActivity<IPresenter> {

    private final CompositeDisposable disposables = new CompositeDisposable();
    private EditText etName;
    private EditText etBankNum;
    private EditText etCode;
    /**
     * Null or empty means a new card; both the title and the id sent depend on it.
     */
    private String bankId;

    public AddBankActivity() {
        super(R.layout.activity_add_bank);
    }

    @Override
    protected IPresenter bindPresenter() {
        return null;
    }

    private String mobile() {
        UserBean user = SpUtils.getUserInfo();
        // With no saved user this gives an empty string, so an empty phone is shown and sent
        // rather than a crash.
        return null == user ? "" : user.getMobile();
    }

    @Override
    protected void initView() {
        bankId = getIntent().getStringExtra("bank_id");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText(TextUtils.isEmpty(bankId) ? "添加银行卡" : "更换银行卡");
        etName = findViewById(R.id.et_name);
        etBankNum = findViewById(R.id.et_bank_num);
        etCode = findViewById(R.id.et_code);
        ((TextView) findViewById(R.id.tv_phone)).setText(mobile());
        // 5 is passed as the code type; only success is handled here, with a toast.
        findViewById(R.id.tv_send_code).setOnClickListener(v -> RemoteDataSource.getInstance().sendCode(SpUtils.getToken(), mobile(), 5, new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(String s) {
                ToastUtils.showShort("验证码已发送");
            }
        }));
        findViewById(R.id.tv_commit).setOnClickListener(v -> commit());
    }

    @Override
    protected void initData() {
    }

    private void commit() {
        String name = etName.getText().toString().trim();
        String num = etBankNum.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入持卡人姓名");
        } else if (num.length() < 12) {
            ToastUtils.showShort("请输入正确的银行卡号");
        } else if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入验证码");
        } else {
            // A null bankId goes out as an empty id, the same as adding a new card; 3 is passed as
            // bank_type.
            RemoteDataSource.getInstance().addUserBank(num, name, 3, null == bankId ? "" : bankId, mobile(), code, new BaseObserver<String>() {
                @Override
                public void onSubscribe(Disposable d) {
                    disposables.add(d);
                }

                @Override
                public void onNext(String s) {
                    ToastUtils.showShort("绑定成功");
                    // The page closes only in onNext, after the server has accepted the card.
                    finish();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }
}
