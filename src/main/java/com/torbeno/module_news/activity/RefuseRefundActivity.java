/*
 * A form for refusing a refund on the order passed as the order_id extra. submit() requires a
 * non-blank reason, maps the radio choice to a type code and sends the refusal while a loading
 * dialog is shown. On success it shows a toast, posts a PullOrderMsgEvent on the default EventBus
 * and closes the page. On failure the page stays open with its input kept.
 */
package com.torbeno.module_news.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.torbeno.libcommon.api.BaseObserver;
import com.torbeno.libcommon.api.NewApi;
import com.torbeno.libcommon.base.BaseMvpActivity;
import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.event.PullOrderMsgEvent;
import com.torbeno.module_news.R;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

/**
 * 拒绝退款: the seller refuses a refund for order_id (int extra), choosing a reason (type 1 service
 * done, 2 other) and writing why; a reason text is required.
 */
public class RefuseRefundActivity extends BaseMvpActivity<IPresenter> {

    private int orderId;
    private RadioGroup rgType;
    private EditText etReason;

    @Override
    protected IPresenter bindPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.news_activity_refuse_refund;
    }

    @Override
    protected void initView() {
        super.initView();
        // Defaults to 0 when the extra is missing, and that 0 is sent unchanged.
        orderId = getIntent().getIntExtra("order_id", 0);
        ((TextView) findViewById(R.id.tv_title)).setText("拒绝退款");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rgType = findViewById(R.id.rg_type);
        etReason = findViewById(R.id.et_reason);
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    @Override
    protected void initData() {
    }

    private void submit() {
        // Trimmed, so a reason of only spaces counts as empty and is rejected.
        String reason = etReason.getText().toString().trim();
        if (TextUtils.isEmpty(reason)) {
            ToastUtils.show("请填写拒绝原因");
            return;
        }
        // Only rb_other gives 2; any other choice, including no selection (-1), gives 1.
        int type = rgType.getCheckedRadioButtonId() == R.id.rb_other ? 2 : 1;
        // Dismissed in onError or onComplete; on success the page finishes in onNext first.
        showLoadings();
        NewApi.getInstance().refuseRefund(orderId, type, reason, new BaseObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Boolean ok) {
                ToastUtils.show("已拒绝退款");
                // Posted before finish so listeners hear of the refusal while this page closes.
                EventBus.getDefault().post(new PullOrderMsgEvent());
                finish();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                disLoadings();
            }

            @Override
            public void onComplete() {
                disLoadings();
            }
        });
    }
}
