/*
 * Shows a user card built only from three intent extras and makes no request. The avatar and the
 * QR picture are loaded from the URL extras. The invite code is shown with a prefix and can be
 * copied to the clipboard. All views are looked up and wired inside initView.
 */
package com.torbeno.module.me.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hjq.toast.ToastUtils;
import com.torbeno.libcommon.base.BaseMvpActivity;
import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.utils.ClipboardUtils;
import com.torbeno.libcommon.utils.ImageUtils;
import com.torbeno.module.me.R;

/**
 * 我的二维码: the user's card with avatar (extra head_url), invite code (user_code, copyable) and
 * the QR picture the server made (qr_url).
 */
@Route(path = "/moduleMe/QRCodeActivity")
public class QRCodeActivity extends BaseMvpActivity<IPresenter> {

    @Override
    protected int getLayoutId() {
        return R.layout.me_activity_qr_code;
    }

    @Override
    protected IPresenter bindPresenter() {
        // No presenter is bound, because everything shown comes from the launching intent.
        return null;
    }

    @Override
    protected void initView() {
        super.initView();
        ((TextView) findViewById(R.id.tv_title)).setText("我的二维码");
        // Final so that the copy listener can capture it. It is null when the user_code extra is
        // absent.
        final String userCode = getIntent().getStringExtra("user_code");
        ImageView ivAvatar = findViewById(R.id.iv_avatar);
        ImageView ivQrCode = findViewById(R.id.iv_qr_code);
        TextView tvCode = findViewById(R.id.tv_code);
        ImageUtils.loadHeadCC(getIntent().getStringExtra("head_url"), ivAvatar);
        ImageUtils.loadImageView(getIntent().getStringExtra("qr_url"), ivQrCode);
        // A missing or empty code leaves the label blank instead of showing the bare "邀请码："
        // prefix.
        tvCode.setText(TextUtils.isEmpty(userCode) ? "" : "邀请码：" + userCode);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no code the tap does nothing, so the "已复制" toast only follows an actual
                // copy.
                if (!TextUtils.isEmpty(userCode)) {
                    ClipboardUtils.copyText(userCode);
                    ToastUtils.show("已复制");
                }
            }
        });
    }
}
