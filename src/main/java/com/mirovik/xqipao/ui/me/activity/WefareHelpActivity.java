/*
 * Shows a fixed help page: a back button, plus a title and body text taken from string resources,
 * with no presenter and no data loading.
 */
package com.mirovik.xqipao.ui.me.activity;

import android.widget.TextView;

import com.mirovik.fvoice.R;
import com.mirovik.xqipao.ui.base.presenter.IPresenter;
import com.mirovik.xqipao.ui.base.view.BaseActivity;

/**
 * The welfare centre's rules (opened from WelfareCenterActivity's help icon).
 */
public class WefareHelpActivity extends BaseActivity<IPresenter> {

    public WefareHelpActivity() {
        super(R.layout.activity_wefare_help);
    }

    @Override
    protected IPresenter bindPresenter() {
        // No presenter; the page has nothing to load.
        return null;
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.xq_welfare_help_title);
        ((TextView) findViewById(R.id.tv_content)).setText(R.string.xq_welfare_help_content);
    }

    @Override
    protected void initData() {
    }
}
