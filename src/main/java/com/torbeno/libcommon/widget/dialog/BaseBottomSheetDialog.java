/*
 * Base for bottom-sheet dialogs whose subclasses supply a layout id and two setup hooks. The
 * constructor inflates the layout, binds annotated views to the subclass and installs it. It then
 * sets the sheet container's background to a fully transparent color and calls initView and
 * initData in that order. A free-form tag object can be attached and read back.
 */
package com.torbeno.libcommon.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

/**
 * 类 名 称：BaseBottomSheetDialog
 * 类 描 述：底部弹窗基类
 */
public abstract class BaseBottomSheetDialog extends BottomSheetDialog {

    public Context mContext;
    /**
     * 传递tag实体类
     */
    private Object object;


    public BaseBottomSheetDialog(Context context) {
        super(context);
        mContext = context;

        //加载布局文件
        View view = LayoutInflater.from(mContext).inflate(getLayout(), null, false);
        ButterKnife.bind(this, view);
        setContentView(view);
        ((View) view.getParent()).setBackgroundColor(Color.parseColor("#00000000"));
        // Both hooks run inside this constructor, before any subclass field initializers, so they
        // can only rely on the views bound above and on constructor arguments.
        initView();
        initData();
    }

    public abstract int getLayout();

    public abstract void initView();

    public abstract void initData();

    public void setTag(Object object) {
        this.object = object;
    }

    public Object getTag() {
        return this.object;
    }

}
