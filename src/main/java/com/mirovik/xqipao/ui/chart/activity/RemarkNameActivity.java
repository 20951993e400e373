/*
 * Collects a remark name from one text field and hands it back to the caller through the activity
 * result. Back closes without calling setResult, so the caller gets the default cancelled result.
 */
package com.mirovik.xqipao.ui.chart.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.mirovik.fvoice.R;
import com.mirovik.xqipao.ui.chart.contacts.RemarkNameContacts;
import com.mirovik.xqipao.ui.chart.presenter.RemarkNamePresenter;
import com.torbeno.libcommon.base.BaseMvpActivity;

/**
 * Set a remark name for the chat peer: the name goes back to the caller as the result extra "remark".
 */
public class RemarkNameActivity extends BaseMvpActivity<RemarkNamePresenter> implements RemarkNameContacts.View {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_remark_name;
    }

    @Override
    protected RemarkNamePresenter bindPresenter() {
        return new RemarkNamePresenter(this, this);
    }

    @Override
    protected void initView() {
        super.initView();
        ((TextView) findViewById(R.id.tv_title)).setText("设置备注");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        EditText etName = findViewById(R.id.et_name);
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            // The text is trimmed before the empty check, so input of only spaces counts as empty
            // and the screen stays open with a toast.
            String remark = etName.getText().toString().trim();
            if (TextUtils.isEmpty(remark)) {
                ToastUtils.show("请输入备注名");
                return;
            }
            // RESULT_OK with the "remark" extra is set only for a non-empty value, and finish
            // right after delivers it to the caller.
            setResult(RESULT_OK, new Intent().putExtra("remark", remark));
            finish();
        });
    }
}
