/*
 * Renews the user's nobility. initData asks the presenter for the current nobility, and
 * userNobilityInfoSuccess fills in the picture, name, end date and price. The renew button turns
 * the checked radio button into a number of days and sends it to the presenter. After a successful
 * renewal the data is loaded again, so the new end date appears.
 */
package com.mirovik.xqipao.ui.me.activity;

import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.mirovik.fvoice.R;
import com.mirovik.fvoice.util.ImageLoader;
import com.mirovik.fvoice.util.utilcode.ToastUtils;
import com.mirovik.xqipao.data.NobilityInfo;
import com.mirovik.xqipao.ui.base.view.BaseActivity;
import com.mirovik.xqipao.ui.me.contacter.JueRenewContacts;
import com.mirovik.xqipao.ui.me.presenter.JueRenewPresenter;

/**
 * Renew my nobility: its name, picture and end date from /api/user/nobilityInfo; the chosen term
 * (30, 90 or 180 days) goes to /api/user/renewNobility as "day".
 */
public class JueRenewActivity extends BaseActivity<JueRenewPresenter> implements JueRenewContacts.View {

    private ImageView ivJue;
    private TextView tvName;
    private TextView tvTime;
    private TextView tvPrice;
    private RadioGroup rgDays;

    public JueRenewActivity() {
        super(R.layout.activity_jue_renew);
    }

    @Override
    protected JueRenewPresenter bindPresenter() {
        return new JueRenewPresenter(this, this);
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText("续费爵位");
        ivJue = findViewById(R.id.iv_jue);
        tvName = findViewById(R.id.tv_name);
        tvTime = findViewById(R.id.tv_time);
        tvPrice = findViewById(R.id.tv_price);
        rgDays = findViewById(R.id.rg_days);
        findViewById(R.id.tv_action).setOnClickListener(v -> {
            int checked = rgDays.getCheckedRadioButtonId();
            // rb_90 becomes "90" and rb_180 becomes "180". Any other choice, including no choice
            // at all, becomes "30".
            String day = checked == R.id.rb_90 ? "90" : checked == R.id.rb_180 ? "180" : "30";
            MvpPre.renewNobility(day);
        });
    }

    @Override
    protected void initData() {
        MvpPre.userNobilityInfo();
    }

    @Override
    public void renewNobilitySuccess() {
        ToastUtils.showShort("续费成功");
        // Loads the data again so the end date shows the renewed term.
        MvpPre.userNobilityInfo();
    }

    @Override
    public void userNobilityInfoSuccess(NobilityInfo info) {
        if (null == info) {
            // A null reply leaves whatever is already shown.
            return;
        }
        ImageLoader.loadJueImage(this, ivJue, info.getNobility_picture());
        tvName.setText(info.getNobility_name());
        tvTime.setText("到期时间:" + info.getEnd_time());
        // The price is labelled per 30 days, whatever term is checked.
        tvPrice.setText("续费价格:" + info.getRenew_price() + "金币/30天");
    }
}
