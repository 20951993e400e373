package com.torbeno.module.me.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hjq.toast.ToastUtils;
import com.torbeno.libcommon.base.BaseMvpActivity;
import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.http.BaseObserver;
import com.torbeno.module.me.R;
import com.torbeno.module.me.api.GuildApiClient;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 个性签名: edits the signature (extra "text", at most 30 characters, counter shown) and saves it
 * to /api/user/update as "signature".
 */
@Route(path = "/moduleMe/PersonalSignatureActivity")
public class PersonalSignatureActivity extends BaseMvpActivity<IPresenter> {

    private static final int MAX = 30;

    private EditText edContent;
    private TextView tvNumber;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected int getLayoutId() {
        return R.layout.me_activity_personal_signature;
    }

    @Override
    protected IPresenter bindPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        super.initView();
        ((TextView) findViewById(R.id.tv_title)).setText("个性签名");
        edContent = findViewById(R.id.ed_content);
        tvNumber = findViewById(R.id.tv_number);
        edContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > MAX) {
                    s.delete(MAX, s.length());
                }
                tvNumber.setText(s.length() + "/" + MAX);
            }
        });
        String text = getIntent().getStringExtra("text");
        edContent.setText(text == null ? "" : text);
        tvNumber.setText(edContent.length() + "/" + MAX);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    private void save() {
        Map<String, String> map = new HashMap<>();
        map.put("signature", edContent.getText().toString().trim());
        showLoadings();
        GuildApiClient.getInstance().userUpdate(map, new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(String s) {
                ToastUtils.show("保存成功");
                finish();
            }

            @Override
            public void onError(Throwable e) {
                disLoadings();
                super.onError(e);
            }

            @Override
            public void onComplete() {
                disLoadings();
            }
        });
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }
}
