/*
 * Assigns the rule dialog's single text view from the inflated layout and clears it again on
 * unbind, which throws if called a second time.
 */
package com.torbeno.module.me.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbeno.module.me.R;

public class MyLootRuleDialogFragment_ViewBinding implements Unbinder {
    private MyLootRuleDialogFragment target;

    public MyLootRuleDialogFragment_ViewBinding(MyLootRuleDialogFragment target, View source) {
        this.target = target;

        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    }

    @Override
    public void unbind() {
        MyLootRuleDialogFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes a repeated unbind fail at the null check above.
        this.target = null;

        target.tv_content = null;

    }
}
