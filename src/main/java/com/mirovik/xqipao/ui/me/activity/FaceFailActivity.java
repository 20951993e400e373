/*
 * Shows why the face check failed and lets the user start it again. The reason comes from the
 * "msg" extra, with a default text when that extra is missing or empty. The retry button opens the
 * face check page and then closes this one.
 */
package com.mirovik.xqipao.ui.me.activity;

import android.text.TextUtils;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mirovik.fvoice.R;
import com.mirovik.xqipao.ui.base.presenter.IPresenter;
import com.mirovik.xqipao.ui.base.view.BaseActivity;

/**
 * Face liveness failed: shows why (route extra "msg"); "重新认证" starts the check again.
 */
public class FaceFailActivity extends BaseActivity<IPresenter> {

    public FaceFailActivity() {
        super(R.layout.activity_face_fail);
    }

    @Override
    protected IPresenter bindPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText("人脸认证");
        // A null or empty "msg" extra falls back to the generic failure text on the next line.
        String msg = getIntent().getStringExtra("msg");
        ((TextView) findViewById(R.id.tv_msg)).setText(TextUtils.isEmpty(msg) ? "人像认证失败，请稍后再试" : msg);
        findViewById(R.id.tv_retry).setOnClickListener(v -> {
            // The retry route passes jumpType "01" to the face check page, and finish() then
            // removes this page so the back button does not return to it.
            ARouter.getInstance().build("/me/FaceMainActivity").withString("jumpType", "01").navigation();
            finish();
        });
    }

    @Override
    protected void initData() {
    }
}
