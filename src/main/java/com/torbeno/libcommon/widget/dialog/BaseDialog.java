/*
 * Base for dialogs built from a subclass layout. The constructor picks a theme, inflates the
 * layout into dialogView and binds annotated views to the subclass. It then installs the view with
 * full width and wrap-content height, sets its parent's background to fully transparent, and runs
 * initView and initData in that order. Subclasses depend on dialogView already being set when
 * initView runs.
 */
package com.torbeno.libcommon.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.torbeno.libcommon.R;

/**
 * 类 名 称：BaseDialog
 */
public abstract class BaseDialog extends Dialog {

    public Context mContext;

    public View dialogView;


    public BaseDialog(Context context) {
        this(context, 0);
    }

    public BaseDialog(Context context, int themeResId) {
        // A theme id of 0, which the one-argument constructor passes, falls back to
        // defaultDialogStyle.
        super(context, themeResId != 0 ? themeResId : R.style.defaultDialogStyle);
        mContext = context;

        //加载布局文件
        dialogView = LayoutInflater.from(mContext).inflate(getLayout(), null, false);
        ButterKnife.bind(this, dialogView);
        setContentView(dialogView);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ((View) dialogView.getParent()).setBackgroundColor(Color.parseColor("#00000000"));
        initView();
        initData();
    }

    public abstract int getLayout();

    public abstract void initView();

    public abstract void initData();

}
