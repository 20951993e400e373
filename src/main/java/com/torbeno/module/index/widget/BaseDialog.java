package com.torbeno.module.index.widget;

import android.content.Context;

/**
 * The index module's dialog base: libcommon's BaseDialog, with the layout named by getLayout().
 */
public abstract class BaseDialog extends com.torbeno.libcommon.base.BaseDialog {

    public BaseDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return getLayout();
    }

    public abstract int getLayout();
}
