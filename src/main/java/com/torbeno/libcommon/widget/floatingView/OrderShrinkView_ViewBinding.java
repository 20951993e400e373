/*
 * Binds the four child views of an OrderShrinkView by id into its fields and sets them back to
 * null on unbind. No click listeners are wired here; clicks are handled by the listener set in
 * setData.
 */
package com.torbeno.libcommon.widget.floatingView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbeno.libcommon.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class OrderShrinkView_ViewBinding implements Unbinder {
    /**
     * Set to null on unbind; that null is what makes a repeated unbind throw.
     */
    private OrderShrinkView target;

    public OrderShrinkView_ViewBinding(OrderShrinkView target) {
        this(target, target);
    }

    /**
     * Lookups run against the given source view; the one-argument constructor passes the target
     * itself.
     */
    public OrderShrinkView_ViewBinding(OrderShrinkView target, View source) {
        this.target = target;

        // The image must be a CircleImageView, or the lookup throws.
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", CircleImageView.class);
        target.tvMs = Utils.findRequiredViewAsType(source, R.id.tv_ms, "field 'tvMs'", TextView.class);
        target.ivUp = Utils.findRequiredViewAsType(source, R.id.iv_up, "field 'ivUp'", ImageView.class);
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        OrderShrinkView target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.tvMs = null;
        target.ivUp = null;
        target.ll = null;
    }
}
