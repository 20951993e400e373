/*
 * Base for floating views that show a single NewOrderModel. It inherits dragging and edge snapping
 * from FloatingMagnetView and only stores the model.
 */
package com.torbeno.libcommon.widget.floatingView;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A floating view that shows one new order.
 */
public abstract class IOrderView extends FloatingMagnetView {
    protected NewOrderModel data;

    public IOrderView(Context context) {
        this(context, null);
    }

    public IOrderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(NewOrderModel data) {
        this.data = data;
    }

    public NewOrderModel getData() {
        return data;
    }
}
