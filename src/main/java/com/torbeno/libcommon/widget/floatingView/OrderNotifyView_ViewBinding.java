/*
 * Binds an OrderNotifyView's five child views by id into its fields and sets them back to null on
 * unbind. No click listeners are wired, so unbind only has fields to clear.
 */
package com.torbeno.libcommon.widget.floatingView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbeno.libcommon.R;

public class OrderNotifyView_ViewBinding implements Unbinder {
    /**
     * Set to null on unbind, so a second unbind is detected and rejected.
     */
    private OrderNotifyView target;

    public OrderNotifyView_ViewBinding(OrderNotifyView target) {
        this(target, target);
    }

    /**
     * Each lookup throws if the id is missing from the inflated layout or the view is not the
     * expected type.
     */
    public OrderNotifyView_ViewBinding(OrderNotifyView target, View source) {
        this.target = target;

        target.ivRiv = Utils.findRequiredViewAsType(source, R.id.iv_riv, "field 'ivRiv'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvTipsInfo = Utils.findRequiredViewAsType(source, R.id.tv_tips_info, "field 'tvTipsInfo'", TextView.class);
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        OrderNotifyView target = this.target;
        // Unbinding twice throws an IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivRiv = null;
        target.tvName = null;
        target.tvTime = null;
        target.tvTipsInfo = null;
        target.ll = null;
    }
}
