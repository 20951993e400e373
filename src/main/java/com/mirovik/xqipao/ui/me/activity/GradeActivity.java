package com.mirovik.xqipao.ui.me.activity;

import com.mirovik.fvoice.R;
import com.mirovik.xqipao.ui.base.presenter.IPresenter;
import com.mirovik.xqipao.ui.base.view.BaseActivity;
import com.mirovik.xqipao.ui.me.fragment.MyGradeFragment;

/**
 * The grade privileges page (charm, wealth and nobility banner with their privileges), opened from
 * the level page; it hosts MyGradeFragment.
 */
public class GradeActivity extends BaseActivity<IPresenter> {

    public GradeActivity() {
        super(R.layout.activity_grade);
    }

    @Override
    protected IPresenter bindPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        if (null == getSupportFragmentManager().findFragmentById(R.id.fl_content)) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, MyGradeFragment.newInstance()).commit();
        }
    }

    @Override
    protected void initData() {
    }
}
