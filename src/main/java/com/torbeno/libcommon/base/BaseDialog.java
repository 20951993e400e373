package com.torbeno.libcommon.base;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.torbeno.libcommon.R;

/**
 * A dialog on getLayoutId(): inflates and binds it, then initView() and initData() (subclasses'
 * own field initializers have not run yet at that point).
 */
public abstract class BaseDialog extends Dialog {

    public Context mContext;

    public View dialogView;

    public BaseDialog(Context context) {
        super(context, R.style.defaultDialogStyle);
        mContext = context;
        dialogView = LayoutInflater.from(context).inflate(getLayoutId(), null, false);
        ButterKnife.bind(this, dialogView);
        setContentView(dialogView);
        initView();
        initData();
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();
}
