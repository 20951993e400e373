/*
 * Converts earnings into gold. initData loads the current earnings through the presenter into
 * `earnings` and the label. The submit button checks that the amount is a positive number no
 * larger than those earnings. It then asks for an exchange password in a dialog and sends the
 * amount and password to the presenter. After a successful exchange the field is cleared and the
 * earnings are loaded again.
 */
package com.mirovik.xqipao.ui.me.activity;

import android.app.AlertDialog;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.mirovik.fvoice.R;
import com.mirovik.fvoice.util.utilcode.ToastUtils;
import com.mirovik.xqipao.data.EarningsModel;
import com.mirovik.xqipao.ui.base.view.BaseActivity;
import com.mirovik.xqipao.ui.me.contacter.ProfitContacter;
import com.mirovik.xqipao.ui.me.presenter.ProfitPresenter;

import java.math.BigDecimal;
import java.util.List;

/**
 * Exchange earnings into gold: the earnings on hand (/api/account/earnings), an amount no larger
 * than them, then the exchange password (/Api/UserCenterApi/convertEarnings).
 */
public class GoldExchangeActivity extends BaseActivity<ProfitPresenter> implements ProfitContacter.View {

    private TextView tvEarnings;
    private EditText edNum;
    /**
     * Starts at "0" so the limit check has a value before the first load finishes; setEarnings
     * replaces it.
     */
    private String earnings = "0";

    public GoldExchangeActivity() {
        super(R.layout.activity_gold_exchange);
    }

    @Override
    protected ProfitPresenter bindPresenter() {
        return new ProfitPresenter(this, this);
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText("金币兑换");
        tvEarnings = findViewById(R.id.tv_num);
        edNum = findViewById(R.id.ed_num);
        // Copies the loaded earnings into the field as they are, so "all" exchanges the full
        // balance.
        findViewById(R.id.tv_all).setOnClickListener(v -> edNum.setText(earnings));
        findViewById(R.id.tv_commit).setOnClickListener(v -> exchange());
    }

    @Override
    protected void initData() {
        MvpPre.getEarnings();
    }

    private void exchange() {
        String num = edNum.getText().toString().trim();
        BigDecimal amount;
        try {
            // Text that is empty or not a number throws here and is reported as a missing amount.
            amount = new BigDecimal(num);
        } catch (NumberFormatException e) {
            ToastUtils.showShort("请输入兑换数量");
            return;
        }
        // Zero and negative amounts such as "-5" get the same message as an empty field.
        if (amount.signum() <= 0) {
            ToastUtils.showShort("请输入兑换数量");
            return;
        }
        // The check uses BigDecimal, so decimals are compared exactly; for example, "12.5" against
        // earnings "10" gives a result above 0 and is refused.
        if (amount.compareTo(new BigDecimal(TextUtils.isEmpty(earnings) ? "0" : earnings)) > 0) {
            ToastUtils.showShort("可兑换收益不足");
            return;
        }
        EditText pwd = new EditText(this);
        // A numeric password field hides the typed digits.
        pwd.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        pwd.setHint("兑换密码");
        new AlertDialog.Builder(this)
                .setTitle("请输入兑换密码")
                .setView(pwd)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, w) -> MvpPre.convertEarnings(num, pwd.getText().toString()))
                .show();
    }

    @Override
    public void setEarnModel(EarningsModel earningsModel) {
    }

    @Override
    public void setEarnings(String money) {
        // An empty or null value from the server counts as "0" for both the label and the limit
        // check.
        earnings = TextUtils.isEmpty(money) ? "0" : money;
        tvEarnings.setText(earnings);
    }

    @Override
    public void setEarningsList(List<EarningsModel.EarningInfo> list) {
    }

    @Override
    public void convertEarningsSuccess() {
        ToastUtils.showShort("兑换成功");
        edNum.setText("");
        // Loads the balance again so the label and the limit show what is left after the exchange.
        MvpPre.getEarnings();
    }
}
