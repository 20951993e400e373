/*
 * Binds a SingleChoiceView's label and grid into its fields, looking each up by id and failing at
 * bind time if one is missing or has the wrong type.
 */
package com.torbeno.module.index.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbeno.module.index.R;

public class SingleChoiceView_ViewBinding implements Unbinder {
    private SingleChoiceView target;

    public SingleChoiceView_ViewBinding(SingleChoiceView target) {
        this(target, target);
    }

    public SingleChoiceView_ViewBinding(SingleChoiceView target, View source) {
        this.target = target;
        target.tvTxt = Utils.findRequiredViewAsType(source, R.id.tv_txt, "field 'tvTxt'", TextView.class);
        target.rvScreenChild = Utils.findRequiredViewAsType(source, R.id.rv_screen_child, "field 'rvScreenChild'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SingleChoiceView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // No click listeners are set here, so unbinding only clears the target and the two
            // fields. A second call throws because target is already null.
            this.target = null;
            target.tvTxt = null;
            target.rvScreenChild = null;
        }
    }
}
