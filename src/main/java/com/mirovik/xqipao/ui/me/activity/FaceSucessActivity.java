/*
 * Confirms that the face check succeeded; both the back arrow and the finish button only close the
 * page.
 */
package com.mirovik.xqipao.ui.me.activity;

import android.widget.TextView;

import com.mirovik.fvoice.R;
import com.mirovik.xqipao.ui.base.presenter.IPresenter;
import com.mirovik.xqipao.ui.base.view.BaseActivity;

/**
 * Face liveness passed; "完成" closes the page.
 */
public class FaceSucessActivity extends BaseActivity<IPresenter> {

    public FaceSucessActivity() {
        super(R.layout.activity_face_sucess);
    }

    @Override
    protected IPresenter bindPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText("人脸认证");
        ((TextView) findViewById(R.id.tv_msg)).setText("人像认证成功");
        // The finish button does the same as the back arrow and does not open any other page.
        findViewById(R.id.tv_finish).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
    }
}
