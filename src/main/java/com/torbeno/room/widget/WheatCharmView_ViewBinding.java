/*
 * Binds the four child views of a WheatCharmView by id into its fields and sets them back to null
 * on unbind, which throws if it runs twice.
 */
package com.torbeno.room.widget;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbeno.room.R;

public class WheatCharmView_ViewBinding implements Unbinder {
    private WheatCharmView target;

    public WheatCharmView_ViewBinding(WheatCharmView target) {
        // The view searches its own hierarchy, which holds the layout inflated in its constructor.
        this(target, target);
    }

    public WheatCharmView_ViewBinding(WheatCharmView target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing or the view is of another
        // type.
        target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", RelativeLayout.class);
        target.niv_bg = Utils.findRequiredViewAsType(source, R.id.niv_bg, "field 'niv_bg'", NewNormalImageView.class);
    }

    @Override
    public void unbind() {
        WheatCharmView target = this.target;
        // A null target means the bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Afterwards setSex and setTime would hit null fields.
        target.tvValue = null;
        target.tvTime = null;
        target.bg = null;
        target.niv_bg = null;
    }
}
