/*
 * Butter Knife view binding for CountDownDialogFragment: the constructor fills the fragment's
 * countDown field with the required count_down_iv ImageView from the source view, and unbind
 * clears it.
 */
package com.renvalor.game.fudai.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvalor.game.fudai.R;

public class CountDownDialogFragment_ViewBinding implements Unbinder {
    private CountDownDialogFragment target;

    public CountDownDialogFragment_ViewBinding(CountDownDialogFragment target, View source) {
        this.target = target;

        target.countDown = Utils.findRequiredViewAsType(source, R.id.count_down_iv, "field 'countDown'", ImageView.class);
    }

    @Override
    public void unbind() {
        CountDownDialogFragment target = this.target;
        // Clearing target first means a second unbind call throws here, so bindings can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.countDown = null;
    }
}
