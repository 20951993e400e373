/*
 * Tells the user the account cannot be closed yet, filling fixed labels and showing the reason
 * passed in the launching intent.
 */
package com.mirovik.xqipao.ui.me.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.fvoice.R;
import com.mirovik.xqipao.ui.base.presenter.IPresenter;
import com.mirovik.xqipao.ui.base.view.BaseActivity;

import butterknife.BindView;

/**
 * Tells the user the account cannot be closed yet, with the server's reason (route extra "reason").
 */
public class LogoutCannotActivity extends BaseActivity<IPresenter> {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rel_total_bar)
    RelativeLayout relTotalBar;
    @BindView(R.id.tv_lc_ts_content1)
    TextView tvLcTsContent1;
    @BindView(R.id.tv_lc_sm_title1)
    TextView tvLcSmTitle1;
    @BindView(R.id.tv_lc_reason)
    TextView tvLcReason;

    public LogoutCannotActivity() {
        super(R.layout.activity_logout_cannot);
    }

    @Override
    protected IPresenter bindPresenter() {
        // No presenter; the screen makes no requests.
        return null;
    }

    @Override
    protected void initView() {
        tvTitle.setText("注销账号");
        tvRight.setVisibility(View.GONE);
        tvLcTsContent1.setText("您的账号暂时无法注销");
        tvLcSmTitle1.setText("原因");
        String reason = getIntent().getStringExtra("reason");
        // A missing or empty reason extra leaves the reason line blank instead of passing null to
        // setText.
        tvLcReason.setText(TextUtils.isEmpty(reason) ? "" : reason);
    }

    @Override
    protected void initData() {
    }

    /**
     * Closes the screen for any view that calls it; the view argument is not read.
     */
    public void onclick(View view) {
        finish();
    }
}
