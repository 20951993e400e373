/*
 * Base for floating views that show a single RefuseOrderModel. It inherits drag-and-snap from
 * FloatingMagnetView and only stores the model for subclasses.
 */
package com.torbeno.libcommon.widget.floatingView;

import android.content.Context;
import android.util.AttributeSet;

import com.torbeno.libcommon.bean.RefuseOrderModel;

/**
 * A floating view that shows one refund request.
 */
public abstract class IRefuseView extends FloatingMagnetView {
    protected RefuseOrderModel data;

    public IRefuseView(Context context) {
        this(context, null);
    }

    public IRefuseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(RefuseOrderModel data) {
        this.data = data;
    }

    public RefuseOrderModel getData() {
        return data;
    }
}
